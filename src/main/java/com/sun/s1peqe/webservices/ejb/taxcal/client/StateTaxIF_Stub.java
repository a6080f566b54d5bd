/*
 * Sends getStateTax as a SOAP-encoded RPC request and returns the double from the reply.
 * getStateTax packs both arguments into a request struct and passes it to the base class, which
 * sends it and then calls _readFirstBodyElement to decode the answer. That method uses the opcode
 * stored on the request to route to _deserialize_getStateTax, which places the decoded struct in
 * the response body for getStateTax to read. The request and response serializers are set only by
 * _initialize and are shared by all calls, so _initialize has to run before getStateTax is first
 * used.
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

public class StateTaxIF_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements com.sun.s1peqe.webservices.ejb.taxcal.client.StateTaxIF {
    public StateTaxIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // The address is read back from this property on every send, so changing
        // ENDPOINT_ADDRESS_PROPERTY later redirects the following calls.
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
    }
    
    public double getStateTax(double double_1, double double_2) throws java.rmi.RemoteException{
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // _readFirstBodyElement reads this opcode back to choose a decoder, so the value
            // stored here and getStateTax_OPCODE must agree.
            _request.setOperationCode(getStateTax_OPCODE);
            
            StateTaxIF_getStateTax_RequestStruct _myStateTaxIF_getStateTax_RequestStruct = new StateTaxIF_getStateTax_RequestStruct();
            _myStateTaxIF_getStateTax_RequestStruct.setDouble_1(double_1);
            _myStateTaxIF_getStateTax_RequestStruct.setDouble_2(double_2);
            // The operation QName names the body element, and requestStructSerializer writes its
            // content; that field is null before _initialize.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getStateTaxOperationQName);
            _bodyBlock.setValue(_myStateTaxIF_getStateTax_RequestStruct);
            _bodyBlock.setSerializer(requestStructSerializer);
            _request.setBody(_bodyBlock);
            
            
            // The SOAPAction sent for this operation is empty.
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            
            // The reply is decoded during this call through _readFirstBodyElement, so the response
            // body is already set when it returns.
            _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            StateTaxIF_getStateTax_ResponseStruct _myStateTaxIF_getStateTax_ResponseStruct = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            // The decoded body is either the struct itself or a SOAPDeserializationState wrapping
            // it, and getInstance unwraps the latter.
            if(_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _myStateTaxIF_getStateTax_ResponseStruct = (StateTaxIF_getStateTax_ResponseStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            }
            else {
                _myStateTaxIF_getStateTax_ResponseStruct = (StateTaxIF_getStateTax_ResponseStruct)_responseObj;
            }
            return _myStateTaxIF_getStateTax_ResponseStruct.getResult();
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
     * The base class calls this once the reply body is reached; the only known opcode is
     * getStateTax_OPCODE, and any other value raises a SenderException with the opcode as text.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
        case getStateTax_OPCODE:
            _deserialize_getStateTax(bodyReader, deserializationContext, state);
            break;
        default:
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
        
    }
    
    /**
     * Decodes the getStateTaxResponse element with responseStructSerializer and wraps it in a body
     * block named by the same QName, which getStateTax then reads.
     */
    private void _deserialize_getStateTax(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.client.StreamingSenderState state) throws Exception {
        Object myStateTaxIF_getStateTax_ResponseStructObj = responseStructSerializer.deserialize(getStateTaxResponseQName, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getStateTaxResponseQName);
        bodyBlock.setValue(myStateTaxIF_getStateTax_ResponseStructObj);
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
     * Encoding is fixed to SOAP encoding, and changing it is refused with
     * UnsupportedOperationException.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * The array holds pairs of prefix and namespace, binding ns0 to the tax namespace.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    
    /**
     * The empty array means the stub claims to understand no headers.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    
    /**
     * Both hooks simply call the base implementation.
     */
    protected void _preHandlingHook(StreamingSenderState state) throws Exception {
        super._preHandlingHook(state);
    }
    protected boolean _preRequestSendingHook(StreamingSenderState state) throws Exception {
        return super._preRequestSendingHook(state);
    }
    
    /**
     * Each serializer is keyed by encoding style, struct class and type QName, so the two lookups
     * are independent of each other.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        
        requestStructSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", StateTaxIF_getStateTax_RequestStruct.class, getStateTaxTypeQName);
        
        responseStructSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", StateTaxIF_getStateTax_ResponseStruct.class, getStateTaxResponseTypeQName);
    }
    
    private static final QName _portName = new QName("http://tax.org/wsdl", "StateTaxIFPort");
    
    private static final int getStateTax_OPCODE = 0;
    
    private static final javax.xml.namespace.QName getStateTaxOperationQName = new javax.xml.namespace.QName("http://tax.org/wsdl", "getStateTax");
    
    
    /**
     * This QName is used only as the lookup key for the request serializer; the body element
     * itself is named by getStateTaxOperationQName.
     */
    private static final QName getStateTaxTypeQName = new QName("http://tax.org/wsdl", "getStateTax");
    private CombinedSerializer requestStructSerializer;
    
    private static final QName getStateTaxResponseQName = new QName("http://tax.org/wsdl", "getStateTaxResponse");
    private static final QName getStateTaxResponseTypeQName = new QName("http://tax.org/wsdl", "getStateTaxResponse");
    private CombinedSerializer responseStructSerializer;
    
    
    /**
     * The array alternates between a prefix and the namespace URI it stands for.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://tax.org/wsdl",
    };
    
    
    private static final QName[] understoodHeaderNames = new QName[] {
    };
    
}
