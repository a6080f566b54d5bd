/*
 * Server-side dispatcher for a SOAP 1.1 RPC-encoded endpoint with one operation,
 * getStateTax(double, double), backed by a StateTaxIF target. A request passes through three
 * steps. peekFirstBodyElement maps the first body element name to an opcode stored on the request.
 * readFirstBodyElement uses that opcode to decode the body into a request struct. processingHook
 * calls the target and writes either a response struct or a SOAP fault into the response. The
 * steps share state only through the StreamingHandlerState request, so they must run in that
 * order.
 */
package com.sun.s1peqe.webservices.ejb.taxcal;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class StateTaxIF_Tie extends TieBase
    implements SerializerConstants
{
    public StateTaxIF_Tie()
        throws Exception
    {
        // initialize must follow super because it reads the inherited internalTypeMappingRegistry
        // to fetch the two struct serializers; until it runs, the serializer fields used by
        // deserialize_getStateTax and invoke_getStateTax are null.
        super(new TaxCalEjbService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
    /**
     * Runs after deserialize_getStateTax has put the decoded body on the request; the struct's two
     * doubles become the target's arguments in order, and the double result is wrapped in a
     * response struct under the getStateTaxResponse element.
     */
    private void invoke_getStateTax(StreamingHandlerState state)
        throws Exception
    {
        StateTaxIF_getStateTax_RequestStruct myStateTaxIF_getStateTax_RequestStruct = null;
        Object myStateTaxIF_getStateTax_RequestStructObj =
            state.getRequest().getBody().getValue();
        // The body value is either the finished request struct or a SOAPDeserializationState whose
        // getInstance yields it; both branches end with the same struct type.
        if (myStateTaxIF_getStateTax_RequestStructObj == null || !(myStateTaxIF_getStateTax_RequestStructObj instanceof SOAPDeserializationState))
        {
            myStateTaxIF_getStateTax_RequestStruct = (StateTaxIF_getStateTax_RequestStruct)myStateTaxIF_getStateTax_RequestStructObj;
        } else
        {
            myStateTaxIF_getStateTax_RequestStruct = (StateTaxIF_getStateTax_RequestStruct)((SOAPDeserializationState)myStateTaxIF_getStateTax_RequestStructObj).getInstance();
        }
        // Only a SOAPFaultException from the target becomes a fault body here; any other exception
        // propagates out of this method.
        try
        {
            double result = ((StateTaxIF)getTarget()).getStateTax(myStateTaxIF_getStateTax_RequestStruct.getDouble_1(), myStateTaxIF_getStateTax_RequestStruct.getDouble_2());
            StateTaxIF_getStateTax_ResponseStruct myStateTaxIF_getStateTax_ResponseStruct =
                new StateTaxIF_getStateTax_ResponseStruct();
            myStateTaxIF_getStateTax_ResponseStruct.setResult(result);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getStateTax_getStateTaxResponse_QNAME);
            bodyBlock.setValue(myStateTaxIF_getStateTax_ResponseStruct);
            bodyBlock.setSerializer(ns1_myStateTaxIF_getStateTax_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch(SOAPFaultException e)
        {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            // Code for SOAPBlockInfo for fault starts here
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // The second flag is true exactly when the exception carries no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            // Code for SOAPBlockInfo for fault ends here
            state.getResponse().setBody(faultBlock);
            // Flags the response as failed in addition to giving it the fault body.
            state.getResponse().setFailure(true);
        }

    }
    /**
     * Only the first body element's name is examined; it must equal the getStateTax element QName,
     * otherwise the request is rejected with a protocol violation naming that element.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
        throws Exception
    {
        if (bodyReader.getName().equals(ns1_getStateTax_getStateTax_QNAME))
        {
            state.getRequest().setOperationCode(getStateTax_OPCODE);
        } else
        {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
        }
    }
    /**
     * Switches on the opcode recorded by peekFirstBodyElement; with only opcode 0 defined, any
     * other value ends in a protocol violation carrying that number.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode)
        {
        case (getStateTax_OPCODE) :
            deserialize_getStateTax(bodyReader, deserializationContext, state);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
    }
    /**
     * Stores whatever the request struct serializer returns, a struct or a
     * SOAPDeserializationState, as the request body for invoke_getStateTax to unpack.
     */
    private void deserialize_getStateTax(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
        throws Exception
    {
        Object myStateTaxIF_getStateTax_RequestStructObj =
            ns1_myStateTaxIF_getStateTax_RequestStruct_SOAPSerializer.deserialize(ns1_getStateTax_getStateTax_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getStateTax_getStateTax_QNAME);
        bodyBlock.setValue(myStateTaxIF_getStateTax_RequestStructObj);
        state.getRequest().setBody(bodyBlock);

    }
    protected void processingHook(StreamingHandlerState state)
        throws Exception
    {
        switch(state.getRequest().getOperationCode())
        {
        case (getStateTax_OPCODE) :
            invoke_getStateTax(state);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized",Integer.toString(state.getRequest().getOperationCode()));
    }
    public String getDefaultEnvelopeEncodingStyle()
    {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    /**
     * Null gives -1, the getStateTax element gives 0, and any other name is left to TieBase.
     */
    public int getOpcodeForFirstBodyElementName(QName name)
    {
        if (name == null){
            return -1;
        }
        if (name.equals(ns1_getStateTax_getStateTax_QNAME)){
            return getStateTax_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }//getOpcodeForFirstBodyElementName

    /**
     * Resolves StateTaxIF.getStateTax(double, double) by reflection for opcode 0 and returns null
     * for every other opcode.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        Method theMethod = null;
        switch(opcode)
        {

        case(getStateTax_OPCODE) :
            Class [] carray = {Double.TYPE, Double.TYPE};
            theMethod = (StateTaxIF.class).getMethod("getStateTax", carray);
            break;
        }
        return theMethod;
    }

    /**
     * Lazy cache indexed by opcode; its single slot matches the one operation, opcode 0.
     */
    private Method[] methodMap = new Method[1] ;
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        // These bounds keep methodMap[opcode] in range; for example opcode 1 or -1 returns null
        // instead of indexing outside the one-element array.
        if (opcode <= -1) return null;
        if (opcode >= 1) return null;
        // The first call for opcode 0 does the reflective lookup and stores it; later calls return
        // the cached Method.
        if (methodMap[opcode] == null) {
           methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }//getMethodForOpcode

    protected String[] getNamespaceDeclarations()
    {
        return myNamespace_declarations;
    }
    public QName[] getUnderstoodHeaders()
    {
        return understoodHeaderNames;
    }
    protected boolean preHandlingHook(StreamingHandlerState state)
        throws Exception
    {
        return super.preHandlingHook(state);
    }

    protected void postResponseWritingHook(StreamingHandlerState state)
            throws Exception
        {
        super.postResponseWritingHook(state);
        }

    /**
     * Both lookups use the SOAP 1.1 encoding style with the class and XML type name that
     * TaxCalEjbService_SerializerRegistry registers, so these QNames must stay in step with that
     * registry.
     */
    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        ns1_myStateTaxIF_getStateTax_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",com.sun.s1peqe.webservices.ejb.taxcal.StateTaxIF_getStateTax_ResponseStruct.class,ns1_getStateTaxResponse_TYPE_QNAME);
        ns1_myStateTaxIF_getStateTax_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",com.sun.s1peqe.webservices.ejb.taxcal.StateTaxIF_getStateTax_RequestStruct.class,ns1_getStateTax_TYPE_QNAME);
    }
    private static final QName portName = new QName("http://tax.org/wsdl", "StateTaxIFPort");
    /**
     * The only opcode; it also serves as the index into methodMap.
     */
    private static final int getStateTax_OPCODE = 0;
    private static final QName ns1_getStateTax_getStateTax_QNAME = new QName("http://tax.org/wsdl", "getStateTax");
    private static final QName ns1_getStateTax_TYPE_QNAME = new QName("http://tax.org/wsdl","getStateTax");
    private CombinedSerializer ns1_myStateTaxIF_getStateTax_RequestStruct_SOAPSerializer;
    private static final QName ns1_getStateTax_getStateTaxResponse_QNAME = new QName("http://tax.org/wsdl", "getStateTaxResponse");
    private static final QName ns1_getStateTaxResponse_TYPE_QNAME = new QName("http://tax.org/wsdl","getStateTaxResponse");
    private CombinedSerializer ns1_myStateTaxIF_getStateTax_ResponseStruct_SOAPSerializer;
    /**
     * A prefix followed by its namespace URI, returned by getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations = new String[] {"ns0", "http://tax.org/wsdl"};
    /**
     * Empty, so getUnderstoodHeaders reports no SOAP header as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[] 
    {
    
    };
}
