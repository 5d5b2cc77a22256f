/*
 * Checks the HTML render options for prompting, starting with the defaults: the form tag is
 * written, only the submit button is shown, there is no default button and the layout is the
 * default one. Buttons can be turned on or off and given custom text. An XML round trip must keep
 * the locale, form ID, title, button settings, default button and right-click flag. The setters
 * ignore the none button and null, and the user-default locale resolves to the JVM default.
 */
package com.dranetor.sdk.prompting;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.*;

import com.dranetor.client.helper.LocaleID;

import java.util.Locale;

import org.junit.Test;

public class PromptingHTMLRenderOptionTest
{
    @Test
    public void defaultsButtonsAndRoundTrip() throws Exception
    {
        PromptingHTMLRenderOption opt = new PromptingHTMLRenderOption();
        assertEquals("html", opt.getFormat());
        assertTrue(opt.getWriteFormTag());
        assertTrue(opt.getWriteButton(ButtonID.submit));
        assertFalse(opt.getWriteButton(ButtonID.cancel));
        assertFalse(opt.getWriteButton(ButtonID.reset));
        assertSame(ButtonID.none, opt.getDefaultButton());
        assertSame(Layout.Default, opt.getLayout());

        opt.setLocaleID(new LocaleID(Locale.FRANCE));
        opt.setFormID("form1");
        opt.setTitle("Pick a region");
        opt.setWriteButton(ButtonID.cancel, true);
        // Submit starts on, so this turns it off while cancel is turned on.
        opt.setWriteButton(ButtonID.submit, false);
        opt.setCustomButtonText(ButtonID.reset, "Start over");
        opt.setDefaultButton(ButtonID.cancel);
        opt.setHideRClick(true);
        assertTrue(opt.getWriteButton(ButtonID.cancel));
        assertEquals("Start over", opt.getCustomButtonText(ButtonID.reset));

        PromptingHTMLRenderOption back = (PromptingHTMLRenderOption) XMLRoundTrip.copy(opt);
        assertEquals(Locale.FRANCE, back.getLocaleID().toLocale());
        assertEquals("form1", back.getFormID());
        assertEquals("Pick a region", back.getTitle());
        // A postback URL that was never set comes back null.
        assertNull(back.getPostbackURL());
        assertFalse(back.getWriteButton(ButtonID.submit));
        assertTrue(back.getWriteButton(ButtonID.cancel));
        assertFalse(back.getWriteButton(ButtonID.reset));
        assertEquals("Start over", back.getCustomButtonText(ButtonID.reset));
        // Only buttons given custom text have it, so submit reads null.
        assertNull(back.getCustomButtonText(ButtonID.submit));
        assertSame(ButtonID.cancel, back.getDefaultButton());
        assertSame(Layout.Default, back.getLayout());
        assertTrue(back.getHideRClick());
    }

    @Test
    public void noneAndNullButtonsAreIgnored()
    {
        PromptingHTMLRenderOption opt = new PromptingHTMLRenderOption();
        opt.setWriteButton(ButtonID.none, true);
        // Passing none or null is ignored rather than throwing, and leaves the submit default
        // untouched.
        opt.setWriteButton(null, false);
        opt.setCustomButtonText(ButtonID.none, "x");
        assertFalse(opt.getWriteButton(ButtonID.none));
        assertFalse(opt.getWriteButton(null));
        assertNull(opt.getCustomButtonText(ButtonID.none));
        assertTrue(opt.getWriteButton(ButtonID.submit));
    }

    @Test
    public void userDefaultLocaleResolvesToJvmDefault()
    {
        // The JVM default locale is global, so it is saved and restored in finally to keep other
        // tests unaffected.
        Locale saved = Locale.getDefault();
        try
        {
            Locale.setDefault(Locale.GERMANY);
            PromptingHTMLRenderOption opt = new PromptingHTMLRenderOption();
            opt.setLocaleID(new LocaleID(Locale.JAPAN));
            // Setting the user-default locale replaces Japan, and reading it back gives the JVM
            // default set just above, Germany.
            opt.setLocaleID(LocaleID.localeUserDefault);
            assertEquals(Locale.GERMANY, opt.getLocaleID().toLocale());
        }
        finally
        {
            Locale.setDefault(saved);
        }
    }
}
