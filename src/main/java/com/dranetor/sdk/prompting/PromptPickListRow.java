/*
 * Stores one pick-list row as an ordered list of string cells and moves it between that list,
 * typed IValues collections and XML. fromValues and SetValue accept only null or discrete values
 * and store their strings; toValues and GetValue wrap each string back into a new DiscreteValue.
 * When reading XML, startElement on the Values tag discards the current cells and each following
 * Value element appends one. Cell order therefore follows document order, which is the order
 * saveContents writes.
 */
package com.dranetor.sdk.prompting;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.xml.sax.Attributes;

public class PromptPickListRow implements IPromptPickListRow, IXMLSerializable
{
        static final String VALUES_TAG = "Values";
        static final String VALUE_TAG = "Value";

        /**
         * Cells as strings, indexed by column position; a null entry stands for an empty cell.
         * Indexes outside the list throw IndexOutOfBoundsException from ArrayList.
         */
        private ArrayList columns = new ArrayList();

        public int getColumnCount()
        {
                return columns.size();
        }

        /**
         * Replaces every cell. For example, count 3 gives three null cells and count 0 gives an
         * empty row; earlier values are discarded either way.
         */
        public void setColumnCount( int count )
        {
                columns = null;
                columns = new ArrayList( count );
                for (int i = 0; i < count; ++i)
                        columns.add( null );
        }

        public void addColumn( String value )
        {
                columns.add( value );
        }

        public void insertColumn( int index, String value )
        {
                columns.add( index, value );
        }

        public void removeColumn( int index )
        {
                columns.remove( index );
        }

        public String getValue( int columnIndex )
        {
                return (String) columns.get( columnIndex );
        }

        public void setValue( int columnIndex, String value )
        {
                columns.set( columnIndex, value );
        }

        /**
         * A null argument, or a value that reports getIsNull, clears the cell. Any other value
         * that is not an IDiscreteValue throws IllegalArgumentException and leaves the cell as it
         * was.
         */
        public void SetValue( int Index, IValue Value )
        {
                if( Value == null || Value.getIsNull() )
                    setValue( Index , null );
                else if( Value instanceof IDiscreteValue )
                    setValue( Index , ( (IDiscreteValue)Value ).getValue() ) ;
                else
                    throw new java.lang.IllegalArgumentException();
        }

        public IValue GetValue( int Index )
        {
                // Builds a new DiscreteValue on each call; the row itself keeps only the string.
                return new DiscreteValue( getValue( Index ) );
        }

        public IValues toValues()
        {
                IValues values = new Values();
                int count = getColumnCount();
                for( int i = 0 ; i < count; i++ )
                {
                    ((ArrayList) values).add( GetValue( i ) );
                }
                return values;
        }

        public void fromValues( IValues values )
        {
                // Clearing first means a null argument leaves an empty row rather than the old
                // cells.
                setColumnCount( 0 );
                if( values != null )
                {
                    int count = values.size();
                    setColumnCount( count );
                    for( int i = 0 ; i < count; i++ )
                    {
                        // Each element must be an IValue. If SetValue throws partway through, the
                        // earlier cells keep their new values and the remaining cells stay null.
                        SetValue( i, (IValue)values.get(i) );
                    }
                }
        }

        public void startElement( String tag, Map context, Attributes attributes )
        {
                // Reading a Values element starts the cell list afresh, so the read replaces the
                // previous cells instead of adding to them.
                if( tag.equals(VALUES_TAG) )
                    columns = new ArrayList();
        }


        public Object createMember(String str, Attributes attr, XMLSerializationContext ser, Map map, boolean[] aflag)
        {
                return null;
        }

        public void endElement(String tag, Map context)
        {
        }

        public void readElement(String tag, String value, Attributes attr, Map context)
        {
                if( tag.equals(VALUE_TAG) )
                        columns.add(value);
        }

        public void save(XMLWriter writer, XMLSerializationContext ser) throws IOException
        {
            writer.writeStartElement("PromptPickListRow", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
            saveContents(writer, ser);
            writer.writeEndElement("PromptPickListRow");
        }

        public void save(XMLWriter writer, String elem, XMLSerializationContext ser) throws IOException
        {
            writer.writeStartObjectElement(elem, "2", this, ser);
            saveContents(writer, ser);
            writer.writeEndElement(elem);
        }

        public void saveContents(XMLWriter writer, XMLSerializationContext ser) throws IOException
        {
            writer.writeStartElement( VALUES_TAG, null );
            int count = columns.size();
            for( int i = 0; i < count; ++i )
                writer.writeTextElement( VALUE_TAG, getValue( i ), null, true );
            writer.writeEndElement( VALUES_TAG );
        }
}
