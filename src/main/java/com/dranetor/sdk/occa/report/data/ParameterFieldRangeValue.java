package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <p>This class is the concrete class which implements
 * {@link com.dranetor.sdk.occa.report.data.IParameterFieldRangeValue}.
 * </p>
 */
public class ParameterFieldRangeValue extends ParameterFieldValue
   implements IParameterFieldRangeValue, com.dranetor.sdk.occa.report.lib.IClone
{
   /**
    * Both bound types start as noBound, so a new range is open at both ends until a bound type is
    * set.
    */
   private RangeValueBoundType upperBoundType = RangeValueBoundType.noBound;
   private RangeValueBoundType lowerBoundType = RangeValueBoundType.noBound;
   /**
    * Begin and end values may be null; setBeginValue and setEndValue accept null without a check.
    */
   private Object beginValue = null;
   private Object endValue = null;

   /**
    * This constructor intialises a new
    * {@link  com.dranetor.sdk.occa.report.data.ParameterFieldRangeValue}
    * using the values from <b>other</b>.
    * @param other the object to copy values from
    */
   public ParameterFieldRangeValue(IParameterFieldRangeValue other)
   {
      ((IClone)other).copyTo(this, true);
   }

   /**
    * This constructor creates an empty range value with unbounded ends.
    */
   public ParameterFieldRangeValue()
   {
      super();
   }

   /**
    * This method clones this instance of the object.
    * @param deep indicates whether or not to do a deep clone.  This
    *             parameter is ignored if the instance does not contain
    *             references types which need to be cloned.
    * @return a cloned, unaliased instance of the object
    */
   public Object  clone(boolean deep)
   {
      // Cloning goes through copyTo, so a clone gets the description as well as the range fields.
      ParameterFieldRangeValue obj = new ParameterFieldRangeValue();
      copyTo(obj, deep);
      return obj;
   }

   /**
    * This method computes a string representation of this parameter field
    * range value.
    * @return a string representation of this parameter field range value
    */
   public String  computeText()
   {
      StringBuffer sb = new StringBuffer();

      // An exclusive lower bound adds " _" before "to" and an exclusive upper bound adds "_ "
      // after it. For example, with an exclusive lower bound and an inclusive upper bound, begin 1
      // and end 5 give "1 _to 5" (each value as Value.toLiteral renders it).
      sb.append( Value.toLiteral(beginValue) );

      // Only exclusive is marked here; noBound and inclusive both print a plain space, so this
      // text does not tell those two apart.
      if (lowerBoundType.value() == RangeValueBoundType._exclusive)
        sb.append(" _");
      else
        sb.append(" ");

      sb.append( "to" );

      if (upperBoundType.value() == RangeValueBoundType._exclusive)
        sb.append("_ ");
      else
        sb.append(" ");

      sb.append( Value.toLiteral(endValue) );

      return sb.toString();
   }

   /**
    * This method copies the contents of this object to the specified object.
    * @param obj the object to populate
    * @param deep whether or not to recursively copy the contents of
    *             reference types as well
    */
   public void copyTo(Object obj, boolean deep)
   {
      // The base copy runs before the type check, so a target that is a parameter field value but
      // not a range value still gets its description before the ClassCastException.
      super.copyTo(obj, deep);

      if (!(obj instanceof IParameterFieldRangeValue))
         throw new ClassCastException();

      // The base copy runs a second time; it only sets the description again, so the result is the
      // same.
      super.copyTo(obj, deep);

      IParameterFieldRangeValue pFieldRangeValue = (IParameterFieldRangeValue)obj;

      if (deep)
      {
         // A deep copy stores the values through Value.toStorable, while a shallow copy hands over
         // the same value references.
         pFieldRangeValue.setBeginValue( Value.toStorable(this.beginValue) );
         pFieldRangeValue.setEndValue( Value.toStorable(this.endValue) );
      }
      else
      {
         pFieldRangeValue.setBeginValue(this.beginValue);
         pFieldRangeValue.setEndValue(this.endValue);
      }

      // The bound types are shared enumeration constants, so copying the reference is enough for
      // both deep and shallow copies.
      pFieldRangeValue.setUpperBoundType(this.upperBoundType);
      pFieldRangeValue.setLowerBoundType(this.lowerBoundType);
   }

   /**
    * A nested BeginValue or EndValue element replaces the stored value only when the factory
    * returns an object; a null result leaves the earlier value in place.
    */
   public Object createMember(String collName, Attributes attrs, XMLSerializationContext context, Map objRefs, boolean[] rtnIsTagged)
   {
      Object obj = null;

      obj = ClassFactory.createObject(attrs, context, rtnIsTagged);

      if (collName.equals("BeginValue"))
      {
         if (obj != null)
            beginValue = obj;
      }
      else if (collName.equals("EndValue"))
      {
         if (obj != null)
            endValue = obj;
      }
      return obj;
   }

   /**
    * This method formats this parameter field range value for display
    * to the user in the specified <b>locale</b>.
    * @param locale the locale in which to format
    * @return this parameter field range value, formatted for display
    *         to the user in the specified <b>locale</b>
    */
   public String  displayText(java.util.Locale locale)
   {
      // A noBound end counts as not inclusive, so it also gets a parenthesis. For example, an
      // unbounded lower end and an inclusive upper end give "(a - b]".
      StringBuffer sb = new StringBuffer();

      // If we have a infinite, or a non-inclusive bound, use parenthesis.
      // (inclusive bounds use square brackets)
      if (lowerBoundType.value() != RangeValueBoundType._inclusive)
         sb.append("(");
      else
         sb.append("[");

      sb.append( Value.formatForDisplay(beginValue, locale) );
      sb.append(" - ");
      sb.append( Value.formatForDisplay(endValue, locale) );

      // If we have a infinite, or a non-inclusive bound, use parenthesis.
      // (inclusive bounds use square brackets)
      if (upperBoundType.value() != RangeValueBoundType._inclusive)
         sb.append(")");
      else
         sb.append("]");

      return sb.toString();
   }

   public void endElement(String collName, Map objRefs)
   {
   }

   /**
    * This method gets the begin value for this parameter field range value.
    * @return the begin value.
    */
   public Object  getBeginValue()
   {
      return beginValue;
   }

   /**
    * This method gets the end value for this parameter field range value.
    * @return the end value.
    */
   public Object  getEndValue()
   {
      return endValue;
   }

   /**
    * This method gets the value bound type of the lower bound of this
    * parameter field range value.
    * @return the lower bounds type
    */
   public RangeValueBoundType  getLowerBoundType()
   {
      return lowerBoundType;
   }

   /**
    * This method gets the value bound type of the upper bound of this
    * parameter field range value.
    * @return the upper bounds type
    */
   public RangeValueBoundType  getUpperBoundType()
   {
      return upperBoundType;
   }

   /**
    * This method checks whether the two objects contain the same value.
    * @param obj the object to compare to
    * @return <b>true</b> if the contents of the two objects are identical,
    *         <b>false</b> otherwise
    */
   public boolean  hasContent(Object obj)
   {
      if (obj == null)
         return false;

      if (!(obj instanceof IParameterFieldRangeValue))
         return false;

      IParameterFieldRangeValue pFieldRangeValue = (IParameterFieldRangeValue)obj;

      if (!super.hasContent(pFieldRangeValue))
         return false;
      // Bound types are compared by reference, which works because every instance is one of the
      // three shared constants.
      if (this.upperBoundType != pFieldRangeValue.getUpperBoundType())
         return false;
      if (this.lowerBoundType != pFieldRangeValue.getLowerBoundType())
         return false;
      if (!CloneUtil.equalObjects(this.beginValue, pFieldRangeValue.getBeginValue()))
         return false;
      if (!CloneUtil.equalObjects(this.endValue, pFieldRangeValue.getEndValue()))
         return false;

      return true;
   }

   public void readElement(String collName, String value, Attributes attrs, Map objRefs)
   {
      super.readElement(collName, value, attrs, objRefs);

      // Bound elements are parsed with from_string, which throws IndexOutOfBoundsException on any
      // text other than "Unbounded", "Exclusive" or "Inclusive".
      if (collName.equals("UpperBound"))
         upperBoundType = RangeValueBoundType.from_string(value);
      else if (collName.equals("LowerBound"))
         lowerBoundType = RangeValueBoundType.from_string(value);
      else if (collName.equals("BeginValue"))
         beginValue = XMLSerializationHelper.getVariantObject(value, attrs);
      else if (collName.equals("EndValue"))
         endValue = XMLSerializationHelper.getVariantObject(value, attrs);
   }

   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
       writer.writeStartElement("CrystalReports.ParameterFieldRangeValue",
                XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));

      this.saveContents(writer, context);

      writer.writeEndElement("CrystalReports.ParameterFieldRangeValue");
   }

   public void save(XMLWriter writer, String collName, XMLSerializationContext context) throws IOException {
      writer.writeStartObjectElement(collName, "2", this, context);

      this.saveContents(writer, context);

      writer.writeEndElement(collName);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
       super.saveContents(writer, context);

       // Bounds are written as "Unbounded", "Exclusive" or "Inclusive", the same strings
       // readElement accepts, so saved output can be read back.
       writer.writeTextElement("LowerBound", lowerBoundType.toString(), null);
       writer.writeTextElement("UpperBound", upperBoundType.toString(), null);

       XMLSerializationHelper.writeVariantObject(writer, "BeginValue", beginValue, context);
       XMLSerializationHelper.writeVariantObject(writer, "EndValue", endValue, context);
   }

   /**
    * This method sets the begin value for this parameter field range value.
    * @param rhs the begin value, may be null.
    */
   public void setBeginValue(Object rhs)
   {
      beginValue = rhs;
   }

   /**
    * This method sets the end value for this parameter field range value.
    * @param rhs the end value, may be null.
    */
   public void setEndValue(Object rhs)
   {
      endValue = rhs;
   }

   /**
    * This method sets the value bound type of the lower bound of this
    * parameter field range value.
    * @param rhs the lower bound type.
    */
   public void setLowerBoundType(RangeValueBoundType rhs)
   {
      // A null bound type is rejected so that computeText, displayText and saveContents can call
      // methods on the field without a null check.
      if (rhs == null)
         throw new IllegalArgumentException();
      lowerBoundType = rhs;
   }

   /**
    * This method sets the value bound type of the upper bound of this
    * parameter field range value.
    * @param rhs the upper bound type.
    */
   public void setUpperBoundType(RangeValueBoundType rhs)
   {
      if (rhs == null)
         throw new IllegalArgumentException();
      upperBoundType = rhs;
   }

   public void startElement(String collName, Map objRefs, Attributes attrs)
   {
   }
}
