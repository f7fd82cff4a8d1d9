/*
 * Stand-in for the ksoap2 library, which no registry here serves: only what Ksoap uses.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import android.util.Xml;

/**
 * Posts a SOAP 1.1 envelope over HTTP and reads the reply's body back into the envelope.
 */
public class HttpTransportSE
{
	private final String url;
	private final int timeout;

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		XmlSerializer writer = Xml.newSerializer();
		writer.setOutput(request, "UTF-8");
		writer.startDocument("UTF-8", null);
		writer.setPrefix("v", SoapEnvelope.ENV);
		writer.startTag(SoapEnvelope.ENV, "Envelope").startTag(SoapEnvelope.ENV, "Body");
		((SoapObject) envelope.bodyOut).write(writer);
		writer.endTag(SoapEnvelope.ENV, "Body").endTag(SoapEnvelope.ENV, "Envelope");
		writer.endDocument();

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		try
		{
			OutputStream out = connection.getOutputStream();
			out.write(request.toByteArray());
			out.close();
			// A SOAP 1.1 fault comes with status 500, its envelope in the error stream.
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (in == null)
				throw new IOException("HTTP " + connection.getResponseCode());
			XmlPullParser parser = Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(in, null);
			int type;
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT)
				if (type == XmlPullParser.START_TAG && "Body".equals(parser.getName()) && SoapEnvelope.ENV.equals(parser.getNamespace()))
					break;
			if (type == XmlPullParser.END_DOCUMENT)
				throw new XmlPullParserException("No SOAP body in the reply");
			parser.nextTag();
			// Each child of the reply's first body element becomes a plain String property here,
			// and a child that holds elements of its own makes nextText throw. ksoap2 instead
			// builds SoapPrimitive values and nested SoapObjects.
			SoapObject body = SoapObject.read(parser);
			if ("Fault".equals(body.getName()))
				throw new SoapFault(String.valueOf(body.getProperty("faultstring")));
			envelope.bodyIn = body;
		}
		finally
		{
			connection.disconnect();
		}
	}
}
