/*
 * Builds the JAX-RPC type mapping registry for the servlet getFedTax call. It starts from the
 * standard registry, takes its SOAP-encoding mapping and registers serializers for the request and
 * response structs under their XML names. Each serializer is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1 and registered for both writing and reading. Only the
 * two getFedTax structs are registered here.
 */
package com.sun.s1peqe.webservices.servlet.taxcal;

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
        TypeMappingRegistry typeMappingRegistry = BasicService.createStandardTypeMappingRegistry();
        // Both structs go into the mapping for the SOAP encoding URI, which is the same style
        // passed to each serializer below.
        TypeMapping xmlSoapEncoding_TypeMapping = typeMappingRegistry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        QName ns1_myFedTaxIF_getFedTax_RequestStruct_QNAME = new QName("http://tax.org/wsdl", "getFedTax");
        CombinedSerializer ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer =
            new FedTaxIF_getFedTax_RequestStruct_SOAPSerializer(ns1_myFedTaxIF_getFedTax_RequestStruct_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper replaces the plain serializer, and the wrapper is what gets registered.
        ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer = new ReferenceableSerializerImpl(false, ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer, SOAPVersion.SOAP_11);
        registerSerializer(xmlSoapEncoding_TypeMapping, FedTaxIF_getFedTax_RequestStruct.class, ns1_myFedTaxIF_getFedTax_RequestStruct_QNAME, ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer);
        QName ns1_myFedTaxIF_getFedTax_ResponseStruct_QNAME = new QName("http://tax.org/wsdl", "getFedTaxResponse");
        CombinedSerializer ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer =
            new FedTaxIF_getFedTax_ResponseStruct_SOAPSerializer(ns1_myFedTaxIF_getFedTax_ResponseStruct_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer = new ReferenceableSerializerImpl(false, ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer, SOAPVersion.SOAP_11);
        registerSerializer(xmlSoapEncoding_TypeMapping, FedTaxIF_getFedTax_ResponseStruct.class, ns1_myFedTaxIF_getFedTax_ResponseStruct_QNAME, ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer);
        return typeMappingRegistry;
    }

    /**
     * One serializer object backs both factories, so ser must also implement Deserializer or the
     * cast throws ClassCastException.
     */
    private static void registerSerializer(TypeMapping typeMapping, java.lang.Class javaType, javax.xml.namespace.QName xmlType, Serializer ser) {
        typeMapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
