package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
* Represent a command table: a procedure that holds a command text.
*
* <p>
* @see ICommandTable
* @see Procedure
*
*/
public class CommandTable
extends Procedure
implements ICommandTable, IClone
{
	/**
	 * Starts as empty text, not null, so a fresh table can be deep-copied and saved.
	 */
	private String commandText = "";

    /**
     * Constructs an empty <code>CommandTable</code> object.
     *
     * The <code>copyTo</code> or <code>clone</code> methods can be
     * used to copy the contents of a <code>CommandTable</code>
     * to the newly created <code>CommandTable</code>.
     */
    public CommandTable()
    {
    }

    /**
     * Copy constructor.
     *
     * <p>
     * The copy constructor uses the <code>copyTo</code> method to
     * copy the contents of the new table object.
     *
     * @param d is the table to copy.
     *
     */
    public CommandTable(ICommandTable d)
    {
        IClone ic = (IClone)d;
        // Requires an IClone implementation. The copy is always deep.
        ic.copyTo(this, true);
    }

    /**
     * Returns a clone of itself.
     *
     * @param deep if true then a deep clone is done.
     *
     */
    public Object clone(boolean deep)
    {
        CommandTable newTable = new CommandTable();
        copyTo(newTable, deep);
        return newTable;
    }

    /**
     * Copies the contents of this table to the object passed in as
     * destination. If the object passed in as destination is not an instance
     * of <code>ICommandTable</code> an exception is thrown. This uses the
     * <code>copyTo</code> method of the inherited class and also copies the
     * command text field to the destination object.
     *
     * @param destination is the object that receives the contents.
     * @param deep if true then a deep clone is done.
     *
     * @exception ClassCastException thrown if destination is not an
     * instance of ICommandTable.
     */
    public void copyTo(Object destination, boolean deep)
    {
        // The base fields are copied before the type check, so a destination that passes
        // Procedure's checks but isn't an ICommandTable is already partly filled when
        // ClassCastException is thrown.
        super.copyTo(destination,deep);
        if (!(destination instanceof ICommandTable))
        {
            throw new ClassCastException();
        }
        ICommandTable d = (ICommandTable)destination;
        if (deep)
        {
            // new String(null) throws NullPointerException, so a deep copy needs non-null text.
            // setCommandText and readElement can both store null.
            d.setCommandText(new String(commandText));
        }
        else
        {
            d.setCommandText(commandText);
        }
    }

    /**
     * Implements the IXMLSerializable <code>createMember</code> method.
     *
     * @param elementName is the name of the element to be created.
     * @param attributes are the attributes for the new element.
     * @param context is the XML serialization context.
     * @param containment contains the list of objects serialized.
     * @param implicitAttributes implicit attributes.
     *
     * @return the object created
     */
    public Object createMember(String elementName, Attributes attributes, XMLSerializationContext context, Map containment, boolean [] implicitAttributes)
    {
        // Every child element is handled by Procedure; this class adds none of its own.
        Object retObject = super.createMember(elementName, attributes, context, containment, implicitAttributes);
        return retObject;
    }

    /**
     * Implements the <code>endElement</code> method of IXMLSerializable.
     *
     * <p>
     * No code is required in endElement so nothing is done.
     *
     * @param elementName is the name of the element.
     * @param containment is the list of objects that have been serialized.
     */
    public void endElement(String elementName, Map containment)
    {
    }

    /**
     * Returns the command text for the table.
     *
     * @return the command text for the table.
     */
    public String getCommandText()
    {
        return commandText;
    }

    /**
     * Compare object passed in with itself. If they contain the same
     * values this method returns true.
     *
     * @param o is the object we are comparing to.
     *
     * @return true if the contents are the same.
     */
    public boolean hasContent(Object o)
    {
        if (o == null)
            return false;
        if ( !(o instanceof ICommandTable) )
            return false;
        ICommandTable s = (ICommandTable)o;

        // Procedure's fields must match before the command text is compared;
        // CloneUtil.equalStrings handles null on either side.
        if (!super.hasContent(s))
            return false;
        if (!CloneUtil.equalStrings(this.commandText, s.getCommandText()))
            return false;
        return true;
    }

    /**
     * Implements the IXMLSerializable <code>readElement</code> method.
     *
     * <p>
     * Passes the element to the base class Procedure and sets
     * <code>commandText</code> for the CommandText element.
     *
     * @param elementName is the name of the element to be read.
     * @param content is the content of the element.
     * @param attributes are the attributes of the element.
     * @param containment is the list of objects that have been serialized.
     */
    public void readElement(String elementName, String content, Attributes attributes, Map containment)
    {
        // The base class sees every element first; CommandText is only added on top.
        super.readElement(elementName, content, attributes, containment);
        if (elementName.equals("CommandText"))
        {
            commandText = content;
        }
    }

    /**
     * Serializes itself
     *
     * @param writer is the target to store the XML
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void save(XMLWriter writer,
                     XMLSerializationContext context)
    throws IOException
    {
        writer.writeStartElement("CrystalReports.CommandTable",
                                 XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.CommandTable");
    }

    /**
     * Save the contents of an object as a contained part of an object
     *
     * @param writer is the target to store the XML
     * @param name is the name of the generating tag
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void save(XMLWriter writer, String name,
                     XMLSerializationContext context)
    throws IOException
    {
        writer.writeStartObjectElement(name, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(name);
    }

    /**
     * Saves the object contents
     *
     * @param writer is the target to store the XML
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void saveContents(XMLWriter writer,
                             XMLSerializationContext context)
    throws IOException
    {
        // Procedure's elements are written first, and CommandText comes last.
        super.saveContents(writer,context);
        writer.writeTextElement("CommandText", commandText, null);
    }

    /**
     * Implements the IXMLSerializable <code>startElement</code> method.
     *
     * <p>
     * No action to take place on startElement so nothing is done.
     *
     * @param elementName is the name of the element we are starting.
     * @param containment is the list of objects that have been serialized.
     * @param attributes are the attributes of the element.
     */
    public void startElement(String elementName, Map containment, Attributes attributes)
    {
    }

    /**
     * Sets the command text for the table.
     *
     * @param s is the new command text.
     */
    public void setCommandText(String s)
    {
        commandText = s;
    }
}
