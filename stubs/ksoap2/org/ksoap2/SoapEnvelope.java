/*
 * Stand-in for the ksoap2 library, which no registry here serves: only what Ksoap uses.
 */
package org.ksoap2;

/**
 * A SOAP envelope: the request's body goes out in bodyOut, the reply's body comes back in bodyIn.
 */
public class SoapEnvelope
{
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public Object bodyIn;
	public Object bodyOut;

	public SoapEnvelope(int version)
	{
	}
}
