/*
 * Encodes and decodes the two-double request struct as a SOAP-encoded element with children
 * double_1 and double_2. initialize fetches the double serializer that both directions share, so
 * it must be called before either one is used. Serialization writes the two children in a fixed
 * order, while deserialization accepts them in either order.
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

public class FedTaxIF_getFedTax_RequestStruct_2_SOAPSerializer extends ObjectSerializerBase
    implements Initializable {
    
    public FedTaxIF_getFedTax_RequestStruct_2_SOAPSerializer(QName type,
            boolean encodeType,
            boolean isNullable,
            String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both children use this one serializer, looked up for Java double under SOAP encoding and
        // the schema double type.
        ns2_myns2__double__double_Double_Serializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            double.class, ns2_double_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        FedTaxIF_getFedTax_RequestStruct instance = new FedTaxIF_getFedTax_RequestStruct();
        boolean isComplete = true;
        
        // Moves the reader from the wrapper start tag to its first child, or to the wrapper end
        // tag if there is no child.
        reader.nextElementContent();
        // At most two children are read. For example, double_2 then double_1 fills both fields. A
        // lone double_1 reaches END on the second pass and breaks out, leaving double_2 at the
        // struct's default.
        for (int i = 0; i < 2; ++i) {
            QName elementName = reader.getName();
            
            if (reader.getState() == XMLReader.END) {
                break;
            }
            
            if (elementName.equals(ns1_double_1_QNAME)) {
                Object member = ns2_myns2__double__double_Double_Serializer.deserialize(
                    ns1_double_1_QNAME, reader, context);
                instance.setDouble_1((Double) member);
                // Steps past the consumed child so the next pass sees the following element or the
                // end tag.
                reader.nextElementContent();
                continue;
            }
            
            if (elementName.equals(ns1_double_2_QNAME)) {
                Object member = ns2_myns2__double__double_Double_Serializer.deserialize(
                    ns1_double_2_QNAME, reader, context);
                instance.setDouble_2((Double) member);
                reader.nextElementContent();
                continue;
            } else {
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] { ns1_double_2_QNAME, elementName });
            }
        }
        
        // The reader must now sit on the wrapper end tag, so a third child fails here even if its
        // name is known. A name repeated within the first two children just overwrites the earlier
        // value.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? (Object) instance : (Object) state;
    }
    
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_RequestStruct instance = (FedTaxIF_getFedTax_RequestStruct) obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_RequestStruct instance = (FedTaxIF_getFedTax_RequestStruct) obj;
        // Children are written in the fixed order double_1 then double_2, each boxed as a Double.
        // Their names have an empty namespace, so the elements are unqualified.
        ns2_myns2__double__double_Double_Serializer.serialize(new Double(instance.getDouble_1()), 
            ns1_double_1_QNAME, null, writer, context);
        ns2_myns2__double__double_Double_Serializer.serialize(new Double(instance.getDouble_2()), 
            ns1_double_2_QNAME, null, writer, context);
    }
    
    private static final QName ns1_double_1_QNAME = new QName("", "double_1");
    private static final QName ns2_double_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DOUBLE;
    private CombinedSerializer ns2_myns2__double__double_Double_Serializer;
    private static final QName ns1_double_2_QNAME = new QName("", "double_2");
    private static final int myDOUBLE_1_INDEX = 0;
    private static final int myDOUBLE_2_INDEX = 1;
}
