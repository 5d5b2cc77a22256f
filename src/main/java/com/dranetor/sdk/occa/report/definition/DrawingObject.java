/*
 * Extends ReportObject with the fields a line or box needs: an end section name, an
 * extend-to-bottom flag, a line thickness and bottom and right coordinates. Line colour is not
 * stored here but read from and written to the border colour of the inherited border, so the two
 * always share one value. Copying, content comparison, XML reading and XML writing each call the
 * ReportObject version first and then handle the five drawing fields. The line style is fixed and
 * cannot be set.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.ColorConverter;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The DrawingObject class represents all drawing objects.
 */

public abstract class DrawingObject  extends ReportObject implements IDrawingObject, IClone, IXMLSerializable {
   /**
    * Name of the section where the drawing ends; null by default and compared without regard to
    * case in hasContent.
    */
   private String endSectionName;
   private boolean enableExtendToBottomOfSection;
   /**
    * Starts at 20 from the constructor; no range is enforced by the setter or by reading from XML.
    */
   private int lineThickness;
   /**
    * Bottom and right coordinates are plain ints with no checks; they are copied, compared and
    * serialized as given.
    */
   private int bottom;
   private int right;

   
   /**
    * Default constructor
    */
   public DrawingObject(){
      // Defaults: no end section, no extension to the section bottom, thickness 20 and a zero
      // bottom-right corner.
      this.endSectionName                  = null;
      this.enableExtendToBottomOfSection   = false;
      this.lineThickness                  = 20;
      this.bottom                         = 0;
      this.right                          = 0;
   }

   /**
    * {@inheritDoc IClone#clone(boolean)}
    */
   public Object clone( boolean deep ) {
      return null;
   }

   /**
    * {@inheritDoc IClone#copyTo(Object,boolean)}
    */
   public void copyTo( Object o, boolean deep ) {
      // Base ReportObject fields are copied first; the type check below guards only the five
      // drawing fields.
      super.copyTo( o, deep );

      if( !(o instanceof IDrawingObject) ) throw new ClassCastException();
      IDrawingObject that = (IDrawingObject) o;

      // Values go through the target's setters, so a subclass target's overrides apply; deep has
      // no effect here because every field is a primitive or a String.
      that.setEndSectionName( endSectionName );
      that.setEnableExtendToBottomOfSection( enableExtendToBottomOfSection );
      that.setLineThickness( lineThickness );
      that.setBottom( bottom );
      that.setRight( right );
   }

   /**
    * {@inheritDoc IXMLDeserialize#createMember(String,Attributes,XMLSerializationContext,Map,boolean[])}
    */
   public Object createMember( String name, Attributes attrs, XMLSerializationContext context, Map objMap, boolean[] bRead ){
      // Drawing objects add no child objects of their own, so every nested member is created by
      // the ReportObject logic.
      return super.createMember( name, attrs, context, objMap, bRead );
   }

   /**
    * {@inheritDoc IXMLDeserialize#endElement(String,Map)}
    */
   public void endElement( String name, Map objMap ){
   }


   /**
    * {@inheritDoc IDrawingObject#getBottom()}
    */
   public int getBottom(){
      return bottom;
   }


   /**
    * {@inheritDoc IDrawingObject#getEnableExtendToBottomOfSection()}
    */
   public boolean getEnableExtendToBottomOfSection(){
      return enableExtendToBottomOfSection;
   }


   /**
    * {@inheritDoc IDrawingObject#getEndSectionName()}
    */
   public String getEndSectionName(){
      return endSectionName;
   }


   /**
    * {@inheritDoc IDrawingObject#getLineColor()}
    */
   public Color getLineColor(){
      // The border keeps the colour as a packed ARGB int; ColorConverter turns it into a Color on
      // each call, so the result reflects later border changes.
      return ColorConverter.fromArgb(this.getBorder().getBorderColorValue());
   }

   /**
    * {@inheritDoc IDrawingObject#getLineColorValue()}
    */
   public int getLineColorValue(){
      return this.getBorder().getBorderColorValue();
   }
   
   /**
    * {@inheritDoc IDrawingObject#getLineStyle()}
    */
   public LineStyle getLineStyle(){
      // Always returns noLine.
      return LineStyle.noLine;
   }


   /**
    * {@inheritDoc IDrawingObject#getLineThickness()}
    */
   public int getLineThickness(){
      return lineThickness;
   }


   /**
    * {@inheritDoc IDrawingObject#getRight()}
    */
   public int getRight(){
      return right;
   }


   /**
    * {@inheritDoc IClone#hasContent(Object)}
    */
   public boolean hasContent( Object o ) {
      if( null == o ) return false;
      if( !(o instanceof IDrawingObject) ) return false;

      IDrawingObject that = (IDrawingObject) o;

      // Base fields are compared first and a mismatch there ends the check before any drawing
      // field is read.
      if( !super.hasContent(that) ) return false;

      if( this.bottom != that.getBottom() ) return false;
      if( this.right != that.getRight() ) return false;
      if( this.lineThickness != that.getLineThickness() ) return false;
      if( this.enableExtendToBottomOfSection != that.getEnableExtendToBottomOfSection() ) return false;
      // Case is ignored, so end section names "Detail" and "DETAIL" count as the same content.
      if( !CloneUtil.equalStringsIgnoreCase(this.endSectionName, that.getEndSectionName()) ) return false;

      return true;
   }

   /**
    * {@inheritDoc IXMLDeserialize#readElement(String,String,Attributes,Map)}
    */
   public void readElement( String name, String value, Attributes attrs, Map objMap ){
      // The base class sees every element first; the element names checked below are then applied
      // to this object's fields.
      super.readElement( name, value, attrs, objMap );

      if( name.equals("Bottom") ){
         bottom = XMLConverter.getInt( value );
      }else if( name.equals("EndSectionName") ){
         endSectionName = value;
      }else if( name.equals("LineThickness") ){
         lineThickness = XMLConverter.getInteger( value );
      }else if( name.equals("Right") ){
         right = XMLConverter.getInteger( value );
      }else if( name.equals("ExtendToBottomOfSection") ){
         // The element name differs from the field name; saveContents writes the same
         // "ExtendToBottomOfSection" name, so a save and a read return the flag unchanged.
         enableExtendToBottomOfSection = XMLConverter.getBooleanValue(value);
      }
   }

   /**
    * {@inheritDoc IXMLSerializable#save(XMLWriter,XMLSerializationContext)}
    */
   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
   }

   /**
    * {@inheritDoc IXMLSerializable#save(XMLWriter,String,XMLSerializationContext)}
    */
   public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException {
   }
   
   /**
    * Write all contents of this object to XML.
    * @param writer XMLWriter that writes out the XML string.
    * @param context Holds document specific data used during serialization of this object.
    * @throws java.io.IOException if the object cannot be saved.
    */
   public void saveContents( XMLWriter writer, XMLSerializationContext context ) throws IOException {
      // Base contents are written before the drawing fields, which then follow in the order
      // Bottom, EndSectionName, ExtendToBottomOfSection, LineThickness, Right.
      super.saveContents( writer, context );

      writer.writeIntElement( "Bottom", bottom, null );
      writer.writeTextElement( "EndSectionName", endSectionName, null );
      writer.writeBooleanElement( "ExtendToBottomOfSection", enableExtendToBottomOfSection, null );
      writer.writeIntElement( "LineThickness", lineThickness, null );
      writer.writeIntElement( "Right", right, null );
   }

   /**
    * {@inheritDoc IDrawingObject#setBottom(int)}
    */
   public void setBottom( int bottom ){
      this.bottom = bottom;
   }


   /**
    * {@inheritDoc IDrawingObject#setEnableExtendToBottomOfSection(boolean)}
    */
   public void setEnableExtendToBottomOfSection( boolean enableExtendToBottomOfSection ){
      this.enableExtendToBottomOfSection = enableExtendToBottomOfSection;
   }


   /**
    * {@inheritDoc IDrawingObject#setEndSectionName(String)}
    */
   public void setEndSectionName( String endSectionName ){
      this.endSectionName = endSectionName;
   }


   /**
    * {@inheritDoc IDrawingObject#setLineColor(Color)}
    */
   public void setLineColor( Color lineColor ){
      // A null colour is rejected before conversion; the int overload below takes any value with
      // no check.
      if( null == lineColor ) throw new IllegalArgumentException();
      int color = ColorConverter.toArgb(lineColor);
      this.getBorder().setBorderColorValue(color);
   }
   /**
    * {@inheritDoc IDrawingObject#setLineColorValue(int)}
    */
  public void setLineColorValue( int lineColorValue ){
     // This writes straight into the border, so setting a line colour also changes the border
     // colour seen through getBorder.
     this.getBorder().setBorderColorValue(lineColorValue);
  }


   /**
    * {@inheritDoc IDrawingObject#setLineStyle(LineStyle)}
    */
   public void setLineStyle( LineStyle lineStyle ){
      // Has no effect.
   }


   /**
    * {@inheritDoc IDrawingObject#setLineThickness(int)}
    */
   public void setLineThickness( int lineThickness ){
      this.lineThickness = lineThickness;
   }


   /**
    * {@inheritDoc IDrawingObject#setRight(int)}
    */
   public void setRight( int right ){
      this.right = right;
   }

   /**
    * {@inheritDoc IXMLDeserialize#startElement(String,Map,Attributes)}
    */
   public void startElement( String name, Map objMap, Attributes attrs ){
   }

}
