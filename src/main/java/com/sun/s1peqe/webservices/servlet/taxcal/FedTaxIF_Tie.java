/*
 * Serves the single SOAP operation getFedTax, which takes two doubles and returns a double, by
 * passing requests to a FedTaxIF target object. The JAX-RPC TieBase runs the hooks in order.
 * peekFirstBodyElement maps the first body element name to an opcode. readFirstBodyElement
 * deserializes the body into a request struct. processingHook then calls the target and writes the
 * response struct or a SOAP fault. These steps share the opcode and body blocks carried in the
 * StreamingHandlerState, plus two serializer fields that initialize fills once at construction.
 */
package com.sun.s1peqe.webservices.servlet.taxcal;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class FedTaxIF_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants{
    public FedTaxIF_Tie() throws Exception{
        super(new TaxCalServletService_SerializerRegistry().getRegistry());
        // initialize reads internalTypeMappingRegistry, which is only usable once the super call
        // has received the registry from TaxCalServletService_SerializerRegistry. Until initialize
        // runs, both serializer fields are null and no request can be read or answered.
        initialize(internalTypeMappingRegistry);
    }
    /**
     * Runs after deserialize_getFedTax has stored the request struct as the request body value. It
     * unpacks the two doubles, calls the target and replaces the response body with either a
     * getFedTaxResponse block or a fault block.
     */
    private void invoke_getFedTax(StreamingHandlerState state) throws Exception {
        FedTaxIF_getFedTax_RequestStruct myFedTaxIF_getFedTax_RequestStruct = null;
        Object myFedTaxIF_getFedTax_RequestStructObj = state.getRequest().getBody().getValue();
        // The stored value may be a SOAPDeserializationState rather than the struct itself, so the
        // struct is taken from getInstance(). Any other value is cast directly and must already be
        // a FedTaxIF_getFedTax_RequestStruct.
        if (myFedTaxIF_getFedTax_RequestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState){
            myFedTaxIF_getFedTax_RequestStruct = (FedTaxIF_getFedTax_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)myFedTaxIF_getFedTax_RequestStructObj).getInstance();
        }
        else{
            myFedTaxIF_getFedTax_RequestStruct = (FedTaxIF_getFedTax_RequestStruct)myFedTaxIF_getFedTax_RequestStructObj;
        }
        try{
    
            // getTarget() must return a FedTaxIF, or the cast fails. Only SOAPFaultException from
            // the call is turned into a fault below; any other exception leaves this method.
            double result = ((FedTaxIF)getTarget()).getFedTax(myFedTaxIF_getFedTax_RequestStruct.getDouble_1(),myFedTaxIF_getFedTax_RequestStruct.getDouble_2());
        
            FedTaxIF_getFedTax_ResponseStruct myFedTaxIF_getFedTax_ResponseStruct = new FedTaxIF_getFedTax_ResponseStruct();
            myFedTaxIF_getFedTax_ResponseStruct.setResult(result);
            // The block is named getFedTaxResponse and pairs with the response serializer, so the
            // struct is written under that element with its result member.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getFedTax_getFedTaxResponse_QNAME );
            bodyBlock.setValue(myFedTaxIF_getFedTax_ResponseStruct);
            bodyBlock.setSerializer(ns1_myFedTaxIF_getFedTax_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (SOAPFaultException e) {
            // The fault code, string, actor and detail are copied unchanged from the exception
            // into the fault body.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(),
            e.getFaultString(),
            e.getFaultActor(),
            e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // The second argument is true exactly when the exception carries no detail.
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            // Besides setting the fault body, the response is flagged as a failure.
            state.getResponse().setFailure(true);
        }                    
    }    
    protected void peekFirstBodyElement(XMLReader bodyReader,com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception{
        if (bodyReader.getName().equals(ns1_getFedTax_getFedTax_QNAME)){
            state.getRequest().setOperationCode(getFedTax_OPCODE);
            return;
        }
        // Any other first body element, including getFedTaxResponse, is rejected with the element
        // name in the message.
        throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
        }    
    /**
     * Dispatches on the opcode set by peekFirstBodyElement. An opcode other than 0 raises a
     * protocol violation carrying the number.
     */
    protected void readFirstBodyElement(XMLReader bodyReader,com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception{
        int opcode = state.getRequest().getOperationCode();
        switch(opcode){
            case getFedTax_OPCODE:
                deserialize_getFedTax(bodyReader, deserializationContext, state);
                break;
            default:throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }    
    }            
    /**
     * Reads the getFedTax element through the request serializer and stores the result as the
     * request body. That result can be the struct or a deserialization state, which
     * invoke_getFedTax handles.
     */
    private void deserialize_getFedTax(XMLReader bodyReader,com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,StreamingHandlerState state) throws Exception{
        Object myFedTaxIF_getFedTax_RequestStructObj = ns1_myFedTaxIF_getFedTax_RequestStruct_SOAPSerializer.deserialize(ns1_getFedTax_getFedTax_QNAME, bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getFedTax_getFedTax_QNAME);
        bodyBlock.setValue(myFedTaxIF_getFedTax_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }            
    /**
     * Same opcode dispatch as readFirstBodyElement, but this step invokes the operation instead of
     * reading it.
     */
    protected void processingHook(StreamingHandlerState state) throws Exception{
        int operationCode = state.getRequest().getOperationCode();
        switch(operationCode){
            case getFedTax_OPCODE:
                invoke_getFedTax(state);
                break;
            default: throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }            
    }            
    public String getDefaultEnvelopeEncodingStyle(){
        return com.sun.xml.rpc.encoding.soap.SOAPConstants.URI_ENCODING;
    }
    
    public String getImplicitEnvelopeEncodingStyle(){
        return "";
    }
    
    /**
     * A null name gives -1. getFedTax gives 0. Every other name is left to TieBase to decide.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if(name == null){
            return -1;
        }
        if (name.equals(ns1_getFedTax_getFedTax_QNAME)) {
            return getFedTax_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }
    /**
     * Opcode 0 resolves to FedTaxIF.getFedTax(double, double) by reflection. Any other opcode
     * falls through the switch and yields null.
     */
    private Method internalGetMethodForOpcode(int opcode)
	    throws ClassNotFoundException, NoSuchMethodException {
	Method theMethod = null;

	switch (opcode) {
	case getFedTax_OPCODE: {
		Class carray[] = new Class[2];
		carray[0] = Double.TYPE;
		carray[1] = Double.TYPE;
		theMethod = FedTaxIF.class.getMethod("getFedTax", carray);
		break;
        }
	}
	return theMethod;
    }
/**
 * Lazy cache of reflected methods indexed by opcode, with one slot for the one opcode.
 */
private Method[] methodMap = new Method[1];
    public Method getMethodForOpcode(int opcode)
	    throws ClassNotFoundException, NoSuchMethodException {

	// These two checks accept only opcode 0. For example, -1 or 1 return null before the array is
	// touched, which would otherwise throw an index error.
	if (opcode <= -1) {
	    return null;
	}
	if (opcode >= 1) {
	    return null;
	}
	// The first lookup for opcode 0 fills the slot, and later calls reuse the cached Method.
	if (methodMap[opcode] == null) {
	    methodMap[opcode] = internalGetMethodForOpcode(opcode);
	}
	return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations(){
        return myNamespace_declarations;
    }
    
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    protected boolean preHandlingHook(StreamingHandlerState state ) throws Exception {
        return super.preHandlingHook( state );
    }
    protected void postResponseWritingHook(StreamingHandlerState state ) throws Exception {
        super.postResponseWritingHook( state );
        
        
    }
    /**
     * Looks up both struct serializers by SOAP encoding URI, Java class and XML type QName. The
     * casts require the registry to return CombinedSerializer instances.
     */
    private void initialize(InternalTypeMappingRegistry registry)throws Exception{
        ns1_myFedTaxIF_getFedTax_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                    FedTaxIF_getFedTax_ResponseStruct.class,
                    ns1_getFedTaxResponse_TYPE_QNAME);
            ns1_myFedTaxIF_getFedTax_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                    FedTaxIF_getFedTax_RequestStruct.class,
                    ns1_getFedTax_TYPE_QNAME);
            
    }    
/* targetNamespace="http://tax.org/wsdl" name="FedTaxIF" */
/* targetNamespace="http://tax.org/wsdl" name="FedTaxIFPort" */
/**
    * QNames from from wsdl model 
    */
        private static final QName portName = 
            new QName("http://tax.org/wsdl", "FedTaxIFPort");
    /**
     * This value is both the request opcode and the index into methodMap.
     */
    private static final int getFedTax_OPCODE = 0;
    /* targetNamespace="http://tax.org/wsdl" name="getFedTax" */
    private static final QName ns1_getFedTax_getFedTax_QNAME =
            new QName("http://tax.org/wsdl", "getFedTax");
/* targetNamespace="http://tax.org/wsdl" name="getFedTax" */
private static final QName ns1_getFedTax_TYPE_QNAME =
        new QName("http://tax.org/wsdl", "getFedTax");
    /**
     * Set by initialize and used to read getFedTax request bodies.
     */
    private CombinedSerializer ns1_myFedTaxIF_getFedTax_RequestStruct_SOAPSerializer;
/* targetNamespace="http://tax.org/wsdl" complexType="getFedTax" */
private static final QName ns1_getFedTax_getFedTaxResponse_QNAME =
        new QName("http://tax.org/wsdl", "getFedTaxResponse");
/* targetNamespace="http://tax.org/wsdl" name="getFedTaxResponse" */
private static final QName ns1_getFedTaxResponse_TYPE_QNAME =
        new QName("http://tax.org/wsdl", "getFedTaxResponse");
    /**
     * Set by initialize and used to write getFedTaxResponse bodies.
     */
    private CombinedSerializer ns1_myFedTaxIF_getFedTax_ResponseStruct_SOAPSerializer;
/* targetNamespace="http://tax.org/wsdl" complexType="getFedTaxResponse" */
    // fields
    private static final String[]	myNamespace_declarations	= {
	"ns0",
	    "http://tax.org/wsdl"
	};

    // header stuff
    static private final QName[]	understoodHeaderNames	= new QName[] {};
}
