/*
 * A list that holds only String elements, with case-insensitive content comparison and XML reading
 * and writing. The two add overrides enforce the element type, and the inherited addElement and
 * insertElementAt route through them too. On save, each entry becomes a Name text element, and
 * readElement turns each Name element read back into an entry, so saving and reading form a round
 * trip.
 */
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Strings extends ReportSDKVector implements IXMLSerializable, IStrings {
    public Strings() {
    }

    public Strings(Strings copyFrom) {
        copyFrom.copyTo(this, true);
    }

    @Override
    public void copyTo(Object objectOut, boolean copyDeep) {
        if (objectOut == null) {
            throw new NullPointerException();
        }
        if (!(objectOut instanceof IStrings)) {
            throw new ClassCastException();
        }
        IStrings stringsOut = (IStrings) objectOut;
        // Empties the target from its last index down, then appends each string; strings are
        // shared, not cloned, whatever copyDeep says.
        int i = stringsOut.size();
        while (true) {
            i--;
            if (i >= 0) {
                stringsOut.remove(i);
            } else {
                int j = size();
                for (int i2 = 0; i2 < j; i2++) {
                    stringsOut.add(get(i2));
                }
                return;
            }
        }
    }

    @Override
    public boolean equalsIgnoreCase(IStrings rhs) {
        if (rhs == null) {
            return false;
        }
        int count = size();
        if (count != rhs.size()) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Compares position by position, so order matters: ["A","b"] matches ["a","B"] but not
            // ["b","a"].
            if (!getString(i).equalsIgnoreCase(rhs.getString(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getString(int index) {
        return (String) get(index);
    }

    @Override
    public boolean hasContent(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IStrings)) {
            return false;
        }
        // Content equality here ignores case, unlike the element-wise check in the base class.
        return equalsIgnoreCase((IStrings) obj);
    }

    @Override
    public String[] toStringArray() {
        int i = size();
        // An empty list yields null, not a zero-length array, so callers must check for null.
        if (i == 0) {
            return null;
        }
        String[] string = new String[i];
        for (int j = 0; j < i; j++) {
            string[j] = getString(j);
        }
        return string;
    }

    public void readElement(String name, String value, Attributes atts, Map partialObjects) {
        // Only Name elements add an entry; any other element name is ignored.
        if (name.equals("Name")) {
            add(new String(value));
        }
    }

    public void startElement(String name, Map partialObjects, Attributes atts) {
    }

    public Object createMember(String name, Attributes atts, XMLSerializationContext context, Map partialObjects, boolean[] retCreateNewPass) {
        return null;
    }

    public void endElement(String name, Map partialObjects) {
    }

    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
        // Writes a Strings wrapper carrying header attributes derived from the runtime class name,
        // then the entries.
        writer.writeStartElement("Strings", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, context);
        writer.writeEndElement("Strings");
    }

    public void save(XMLWriter writer, String fieldName, XMLSerializationContext context) throws IOException {
        // Used when the list is saved as a field of another object: the element is named after the
        // field instead of Strings.
        writer.writeStartObjectElement(fieldName, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(fieldName);
    }

    public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
        int i = size();
        for (int j = 0; j < i; j++) {
            writer.writeTextElement("Name", getString(j), null);
        }
    }

    @Override
    public boolean add(Object o) {
        // Both add overrides keep the list string-only: null raises NullPointerException and any
        // other type raises ClassCastException, before anything is stored.
        if (o == null) {
            throw new NullPointerException();
        }
        if (!(o instanceof String)) {
            throw new ClassCastException();
        }
        return super.add(o);
    }

    @Override
    public void add(int index, Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        if (!(o instanceof String)) {
            throw new ClassCastException();
        }
        super.add(index, o);
    }
}
