package com.dranetor.client.helper;

import static org.junit.Assert.*;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

public class ClientHelperTest
{
    @Test
    public void passwordsRoundTrip()
    {
        assertNull(PasswordEncryptHelper.encryptPassword(null));
        assertNull(PasswordEncryptHelper.decryptPassword(null));
        // The empty string and a value longer than 32 characters must also come back unchanged.
        for (String password : new String[] {"", "a", "pass word 123!", "longer-password-with-more-than-thirty-two-chars"})
        {
            String encrypted = PasswordEncryptHelper.encryptPassword(password);
            assertEquals(password, PasswordEncryptHelper.decryptPassword(encrypted));
        }
        // Encryption must change the text, not pass it through.
        assertNotEquals("secret", PasswordEncryptHelper.encryptPassword("secret"));
    }

    @Test
    public void urisParseAndBuild()
    {
        // Schema comes before the first colon, protocol before ://, fragment after #; quoted query
        // values lose their quotes, and a key without = reads as an empty string.
        URI uri = new URI("rassdk:file://c:/reports/a.rpt#frag?user=\"bob\"&flag");
        assertEquals("rassdk", uri.getSchema());
        assertEquals("file", uri.getProtocal());
        assertEquals("c:/reports/a.rpt", uri.getServer());
        assertEquals("frag", uri.getFragment());
        assertEquals("bob", uri.getValue("user"));
        assertEquals("", uri.getValue("flag"));

        // RasURI stores the two flags as Booleans; reading them as text must still work.
        RasURI ras = new RasURI("ras://server?isremotedoc=yes&openreadonly=maybe");
        assertEquals(Boolean.TRUE, ras.getAVList().get("isremotedoc"));
        assertEquals("true", ras.getValue("isremotedoc"));
        // An unrecognised flag value such as maybe reads back as null.
        assertNull(ras.getValue("openreadonly"));
    }

    @Test
    public void propertyBagFromObjectFlagsRemoteDocuments()
    {
        PropertyBag local = InternalPropertyBagHelper.fromObject("RASSDK://c:/a.rpt");
        assertEquals(Boolean.FALSE, local.get(InternalPropertyBagHelper.DOCUMENT_IS_REMOTE));
        PropertyBag bag = new PropertyBag();
        bag.put(InternalPropertyBagHelper.DOCUMENT_PATH, "file://x.rpt");
        assertSame(bag, InternalPropertyBagHelper.fromObject(bag));
        assertEquals(Boolean.TRUE, bag.get(InternalPropertyBagHelper.DOCUMENT_IS_REMOTE));
        try
        {
            InternalPropertyBagHelper.fromObject(Integer.valueOf(1));
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        // Only recognised text converts; "2" gives null, not false.
        assertNull(InternalPropertyBagHelper.getBooleanFromString("2"));
    }

    @Test
    public void localisedStringsAndLocaleIds()
    {
        assertEquals("Group Name", SDKResourceManager.getString("Str_GroupName", Locale.ENGLISH));
        // A null locale still resolves the key.
        assertEquals("True", SDKResourceManager.getString("Str_True", null));
        try
        {
            SDKResourceManager.getString("NoSuchKey", Locale.ENGLISH);
            fail();
        }
        catch (MissingResourceException expected)
        {
        }
        assertEquals(Locale.JAPAN, LocaleID.from_int(new LocaleID(Locale.JAPAN).value()).toLocale());
        assertEquals(Locale.FRENCH, LocaleID.from_int(new LocaleID(Locale.FRENCH).value()).toLocale());
        // A LocaleID made from null maps back to the JVM default locale.
        assertEquals(Locale.getDefault(), LocaleID.from_int(new LocaleID(null).value()).toLocale());
    }
}
