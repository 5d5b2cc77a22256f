/*
 * Collects the settings for rendering a prompting page as HTML: locale, form and element IDs,
 * URLs, submit and cancel methods, title and style sheet, which of the submit, cancel and reset
 * buttons to write and their custom text, the default button, the layout and the HideRClick flag.
 * It also converts these settings to and from XML. The constructor sets the locale and button
 * defaults, and the three buttons are reached through ButtonID-keyed methods that share the write
 * flags and text fields. readElement assigns only the tags that are present, while saveContents
 * writes every field on each save. The locale is stored as a java.util.Locale and crosses the XML
 * as the integer value of a LocaleID.
 */
package com.dranetor.sdk.prompting;

import com.dranetor.client.helper.LocaleID;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class PromptingHTMLRenderOption
        implements IPromptingHTMLRenderOption,
                IXMLSerializable
{
    /**
     * Each tag constant is used once in readElement and once in saveContents, so renaming one
     * changes the XML format in both directions.
     */
    private static final String ROOT_TAG = "PromptingHTMLRenderOption";
    private static final String LOCALE_ID_TAG = "LocaleID";
    private static final String FORM_ID_TAG = "FormID";
    private static final String POSTBACK_URL_TAG = "PostbackURL";
    private static final String RESOURCE_URL_TAG = "ResourceURL";
    private static final String VALUE_ID_TAG = "ValueID";
    private static final String CONTEXT_HANDLE_ID_TAG = "ContextHandleID";
    private static final String CONTEXT_ID_TAG = "ContextID";
    private static final String USER_DATA_ID_TAG = "UserDataID";
    private static final String WRITE_FORM_TAG_TAG = "WriteFormTag";
    private static final String SUBMIT_METHOD_TAG = "SubmitMethod";
    private static final String CANCEL_METHOD_TAG = "CancelMethod";
    private static final String USER_AGENT_TAG = "UserAgent";
    private static final String TITLE_TAG = "Title";
    private static final String STYLE_SHEET_URL_TAG = "StyleSheetURL";
    private static final String WRITE_SUBMIT_TAG = "WriteSubmit";
    private static final String WRITE_CANCEL_TAG = "WriteCancel";
    private static final String WRITE_RESET_TAG = "WriteReset";
    private static final String DEFAULT_BUTTON_ID_TAG = "DefaultButtonID";
    private static final String SUBMIT_TEXT_TAG = "SubmitText";
    private static final String CANCEL_TEXT_TAG = "CancelText";
    private static final String RESET_TEXT_TAG = "ResetText";
    private static final String LAYOUT_TAG = "Layout";
    private static final String HIDE_R_CLICK_TAG = "HideRClick";

    /**
     * Kept as a Locale and converted to or from a LocaleID on every get, set, read and save.
     */
    private Locale locale;
    private String formID;
    private String postbackURL;
    private String resourceURL;
    private String valueID;
    private String contextHandleID;
    private String contextID;
    private String userDataID;
    private boolean writeFormTag;
    private String submitMethod;
    private String cancelMethod;
    private String userAgent;
    private String styleSheetURL;
    private String title;
    /**
     * Which buttons to write. These are reached through getWriteButton and setWriteButton; only
     * writeSubmit also has its own accessors.
     */
    private boolean writeSubmit;
    private boolean writeCancel;
    private boolean writeReset;
    /**
     * Custom button labels, read and written through getCustomButtonText and setCustomButtonText;
     * null means no text was set.
     */
    private String submitText;
    private String cancelText;
    private String resetText;
    /**
     * Both are read and written as enums, through fromString and writeEnumElement.
     */
    private ButtonID defaultButton;
    private Layout layout;
    private boolean hideRClick;

    /**
     * Defaults: the JVM default locale, the form tag written, only the submit button written, no
     * default button, the default layout and HideRClick off. All String fields start null.
     */
    public PromptingHTMLRenderOption()
    {
        this.locale = Locale.getDefault();
        this.writeFormTag = true;
        this.writeSubmit = true;
        this.writeCancel = false;
        this.writeReset = false;
        this.defaultButton = ButtonID.none;
        this.layout = Layout.Default;
        this.hideRClick = false;
    }

    public String getFormat()
    {
        return "html";
    }

    /**
     * Builds a new LocaleID from the stored Locale on each call, so this instance does not keep
     * the returned object.
     */
    public LocaleID getLocaleID()
    {
        return new LocaleID(locale);
    }

    public void setLocaleID(LocaleID localeID)
    {
        // Compared by reference, so only the localeUserDefault instance itself selects the JVM
        // default locale; every other LocaleID goes through toLocale. A null argument reaches
        // toLocale and throws NullPointerException.
        if (localeID == LocaleID.localeUserDefault)
        {
            this.locale = Locale.getDefault();
        }
        else
        {
            this.locale = localeID.toLocale();
        }
    }

    public String getFormID()
    {
        return formID;
    }

    public void setFormID(String formID)
    {
        this.formID = formID;
    }

    public String getPostbackURL()
    {
        return postbackURL;
    }

    public void setPostbackURL(String postbackURL)
    {
        this.postbackURL = postbackURL;
    }

    public String getResourceURL()
    {
        return resourceURL;
    }

    public void setResourceURL(String resourceURL)
    {
        this.resourceURL = resourceURL;
    }

    public String getValueID()
    {
        return valueID;
    }

    public void setValueID(String valueID)
    {
        this.valueID = valueID;
    }

    public String getContextHandleID()
    {
        return contextHandleID;
    }

    public void setContextHandleID(String contextHandleID)
    {
        this.contextHandleID = contextHandleID;
    }

    public String getContextID()
    {
        return contextID;
    }

    public void setContextID(String contextID)
    {
        this.contextID = contextID;
    }

    public String getUserDataID()
    {
        return userDataID;
    }

    public void setUserDataID(String userDataID)
    {
        this.userDataID = userDataID;
    }

    public boolean getWriteFormTag()
    {
        return writeFormTag;
    }

    public void setWriteFormTag(boolean writeFormTag)
    {
        this.writeFormTag = writeFormTag;
    }

    public String getSubmitMethod()
    {
        return submitMethod;
    }

    public void setSubmitMethod(String submitMethod)
    {
        this.submitMethod = submitMethod;
    }

    public String getCancelMethod()
    {
        return cancelMethod;
    }

    public void setCancelMethod(String cancelMethod)
    {
        this.cancelMethod = cancelMethod;
    }

    public String getUserAgent()
    {
        return userAgent;
    }

    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    public String getStyleSheetURL()
    {
        return styleSheetURL;
    }

    public void setStyleSheetURL(String styleSheetURL)
    {
        this.styleSheetURL = styleSheetURL;
    }

    /**
     * Shares the writeSubmit flag with getWriteButton and setWriteButton for ButtonID._submit.
     */
    public boolean getWriteSubmit()
    {
        return writeSubmit;
    }

    public void setWriteSubmit(boolean writeSubmit)
    {
        this.writeSubmit = writeSubmit;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    /**
     * The submit, cancel and reset buttons select their own flags; a null or other button returns
     * false.
     */
    public boolean getWriteButton(ButtonID buttonID)
    {
        if (buttonID != null)
        {
            switch (buttonID.value())
            {

                case ButtonID._submit:
                {
                    return writeSubmit;
                }
                case ButtonID._cancel:
                {
                    return writeCancel;
                }
                case ButtonID._reset:
                {
                    return writeReset;
                }
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Updates the flag chosen by the button ID; a null or unrecognised ID changes nothing. The
     * cancel and reset flags have no dedicated getters or setters outside this pair.
     */
    public void setWriteButton(ButtonID buttonID, boolean value)
    {
        if (buttonID != null)
        {
            switch (buttonID.value())
            {

                case ButtonID._submit:
                {
                    writeSubmit = value;
                    break;
                }
                case ButtonID._cancel:
                {
                    writeCancel = value;
                    break;
                }
                case ButtonID._reset:
                {
                    writeReset = value;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the text stored for submit, cancel or reset. The result is null both for a null or
     * other ID and when no text was set, so a caller cannot tell these cases apart.
     */
    public String getCustomButtonText(ButtonID buttonID)
    {
        if (buttonID != null)
        {
            switch (buttonID.value())
            {

                case ButtonID._submit:
                {
                    return submitText;
                }
                case ButtonID._cancel:
                {
                    return cancelText;
                }
                case ButtonID._reset:
                {
                    return resetText;
                }
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Stores text for submit, cancel or reset, and silently ignores null and other IDs. Passing a
     * null value clears the custom text.
     */
    public void setCustomButtonText(ButtonID buttonID, String value)
    {
        if (buttonID != null)
        {
            switch (buttonID.value())
            {

                case ButtonID._submit:
                {
                    submitText = value;
                    break;
                }
                case ButtonID._cancel:
                {
                    cancelText = value;
                    break;
                }
                case ButtonID._reset:
                {
                    resetText = value;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * May hold ButtonID.none, the constructor default. Setting it does not change which buttons
     * are written.
     */
    public ButtonID getDefaultButton()
    {
        return defaultButton;
    }

    public void setDefaultButton(ButtonID defaultButton)
    {
        this.defaultButton = defaultButton;
    }

    public Layout getLayout()
    {
        return layout;
    }

    public void setLayout(Layout layout)
    {
        this.layout = layout;
    }

    public boolean getHideRClick()
    {
        return hideRClick;
    }

    public void setHideRClick(boolean hideRClick)
    {
        this.hideRClick = hideRClick;
    }


//////////////////////////////////////////////////////////////////////
// Methods for IXMLSerializable

    public void startElement( String tag, Map context, Attributes attributes )
    {
    }

    public Object createMember(String str, Attributes attr, XMLSerializationContext ser, Map map, boolean[] aflag)
    {
        return null;
    }

    public void endElement(String tag, Map context)
    {
    }

    /**
     * Dispatches on the exact tag name and ignores unknown tags. Boolean tags go through
     * XMLConverter.getBooleanValue, enum tags through each enum's fromString, and the locale
     * through an integer.
     */
    public void readElement(String tag, String value, Attributes attributes, Map context)
    {
        if (tag.equals( LOCALE_ID_TAG ))
        {
            // Goes through setLocaleID, so if from_int returns the localeUserDefault instance, the
            // reading side's JVM default locale is used.
            setLocaleID(LocaleID.from_int(XMLConverter.getInt(value)));
        }
        else if (tag.equals(FORM_ID_TAG))
        {
            formID = value;
        }
        else if (tag.equals(POSTBACK_URL_TAG))
        {
            postbackURL = value;
        }
        else if (tag.equals(RESOURCE_URL_TAG))
        {
            resourceURL = value;
        }
        else if (tag.equals(VALUE_ID_TAG))
        {
            valueID = value;
        }
        else if (tag.equals(CONTEXT_HANDLE_ID_TAG))
        {
            contextHandleID = value;
        }
        else if (tag.equals(CONTEXT_ID_TAG))
        {
            contextID = value;
        }
        else if (tag.equals(USER_DATA_ID_TAG))
        {
            userDataID = value;
        }
        else if (tag.equals(WRITE_FORM_TAG_TAG))
        {
            writeFormTag = XMLConverter.getBooleanValue(value);
        }
        else if (tag.equals(SUBMIT_METHOD_TAG))
        {
            submitMethod = value;
        }
        else if (tag.equals(CANCEL_METHOD_TAG))
        {
            cancelMethod = value;
        }
        else if (tag.equals(USER_AGENT_TAG))
        {
            userAgent = value;
        }
        else if (tag.equals(TITLE_TAG ))
        {
            title = value;
        }
        else if (tag.equals(STYLE_SHEET_URL_TAG))
        {
            styleSheetURL = value;
        }
        else if (tag.equals(WRITE_SUBMIT_TAG))
        {
            writeSubmit = XMLConverter.getBooleanValue(value);
        }
        else if (tag.equals(WRITE_CANCEL_TAG))
        {
            writeCancel = XMLConverter.getBooleanValue(value);
        }
        else if (tag.equals(WRITE_RESET_TAG))
        {
            writeReset = XMLConverter.getBooleanValue(value);
        }
        else if (tag.equals(DEFAULT_BUTTON_ID_TAG))
        {
            // Parses the text of the DefaultButtonID element that saveContents writes with
            // writeEnumElement.
            defaultButton = ButtonID.fromString(value);
        }
        else if (tag.equals(SUBMIT_TEXT_TAG))
        {
            submitText = value;
        }
        else if (tag.equals(CANCEL_TEXT_TAG))
        {
            cancelText = value;
        }
        else if (tag.equals(RESET_TEXT_TAG))
        {
            resetText = value;
        }
        else if (tag.equals(LAYOUT_TAG))
        {
            // Parses the text that saveContents writes with writeEnumElement for the Layout tag.
            layout = Layout.fromString(value);
        }
        else if (tag.equals(HIDE_R_CLICK_TAG ))
        {
            hideRClick = XMLConverter.getBooleanValue(value);
        }
    }

    /**
     * Standalone form: a fixed root tag with header attributes derived from the runtime class
     * name.
     */
    public void save(XMLWriter writer, XMLSerializationContext ser) throws IOException
    {
        writer.writeStartElement(ROOT_TAG, XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, ser);
        writer.writeEndElement(ROOT_TAG);
    }

    /**
     * Embedded form: the caller names the element, and writeStartObjectElement receives this
     * object and the context.
     */
    public void save(XMLWriter writer, String elem, XMLSerializationContext ser) throws IOException
    {
            writer.writeStartObjectElement(elem, "2", this, ser);
            saveContents(writer, ser);
            writer.writeEndElement(elem);
    }

    /**
     * All 23 fields are written on every save, in the same order as the tag constants, so fields
     * still holding constructor defaults appear as well.
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext ser) throws IOException
    {
        // The locale is saved as the integer of a new LocaleID built from it, which is the form
        // readElement passes to LocaleID.from_int. A locale chosen through localeUserDefault is
        // therefore saved from the concrete Locale picked at that time.
        writer.writeIntElement(LOCALE_ID_TAG, new LocaleID(locale ).value(), null );
        writer.writeTextElement(FORM_ID_TAG, formID, null);
        writer.writeTextElement(POSTBACK_URL_TAG, postbackURL, null);
        writer.writeTextElement(RESOURCE_URL_TAG, resourceURL, null);
        writer.writeTextElement(VALUE_ID_TAG, valueID, null);
        writer.writeTextElement(CONTEXT_HANDLE_ID_TAG, contextHandleID, null);
        writer.writeTextElement(CONTEXT_ID_TAG, contextID, null);
        writer.writeTextElement(USER_DATA_ID_TAG, userDataID, null);
        writer.writeBooleanElement(WRITE_FORM_TAG_TAG, writeFormTag, null);
        writer.writeTextElement(SUBMIT_METHOD_TAG, submitMethod, null);
        writer.writeTextElement(CANCEL_METHOD_TAG, cancelMethod, null);
        writer.writeTextElement(USER_AGENT_TAG, userAgent, null);
        writer.writeTextElement(TITLE_TAG, title, null );
        writer.writeTextElement(STYLE_SHEET_URL_TAG, styleSheetURL, null);
        writer.writeBooleanElement(WRITE_SUBMIT_TAG, writeSubmit, null);
        writer.writeBooleanElement(WRITE_CANCEL_TAG, writeCancel, null);
        writer.writeBooleanElement(WRITE_RESET_TAG, writeReset, null);
        writer.writeEnumElement(DEFAULT_BUTTON_ID_TAG, defaultButton, null);
        writer.writeTextElement(SUBMIT_TEXT_TAG, submitText, null);
        writer.writeTextElement(CANCEL_TEXT_TAG, cancelText, null);
        writer.writeTextElement(RESET_TEXT_TAG, resetText, null);
        writer.writeEnumElement(LAYOUT_TAG, layout, null);
        writer.writeBooleanElement(HIDE_R_CLICK_TAG, hideRClick, null);
    }

}
