/*
 * Exposes the FedTaxIF getFedTax operation as a SOAP RPC endpoint by filling in TieBase's
 * request-handling hooks. The constructor builds the type registry and fetches the request and
 * response struct serializers, which must be in place before any message arrives. For each
 * request, peekFirstBodyElement maps the body element name to opcode 0. readFirstBodyElement then
 * deserializes the two-double request struct into the request body. processingHook calls
 * invoke_getFedTax, which passes both doubles to the target and writes the result, or a SOAP
 * fault, into the response body. These steps share data only through the StreamingHandlerState and
 * the opcode it carries.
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

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class FedTaxIF_Tie extends TieBase implements SerializerConstants {

  public FedTaxIF_Tie() throws Exception {
    // The registry is handed to TieBase, and initialize then reads it back from the inherited
    // internalTypeMappingRegistry field to look up serializers.
    super(new TaxCalEjbService_SerializerRegistry().getRegistry());
    initialize(internalTypeMappingRegistry);
  }

  /**
   * Runs after deserialize_getFedTax has stored the request body. The stored value may still be a
   * SOAPDeserializationState, so it is unwrapped through getInstance before its fields are read.
   */
  private void invoke_getFedTax(StreamingHandlerState
    state) throws Exception {
    FedTaxIF_getFedTax_RequestStruct
      myFedTaxIF_getFedTax_RequestStruct =
        null;
    Object myFedTaxIF_getFedTax_RequestStructObj = state
      .getRequest().getBody().getValue();
    if (myFedTaxIF_getFedTax_RequestStructObj instanceof SOAPDeserializationState)
      { myFedTaxIF_getFedTax_RequestStruct =
          (FedTaxIF_getFedTax_RequestStruct) ((SOAPDeserializationState)
          myFedTaxIF_getFedTax_RequestStructObj).getInstance(); } else {
      myFedTaxIF_getFedTax_RequestStruct =
        (FedTaxIF_getFedTax_RequestStruct) myFedTaxIF_getFedTax_RequestStructObj;
    }
    try {
      // The target is cast to FedTaxIF and receives double_1 then double_2 in that order, e.g. a
      // request with double_1=1000 and double_2=0.2 calls getFedTax(1000, 0.2).
      double result =
        ((FedTaxIF)
          getTarget()).getFedTax(myFedTaxIF_getFedTax_RequestStruct.getDouble_1(),
          myFedTaxIF_getFedTax_RequestStruct.getDouble_2());
      FedTaxIF_getFedTax_ResponseStruct
        myFedTaxIF_getFedTax_ResponseStruct =
          new FedTaxIF_getFedTax_ResponseStruct();
      myFedTaxIF_getFedTax_ResponseStruct.setResult(result);
      // The response body element is named getFedTaxResponse and is written with the response
      // struct serializer fetched in initialize.
      SOAPBlockInfo bodyBlock = new
        SOAPBlockInfo(ns1_getFedTax_getFedTaxResponse_QNAME);
      bodyBlock.setValue(myFedTaxIF_getFedTax_ResponseStruct);
      bodyBlock.setSerializer(ns1_myFedTaxIF_getFedTax_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    } catch (SOAPFaultException e) {
      // Only SOAPFaultException becomes a fault response, with its code, string, actor and detail
      // copied into a SOAPFaultInfo; any other exception propagates out to TieBase.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),
        e.getFaultString(), e.getFaultActor(), e.getDetail() );
      SOAPBlockInfo faultBlock = new
      SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // The second argument is true exactly when the exception carries no detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,
        (e.getDetail()==null) ));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext, StreamingHandlerState
        state) throws Exception {
    // Only the getFedTax element in the operation namespace is recognised; any other first body
    // element raises a protocol violation naming that element.
    if (bodyReader.getName().equals(ns1_getFedTax_getFedTax_QNAME))
      { state.getRequest().setOperationCode(getFedTax_OPCODE); return; }
      throw new SOAPProtocolViolationException("soap.operation.unrecognized",
        bodyReader.getName().toString());

  }

  protected void readFirstBodyElement(XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext, StreamingHandlerState
        state) throws Exception {
    // The opcode was set by peekFirstBodyElement. The do/while(false) runs the switch once, and an
    // unknown opcode raises a protocol violation reported by its number.
    int opcode = state.getRequest().getOperationCode();
    do {
      switch (opcode) {
        case getFedTax_OPCODE:
          deserialize_getFedTax(bodyReader, deserializationContext, state); return;
            default:
          throw new SOAPProtocolViolationException("soap.operation.unrecognized",
            Integer.toString(opcode));
      }
    } while (false);
  }

  private void deserialize_getFedTax(XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext, StreamingHandlerState
        state) throws Exception {
    // may be a SOAPDeserializationState; resolved later in invoke_getFedTax
    Object myFedTaxIF_getFedTax_RequestStructObj =
      ns1_myFedTaxIF_getFedTax_RequestStruct_SOAPSerializer.deserialize(ns1_getFedTax_getFedTax_QNAME,
        bodyReader, deserializationContext);
    // The request block keeps the getFedTax element name, and invoke_getFedTax later reads its
    // value back from the request body.
    SOAPBlockInfo bodyBlock= new
      SOAPBlockInfo(ns1_getFedTax_getFedTax_QNAME);
    bodyBlock.setValue(myFedTaxIF_getFedTax_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

 protected void processingHook(StreamingHandlerState state) throws Exception {
    do {
      switch(state.getRequest().getOperationCode()) {
        case getFedTax_OPCODE:
          invoke_getFedTax(state); return;
        default:
          throw new SOAPProtocolViolationException("soap.operation.unrecognized",
            Integer.toString(state.getRequest().getOperationCode()));
      }
    } while(false);
 }

  public String getDefaultEnvelopeEncodingStyle() {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle() {
    return "";
  }

 /**
  * Returns -1 for null and 0 for the getFedTax element, and leaves every other name to TieBase.
  */
 public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName
    firstBodyElement) {
    if (firstBodyElement == null)
      return -1;
    if (firstBodyElement.equals(ns1_getFedTax_getFedTax_QNAME))
      return getFedTax_OPCODE;
    return super.getOpcodeForFirstBodyElementName(firstBodyElement);
 }

  /**
   * Resolves opcode 0 to FedTaxIF.getFedTax(double, double) by reflection; any other opcode falls
   * through the switch and yields null.
   */
  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws
    ClassNotFoundException, NoSuchMethodException {
    java.lang.reflect.Method theMethod = null;
    do {
      switch (opcode) {
        case getFedTax_OPCODE:
          Class[] carray =  new java.lang.Class[] { double.class, double.class };
          theMethod = FedTaxIF.class.getMethod("getFedTax",carray); break;
      }
    } while (false);
    return theMethod;
  }

 /**
  * A lazily filled cache indexed by opcode, with size 1 because 0 is the only opcode.
  */
 private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

 public java.lang.reflect.Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
     // The two bounds checks keep the index at 0. For example, opcode 0 reflects once on the first
     // call and returns the cached Method afterwards, while -1 or 1 return null without touching
     // the cache.
     if (opcode <= -1) return null;
     if (opcode >= 1) return null;
     if (methodMap[opcode] == null) {
          methodMap[opcode] = internalGetMethodForOpcode(opcode);
     }
     return methodMap[opcode];
 }

 protected String[] getNamespaceDeclarations() {
  return myNamespace_declarations;
 }

 public QName[] getUnderstoodHeaders() {
   return understoodHeaderNames;
 }

 protected boolean preHandlingHook(StreamingHandlerState state) throws Exception {
  return super.preHandlingHook(state);
 }

 protected void postResponseWritingHook(StreamingHandlerState state) throws Exception {
  super.postResponseWritingHook(state);
 }

  /**
   * Both lookups pass the SOAP encoding, the Java struct class and the schema type QName. The
   * resulting serializers are used by deserialize_getFedTax and invoke_getFedTax.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws
    Exception {
    ns1_myFedTaxIF_getFedTax_RequestStruct_SOAPSerializer =
      (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        FedTaxIF_getFedTax_RequestStruct.class, ns1_getFedTax_TYPE_QNAME);
    ns1_myFedTaxIF_getFedTax_ResponseStruct_SOAPSerializer =
      (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
        FedTaxIF_getFedTax_ResponseStruct.class, ns1_getFedTaxResponse_TYPE_QNAME);
  }

  private static final javax.xml.namespace.QName portName =
    new javax.xml.namespace.QName("http://tax.org/wsdl", "FedTaxIFPort");

  private static final int getFedTax_OPCODE = 0;

  /**
   * The element name expected on the incoming body. It has the same namespace and local name as
   * the type QName below, which is used only for the serializer lookup.
   */
  private static final javax.xml.namespace.QName ns1_getFedTax_getFedTax_QNAME =
    new javax.xml.namespace.QName("http://tax.org/wsdl", "getFedTax");

  private static final javax.xml.namespace.QName ns1_getFedTax_TYPE_QNAME =
    new javax.xml.namespace.QName("http://tax.org/wsdl", "getFedTax");

  private CombinedSerializer ns1_myFedTaxIF_getFedTax_RequestStruct_SOAPSerializer;

  private static final javax.xml.namespace.QName ns1_getFedTax_getFedTaxResponse_QNAME =
    new javax.xml.namespace.QName("http://tax.org/wsdl", "getFedTaxResponse");

  private static final javax.xml.namespace.QName ns1_getFedTaxResponse_TYPE_QNAME =
    new javax.xml.namespace.QName("http://tax.org/wsdl", "getFedTaxResponse");

  private CombinedSerializer ns1_myFedTaxIF_getFedTax_ResponseStruct_SOAPSerializer;

  /**
   * Holds prefix and namespace pairs: prefix ns0 is bound to the namespace of the operation
   * QNames.
   */
  private static final String[] myNamespace_declarations = new String[]
    {
      "ns0", "http://tax.org/wsdl",
      };

  /**
   * Empty, so no SOAP headers are declared understood.
   */
  private static final QName[] understoodHeaderNames = new QName[]
    {
      };

}
