/*
 * Client-side remote state-tax operation that takes two doubles and returns one double.
 */
package com.sun.s1peqe.webservices.ejb.taxcal.client;

public interface StateTaxIF extends java.rmi.Remote {
    public double getStateTax(double double_1, double double_2) throws 
         java.rmi.RemoteException;
}
