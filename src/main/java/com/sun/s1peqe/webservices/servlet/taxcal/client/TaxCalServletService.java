/*
 * JAX-RPC service view that hands out the servlet federal and state port stubs, implemented by
 * TaxCalServletService_Impl.
 */
package com.sun.s1peqe.webservices.servlet.taxcal.client;

public interface TaxCalServletService extends javax.xml.rpc.Service {
    public com.sun.s1peqe.webservices.servlet.taxcal.client.FedTaxIF getFedTaxIFPort();
    public com.sun.s1peqe.webservices.servlet.taxcal.client.StateTaxIF getStateTaxIFPort();
}
