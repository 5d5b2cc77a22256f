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
 * <p>
 * This object is the base class for all parameter field values.
 * </p>
 */
public abstract class ParameterFieldValue extends Value implements IParameterFieldValue, IClone
{
  /**
   * The description is the only state this base class adds; subclasses call super for copy,
   * compare, read and save.
   */
  private String description = null;

  public abstract Object clone( boolean deep );

  /**
   * This method copies the contents of this object to the specified object.
   *
   * @param obj the object to populate
   * @param deep whether or not to recursively copy the contents of reference types as well
   */
  public void copyTo( Object obj, boolean deep )
  {
    // Any parameter field value can be a target, so only the description is copied here;
    // subclasses copy their own fields.
    if ( !( obj instanceof IParameterFieldValue ) )
      throw new ClassCastException();

    IParameterFieldValue field = (IParameterFieldValue) obj;
    field.setDescription( description );
  }

  public Object createMember( String collName, org.xml.sax.Attributes attrs, XMLSerializationContext context,
    Map objRefs, boolean[] rtnIsTagged )
  {
    return null;
  }

  public void endElement( String collName, Map objRefs )
  {
  }

  /**
   * This method gets the description for this parameter field.
   *
   * @return the description
   *
   * @see #setDescription(String)
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * This method checks whether the two objects contain the same value.
   *
   * @param obj the object to compare to
   * @return <b>true</b> if the contents of the two objects are identical, <b>false</b> otherwise
   */
  public boolean hasContent( Object obj )
  {
    if ( obj == null )
    {
      return false;
    }

    if ( !( obj instanceof IParameterFieldValue ) )
    {
      return false;
    }

    IParameterFieldValue field = (IParameterFieldValue) obj;

   // Descriptions are compared with CloneUtil.equalStrings, which is applied directly to possibly
   // null values.
   if (!CloneUtil.equalStrings(this.description, field.getDescription()))
      return false;

   return true;
  }

   public void readElement(String collName, String value, Attributes attrs, Map objRefs)
   {
      super.readElement(collName, value, attrs, objRefs);

      // The parent class gets the element first; only "Description" is handled at this level.
      if (collName.equals("Description"))
         description = value;
   }

  public void save( XMLWriter writer, XMLSerializationContext context ) throws IOException
  {
    writer.writeStartElement( "CrystalReports.ParameterFieldValue", XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName( this.getClass().getName() ) ) );

    this.saveContents( writer, context );

    writer.writeEndElement( "CrystalReports.ParameterFieldValue" );
  }

  public void save( XMLWriter writer, String collName, XMLSerializationContext context ) throws IOException
  {
    writer.writeStartObjectElement( collName, "2", this, context );

    this.saveContents( writer, context );

    writer.writeEndElement( collName );
  }

  public void saveContents( XMLWriter writer, XMLSerializationContext context ) throws IOException
  {
    super.saveContents(writer, context);

    // The description is written even when it is null; the writer decides how a null value is
    // stored.
    writer.writeTextElement( "Description", description, null );
  }

  /**
   * This method sets the description for this parameter field.
   *
   * @param rhs the new parameter description
   *
   * @see #getDescription()
   */
  public void setDescription( String rhs )
  {
    description = rhs;
  }

  public void startElement( String collName, Map objRefs )
  {
  }
}
