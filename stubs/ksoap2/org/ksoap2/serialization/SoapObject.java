/*
 * Stand-in for the ksoap2 library, which no registry here serves: only what Ksoap uses.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * An element of a SOAP body: its name, its namespace and its child elements as named properties.
 */
public class SoapObject
{
	private final String namespace;
	private final String name;
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value)
	{
		properties.put(name, value);
		return this;
	}

	public String getName()
	{
		return name;
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	/** Writes this element with each property as a child element, all in this namespace. */
	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("n0", namespace);
		writer.startTag(namespace, name);
		for (Map.Entry<String, Object> property : properties.entrySet())
			writer.startTag(namespace, property.getKey()).text(String.valueOf(property.getValue())).endTag(namespace, property.getKey());
		writer.endTag(namespace, name);
	}

	/** Reads the element the parser stands on, taking the text of each child element as a property. */
	public static SoapObject read(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
		while (parser.nextTag() == XmlPullParser.START_TAG)
			object.addProperty(parser.getName(), parser.nextText());
		return object;
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder(name).append('{');
		for (Map.Entry<String, Object> property : properties.entrySet())
			text.append(property.getKey()).append('=').append(property.getValue()).append("; ");
		return text.append('}').toString();
	}
}
