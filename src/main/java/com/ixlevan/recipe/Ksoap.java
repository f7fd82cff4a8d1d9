/*
 * Makes one blocking SOAP 1.1 version-check call in its constructor, sending six string
 * parameters. It keeps either the text of the reply's response element or an error message for
 * getXMLData. The server address comes from a system property with a built-in default and serves
 * as both request namespace and endpoint.
 */
package com.ixlevan.recipe;

import java.io.InputStream;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Ksoap 
{
	 private SoapObject so ;
	 private SoapSerializationEnvelope envelope;
	 private HttpTransportSE androidHttpTransport ;
	 
	 private String data = "";
	 private InputStream stream =null;
	 private final String SERVER_ADDRESS = System.getProperty("version_check_server", "https://www.apps.vendor.example/apps/Mobile_App_Version_Check/server.php");
	 private int Time_Out = 60000; 
	 
	
	public Ksoap(String oper_name , String password , String mobile_cate , String file_name , String version , String type)
	{
		try 
		{
			SoapObject request = new SoapObject(SERVER_ADDRESS,"Version_Ckeck");
			
	    	 request.addProperty("OPER_NAME", oper_name);
	         request.addProperty("OPER_PASSWORD", password);
	         request.addProperty("MOBILE_CATE", mobile_cate);
	         request.addProperty("FILE_NAME", file_name);
	         request.addProperty("VERSION" , version);
	         request.addProperty("TYPE" , type);

	         envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	         
	         envelope.setOutputSoapObject(request);
	         
	         // Time_Out is in milliseconds, so the call waits up to 60 seconds.
	         androidHttpTransport = new HttpTransportSE(SERVER_ADDRESS,Time_Out);

	   		 androidHttpTransport.call("http://www.apps.vendor.example/apps/Mobile_App_Version_Check/#Version_Ckeck", envelope);
	         
	         so =  (SoapObject)envelope.bodyIn;
	         data = so.toString();
	         // Takes the text between the response tags, then drops the 10-character opening tag:
	         // for ...<response>OK</response>... the result is OK. If either tag is missing,
	         // indexOf gives -1, substring throws, and the generic handler below sets the
	         // connection message.
	         data = data.substring(data.indexOf("<response>"), data.indexOf("</response>"));
	         data = data.substring(10,data.length());
		}
		catch (SoapFault e) 
		{
			data = "Service Not Available!";
			e.printStackTrace();
		} catch(Exception ee) {
			data = "Service Not Available! Check your internet connection.";
			ee.printStackTrace();
		}
		
	}
	
	public String getXMLData() 
	{
		return data;
	}
}
