/*
 * Reads and writes the two-double request struct of getFedTax as SOAP-encoded XML. initialize must
 * run first to fetch the double serializer from the registry. Both doDeserialize and
 * doSerializeInstance then hand each member to that serializer, keyed by the unqualified element
 * names double_1 and double_2.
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

public class FedTaxIF_getFedTax_RequestStruct_2_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    public FedTaxIF_getFedTax_RequestStruct_2_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
        
        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        doubleSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", double.class, doubleTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        FedTaxIF_getFedTax_RequestStruct instance = new FedTaxIF_getFedTax_RequestStruct();
        boolean isComplete = true;
        Object member;
        
        // Moves from the struct's start tag to its first child.
        reader.nextElementContent();
        // At most two children are read, in either order; for example, double_2 followed by
        // double_1 sets both members. A single child makes the second pass meet END and break, so
        // the other member is never set.
        for (int i = 0; i < 2; i++) {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.END)
                break;
            
            if (elementName.equals(double1QName)) {
                // The double serializer returns a boxed Double, which is unboxed into the struct;
                // nextElementContent then moves on to the next child or the closing tag.
                member = doubleSerializer.deserialize(double1QName, reader, context);
                instance.setDouble_1(((Double)member).doubleValue());
                reader.nextElementContent();
            }
            else if (elementName.equals(double2QName)) {
                member = doubleSerializer.deserialize(double2QName, reader, context);
                instance.setDouble_2(((Double)member).doubleValue());
                reader.nextElementContent();
            }
            else {
                // Any other child name stops decoding, and the message reports double2QName as the
                // expected name whichever member was due.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {double2QName, elementName});
            }
        }
        // After two members the reader must sit on the struct's end tag, so a third child makes
        // this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? instance : (Object)state);
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_RequestStruct instance = (FedTaxIF_getFedTax_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        FedTaxIF_getFedTax_RequestStruct instance = (FedTaxIF_getFedTax_RequestStruct)obj;
        // Members are written in the fixed order double_1 then double_2, and no explicit type
        // QName is passed.
        doubleSerializer.serialize(new Double(instance.getDouble_1()), double1QName, null, writer, context);
        doubleSerializer.serialize(new Double(instance.getDouble_2()), double2QName, null, writer, context);
    }
    
    
    
    
    
    
    
    private static final QName double1QName = new QName("", "double_1");
    
    private static final QName doubleTypeQName = (com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DOUBLE);
    private CombinedSerializer doubleSerializer;
    
    private static final QName double2QName = new QName("", "double_2");
    
    
    private static final int myDOUBLE_1_INDEX = 0;
    
    private static final int myDOUBLE_2_INDEX = 1;
}
