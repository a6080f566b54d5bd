/*
 * Remote federal-tax operation that takes two double arguments and returns one double.
 */
package com.sun.s1peqe.webservices.ejb.taxcal;

public interface FedTaxIF extends java.rmi.Remote {
    public double getFedTax(double double_1, double double_2) throws 
         java.rmi.RemoteException;
}
