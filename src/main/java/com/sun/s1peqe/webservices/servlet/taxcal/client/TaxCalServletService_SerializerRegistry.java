/*
 * Builds the type mapping registry that the client service uses. It starts from the standard
 * registry and adds one serializer to the SOAP 1.1 encoding mapping for each request and response
 * struct of getStateTax and getFedTax. Each struct serializer is wrapped in a
 * ReferenceableSerializerImpl and registered through registerSerializer under its Java class and
 * its XML type name in the tax.org namespace.
 */
package com.sun.s1peqe.webservices.servlet.taxcal.client;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class TaxCalServletService_SerializerRegistry implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        javax.xml.namespace.QName type = new QName("http://tax.org/wsdl",
            "getStateTax");
        // Each struct serializer gets encodeType false and isNullable true, and is built with the
        // same QName it is then registered under.
        CombinedSerializer ser = new StateTaxIF_getStateTax_RequestStruct_2_SOAPSerializer(type, false, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        
        // The wrapper is created with false and SOAP_11, and this single wrapper object is
        // registered as both serializer and deserializer.
        ReferenceableSerializerImpl serReferenceable = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, com.sun.s1peqe.webservices.servlet.taxcal.client.StateTaxIF_getStateTax_RequestStruct.class, type, serReferenceable);
        // type and ser are reused for each entry, so each new QName must be assigned before its
        // serializer is built.
        type = new QName("http://tax.org/wsdl",
            "getFedTax");
        ser = new FedTaxIF_getFedTax_RequestStruct_2_SOAPSerializer(type, false, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        
        serReferenceable = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, com.sun.s1peqe.webservices.servlet.taxcal.client.FedTaxIF_getFedTax_RequestStruct.class, type, serReferenceable);
        type = new QName("http://tax.org/wsdl",
            "getStateTaxResponse");
        ser = new StateTaxIF_getStateTax_ResponseStruct_2_SOAPSerializer(type, false, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        
        serReferenceable = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, com.sun.s1peqe.webservices.servlet.taxcal.client.StateTaxIF_getStateTax_ResponseStruct.class, type, serReferenceable);
        type = new QName("http://tax.org/wsdl",
            "getFedTaxResponse");
        ser = new FedTaxIF_getFedTax_ResponseStruct_2_SOAPSerializer(type, false, true,
            "http://schemas.xmlsoap.org/soap/encoding/");
        
        serReferenceable = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, com.sun.s1peqe.webservices.servlet.taxcal.client.FedTaxIF_getFedTax_ResponseStruct.class, type, serReferenceable);
        // Returns the whole registry; only the SOAP 1.1 encoding mapping has gained entries here.
        return registry;
    }

    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
        // The singleton factories return this one instance for every lookup, so it is shared
        // across calls. The cast needs ser to also implement Deserializer, or a ClassCastException
        // is thrown.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }

}
