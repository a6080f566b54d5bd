/*
 * Client-side holder for the double that getFedTax returns; result reads 0.0 until setResult is
 * called.
 */
package com.sun.s1peqe.webservices.servlet.taxcal.client;

public class FedTaxIF_getFedTax_ResponseStruct {
    protected double result;
    
    public FedTaxIF_getFedTax_ResponseStruct() {
    }
    
    public double getResult() {
        return result;
    }
    
    public void setResult(double result) {
        this.result = result;
    }
}
