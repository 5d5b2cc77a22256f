package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLReader;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Saves an object as XML and loads it back, as a caller of the serialization would.
 */
final class RoundTrip
{
    private RoundTrip()
    {
    }

    static Object of(IXMLSerializable source) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = new XMLWriter(out);
        source.save(writer, new XMLSerializationContext());
        writer.flush();
        return new XMLReader().read(new ByteArrayInputStream(out.toByteArray()));
    }
}
