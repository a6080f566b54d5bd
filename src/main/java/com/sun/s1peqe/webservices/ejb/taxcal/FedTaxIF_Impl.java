package com.sun.s1peqe.webservices.ejb.taxcal;

import java.rmi.Remote;
import java.rmi.RemoteException;

public class FedTaxIF_Impl implements FedTaxIF, com.sun.s1peqe.webservices.servlet.taxcal.FedTaxIF, Remote {
    /**
     * Returns the tax on the income at the rate: income * rate.
     */
    @Override
    public double getFedTax(double income, double rate) throws RemoteException {
        // No range check is made. For example, 50000 at a rate of 0.2 gives 10000.0, and a
        // negative rate gives a negative tax.
        return income * rate;
    }
}
