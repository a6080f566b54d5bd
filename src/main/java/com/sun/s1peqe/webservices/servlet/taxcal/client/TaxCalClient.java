/*
 * Command-line client that aims the servlet federal and state port stubs at two paths under one
 * base URL, then prints both results with federal first.
 */
package com.sun.s1peqe.webservices.servlet.taxcal.client;

import javax.xml.rpc.Stub;

public class TaxCalClient {
    /**
     * Calls both ports of TaxCalServletService at the web app's base URL.
     * Arguments: base URL (e.g. http://localhost:8080/taxcal), income, rate.
     */
    public static void main(String[] args) throws Exception {
        // Fewer than three arguments throw ArrayIndexOutOfBoundsException, and non-numeric income
        // or rate throw NumberFormatException.
        String baseUrl = args[0];
        double income = Double.parseDouble(args[1]);
        double rate = Double.parseDouble(args[2]);
        
        TaxCalServletService service = new TaxCalServletService_Impl();
        // Each stub gets its endpoint before its first call, so a base ending in /taxcal sends
        // federal calls to /taxcal/servlet/fedtax and state calls to /taxcal/servlet/statetax.
        FedTaxIF fedTaxIFPort = service.getFedTaxIFPort();
        ((Stub) fedTaxIFPort)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, baseUrl + "/servlet/fedtax");
        StateTaxIF stateTaxIFPort = service.getStateTaxIFPort();
        ((Stub) stateTaxIFPort)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, baseUrl + "/servlet/statetax");
        
        // Both calls get the same income and rate, and the test expects 12000.0 printed for each
        // with 48000 and 0.25.
        System.out.println("Federal tax: " + fedTaxIFPort.getFedTax(income, rate));
        System.out.println("State tax: " + stateTaxIFPort.getStateTax(income, rate));
    }
}
