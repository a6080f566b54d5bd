/*
 * Builds the type mapping registry that StateTaxIF_Tie hands to TieBase. It starts from the
 * standard JAX-RPC registry and adds SOAP-encoded serializers for the request and response structs
 * of the getFedTax and getStateTax operations. Each serializer is created for its XML type name,
 * wrapped in a ReferenceableSerializerImpl for SOAP 1.1, and registered by registerSerializer for
 * its Java class. The tie later looks up the getStateTax pair by the same class and QName.
 */
package com.sun.s1peqe.webservices.ejb.taxcal;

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

public class TaxCalEjbService_SerializerRegistry implements SerializerConstants {

    /**
     * A new registry is built on every call; nothing is cached between calls.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry typeMappingRegistry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping xmlSoap12Encoding_TypeMapping = typeMappingRegistry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // All four registrations below go into this SOAP 1.1 encoding mapping.
        TypeMapping xmlSoapEncoding_TypeMapping = typeMappingRegistry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        TypeMapping literal_TypeMapping = typeMappingRegistry.getTypeMapping("");
        QName ns1_myFedTaxIF_getFedTax_RequestStruct_QNAME = new QName("http://tax.org/wsdl", "getFedTax");
        CombinedSerializer ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer =
            new FedTaxIF_getFedTax_RequestStruct_SOAPSerializer(ns1_myFedTaxIF_getFedTax_RequestStruct_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer = new ReferenceableSerializerImpl(false, ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer, SOAPVersion.SOAP_11);
        registerSerializer(xmlSoapEncoding_TypeMapping, com.sun.s1peqe.webservices.ejb.taxcal.FedTaxIF_getFedTax_RequestStruct.class, ns1_myFedTaxIF_getFedTax_RequestStruct_QNAME, ns1_myFedTaxIF_getFedTax_RequestStruct_Serializer);
        // The same QName serves StateTaxIF_Tie as both element and type name, so its initialize
        // lookup finds this entry.
        QName ns1_myStateTaxIF_getStateTax_RequestStruct_QNAME = new QName("http://tax.org/wsdl", "getStateTax");
        // Every struct serializer here gets encodeType false, isNullable true and the SOAP 1.1
        // encoding style.
        CombinedSerializer ns1_myStateTaxIF_getStateTax_RequestStruct_Serializer =
            new StateTaxIF_getStateTax_RequestStruct_SOAPSerializer(ns1_myStateTaxIF_getStateTax_RequestStruct_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Reassigning the local variable means the registry holds the wrapper, not the bare struct
        // serializer.
        ns1_myStateTaxIF_getStateTax_RequestStruct_Serializer = new ReferenceableSerializerImpl(false, ns1_myStateTaxIF_getStateTax_RequestStruct_Serializer, SOAPVersion.SOAP_11);
        registerSerializer(xmlSoapEncoding_TypeMapping, com.sun.s1peqe.webservices.ejb.taxcal.StateTaxIF_getStateTax_RequestStruct.class, ns1_myStateTaxIF_getStateTax_RequestStruct_QNAME, ns1_myStateTaxIF_getStateTax_RequestStruct_Serializer);
        QName ns1_myFedTaxIF_getFedTax_ResponseStruct_QNAME = new QName("http://tax.org/wsdl", "getFedTaxResponse");
        CombinedSerializer ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer =
            new FedTaxIF_getFedTax_ResponseStruct_SOAPSerializer(ns1_myFedTaxIF_getFedTax_ResponseStruct_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer = new ReferenceableSerializerImpl(false, ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer, SOAPVersion.SOAP_11);
        registerSerializer(xmlSoapEncoding_TypeMapping, com.sun.s1peqe.webservices.ejb.taxcal.FedTaxIF_getFedTax_ResponseStruct.class, ns1_myFedTaxIF_getFedTax_ResponseStruct_QNAME, ns1_myFedTaxIF_getFedTax_ResponseStruct_Serializer);
        // Must match the response type name StateTaxIF_Tie uses when fetching its response
        // serializer.
        QName ns1_myStateTaxIF_getStateTax_ResponseStruct_QNAME = new QName("http://tax.org/wsdl", "getStateTaxResponse");
        CombinedSerializer ns1_myStateTaxIF_getStateTax_ResponseStruct_Serializer =
            new StateTaxIF_getStateTax_ResponseStruct_SOAPSerializer(ns1_myStateTaxIF_getStateTax_ResponseStruct_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ns1_myStateTaxIF_getStateTax_ResponseStruct_Serializer = new ReferenceableSerializerImpl(false, ns1_myStateTaxIF_getStateTax_ResponseStruct_Serializer, SOAPVersion.SOAP_11);
        registerSerializer(xmlSoapEncoding_TypeMapping, com.sun.s1peqe.webservices.ejb.taxcal.StateTaxIF_getStateTax_ResponseStruct.class, ns1_myStateTaxIF_getStateTax_ResponseStruct_QNAME, ns1_myStateTaxIF_getStateTax_ResponseStruct_Serializer);
        return typeMappingRegistry;
    }

    /**
     * One object serves both directions: each singleton factory is built on that same instance,
     * and the cast requires the object to also implement Deserializer, otherwise it fails with
     * ClassCastException.
     */
    private static void registerSerializer(TypeMapping typeMapping, java.lang.Class javaType, javax.xml.namespace.QName xmlType, Serializer ser) {
        typeMapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
