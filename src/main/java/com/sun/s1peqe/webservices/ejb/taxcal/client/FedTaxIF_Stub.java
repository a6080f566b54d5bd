/*
 * Sends the getFedTax call as a SOAP-encoded RPC request and turns the reply back into a double.
 * getFedTax wraps both arguments in a request struct and hands it to the base class to send. The
 * base class then calls back into _readFirstBodyElement, which uses the operation code stored on
 * the request to pick _deserialize_getFedTax and store the decoded reply as the response body. The
 * two struct serializers are fetched in _initialize and shared by every call, so _initialize must
 * run before the first getFedTax.
 */
package com.sun.s1peqe.webservices.ejb.taxcal.client;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class FedTaxIF_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements com.sun.s1peqe.webservices.ejb.taxcal.client.FedTaxIF {
    public FedTaxIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // The endpoint address is kept as a property, and getFedTax reads it again on each send,
        // so a later change to ENDPOINT_ADDRESS_PROPERTY applies from the next call on.
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
    }
    
    public double getFedTax(double double_1, double double_2) throws java.rmi.RemoteException{
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // The opcode set here is what _readFirstBodyElement switches on when the reply
            // arrives, so it must equal getFedTax_OPCODE or the reply is rejected as an
            // unrecognized operation.
            _request.setOperationCode(getFedTax_OPCODE);
            
            FedTaxIF_getFedTax_RequestStruct _myFedTaxIF_getFedTax_RequestStruct = new FedTaxIF_getFedTax_RequestStruct();
            _myFedTaxIF_getFedTax_RequestStruct.setDouble_1(double_1);
            _myFedTaxIF_getFedTax_RequestStruct.setDouble_2(double_2);
            // The body element is named by the operation QName and written with
            // requestStructSerializer, which stays null until _initialize has run.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getFedTaxOperationQName);
            _bodyBlock.setValue(_myFedTaxIF_getFedTax_RequestStruct);
            _bodyBlock.setSerializer(requestStructSerializer);
            _request.setBody(_bodyBlock);
            
            
            // An empty SOAPAction value is sent for this operation.
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            
            // While this call runs, the response body is filled in through _readFirstBodyElement,
            // so once it returns the body holds the decoded response struct.
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            FedTaxIF_getFedTax_ResponseStruct _myFedTaxIF_getFedTax_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            // The deserializer may hand back a SOAPDeserializationState instead of the finished
            // struct; in that case the struct is taken from getInstance.
            if(_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myFedTaxIF_getFedTax_ResponseStruct = (FedTaxIF_getFedTax_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            }
            else {
                _myFedTaxIF_getFedTax_ResponseStruct = (FedTaxIF_getFedTax_ResponseStruct)_responseObj;
            }
            return _myFedTaxIF_getFedTax_ResponseStruct.getResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
                }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Called by the base class to decode the reply; the request's opcode decides which decoder
     * runs, and since only getFedTax_OPCODE is known, any other value ends in a SenderException
     * carrying that opcode as text.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
        case getFedTax_OPCODE:
            _deserialize_getFedTax(bodyReader, deserializationContext, state);
            break;
        default:
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
        
    }
    
    /**
     * Reads the getFedTaxResponse element into a response struct and sets it as the response body,
     * where getFedTax picks it up after _send returns.
     */
    private void _deserialize_getFedTax(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object myFedTaxIF_getFedTax_ResponseStructObj = responseStructSerializer.deserialize(getFedTaxResponseQName, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getFedTaxResponseQName);
        bodyBlock.setValue(myFedTaxIF_getFedTax_ResponseStructObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    
    
    public String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    /**
     * The stub is fixed to SOAP encoding, so any attempt to change the style fails with
     * UnsupportedOperationException.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Returns prefix and namespace pairs, here binding ns0 to the tax namespace.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    
    /**
     * Returns an empty array, so no header names are declared as understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    
    /**
     * Both hooks only delegate to the base class and add no behaviour of their own.
     */
    protected void _preHandlingHook(StreamingSenderState state) throws Exception {
        super._preHandlingHook(state);
    }
    protected boolean _preRequestSendingHook(StreamingSenderState state) throws Exception {
        return super._preRequestSendingHook(state);
    }
    
    /**
     * Each serializer is looked up by the SOAP encoding style, its struct class and its type
     * QName, so the order of the two lookups does not matter.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        
        responseStructSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", FedTaxIF_getFedTax_ResponseStruct.class, getFedTaxResponseTypeQName);
        
        requestStructSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", FedTaxIF_getFedTax_RequestStruct.class, getFedTaxTypeQName);
    }
    
    private static final QName _portName = new QName("http://tax.org/wsdl", "FedTaxIFPort");
    
    private static final int getFedTax_OPCODE = 0;
    
    private static final javax.xml.namespace.QName getFedTaxOperationQName = new javax.xml.namespace.QName("http://tax.org/wsdl", "getFedTax");
    
    
    /**
     * This type QName shares its local name with the operation QName but has a different role: it
     * keys the serializer lookup, while the operation QName names the request body element.
     */
    private static final QName getFedTaxTypeQName = new QName("http://tax.org/wsdl", "getFedTax");
    private CombinedSerializer requestStructSerializer;
    
    private static final QName getFedTaxResponseQName = new QName("http://tax.org/wsdl", "getFedTaxResponse");
    private static final QName getFedTaxResponseTypeQName = new QName("http://tax.org/wsdl", "getFedTaxResponse");
    private CombinedSerializer responseStructSerializer;
    
    
    /**
     * Entries alternate between a prefix and its namespace URI.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://tax.org/wsdl",
    };
    
    
    private static final QName[] understoodHeaderNames = new QName[] {
    };
    
}
