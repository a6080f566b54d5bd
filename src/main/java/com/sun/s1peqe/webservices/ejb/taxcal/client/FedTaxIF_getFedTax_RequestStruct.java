/*
 * Client-side holder for the two double arguments of getFedTax, exposed as bean properties
 * double_1 and double_2.
 */
package com.sun.s1peqe.webservices.ejb.taxcal.client;

public class FedTaxIF_getFedTax_RequestStruct {
    /**
     * Unset fields read as 0.0, and the setters accept any value, NaN included.
     */
    protected double double_1;
    protected double double_2;
    
    public FedTaxIF_getFedTax_RequestStruct() {
    }
    
    public double getDouble_1() {
        return double_1;
    }
    
    public void setDouble_1(double double_1) {
        this.double_1 = double_1;
    }
    
    public double getDouble_2() {
        return double_2;
    }
    
    public void setDouble_2(double double_2) {
        this.double_2 = double_2;
    }
}
