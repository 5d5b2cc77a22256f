/*
 * Adapts SAX parser callbacks to an ADOXMLSerializationHelper. Each start and end tag is passed on
 * by its local name alone, without the namespace or qualified name and with a null map, so tag
 * matching further down relies on unprefixed names.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.SAXParserHandler;

final class ADOSAXParserHandler extends SAXParserHandler
{
    // Data members
    private ADOXMLSerializationHelper
        helper =
            null;

    // Constructor
    public ADOSAXParserHandler(ADOXMLSerializationHelper helper)
    {
        this.helper = helper;
    }

    // Methods
    public void endElement(String ns, String localName, String qName)
    throws
        org.xml.sax.SAXException
    {
        this.helper.endElement(localName, null);
    }

    public void startElement(
        String ns,
        String localName,
        String qName,
        org.xml.sax.Attributes attrs)
    throws
        org.xml.sax.SAXException
    {
        this.helper.startElement(localName, null, attrs);
    }
}
