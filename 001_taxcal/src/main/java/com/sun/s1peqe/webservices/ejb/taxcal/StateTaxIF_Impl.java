package com.sun.s1peqe.webservices.ejb.taxcal;

import java.rmi.Remote;
import java.rmi.RemoteException;

public class StateTaxIF_Impl implements StateTaxIF, Remote {
    /**
     * Stub implementation; always returns zero.
     */
    @Override
    public double getStateTax(double income, double rate) throws RemoteException {
        return 0;
    }
}
