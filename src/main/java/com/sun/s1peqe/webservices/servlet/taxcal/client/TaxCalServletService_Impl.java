/*
 * Client-side service object for TaxCalServletService that hands out stubs for its two ports,
 * FedTaxIFPort and StateTaxIFPort. The constructor gives the base class the service name, both
 * port names and the registry built by TaxCalServletService_SerializerRegistry. Each port getter
 * wraps a new stub around that port's handler chain and initializes it with the base class's
 * internalTypeRegistry. Both getPort overloads route the two known interfaces to these getters and
 * pass any other request to the base class.
 */
package com.sun.s1peqe.webservices.servlet.taxcal.client;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class TaxCalServletService_Impl extends BasicService implements TaxCalServletService {
    private static final QName serviceName = new QName("http://tax.org/wsdl","TaxCalServletService");
    private static final QName ns1_FedTaxIFPort_QNAME = new QName("http://tax.org/wsdl", "FedTaxIFPort");
    private static final Class fedTaxIF_PortClass = FedTaxIF.class;
    private static final QName ns1_StateTaxIFPort_QNAME = new QName("http://tax.org/wsdl", "StateTaxIFPort");
    private static final Class stateTaxIF_PortClass = StateTaxIF.class;

    public TaxCalServletService_Impl () {
        super(serviceName,
                new QName[] {
                    ns1_FedTaxIFPort_QNAME, ns1_StateTaxIFPort_QNAME
                },
            new TaxCalServletService_SerializerRegistry().getRegistry());
    }

    /** 
     * Returns instance of port interface.
     */
    public Remote getPort(QName portName, Class serviceDefInterface) 
        throws ServiceException {
        // Both the port name and the interface must match; for example, FedTaxIFPort with
        // StateTaxIF.class matches neither branch and falls through to the base class.
        try {
            if (portName.equals(ns1_FedTaxIFPort_QNAME)
                && serviceDefInterface.equals(fedTaxIF_PortClass)) {
                    return getFedTaxIFPort();
            }
            else if (portName.equals(ns1_StateTaxIFPort_QNAME)
                && serviceDefInterface.equals(stateTaxIF_PortClass)) {
                    return getStateTaxIFPort();
            }
        } catch (Exception e) {
            // A failure while building the stub comes back as a ServiceException that wraps the
            // original in a LocalizableExceptionAdapter.
            throw  new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface) 
        throws ServiceException {
        try {
            // Chooses the port by interface alone, with no port name to check.
            if (serviceDefInterface.equals(fedTaxIF_PortClass)) {
                return getFedTaxIFPort();
            }
            else if (serviceDefInterface.equals(stateTaxIF_PortClass)) {
                return getStateTaxIFPort();
            }
        } catch (Exception e) {
            throw  new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }
    public com.sun.s1peqe.webservices.servlet.taxcal.client.FedTaxIF getFedTaxIFPort() {
        // An empty roles array, so the handler chain is given no roles.
        String[] roles = new String[] {
        };
        // A new HandlerChainImpl is built on each call from the chain registered for this port
        // name, so each returned stub has its own chain object.
        HandlerChainImpl handlerChain = new HandlerChainImpl(this.getHandlerRegistry().getHandlerChain(ns1_FedTaxIFPort_QNAME));
        handlerChain.setRoles(roles);
        FedTaxIF_Stub stub = new FedTaxIF_Stub(handlerChain);
        try {
            // The stub must be initialized before use. A JAXRPCException passes through unchanged,
            // and any other exception becomes a JAXRPCException that keeps its message and cause.
            stub._initialize(super.internalTypeRegistry);
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        } 
        return stub;
    }

    public com.sun.s1peqe.webservices.servlet.taxcal.client.StateTaxIF getStateTaxIFPort() {
        String[] roles = new String[] {
        };
        // Same steps as getFedTaxIFPort, keyed by the StateTaxIFPort name.
        HandlerChainImpl handlerChain = new HandlerChainImpl(this.getHandlerRegistry().getHandlerChain(ns1_StateTaxIFPort_QNAME));
        handlerChain.setRoles(roles);
        StateTaxIF_Stub stub = new StateTaxIF_Stub(handlerChain);
        try {
            stub._initialize(super.internalTypeRegistry);
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        } 
        return stub;
    }

}
