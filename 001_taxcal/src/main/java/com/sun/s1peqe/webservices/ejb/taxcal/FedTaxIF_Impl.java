package com.sun.s1peqe.webservices.ejb.taxcal;

import java.rmi.Remote;
import java.rmi.RemoteException;

public class FedTaxIF_Impl implements FedTaxIF, Remote {
    /**
     * Stub implementation; always returns zero.
     */
    @Override
    public double getFedTax(double income, double rate) throws RemoteException {
        return 0;
    }
}
