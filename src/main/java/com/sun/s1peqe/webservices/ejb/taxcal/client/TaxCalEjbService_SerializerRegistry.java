/*
 * Builds the type mapping registry for the tax service, starting from the standard registry. Four
 * struct serializers are added to the SOAP 1.1 encoding mapping: the request and response for
 * getStateTax, and the request and response for getFedTax. Each is wrapped in a
 * ReferenceableSerializerImpl for SOAP 1.1 and registered under its Java class and XML type name.
 * The same instance serves as both serializer and deserializer.
 */
package com.sun.s1peqe.webservices.ejb.taxcal.client;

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
	public TaxCalEjbService_SerializerRegistry() {
	}
	
	public TypeMappingRegistry getRegistry() {
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		// Only this SOAP 1.1 encoding mapping receives the registrations below.
		TypeMapping mapping11 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		registry.getTypeMapping("");
		QName name;
		Serializer ser;
		name = new QName("http://tax.org/wsdl", "getStateTaxResponse");
		// Passes false for encodeType and true for isNullable; the type name is the WSDL element
		// name getStateTaxResponse.
		ser = new StateTaxIF_getStateTax_ResponseStruct_2_SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		// Replaces the plain serializer with the SOAP 1.1 wrapper, so the wrapped object is what
		// gets registered.
		ser = new ReferenceableSerializerImpl(false, (CombinedSerializer) ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping11, StateTaxIF_getStateTax_ResponseStruct.class, name, ser);
		
		name = new QName("http://tax.org/wsdl", "getFedTax");
		ser = new FedTaxIF_getFedTax_RequestStruct_2_SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser = new ReferenceableSerializerImpl(false, (CombinedSerializer) ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping11, FedTaxIF_getFedTax_RequestStruct.class, name, ser);
		
		name = new QName("http://tax.org/wsdl", "getStateTax");
		ser = new StateTaxIF_getStateTax_RequestStruct_2_SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser = new ReferenceableSerializerImpl(false, (CombinedSerializer) ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping11, StateTaxIF_getStateTax_RequestStruct.class, name, ser);
		
		name = new QName("http://tax.org/wsdl", "getFedTaxResponse");
		ser = new FedTaxIF_getFedTax_ResponseStruct_2_SOAPSerializer(name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		ser = new ReferenceableSerializerImpl(false, (CombinedSerializer) ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping11, FedTaxIF_getFedTax_ResponseStruct.class, name, ser);
		
		return registry;
	}
	
	private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
		// Both factories hand out the one serializer instance, and the cast relies on that
		// instance also implementing Deserializer.
		tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
	}
}
