/*
 * Holds the report state sent with a request: database connection infos, parameter fields and
 * three selection formula strings. The copy constructor and copyTo give the target either its own
 * copies of the two collections or shared references, and hasContent compares all five values. For
 * XML, save writes a wrapping element and saveContents writes the members, while createMember and
 * readElement fill the same fields back from child elements by name, so the element name constants
 * tie writing and reading together.
 */
package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.data.ConnectionInfos;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Implements IClone for copying and comparison, and IXMLSerializable for writing and reading
 * itself as XML.
 */
public class ReportStateInfo
        implements
          IReportStateInfo,
          IClone,
          IXMLSerializable
{
    ////////////////
    // Members
    ////////////////
    private ConnectionInfos databaseLogOnInfos = null;
    private String selectionFormula = null;
    private Fields parameterFields = null;
    private String viewTimeSelectionFormula = null;
    private String groupSelectionFormula = null;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public ReportStateInfo()
    {
    }

    /**
     * Public Constructor.
     * 
     * @param IReportStateInfo
     *            c &nbsp;<br/>
     *            <br/>
     */
    public ReportStateInfo(IReportStateInfo c)
    {
        super();

        // A null source leaves every field null, the same as the no-argument constructor.
        if (c != null)
        {
            if (c.getSelectionFormula() != null)
                selectionFormula = new String(c.getSelectionFormula());

            if (c.getViewTimeSelectionFormula() != null)
                viewTimeSelectionFormula = new String(c
                        .getViewTimeSelectionFormula());

            if (c.getGroupSelectionFormula() != null)
                groupSelectionFormula = new String(c.getGroupSelectionFormula());

            // Both collections are deep cloned through ReportSDKVector, so the source's
            // collections must be ReportSDKVector instances or the cast throws ClassCastException.
            if (c.getParameterFields() != null)
                parameterFields = (Fields) ((ReportSDKVector) c
                        .getParameterFields()).clone(true);

            if (c.getDatabaseLogOnInfos() != null)
                databaseLogOnInfos = (ConnectionInfos) ((ReportSDKVector) c
                        .getDatabaseLogOnInfos()).clone(true);
        }
    }

    /**
     * Builds an empty instance and lets copyTo fill it, so clone and copyTo stay in step when
     * fields are added.
     */
    public Object clone(boolean arg)
    {
        ReportStateInfo v = new ReportStateInfo();
        copyTo(v, arg);
        return v;
    }

    /**
     * The flag chooses deep or shallow copying of the two collections; the formula strings are
     * always passed by reference, which is enough because Java strings cannot change.
     */
    public void copyTo(Object c, boolean arg)
    {
        if (c == null)
            throw new NullPointerException();

        // Unlike hasContent, a null or wrongly typed target is an error here rather than a false
        // result.
        if (!(c instanceof IReportStateInfo))
            throw new ClassCastException();

        IReportStateInfo v = (IReportStateInfo) c;

        // A null collection is passed on as null in both modes, since the clone branch runs only
        // for a non-null value.
        if (databaseLogOnInfos != null && arg)
            v.setDatabaseLogOnInfos((ConnectionInfos) ((ReportSDKVector) databaseLogOnInfos)
                    .clone(arg));
        else
            v.setDatabaseLogOnInfos(databaseLogOnInfos);

        if (parameterFields != null && arg)
            v.setParameterFields((Fields) ((ReportSDKVector) parameterFields)
                    .clone(arg));
        else
            v.setParameterFields(parameterFields);

        v.setSelectionFormula(selectionFormula);

        v.setViewTimeSelectionFormula(viewTimeSelectionFormula);

        v.setGroupSelectionFormula(groupSelectionFormula);
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made by the caller alter this
     * state.
     */
    public ConnectionInfos getDatabaseLogOnInfos()
    {
        return databaseLogOnInfos;
    }

    public Fields getParameterFields()
    {
        return parameterFields;
    }

    public String getSelectionFormula()
    {
        return selectionFormula;
    }

    public String getViewTimeSelectionFormula()
    {
        return viewTimeSelectionFormula;
    }

    public String getGroupSelectionFormula()
    {
        return groupSelectionFormula;
    }

    /**
     * Returns false as soon as any value differs, checking the collections first and then the
     * formulas.
     */
    public boolean hasContent(Object c)
    {
        if (c == null)
            return false;

        if (!(c instanceof IReportStateInfo))
            return false;

        IReportStateInfo v = (IReportStateInfo) c;

        if (!CloneUtil.hasContent(databaseLogOnInfos, v.getDatabaseLogOnInfos()))
            return false;

        if (!CloneUtil.hasContent(parameterFields, v.getParameterFields()))
            return false;

        // Formulas are compared ignoring case, so "{a} = 1" and "{A} = 1" count as the same
        // content.
        if (!CloneUtil
                .equalStringsIgnoreCase(selectionFormula, v.getSelectionFormula()))
            return false;

        if (!CloneUtil.equalStringsIgnoreCase(viewTimeSelectionFormula, v
                .getViewTimeSelectionFormula()))
            return false;

        if (!CloneUtil.equalStringsIgnoreCase(groupSelectionFormula, v
                .getGroupSelectionFormula()))
            return false;

        return true;
    }

    /**
     * 
     * @param ConnectionInfos
     *            arg &nbsp;<br/>
     *            <br/>
     */
    public void setDatabaseLogOnInfos(ConnectionInfos arg)
    {
        databaseLogOnInfos = arg;
    }

    /**
     * 
     * @param Fields
     *            arg &nbsp;<br/>
     *            <br/>
     */
    public void setParameterFields(Fields arg)
    {
        parameterFields = arg;
    }

    /**
     * 
     * @param String
     *            arg &nbsp;<br/>
     *            <br/>
     */
    public void setSelectionFormula(String arg)
    {
        selectionFormula = arg;
    }

    /**
     * 
     * @param String
     *            arg &nbsp;<br/>
     *            <br/>
     */
    public void setViewTimeSelectionFormula(String arg)
    {
        viewTimeSelectionFormula = arg;
    }

    /**
     * @param String
     *            arg &nbsp;<br/>
     *            <br/>
     */
    public void setGroupSelectionFormula(String arg)
    {
        groupSelectionFormula = arg;
    }

    /* For serialization */

    /**
     * Element name as defined to be used with IXMLSerialization interface.
     */
    private static final String ELEMENT_NAME = "CrystalReports.ReportStateInfo";
    /**
     * These names are shared by saveContents on the writing side and by createMember and
     * readElement on the reading side; renaming one changes the XML format in both directions.
     */
    private static final String CONNECTION_INFOS = "ConnectionInfos";
    private static final String SELECTION_FORMULA = "SelectionFormula";
    private static final String PARAMETER_FIELDS = "ParameterFields";
    private static final String VIEW_TIME_SELECTION_FORMULA = "ViewTimeSelectionFormula";
    private static final String GROUP_SELECTION_FORMULA = "GroupSelectionFormula";

    /**
     * Method associated with IXMLSerialization interface
     */
    public void startElement(
            String elementName,
            Map map,
            org.xml.sax.Attributes attributes)
    {
    }

    /**
     * Method associated with IXMLSerialization interface
     * 
     * @param writer
     * @param context
     * @exception java.io.IOException
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
            throws IOException
    {
        // Collections go out as object elements and formulas as text elements; parameter fields
        // are written before connection infos.
        writer.writeObjectElement(parameterFields, PARAMETER_FIELDS, context);
        writer.writeObjectElement(databaseLogOnInfos, CONNECTION_INFOS, context);
        writer.writeTextElement(SELECTION_FORMULA, selectionFormula, null);
        writer.writeTextElement(VIEW_TIME_SELECTION_FORMULA,
                viewTimeSelectionFormula, null);
        writer.writeTextElement(GROUP_SELECTION_FORMULA, groupSelectionFormula,
                null);
    }

    /**
     * Method associated with IXMLSerialization interface
     */
    public Object createMember(
            String elementName,
            Attributes attributes,
            XMLSerializationContext context,
            Map map,
            boolean[] flags)
    {
        // Every child object is created from its attributes, but only the connection infos and
        // parameter fields elements are kept; any other name is returned to the caller without
        // being stored here.
        Object ret = ClassFactory.createObject(attributes, context, flags);
        if (elementName.equals(CONNECTION_INFOS))
        {
            databaseLogOnInfos = (ConnectionInfos) ret;
        }
        else if (elementName.equals(PARAMETER_FIELDS))
        {
            parameterFields = (Fields) ret;
        }
        return ret;
    }

    /**
     * Method associated with IXMLSerialization interface
     */
    public void readElement(String elementName, String value, Attributes attributes, Map map)
    {
        // Element names other than the three formula names are ignored, leaving the fields as they
        // were.
        if (elementName.equals(SELECTION_FORMULA))
        {
            selectionFormula = value;
        }
        else if (elementName.equals(VIEW_TIME_SELECTION_FORMULA))
        {
            viewTimeSelectionFormula = value;
        }
        else if (elementName.equals(GROUP_SELECTION_FORMULA))
        {
            groupSelectionFormula = value;
        }
    }

    /**
     * Method associated with IXMLSerialization interface
     */
    public void endElement(String elementName, Map map)
    {
    }

    /**
     * Method associated with IXMLSerialization interface
     * 
     * @param writer
     * @param context
     * @exception java.io.IOException
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
            throws IOException
    {
        // Wraps the contents in the fixed element name, with header attributes built from this
        // class's XML name.
        writer.writeStartElement(ELEMENT_NAME, XMLSerializationHelper
                .getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass()
                        .getName())));
        // saveContents is shared by both save overloads, so the member layout is the same
        // whichever wrapper is used.
        saveContents(writer, context);
        writer.writeEndElement(ELEMENT_NAME);
    }

    /**
     * Method associated with IXMLSerialization interface
     * 
     * @param writer
     * @param fieldName
     * @param context
     * @see com.dranetor.xml.serialization.IXMLSerializable#save(XMLWriter, String, XMLSerializationContext)
     * @exception java.io.IOException
     */
    public void save(
            XMLWriter writer,
            String fieldName,
            XMLSerializationContext context)
            throws IOException
    {
        // Used when the state is a member of another object: the caller's field name names the
        // element instead of ELEMENT_NAME, and the closing tag uses the same name.
        writer.writeStartObjectElement(fieldName, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(fieldName);
    }
}
