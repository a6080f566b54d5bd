/*
 * JAX-RPC service view that hands out the federal and state port stubs, implemented by
 * TaxCalEjbService_Impl.
 */
package com.sun.s1peqe.webservices.ejb.taxcal.client;

public interface TaxCalEjbService extends javax.xml.rpc.Service {
    public com.sun.s1peqe.webservices.ejb.taxcal.client.FedTaxIF getFedTaxIFPort();
    public com.sun.s1peqe.webservices.ejb.taxcal.client.StateTaxIF getStateTaxIFPort();
}
