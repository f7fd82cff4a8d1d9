/*
 * Stand-in for the ksoap2 library, which no registry here serves: only what Ksoap uses.
 */
package org.ksoap2;

import java.io.IOException;

/** Thrown when the reply's body holds a SOAP Fault; the message is its faultstring. */
public class SoapFault extends IOException
{
	public SoapFault(String faultstring)
	{
		super(faultstring);
	}
}
