/*
 * Encodes and decodes the response struct, whose single double member travels in a child element
 * named result. initialize looks up the double serializer that both directions rely on, so it must
 * run first. Decoding accepts a wrapper holding either that one child or no child at all.
 */
package com.sun.s1peqe.webservices.servlet.taxcal.client;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class FedTaxIF_getFedTax_ResponseStruct_2_SOAPSerializer extends ObjectSerializerBase
    implements Initializable {
    
    public FedTaxIF_getFedTax_ResponseStruct_2_SOAPSerializer(QName type,
            boolean encodeType,
            boolean isNullable,
            String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__double__double_Double_Serializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            double.class, ns2_double_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        FedTaxIF_getFedTax_ResponseStruct instance = new FedTaxIF_getFedTax_ResponseStruct();
        boolean isComplete = true;
        
        // Steps onto the first child, or onto the wrapper end tag when the wrapper is empty.
        reader.nextElementContent();
        QName elementName = reader.getName();
        
        // Only a start tag is decoded. An empty wrapper skips this block, so result keeps the
        // struct's default, and that default is what the stub's getResult call returns.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                Object member = ns2_myns2__double__double_Double_Serializer.deserialize(
                    ns1_result_QNAME, reader, context);
                instance.setResult((Double) member);
                reader.nextElementContent();
            } else {
                // A child with any other name raises an exception that carries both the expected
                // result name and the name actually found.
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] { ns1_result_QNAME, elementName });
            }
        }
        
        // A second child after result leaves the reader off the end tag, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? (Object) instance : (Object) state;
    }
    
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_ResponseStruct instance = (FedTaxIF_getFedTax_ResponseStruct) obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_ResponseStruct instance = (FedTaxIF_getFedTax_ResponseStruct) obj;
        // The member is boxed and written as an unqualified result element through the shared
        // double serializer.
        ns2_myns2__double__double_Double_Serializer.serialize(new Double(instance.getResult()), 
            ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * The body is empty, so no check of the element name is made here.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
    
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_double_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    private CombinedSerializer ns2_myns2__double__double_Double_Serializer;
    private static final int myRESULT_INDEX = 0;
}
