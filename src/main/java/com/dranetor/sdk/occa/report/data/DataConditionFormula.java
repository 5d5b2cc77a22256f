package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Record or group condition formula with text, syntax and null treatment; syntax defaults to
 * Crystal and null treatment to asException.
 */
public class DataConditionFormula implements IDataConditionFormula, IClone, IXMLSerializable {

    private String text;

    private FormulaSyntax syntax;

    private FormulaNullTreatment formulaNullTreatment;

    private final String syntaxKey = "Syntax";

    private final String formulaNullTreatmentKey = "FormulaNullTreatment";

    private final String textKey = "Text";

    /** Creates new a DataConditionFormula from a DataConditionFormula
     */
    public DataConditionFormula(IDataConditionFormula condForm) {
        // Defaults are set before copying so that any field the copy does not write keeps a valid
        // value.
        text = null;
        syntax = FormulaSyntax.crystal;
        formulaNullTreatment = FormulaNullTreatment.asException;
        ((IClone)condForm).copyTo(this, true);
	}

    /** Creates new DataConditionFormula
     * Instantiate as a Crystal syntax formula with no content.
     */
	public DataConditionFormula() {
        text = null;
        syntax = FormulaSyntax.crystal;
        formulaNullTreatment = FormulaNullTreatment.asException;
	}


    /**
     * Clone this into a new object
     * @param deep If the new object is to be deep or just a reference
     * object
     * @return a <code>Object</code> value
     */
    public Object clone(boolean deep) {
        DataConditionFormula retFormula = new DataConditionFormula();
        copyTo(retFormula, deep);
        return retFormula;
	}

    public void copyTo(Object newObject, boolean deep) {
        if(newObject == null)
            throw new NullPointerException();

        if(!(newObject instanceof IDataConditionFormula))
            throw new ClassCastException();

        IDataConditionFormula newConditionFormula = (IDataConditionFormula)newObject;

        newConditionFormula.setText(text);
        newConditionFormula.setSyntax(syntax);
        newConditionFormula.setFormulaNullTreatment(formulaNullTreatment);
    }

    /**
     * Method to provide the callback for the creation of a member class of this
     * object
     */
    public Object createMember(String memberName,
                               Attributes attributes,
                               XMLSerializationContext context,
                               Map map,
                               boolean[] itsLaterFlag) {
        return null;
    }

    /**
      * Method to provide the callback for the termination of a member class of this
      * object
      */
    public void endElement(String memberName, Map map) {
        // no member elements
    }

    public FormulaSyntax getSyntax() {
		return syntax;
	}

	public String getText() {
		return text;
	}

    public FormulaNullTreatment getFormulaNullTreatment() {
		return formulaNullTreatment;
	}

    /** Indicates whether the object has the same contents
     *
     * @param value Object which is tested for equality
     * @return true if text, syntax and null treatment match
     */
    public boolean hasContent(Object value) {
        // Syntax and null treatment are compared through value(), so two instances with the same
        // code are equal even if not the same object. The text comparison is exact.
        if (value == null)
            return false;

        if(!(value instanceof IDataConditionFormula))
            return false;

        IDataConditionFormula condFormula = (IDataConditionFormula)value;

        if(!CloneUtil.equalStrings(text, condFormula.getText()))
            return false;

        if (syntax.value() != condFormula.getSyntax().value())
            return false;

        if (formulaNullTreatment.value() != condFormula.getFormulaNullTreatment().value())
            return false;

        return true;
    }

    /**
     * Method to provide the callback for the initialization with information given
     * by an attribute for the object being constructed
     */
    public void readElement(String memberName,
                            String value,
                            Attributes attributes,
                            Map map) {
        // Unknown member names are ignored.
        if(memberName.equals(syntaxKey))
            this.syntax = FormulaSyntax.from_string(value);
        else if(memberName.equals(formulaNullTreatmentKey))
            this.formulaNullTreatment = FormulaNullTreatment.from_string(value);
        else if(memberName.equals(textKey))
            this.text = value;
    }


    /**
     * Method to provide the callback for the start of a member class of this
     * object
     */
    public void startElement(String memberName, Map map, Attributes attributes) {
        // no member elements
    }


    /**
     * save the Serializable object
     * @param xmlWriter writer to serialize this object to
     * @param context an XMLSerializationContext object
     */
        public void save(XMLWriter xmlWriter, XMLSerializationContext context)
    throws IOException
    {
      // The element name is derived from the runtime class, so a subclass writes under its own
      // name.
      String qualifiedClassName =
            XMLConverter.getXMLFromClassName(this.getClass().getName());
        xmlWriter.writeStartElement(qualifiedClassName,
                                  XMLSerializationHelper.getHeaderAttributes(qualifiedClassName));
      saveContents(xmlWriter, context);
      xmlWriter.writeEndElement(qualifiedClassName);
    }

    public void save(
        XMLWriter xmlWriter,
        String name,
        XMLSerializationContext context)
    throws IOException
    {
        // Object elements of this class carry version "1", unlike the "2" used by the sibling
        // classes.
        xmlWriter.writeStartObjectElement(name, kDataConditionFormulaVersion, this, context);
        saveContents(xmlWriter, context);
        xmlWriter.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
    {
        xmlWriter.writeTextElement(textKey,
                                   this.getText(),
                                   null);
    xmlWriter.writeEnumElement(syntaxKey,
                                   this.syntax,
                                   null);
        xmlWriter.writeEnumElement(formulaNullTreatmentKey,
                                   this.formulaNullTreatment,
                                   null);
    }

    /**
     * Null resets to Crystal syntax instead of throwing, so the field never holds null through
     * this setter.
     */
    public void setSyntax(FormulaSyntax newValue) {
        if (newValue == null)
            this.syntax = FormulaSyntax.crystal;
        else
            this.syntax = newValue;
	}

    public void setText(String newValue) {
		this.text = newValue;
	}

    public void setFormulaNullTreatment(FormulaNullTreatment newValue)
    {
        // Null resets to asException, matching the constructor default.
        if(newValue == null)
            this.formulaNullTreatment = FormulaNullTreatment.asException;
        else
            this.formulaNullTreatment = newValue;
	}

    private static final String kDataConditionFormulaVersion = "1";
}
