package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A sort field paired with a direction. The direction is never null: it defaults to ascending, and
 * setDirection maps null to ascending.
 */
public class Sort implements ISort, IClone, IXMLSerializable {

    private IField sortField = null;
    private SortDirection direction = SortDirection.ascendingOrder;

    /**
     * Create a Sort from another Sort.
     *
     * @param other use this Sort
     */
    public Sort(ISort other) {
        // Requires other to implement IClone, otherwise this throws ClassCastException. A null
        // argument throws NullPointerException. The copy is always deep.
        IClone cloneable = (IClone)other;
        cloneable.copyTo(this, true);
    }

    /**
     * Create a Sort
     */
    public Sort() {

    }

    /**
     * Clones this object and returns the clone.
     * <p>
     * If the deep parameter is true, the clone will be a deep copy,
     * else the clone will be a shallow copy.
     *
     * @param deep make a deep copy
     * @return the cloned object
     */
    public Object clone(boolean deep) {
        // Starts from a fresh Sort with ascending direction and no field. copyTo then overwrites
        // both.
        Sort result = new Sort();
        copyTo(result, deep);
        return result;
    }

    /**
     * Copies this object to the specified target.
     * If the deep parameter is true, the target's fields will point to new copies of this object's fields,
     * else the target's fields will be copies of references to this object's fields.
     *
     * @param target the target to copy to
     * @param deep	make a deep copy, else a shallow copy
     * @throws ClassCastException   if the target does not implement ISort.
     * @throws NullPointerException if target is null.
     */
    public void copyTo(Object target, boolean deep) {
        if (target == null)
            throw new NullPointerException();
        else if (!(target instanceof ISort))
            throw new ClassCastException();

        ISort rhs = (ISort)target;

        // The target's setDirection is called before its field is set. On a Sort target, a null
        // direction would become ascending.
        rhs.setDirection(direction);
        // Only clone the sort field if it's there
        if ((sortField != null) && deep) {
            // A deep copy requires the field to implement IClone. A null field is passed through
            // as null in both deep and shallow copies.
            IClone field = (IClone)sortField;
            rhs.setSortField((IField) field.clone(deep));
        }
        else {
            // A shallow copy, or a missing field, shares the same field reference with the target.
            rhs.setSortField(sortField);
        }
    }

    /**
     * Part of IXMLSerializable.
     *
     * @param tagName	  the tag name.
     * @param xmlAttributes	 the xml attributes in the element.
     * @param context	 the context for XML conversion.
     * @param classIDMap	 a map of class IDs to class names.
     * @param hasUnknowns
     */
    public Object createMember(String tagName, Attributes xmlAttributes, XMLSerializationContext context,
                               Map classIDMap, boolean[] hasUnknowns) {
        // The object is created from the element's attributes whatever the tag is. Only a non-null
        // object under the "SortField" tag is stored, and the created object is returned to the
        // caller either way.
        Object ret = ClassFactory.createObject(xmlAttributes, context, hasUnknowns);
        if ((tagName.equals("SortField")) && (ret != null))
            sortField = (IField) ret;
        return ret;
    }

    /**
     * Part of IXMLSerializable.
     */
    public void endElement(String tagName, Map classIDMap) {
    }

    /**
     * Get the sort direction.
     *
     * @return a SortDirection.
     */
    public SortDirection getDirection() {
        return direction;
    }

    /**
     * Get the IField for this Sort.
     *
     * @return the IField.
     */
    public IField getSortField() {
        return sortField;
    }

    /**
     * Check if this Sort has the same content as the given object.
     *
     * @param parent the object to compare with.
     * @return true if the given object is an ISort with the same content.
     */
    public boolean hasContent(Object parent) {
        // Null and non-ISort objects are treated as different content, not as errors.
        if (parent == null)
            return false;
        else if (!(parent instanceof ISort))
            return false;

        ISort that = (ISort)parent;

        // The comparison of the field, which may be null, is left to CloneUtil.hasContent.
        if (!CloneUtil.hasContent(sortField, that.getSortField()))
            return false;

        // Directions can be compared by reference because SortDirection instances are shared
        // singletons.
        if (direction != that.getDirection())
            return false;

        return true;
    }

    /**
     * Part of IXMLSerializable.
     */
    public void readElement(String name, String val, org.xml.sax.Attributes atts, java.util.Map classIDMap) {
        // The direction text must be a SortDirection name. An unknown name makes from_string throw
        // IndexOutOfBoundsException, and other element names are ignored.
        if (name.equals("Direction"))
            direction = SortDirection.from_string(val);
    }

    /**
     * Part of IXMLSerializable.
     * <p>
     * Called by save() methods to serialize this object.
     * <p>
     * To serialize this object from your program, call a save() method on the reportDocument object.
     */
    public void save(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        ps.writeStartElement("CrystalReports.Sort", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(ps, context);
        ps.writeEndElement("CrystalReports.Sort");
    }

    /**
     * Part of IXMLSerializable.
     * <p>
     * Called by save() methods to serialize this object.
     * <p>
     * To serialize this object from your program, call a save() method on the reportDocument object.
     */
    public void save(XMLWriter ps, String tag, XMLSerializationContext context) throws IOException
    {
        // The nested form writes the caller's tag with version "2" and the same contents as the
        // top-level form.
        ps.writeStartObjectElement(tag, "2", this, context);
        saveContents(ps, context);
        ps.writeEndElement(tag);
    }

    /**
     * Part of IXMLSerializable.
     * <p>
     * Called by save() methods to serialize this object.
     */
    public void saveContents(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        // Requires the field to implement IXMLSerializable, otherwise this throws
        // ClassCastException. The field is written before the direction.
        ps.writeObjectElement((IXMLSerializable) sortField, "SortField", context);
        ps.writeEnumElement("Direction", direction, null);
    }

    /**
     * Set the sort direction; null means ascending order.
     */
    public void setDirection(SortDirection sortDirection) {
        // Null falls back to ascending, so getDirection never returns null.
        if (sortDirection == null)
            direction = SortDirection.ascendingOrder;
        else
            direction = sortDirection;
    }

    /**
     * Set the IField.
     *
     * @param theField use this IField.
     */
    public void setSortField(IField theField) {
        sortField = theField;
    }

    /**
     * Part of IXMLSerializable.
     */
    public void startElement(String name, java.util.Map classIDMap, org.xml.sax.Attributes atts) {
    }

}
