/*
 * All tests share one static server and base URL, which are set before any test runs and stopped
 * after all of them. The OS chooses the port. Besides exact results, the tests check SOAP faults
 * when an operation is sent to the other port's endpoint and when parameter elements are misnamed.
 * They also capture the console output of both example clients.
 */
package com.sun.s1peqe.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.s1peqe.webservices.ejb.taxcal.client.TaxCalEjbService_Impl;
import com.sun.s1peqe.webservices.servlet.taxcal.client.TaxCalServletService_Impl;

/** Runs the web app of src/main/webapp in Jetty and calls its four endpoints. */
public class TaxCalServiceTest {
    private static Server server;
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks the OS for any free port on the loopback host, so parallel runs do not
        // clash.
        server = new Server(new InetSocketAddress("localhost", 0));
        WebAppContext webApp = new WebAppContext("src/main/webapp", "/taxcal");
        // Parent-first loading lets classes on the test classpath win over any copies inside the
        // web app.
        webApp.setParentLoaderPriority(true);
        server.setHandler(webApp);
        server.start();
        // The real port is known only after start(), so port 41234 gives a base ending in
        // :41234/taxcal.
        baseUrl = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/taxcal";
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Casts the stub to Stub, which throws ClassCastException otherwise, sets its endpoint to
     * baseUrl plus path, and returns the same port so a call can be chained.
     */
    private static <T> T at(T port, String path) {
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, baseUrl + path);
        return port;
    }

    @Test
    public void ejbFedTax() throws Exception {
        // Each expected value equals income times rate, here 50000 × 0.2 = 10000.0, and delta 0
        // requires the returned double to match exactly.
        assertEquals(10000.0, at(new TaxCalEjbService_Impl().getFedTaxIFPort(), "/ejb/fedtax").getFedTax(50000, 0.2), 0);
    }

    @Test
    public void ejbStateTax() throws Exception {
        // 50000 × 0.05 = 2500.0.
        assertEquals(2500.0, at(new TaxCalEjbService_Impl().getStateTaxIFPort(), "/ejb/statetax").getStateTax(50000, 0.05), 0);
    }

    @Test
    public void servletFedTax() throws Exception {
        // 48000 × 0.25 = 12000.0.
        assertEquals(12000.0, at(new TaxCalServletService_Impl().getFedTaxIFPort(), "/servlet/fedtax").getFedTax(48000, 0.25), 0);
    }

    @Test
    public void servletStateTax() throws Exception {
        // 1000 × 0.075 = 75.0.
        assertEquals(75.0, at(new TaxCalServletService_Impl().getStateTaxIFPort(), "/servlet/statetax").getStateTax(1000, 0.075), 0);
    }

    /**
     * Works like Runnable but may throw checked exceptions, so lambdas that call remote methods or
     * main fit it.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Passes only when call throws a SOAPFaultException whose fault string contains expected. The
     * AssertionError from fail is not caught, and any other exception propagates and fails the
     * test.
     */
    private static void assertFault(String expected, Call call) throws Exception {
        try {
            call.run();
            fail("no fault");
        } catch (SOAPFaultException e) {
            assertTrue(e.getFaultString(), e.getFaultString().contains(expected));
        }
    }

    @Test
    public void operationMissingAtEndpointIsFault() throws Exception {
        TaxCalEjbService_Impl ejb = new TaxCalEjbService_Impl();
        TaxCalServletService_Impl servlet = new TaxCalServletService_Impl();
        // The EJB state port is aimed at the federal endpoint, and the next check does the
        // reverse. The server names the unknown operation by its namespace-qualified element name.
        assertFault("unrecognized operation: {http://tax.org/wsdl}getStateTax",
            () -> at(ejb.getStateTaxIFPort(), "/ejb/fedtax").getStateTax(50000, 0.2));
        assertFault("unrecognized operation: {http://tax.org/wsdl}getFedTax",
            () -> at(ejb.getFedTaxIFPort(), "/ejb/statetax").getFedTax(50000, 0.2));
        assertFault("unrecognized operation: {http://tax.org/wsdl}getStateTax",
            () -> at(servlet.getStateTaxIFPort(), "/servlet/fedtax").getStateTax(50000, 0.2));
    }

    /**
     * Swaps System.out for an autoflushing buffer while main runs and restores it in finally, so
     * later output survives even when main throws. The bytes are decoded with the platform default
     * charset.
     */
    private static String printedBy(Call main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void clientExamplesPrintBothTaxes() throws Exception {
        // Both clients get the same arguments, and println ends each line with the platform line
        // separator.
        String[] args = { baseUrl, "48000", "0.25" };
        String printed = "Federal tax: 12000.0" + System.lineSeparator() + "State tax: 12000.0" + System.lineSeparator();
        assertEquals(printed, printedBy(() -> com.sun.s1peqe.webservices.ejb.taxcal.client.TaxCalClient.main(args)));
        assertEquals(printed, printedBy(() -> com.sun.s1peqe.webservices.servlet.taxcal.client.TaxCalClient.main(args)));
    }

    /**
     * Posts a hand-built SOAP 1.1 envelope whose parameter elements are named income and rate,
     * asserts HTTP 500, and returns the body of the error stream.
     */
    private static String post(String path, String operation) throws Exception {
        String envelope = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:ns0=\"http://tax.org/wsdl\" env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
            + "<env:Body><ns0:" + operation + "><income>50000</income><rate>0.2</rate></ns0:" + operation + ">"
            + "</env:Body></env:Envelope>";
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // SOAPAction is an empty quoted string, so only the body element names the operation.
        connection.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        // getErrorStream carries a body only for error responses, so the status must be checked
        // before reading it.
        assertEquals(500, connection.getResponseCode());
        try (InputStream in = connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void elementsOtherThanDoublesAreFault() throws Exception {
        // All three endpoints are expected to give the same fault text, rejecting the first
        // parameter element because it is named income and not the expected name.
        String fault = "<faultstring>JAXRPCTIE01: caught exception while handling request: unexpected element name: expected=double_2, actual=income</faultstring>";
        assertTrue(post("/ejb/fedtax", "getFedTax").contains(fault));
        assertTrue(post("/ejb/statetax", "getStateTax").contains(fault));
        assertTrue(post("/servlet/fedtax", "getFedTax").contains(fault));
    }
}
