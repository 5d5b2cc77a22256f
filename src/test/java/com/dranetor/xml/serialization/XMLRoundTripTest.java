/*
 * Checks that objects written to XML text by XMLRoundTrip and read back keep their content. Each
 * test builds its own objects, serializes them, parses the text and compares the result with
 * hasContent or value-by-value asserts. The last test expects an IOException, not an object, for
 * an unmapped type name or a DOCTYPE declaration.
 */
package com.dranetor.xml.serialization;

import static org.junit.Assert.*;

import com.dranetor.client.helper.SecurityContext;
import com.dranetor.sdk.occa.report.lib.ByteArray;
import com.dranetor.sdk.occa.report.lib.IByteArray;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.sdk.occa.report.lib.Strings;

import java.io.IOException;
import java.util.Locale;

import org.junit.Test;

public class XMLRoundTripTest
{
    @Test
    public void securityContextSavesWithEncryptedPasswordAndLoadsBack() throws IOException
    {
        SecurityContext ctx = new SecurityContext();
        // The user name holds &, < and >, so the write must escape them for the read to return the
        // same text.
        ctx.setUserName("guest & <friend>");
        ctx.setPassword("s3cret");
        ctx.setServerName("server1");
        ctx.setLocale(Locale.GERMANY);
        ctx.addUserGroup(7);
        ctx.addUserGroup(9);
        String xml = XMLRoundTrip.write(ctx);
        // The plain password must not appear anywhere in the written XML, yet the read below must
        // return it unchanged.
        assertFalse(xml.contains("s3cret"));
        SecurityContext loaded = (SecurityContext) XMLRoundTrip.read(xml);
        assertTrue(loaded.hasContent(ctx));
        assertEquals("s3cret", loaded.getPassword());
        assertEquals(Locale.GERMANY, loaded.getLocale());
        assertEquals(2, loaded.getUserGroupCount());
        // Changing one field after loading shows that hasContent compares the server name and does
        // not match on type alone.
        loaded.setServerName("server2");
        assertFalse(loaded.hasContent(ctx));
    }

    @Test
    public void stringsAndPropertyBagWithNestedValuesLoadBack() throws IOException
    {
        Strings names = new Strings();
        // A quote and an empty entry test text that needs escaping and a value with no characters.
        names.add("a\"b");
        names.add("");
        assertTrue(names.hasContent(XMLRoundTrip.copy(names)));

        PropertyBag inner = new PropertyBag();
        inner.put("Port", Integer.valueOf(1521));
        PropertyBag bag = new PropertyBag();
        bag.put("Server", "db");
        bag.putBooleanValue("Trusted", true);
        bag.put("Ratio", Double.valueOf(0.5));
        bag.put("Logon", inner);
        bag.put("Template", new ByteArray(new byte[] {1, 2, 3}));
        PropertyBag loaded = (PropertyBag) XMLRoundTrip.copy(bag);
        // A flag stored through putBooleanValue must load as a Boolean, and the nested bag's port
        // must stay an Integer.
        assertEquals(Boolean.TRUE, loaded.get("Trusted"));
        assertEquals(Integer.valueOf(1521), ((PropertyBag) loaded.get("Logon")).get("Port"));
        assertArrayEquals(new byte[] {1, 2, 3}, ((IByteArray) loaded.get("Template")).getBytes());
        assertEquals(bag.get("Template").toString(), loaded.get("Template").toString());
    }

    @Test
    public void unknownOrMissingTypeOrADoctypeGivesNoObject() throws IOException
    {
        assertNull(XMLConverter.getClassNameFromXML("NoSuchType"));
        // Mapping the class name to its XML name and back must give the same class name.
        assertEquals(Strings.class.getName(), XMLConverter.getClassNameFromXML(XMLConverter.getXMLFromClassName(Strings.class.getName())));
        try
        {
            XMLRoundTrip.read("<Root xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"NoSuchType\"/>");
            fail();
        }
        catch (IOException expected)
        {
        }
        try
        {
            // The DOCTYPE is spliced in right after the closing "?>" of the XML declaration.
            XMLRoundTrip.read(XMLRoundTrip.write(new Strings()).replace("?>", "?><!DOCTYPE Strings []>"));
            fail();
        }
        catch (IOException expected)
        {
        }
    }
}
