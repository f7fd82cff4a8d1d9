/*
 * Stand-in for the ksoap2 library, which no registry here serves: only what Ksoap uses.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope
{
	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	public void setOutputSoapObject(SoapObject request)
	{
		bodyOut = request;
	}
}
