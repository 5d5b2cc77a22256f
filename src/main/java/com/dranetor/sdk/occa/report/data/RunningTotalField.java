/*
 * Describes a running total: a summary operation applied to a summarized field, with an optional
 * second field and an integer parameter. It also holds evaluate and reset conditions, kept as
 * plain objects that copying, saving and comparing treat either as a String or as a field or
 * group. Setting the summarized field or the operation recomputes the inherited type and length
 * through updateFieldType, so the summarized field should be set before an operation that copies
 * its type. copyTo and the copy constructor duplicate all state, cloning referenced fields and
 * object conditions when recurse is true. XML loading splits between createMember for
 * object-valued elements and readElement for text elements, mirroring how saveContents writes each
 * member.
 */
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
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class RunningTotalField extends Field
    implements IRunningTotalField, IClone
{

    public IField getSecondarySummarizedField()
    {
        return secondarySummarizedField;
    }

    public int getOperationParameter()
    {
        return operationParameter;
    }

    public void setSecondarySummarizedField(IField p1)
    {
        secondarySummarizedField = p1;
    }

    public void setOperationParameter(int p1)
    {
        operationParameter = p1;
    }

    public IField getSummarizedField()
    {
        return summarizedField;
    }

    public SummaryOperation getOperation()
    {
        return operation;
    }

    public ConditionType getEvaluateConditionType()
    {
        return evaluateConditionType;
    }

    public ConditionType getResetConditionType()
    {
        return resetConditionType;
    }

    public Object getEvaluateCondition()
    {
        return evaluateCondition;
    }

    public Object getResetCondition()
    {
        return resetCondition;
    }

    /**
     * Changing the summarized field re-derives type and length, since operations such as minimum
     * take them from this field; passing null while such an operation is set throws
     * NullPointerException.
     */
    public void setSummarizedField(IField p)
    {
        summarizedField = p;
        updateFieldType();
    }

    /**
     * Example: setting average gives type numberField and length 8 whatever the summarized field
     * is, while setting maximum over a summarized field of length 20 gives length 20.
     */
    public void setOperation(SummaryOperation p)
    {
        operation = p;
        updateFieldType();
    }

    /**
     * Operations listed first take the summarized field's type and length; those in the second
     * group give an 8-byte number; count and distinct count give a 4-byte integer. For the first
     * group summarizedField must be non-null or this throws NullPointerException, so set the
     * summarized field before such an operation.
     */
    private void updateFieldType()
    {
        switch(operation.value())
        {
        case SummaryOperation._maximum:
        case SummaryOperation._minimum:
        case SummaryOperation._nthLargest:
        case SummaryOperation._nthSmallest:
        case SummaryOperation._mode:
        case SummaryOperation._nthMostFrequent:
            super.type = summarizedField.getType();
            super.length = summarizedField.getLength();
            break;

        case SummaryOperation._sum:
        case SummaryOperation._average:
        case SummaryOperation._variance:
        case SummaryOperation._standardDeviation:
        case SummaryOperation._popVariance:
        case SummaryOperation._popStandardDeviation:
        case SummaryOperation._correlation:
        case SummaryOperation._covariance:
        case SummaryOperation._weightedAvg:
        case SummaryOperation._median:
        case SummaryOperation._percentile:
        case SummaryOperation._percentage:
            super.type = FieldValueType.numberField;
            super.length = 8;
            break;

        case SummaryOperation._count:
        case SummaryOperation._distinctCount:
            super.type = FieldValueType.int32sField;
            super.length = 4;
            break;

        default:
            super.type = FieldValueType.unknownField;
            super.length = 0;
            break;
        }
    }

    public void setEvaluateConditionType(ConditionType p)
    {
        evaluateConditionType = p;
    }

    public void setResetConditionType(ConditionType p)
    {
        resetConditionType = p;
    }

    public void setEvaluateCondition(Object p)
    {
        evaluateCondition = p;
    }

    public void setResetCondition(Object p)
    {
        resetCondition = p;
    }

    public FieldKind getKind()
    {
        return FieldKind.runningTotalField;
    }

    public boolean getIsRecurring()
    {
        return true;
    }

    /**
     * Prefixes the name with "#", so a field named Total gets the short name #Total; the locale
     * argument is not used.
     */
    public String getShortName(Locale p)
    {
        return (new String("#")).concat(getName());
    }

    /**
     * Starts from the same defaults as the no-argument constructor, then lets the source copy
     * itself in deeply; the source must also implement IClone or the cast throws
     * ClassCastException.
     */
    public RunningTotalField(IRunningTotalField field)
    {
        summarizedField = null;
        secondarySummarizedField = null;
        operation = SummaryOperation.sum;
        operationParameter = 0;
        evaluateConditionType = ConditionType.NO_CONDITION;
        resetConditionType = ConditionType.NO_CONDITION;
        evaluateCondition = null;
        resetCondition = null;
        ((IClone)field).copyTo(this, true);
    }

    public RunningTotalField()
    {
        summarizedField = null;
        secondarySummarizedField = null;
        operation = SummaryOperation.sum;
        operationParameter = 0;
        evaluateConditionType = ConditionType.NO_CONDITION;
        resetConditionType = ConditionType.NO_CONDITION;
        evaluateCondition = null;
        resetCondition = null;
    }

    /**
     * A fresh default instance is filled by copyTo, deep or shallow according to recurse.
     */
    public Object clone(boolean recurse)
    {
        RunningTotalField copy = new RunningTotalField();
        copyTo(copy, recurse);
        return copy;
    }

    public void copyTo(Object to, boolean recurse)
    {
        // Copies the inherited Field state first; only afterwards is the target required to be a
        // RunningTotalField.
        super.copyTo(to, recurse);
        if(!(to instanceof RunningTotalField))
            throw new ClassCastException();
        RunningTotalField that = (RunningTotalField)to;
        // The summarized field is set before the operation so that setOperation's updateFieldType
        // reads the new field's type; when recurse is false the same field object is shared with
        // the source.
        if(summarizedField != null && recurse)
            that.setSummarizedField((IField)((IClone)summarizedField).clone(recurse));
        else
            that.setSummarizedField(summarizedField);
        that.setOperation(operation);
        that.setEvaluateConditionType(evaluateConditionType);
        that.setResetConditionType(resetConditionType);
        // On a deep copy, field and group conditions are cloned, while a String condition is
        // passed on as the same object because Java strings are immutable.
        if(evaluateCondition != null && recurse)
        {
            if(evaluateCondition instanceof IField)
                that.setEvaluateCondition((IField)((IClone)evaluateCondition).clone(recurse));
            else
            if(evaluateCondition instanceof IGroup)
                that.setEvaluateCondition((IGroup)((IClone)evaluateCondition).clone(recurse));
            else
            if(evaluateCondition instanceof String)
                that.setEvaluateCondition(evaluateCondition);
        } else
        {
            that.setEvaluateCondition(evaluateCondition);
        }
        if(resetCondition != null && recurse)
        {
            if(resetCondition instanceof IField)
                that.setResetCondition((IField)((IClone)resetCondition).clone(recurse));
            else
            if(resetCondition instanceof IGroup)
                that.setResetCondition((IGroup)((IClone)resetCondition).clone(recurse));
            else
            if(resetCondition instanceof String)
                that.setResetCondition(resetCondition);
        } else
        {
            that.setResetCondition(resetCondition);
        }
        that.setOperationParameter(operationParameter);
        if(secondarySummarizedField != null && recurse)
            that.setSecondarySummarizedField((IField)((IClone)secondarySummarizedField).clone(recurse));
        else
            that.setSecondarySummarizedField(secondarySummarizedField);
    }

    public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
    {
        // Builds the child object from the element's attributes first, then stores it by element
        // name; a null result leaves the matching member unchanged, and the object is returned for
        // any name.
        Object obj = ClassFactory.createObject(attributes, xmlserializationcontext, aflag);
        if(s.equals("SummarizedField"))
        {
            if(obj != null)
                summarizedField = (IField)obj;
        } else
        if(s.equals("SecondarySummarizedField"))
        {
            if(obj != null)
                secondarySummarizedField = (IField)obj;
        } else
        if(s.equals("EvaluateCondition"))
        {
            if(obj != null)
                evaluateCondition = obj;
        } else
        if(s.equals("ResetCondition") && obj != null)
            resetCondition = obj;
        return obj;
    }

    public void endElement(String s, Map map)
    {
    }

    public void readElement(String s, String s1, Attributes attributes, Map map)
    {
        super.readElement(s, s1, attributes, map);
        // Each text element sets one member; Operation is assigned directly, so updateFieldType
        // does not run and type and length are not recomputed here.
        if(s.equals("Operation"))
            operation = SummaryOperation.from_string(s1);
        if(s.equals("OperationParameter"))
            operationParameter = XMLConverter.getInt(s1);
        if(s.equals("EvaluateConditionType"))
            evaluateConditionType = ConditionType.fromName(s1);
        if(s.equals("ResetConditionType"))
            resetConditionType = ConditionType.fromName(s1);
        // A text EvaluateCondition or ResetCondition becomes a String condition, the counterpart
        // of saveContents writing string conditions with writeTextElement.
        if(s.equals("EvaluateCondition"))
            evaluateCondition = s1;
        if(s.equals("ResetCondition"))
            resetCondition = s1;
    }

    public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        // Top-level form: the root element name is fixed and the header attributes come from the
        // runtime class name, so a subclass is tagged with its own class.
        xmlwriter.writeStartElement("CrystalReports.RunningTotalField", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement("CrystalReports.RunningTotalField");
    }

    public void save(XMLWriter xmlwriter, String elementName, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        // Nested form: writes this object under the caller's element name; both forms share
        // saveContents.
        xmlwriter.writeStartObjectElement(elementName, "2", this, xmlserializationcontext);
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement(elementName);
    }

    public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        // Inherited Field content is written first, then each member; createMember and readElement
        // match by element name, so they do not rely on this order.
        super.saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeObjectElement((IXMLSerializable)summarizedField, "SummarizedField", xmlserializationcontext);
        xmlwriter.writeObjectElement((IXMLSerializable)secondarySummarizedField, "SecondarySummarizedField", xmlserializationcontext);
        xmlwriter.writeEnumElement("Operation", operation, null);
        xmlwriter.writeIntElement("OperationParameter", operationParameter, null);
        // String conditions are written as text and object conditions as nested objects, which is
        // what lets readElement and createMember restore each kind.
        if(evaluateCondition instanceof String)
            xmlwriter.writeTextElement("EvaluateCondition", (String)evaluateCondition, null);
        else
            xmlwriter.writeObjectElement((IXMLSerializable)evaluateCondition, "EvaluateCondition", xmlserializationcontext);
        if(resetCondition instanceof String)
            xmlwriter.writeTextElement("ResetCondition", (String)resetCondition, null);
        else
            xmlwriter.writeObjectElement((IXMLSerializable)resetCondition, "ResetCondition", xmlserializationcontext);
        xmlwriter.writeEnumElement("EvaluateConditionType", evaluateConditionType, null);
        xmlwriter.writeEnumElement("ResetConditionType", resetConditionType, null);
    }

    public void startElement(String s, Map map, Attributes attributes)
    {
    }

    /**
     * Compares content rather than identity: false for null or any other class, then base content,
     * the operation, parameter and condition types by reference, and field members through
     * CloneUtil.hasContent.
     */
    public boolean hasContent(Object p)
    {
        if(p == null)
            return false;
        if(!(p instanceof RunningTotalField))
            return false;
        RunningTotalField that = (RunningTotalField)p;
        if(!super.hasContent(that))
            return false;
        if(operation != that.getOperation())
            return false;
        if(operationParameter != that.getOperationParameter())
            return false;
        if(evaluateConditionType != that.getEvaluateConditionType())
            return false;
        if(resetConditionType != that.getResetConditionType())
            return false;
        if(!CloneUtil.hasContent(summarizedField, that.getSummarizedField()))
            return false;
        if(!CloneUtil.hasContent(secondarySummarizedField, that.getSecondarySummarizedField()))
            return false;
        // String conditions compare ignoring case; a string condition never matches one that
        // holds a field or group.
        if(evaluateCondition instanceof String)
        {
            if(that.getEvaluateCondition() != null && !(that.getEvaluateCondition() instanceof String))
                return false;
            if(!CloneUtil.equalStringsIgnoreCase((String)evaluateCondition, (String)that.getEvaluateCondition()))
                return false;
        } else
        if(!CloneUtil.hasContent(evaluateCondition, that.getEvaluateCondition()))
            return false;
        if(resetCondition instanceof String)
        {
            if(that.getResetCondition() != null && !(that.getResetCondition() instanceof String))
                return false;
            if(!CloneUtil.equalStringsIgnoreCase((String)resetCondition, (String)that.getResetCondition()))
                return false;
        } else
        if(!CloneUtil.hasContent(resetCondition, that.getResetCondition()))
            return false;
        return true;
    }

    /**
     * Field whose values are totalled; null is workable only while the operation gives a fixed
     * result type.
     */
    private IField summarizedField;
    /**
     * Second input field, copied, saved and compared like summarizedField but never read by
     * updateFieldType.
     */
    private IField secondarySummarizedField;
    /**
     * Both constructors assign sum directly without calling updateFieldType, so type and length
     * are not derived until a setter runs.
     */
    private SummaryOperation operation;
    /**
     * Integer argument to the operation, stored and serialized as given; nothing here checks its
     * range.
     */
    private int operationParameter;
    private ConditionType evaluateConditionType;
    private ConditionType resetConditionType;
    /**
     * Either text from an EvaluateCondition text element or an object built by createMember;
     * saveContents and hasContent choose their path by whether it is a String.
     */
    private Object evaluateCondition;
    private Object resetCondition;
}
