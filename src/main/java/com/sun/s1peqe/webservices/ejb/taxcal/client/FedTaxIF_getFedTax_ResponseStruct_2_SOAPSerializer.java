/*
 * Reads and writes the getFedTax response struct, whose single member is the double named result.
 * initialize fetches the double serializer from the registry, and both reading and writing hand
 * that one member to it.
 */
package com.sun.s1peqe.webservices.ejb.taxcal.client;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class FedTaxIF_getFedTax_ResponseStruct_2_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    public FedTaxIF_getFedTax_ResponseStruct_2_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
        
        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        doubleSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", double.class, doubleTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        FedTaxIF_getFedTax_ResponseStruct instance = new FedTaxIF_getFedTax_ResponseStruct();
        boolean isComplete = true;
        Object member;
        
        reader.nextElementContent();
        QName elementName = reader.getName();
        // If the first content after the start tag is not a start element, such as an empty
        // response element, result is left unset and only the end-tag check below applies.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                // The boxed Double from the double serializer is unboxed into the struct before
                // the reader moves on to the closing tag.
                member = doubleSerializer.deserialize(resultQName, reader, context);
                instance.setResult(((Double)member).doubleValue());
                reader.nextElementContent();
            }
            else {
                // Any child other than result fails decoding and names result as the expected
                // element.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {resultQName, elementName});
            }
        }
        
        // Exactly one child is allowed, because a second one leaves the reader off the end tag and
        // this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? instance : (Object)state);
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_ResponseStruct instance = (FedTaxIF_getFedTax_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_ResponseStruct instance = (FedTaxIF_getFedTax_ResponseStruct)obj;
        // Writes result as the struct's only child, under the unqualified name result.
        doubleSerializer.serialize(new Double(instance.getResult()), resultQName, null, writer, context);
    }
    
    // Accept the response element under any name.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
    
    
    
    
    
    
    
    private static final QName resultQName = new QName("", "result");
    
    private static final QName doubleTypeQName = (com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DOUBLE);
    private CombinedSerializer doubleSerializer;
    
    
    private static final int myRESULT_INDEX = 0;
}
