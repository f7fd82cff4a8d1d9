/*
 * Stand-in for the version-check server that Ksoap calls (operation Version_Ckeck), which can't be
 * had here. It checks no operator name or password: sign-in is not rebuilt.
 *
 * Run: java stubs/server/versioncheck/VersionCheckServer.java <port> <file name> <latest version>
 * then point the app at it with -Dversion_check_server=http://localhost:<port>/server.php
 */
package versioncheck;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

public class VersionCheckServer
{
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("Version check server on http://localhost:" + server.getAddress().getPort() + "/server.php");
	}

	/**
	 * Answers each Version_Ckeck for fileName by comparing its VERSION with latest; any other file
	 * or request gets a SOAP Fault.
	 */
	public static HttpServer start(int port, final String fileName, final String latest) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			int status = 200;
			String body;
			try
			{
				Element operation = firstElement(DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
						.parse(exchange.getRequestBody()).getElementsByTagNameNS(ENV, "Body").item(0));
				if (operation == null || !"Version_Ckeck".equals(operation.getLocalName()))
					throw new IllegalStateException("Unknown operation");
				if (!fileName.equals(text(operation, "FILE_NAME")))
					throw new IllegalStateException("Unknown file");
				String answer = compare(text(operation, "VERSION"), latest) < 0
						? "A new version (" + latest + ") is available. Please update."
						: "You have the latest version.";
				body = "<ns1:Version_CkeckResponse xmlns:ns1=\"" + operation.getNamespaceURI() + "\"><return>&lt;response&gt;"
						+ answer + "&lt;/response&gt;</return></ns1:Version_CkeckResponse>";
			}
			catch (Exception e)
			{
				status = 500;
				body = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>"
						+ (e instanceof IllegalStateException ? e.getMessage() : "Bad request") + "</faultstring></SOAP-ENV:Fault>";
			}
			byte[] reply = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENV
					+ "\"><SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		return server;
	}

	static Element firstElement(Node parent)
	{
		for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element)
				return (Element) node;
		return null;
	}

	static String text(Element operation, String name)
	{
		NodeList found = operation.getElementsByTagNameNS("*", name);
		return found.getLength() == 0 ? null : found.item(0).getTextContent().trim();
	}

	/** Compares dotted versions part by part as numbers: 1.9 is older than 1.10. */
	static int compare(String version, String latest)
	{
		String[] a = version.split("\\."), b = latest.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++)
		{
			int difference = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
			if (difference != 0)
				return difference;
		}
		return 0;
	}
}
