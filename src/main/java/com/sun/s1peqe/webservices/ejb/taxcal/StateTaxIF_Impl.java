package com.sun.s1peqe.webservices.ejb.taxcal;

import java.rmi.Remote;
import java.rmi.RemoteException;

public class StateTaxIF_Impl implements StateTaxIF, Remote {
    /**
     * Returns the tax on the income at the rate: income * rate.
     */
    @Override
    public double getStateTax(double income, double rate) throws RemoteException {
        // For example, 40000 at 0.05 gives 2000.0. The inputs are not range-checked.
        return income * rate;
    }
}
