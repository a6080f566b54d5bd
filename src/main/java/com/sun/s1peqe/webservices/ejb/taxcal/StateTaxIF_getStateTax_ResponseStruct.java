/*
 * Mutable holder for the single double that getStateTax returns; result reads 0.0 until setResult
 * is called.
 */
package com.sun.s1peqe.webservices.ejb.taxcal;

public class StateTaxIF_getStateTax_ResponseStruct {
    protected double result;
    
    public StateTaxIF_getStateTax_ResponseStruct() {
    }
    
    public double getResult() {
        return result;
    }
    
    public void setResult(double result) {
        this.result = result;
    }
}
