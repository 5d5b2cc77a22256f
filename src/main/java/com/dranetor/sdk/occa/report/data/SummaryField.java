/*
 * Models a report field that summarizes another field with an operation such as sum, count or
 * percentile, optionally within a group and, for percentages, a second group. Setting the
 * operation or the summarized field recomputes this field's type and length, first from the
 * summarized field and then from the operation. Display names are built by filling either a
 * localized operation name or a formula template with the operation parameter, the operand's
 * display name and the groups' condition names. Copying, content comparison and XML reading and
 * writing all cover the same five members: group, summarized field, second group, operation and
 * operation parameter.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.FieldHelper;
import com.dranetor.client.helper.SDKResourceManager;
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

public class SummaryField extends Field implements ISummaryField, IClone
{
    /**
     * Group whose condition field is listed after the operand in display names; may be null.
     */
    private IGroup group = null;
    private IField summarizedField = null;
    /**
     * Only read for percentage summaries, where its condition name follows the first group's in
     * display names.
     */
    private IGroup secondGroup = null;
    /**
     * setOperation maps a null argument to sum, so an operation set through it is never null.
     */
    private SummaryOperation operation = SummaryOperation.sum;
    /**
     * Fills the "%N" slot of templates such as percentile and Nth largest, e.g. 3 gives NthLargest
     * (3, ...).
     */
    private int operationParameter = 0;
    /**
     * Indexed by SummaryOperation.value(), so the 20 entries must stay in the operation's value
     * order; each entry is a resource key looked up for the given locale.
     */
    private static final String[] operationNameKeys={
        "Str_Sum",
        "Str_Average",
        "Str_Variance",
        "Str_StdDev",
        "Str_Maximum",
        "Str_Minimum",
        "Str_Count",
        "Str_PopulationVariance",
        "Str_PopulationStdDev",
        "Str_DistinctCount",
        "Str_Correlation",
        "Str_Covariance",
        "Str_WeightedAverage",
        "Str_Median",
        "Str_Percentile",
        "Str_NthLargest",
        "Str_NthSmallest",
        "Str_Mode",
        "Str_NthMostFrequent",
        "Str_Percentage"
    };
    /**
     * Formula-form templates in the same value order as the name keys: "%N" marks where the
     * operation parameter goes and "..." marks where the operand and group names go, while the
     * text around them is copied as is.
     */
    private static final String[] operationTemplates={
        "Sum (...)",
        "Average (...)",
        "Variance (...)",
        "StdDev (...)",
        "Maximum (...)",
        "Minimum (...)",
        "Count (...)",
        "PopulationVariance (...)",
        "PopulationStdDev (...)",
        "DistinctCount (...)",
        "Correlation (...)",
        "Covariance (...)",
        "WeightedAverage (...)",
        "Median (...)",
        "PthPercentile (%N, ...)",
        "NthLargest (%N, ...)",
        "NthSmallest (%N, ...)",
        "Mode (...)",
        "NthMostFrequent (%N, ...)",
        "Percentage not supported"
    };
    private static final String percentOfSumTemplate="PercentOfSum (...)";
    private static final String percentOfAverageTemplate="PercentOfAverage (...)";
    private static final String percentOfMaximumTemplate="PercentOfMaximum (...)";
    private static final String percentOfMinimumTemplate="PercentOfMinimum (...)";
    private static final String percentOfCountTemplate="PercentOfCount (...)";
    private static final String percentOfDistinctCountTemplate="PercentOfDistinctCount (...)";
    /**
     * Resource keys indexed by DateCondition.value(), used when a locale is given.
     */
    private static final String[] dateConditionKeys={
        "Str_Daily",
        "Str_Weekly",
        "Str_BiWeekly",
        "Str_SemiMonthly",
        "Str_Monthly",
        "Str_Quarterly",
        "Str_SemiAnnually",
        "Str_Annually",
        "Str_BySecond",
        "Str_ByMinute",
        "Str_ByHour",
        "Str_ByAMPM"
    };
    /**
     * Fallback names in the same order as the keys, used when the locale is null, e.g. value 0
     * gives "daily".
     */
    private static final String[] dateConditionNames={
        "daily",
        "weekly",
        "biweekly",
        "semimonthly",
        "monthly",
        "quarterly",
        "semiannually",
        "annually",
        "by second",
        "by minute",
        "by hour",
        "by AMPM"
    };
    /**
     * Delegates to the argument's copyTo with references included, so the argument must implement
     * IClone, and its non-null group, summarized field and second group are cloned rather than
     * shared.
     */
    public SummaryField(ISummaryField aField)
    {
        super();
        ((IClone)aField).copyTo(this,true);
    }
    public SummaryField()
    {
        super();
    }
    /**
     * Adjusts type and length after they were copied from the summarized field: count and distinct
     * count become 32-bit integers of length 4, variance-like and percentage results become
     * numbers of length 8, the sum group may switch to number, and other operations, such as
     * maximum and minimum, keep the summarized field's type.
     */
    private void updateTypeForOperation()
    {
        switch (this.operation.value())
        {
            default:
                break;
            // sum, average, std dev, population std dev, weighted average, median, percentile
            case SummaryOperation._sum:
            case SummaryOperation._average:
            case SummaryOperation._standardDeviation:
            case SummaryOperation._popStandardDeviation:
            case SummaryOperation._weightedAvg:
            case SummaryOperation._median:
            case SummaryOperation._percentile:
                if(!FieldHelper.isNumericType(this.type) && this.getType()!=FieldValueType.unknownField || this.getType()!=FieldValueType.currencyField)
                {
                    this.type=FieldValueType.numberField;
                    this.setLength(8);
                }
                break;
            // count, distinct count
            case SummaryOperation._count:
            case SummaryOperation._distinctCount:
                this.type=FieldValueType.int32sField;
                this.setLength(4);
                break;
            // variance, population variance, correlation, covariance, percentage
            case SummaryOperation._variance:
            case SummaryOperation._popVariance:
            case SummaryOperation._correlation:
            case SummaryOperation._covariance:
            case SummaryOperation._percentage:
                this.type=FieldValueType.numberField;
                this.setLength(8);
                break;
        }
    }
    /**
     * Creates an empty summary field and fills it through copyTo, so clone follows the same rule
     * for references as copyTo.
     */
    @Override
    public Object clone(boolean includeReferences)
    {
        SummaryField aField=new SummaryField();
        this.copyTo(aField,includeReferences);
        return aField;
    }
    @Override
    public void copyTo(Object aField, boolean includeReferences)
    {
        // Base Field state is copied before the target's kind is checked, so a non-SummaryField
        // target has already received the base copy when the ClassCastException is thrown.
        super.copyTo(aField,includeReferences);
        if(!(aField instanceof SummaryField))
        {
            throw new ClassCastException();
        }
        SummaryField aSummaryField=(SummaryField)aField;
        // setOperation runs before setSummarizedField, so the type is recomputed a second time
        // once the summarized field is set; that also renames the copy, so its own name is set
        // again afterwards.
        aSummaryField.setOperation(this.operation);
        // With includeReferences each non-null reference is cloned; without it the copy points at
        // the same group, operand and second group objects.
        if(this.group!=null && includeReferences)
        {
            aSummaryField.setGroup((IGroup)((IClone)this.group).clone(includeReferences));
        }
        else
        {
            aSummaryField.setGroup(this.group);
        }
        if(this.summarizedField!=null && includeReferences)
        {
            aSummaryField.setSummarizedField((IField)((IClone)this.summarizedField).clone(includeReferences));
        }
        else
        {
            aSummaryField.setSummarizedField(this.summarizedField);
        }
        aSummaryField.setName(this.getName());
        aSummaryField.setOperationParameter(this.operationParameter);
        if(this.secondGroup!=null && includeReferences)
        {
            aSummaryField.setSecondGroup((IGroup)((IClone)this.secondGroup).clone(includeReferences));
        }
        else
        {
            aSummaryField.setSecondGroup(this.secondGroup);
        }
    }
    /**
     * Called while reading XML for each child object element; the created object is stored in the
     * member named by the element, a null result leaves that member unchanged, and other names are
     * returned without being stored.
     */
    @Override
    public Object createMember(String name, Attributes attributes, XMLSerializationContext context, Map properties, boolean[] bInsideObject)
    {
        Object member=ClassFactory.createObject(attributes,context,bInsideObject);
        if(name.equals("Group"))
        {
            if(member!=null)
            {
                this.group=(IGroup)member;
            }
        }
        else if(name.equals("SummarizedField"))
        {
            if(member!=null)
            {
                this.summarizedField=(IField)member;
            }
        }
        else if(name.equals("SecondGroup"))
        {
            if(member!=null)
            {
                this.secondGroup=(IGroup)member;
            }
        }
        return member;
    }
    @Override
    public void endElement(String name, Map properties)
    {
    }
    /**
     * Returns a name only for date, date-time and time condition fields, otherwise null; the
     * condition's value indexes both arrays.
     */
    private String dateConditionName(Locale aLocale, FieldValueType datatype, DateCondition condition)
    {
        // only date, date-time and time fields have a date condition
        if((datatype.value()!=FieldValueType._dateField)&&(datatype.value()!=FieldValueType._dateTimeField)&&(datatype.value()!=FieldValueType._timeField))
        {
            return null;
        }
        if(aLocale!=null)
        {
            return SDKResourceManager.getString(dateConditionKeys[condition.value()],aLocale);
        }
        else
        {
            return dateConditionNames[condition.value()];
        }
    }
    /**
     * Dispatches on the requested name form: a null form throws, an unrecognized form yields null,
     * and the description form falls back to the generated description name when the stored
     * description is null or empty.
     */
    public String getDisplayName(FieldDisplayNameType formulaFormType, Locale aLocale)
    {
        if(formulaFormType==null)
        {
            throw new NullPointerException();
        }
        switch (formulaFormType.value())
        {
            default:
                return null;
            case FieldDisplayNameType._description:
                String dn=this.getDescription();
                if(dn==null || dn.length()==0)
                {
                    return formatDisplayName(FieldDisplayNameType.description,aLocale);
                }
                else
                {
                    return dn;
                }
            case FieldDisplayNameType._formulaName:
                return getFormulaForm();
            case FieldDisplayNameType._longName:
                return getLongName(aLocale);
            case FieldDisplayNameType._fieldName:
                // A null name is returned as an empty string.
                return this.getName()==null?"":this.getName();
            case FieldDisplayNameType._shortName:
                return getShortName(aLocale);
        }
    }
    /**
     * For a percentage of another summary, the key names the referenced operation, e.g. a
     * percentage of a Sum uses "Str_PercentageOfSum".
     */
    private String operationName(Locale aLocale)
    {
        // Gives the localized operation name used by every non-formula display form, or an empty
        // string when the operation is null; a percentage whose reference operation is not one of
        // the six listed keeps the plain percentage key.
        if(this.operation!=null)
        {
            String key=operationNameKeys[this.operation.value()];
            if(this.operation.value()==SummaryOperation._percentage && this.summarizedField!=null && this.summarizedField instanceof ISummaryField)
            {
                SummaryOperation referenceOperation=((ISummaryField)this.summarizedField).getOperation();
                if(referenceOperation!=null)
                {
                    switch (referenceOperation.value())
                    {
                        case SummaryOperation._sum:
                            key="Str_PercentageOfSum";
                            break;
                        case SummaryOperation._average:
                        {
                            key="Str_PercentageOfAverage";
                            break;
                        }
                        case SummaryOperation._maximum:
                        {
                            key="Str_PercentageOfMaximum";
                            break;
                        }
                        case SummaryOperation._minimum:
                        {
                            key="Str_PercentageOfMinimum";
                            break;
                        }
                        case SummaryOperation._count:
                        {
                            key="Str_PercentageOfCount";
                            break;
                        }
                        case SummaryOperation._distinctCount:
                        {
                            key="Str_PercentageOfDistinctCount";
                            break;
                        }
                    }
                }
            }
            return SDKResourceManager.getString(key,aLocale);
        }
        else
        {
            return "";
        }
    }
    /**
     * The formula form passes no locale, since templates are fixed text.
     */
    public String getFormulaForm()
    {
        return formatDisplayName(FieldDisplayNameType.formulaName,null);
    }
    private String operationTemplate()
    {
        // Same selection as operationName, but it returns literal template text instead of a
        // resource key; a percentage of anything other than one of the six listed summary kinds
        // keeps "Percentage not supported", which has neither slot and so is emitted unchanged by
        // formatDisplayName.
        if(this.operation!=null)
        {
            String key=operationTemplates[this.operation.value()];
            if(this.operation.value()==SummaryOperation._percentage && this.summarizedField!=null && this.summarizedField instanceof ISummaryField)
            {
                SummaryOperation referenceOperation=((ISummaryField)this.summarizedField).getOperation();
                if(referenceOperation!=null)
                {
                    switch (referenceOperation.value())
                    {
                        case SummaryOperation._sum:
                            key="PercentOfSum (...)";
                            break;
                        case SummaryOperation._average:
                            key="PercentOfAverage (...)";
                            break;
                        case SummaryOperation._maximum:
                            key="PercentOfMaximum (...)";
                            break;
                        case SummaryOperation._minimum:
                            key="PercentOfMinimum (...)";
                            break;
                        case SummaryOperation._count:
                            key="PercentOfCount (...)";
                            break;
                        case SummaryOperation._distinctCount:
                            key="PercentOfDistinctCount (...)";
                            break;
                    }
                }
            }
            return key;
        }
        else
        {
            return "";
        }
    }
    public IGroup getGroup()
    {
        return this.group;
    }
    public FieldKind getKind()
    {
        return FieldKind.summaryField;
    }
    public boolean getIsRecurring()
    {
        return true;
    }
    public String getLongName(Locale aLocale)
    {
        return formatDisplayName(FieldDisplayNameType.longName,aLocale);
    }
    public SummaryOperation getOperation()
    {
        return this.operation;
    }
    /**
     * Private, but hasContent can still call it on the other instance because Java access is per
     * class.
     */
    private int getOperationParameter()
    {
        return this.operationParameter;
    }
    private IGroup getSecondGroup()
    {
        return this.secondGroup;
    }
    public String getShortName(Locale aLocale)
    {
        return formatDisplayName(FieldDisplayNameType.shortName,aLocale);
    }
    public IField getSummarizedField()
    {
        return this.summarizedField;
    }
    /**
     * Null or non-SummaryField input gives false; after that the base fields, operation, parameter
     * and the three references are compared in that order, stopping at the first difference, with
     * references compared by CloneUtil.hasContent rather than identity.
     */
    @Override
    public boolean hasContent(Object compareTo)
    {
        if(compareTo==null)
        {
            return false;
        }
        if(!(compareTo instanceof SummaryField))
        {
            return false;
        }
        SummaryField rhsSummaryField=(SummaryField)compareTo;
        if(!super.hasContent(rhsSummaryField))
        {
            return false;
        }
        if(this.operation!=rhsSummaryField.getOperation())
        {
            return false;
        }
        if(this.operationParameter!=rhsSummaryField.getOperationParameter())
        {
            return false;
        }
        if(!CloneUtil.hasContent(this.group,rhsSummaryField.getGroup()))
        {
            return false;
        }
        if(!CloneUtil.hasContent(this.summarizedField,rhsSummaryField.getSummarizedField()))
        {
            return false;
        }
        if(!CloneUtil.hasContent(this.secondGroup,rhsSummaryField.getSecondGroup()))
        {
            return false;
        }
        return true;
    }
    /**
     * Builds the condition field's display name in the requested form and, for date grouping on a
     * date, date-time or time field, appends the quoted condition, e.g. F, "monthly"; a group with
     * no condition field yields an empty string, which formatDisplayName then omits.
     */
    private String groupDisplayName(IGroup aGroup, FieldDisplayNameType formulaFormType, Locale aLocale)
    {
        StringBuffer dn=new StringBuffer();
        IField cField=aGroup.getConditionField();
        if(cField!=null)
        {
            dn.append(cField.getDisplayName(formulaFormType,aLocale));
            IGroupOptions options=aGroup.getOptions();
            if(options!=null && options instanceof DateGroupOptions && cField!=null)
            {
                String cName=dateConditionName(aLocale,cField.getType(),((DateGroupOptions)options).getDateCondition());
                if(cName!=null && cName.length()>0)
                {
                    dn.append(", \"");
                    dn.append(cName);
                    dn.append("\"");
                }
            }
        }
        return dn.toString();
    }
    /**
     * Returns an empty string when nothing is summarized. Example: for NthLargest (%N, ...) with
     * parameter 3, operand name F and group name G, "NthLargest (" is copied, the template becomes
     * ", ...)", 3 is appended, ", " is copied before the operand, G is joined with ", ", and the
     * remaining ")" gives NthLargest (3, F, G).
     */
    private String formatDisplayName(FieldDisplayNameType formulaFormType, Locale aLocale)
    {
        if(this.summarizedField==null)
        {
            return "";
        }
        StringBuffer dn=new StringBuffer();
        String template;
        // The formula form uses the fixed templates; every other form uses the operation name
        // resolved from the resource keys.
        if(formulaFormType.value()==FieldDisplayNameType._formulaName)
        {
            template=operationTemplate();
        }
        else
        {
            template=operationName(aLocale);
        }
        boolean firstParam=true;
        String secondGroupDisplayName="";
        IField fieldToDisplay=this.summarizedField;
        // A percentage of another summary displays that summary's own operand rather than the
        // summary itself, and also lists the second group after the first.
        if(this.operation!=null && this.operation.value()==SummaryOperation._percentage)
        {
            if(this.summarizedField!=null && this.summarizedField instanceof ISummaryField)
            {
                fieldToDisplay=((ISummaryField)this.summarizedField).getSummarizedField();
            }
            if(this.secondGroup!=null)
            {
                secondGroupDisplayName=groupDisplayName(this.secondGroup,formulaFormType,aLocale);
            }
        }
        String fieldDisplayName="";
        if(fieldToDisplay!=null)
        {
            fieldDisplayName=fieldToDisplay.getDisplayName(formulaFormType,aLocale);
        }
        String groupDisplayName="";
        if(this.group!=null)
        {
            groupDisplayName=groupDisplayName(this.group,formulaFormType,aLocale);
        }
        // The "%N" slot gets the operation parameter; the template supplies the separator after it.
        int pos=template.indexOf("%N");
        if(pos>=0)
        {
            if(pos>0)
            {
                dn.append(template.substring(0,pos));
            }
            template=template.substring(pos+2);
            if(!firstParam)
            {
                dn.append(", ");
            }
            dn.append(this.operationParameter);
        }
        // In the operand-list slot, the template text before "..." is copied and the rest is kept
        // to close the name.
        pos=template.indexOf("...");
        if(pos>=0)
        {
            if(pos>0)
            {
                dn.append(template.substring(0,pos));
            }
            template=template.substring(pos+3);
            // Empty names are skipped so no stray separator appears; firstParam lets the first
            // non-empty name go in without a leading comma.
            if(fieldDisplayName.length()>0)
            {
                if(!firstParam)
                {
                    dn.append(", ");
                }
                dn.append(fieldDisplayName);
                firstParam=false;
            }
            if(groupDisplayName.length()>0)
            {
                if(!firstParam)
                {
                    dn.append(", ");
                }
                dn.append(groupDisplayName);
                firstParam=false;
            }
            if(secondGroupDisplayName.length()>0)
            {
                if(!firstParam)
                {
                    dn.append(", ");
                }
                dn.append(secondGroupDisplayName);
                firstParam=false;
            }
        }
        // Whatever follows the slots, or the whole template if it has none, ends the name.
        dn.append(template);
        return dn.toString();
    }
    /**
     * Base elements are read first; Operation and OperationParameter are then assigned directly,
     * without setOperation's recomputation of type and length.
     */
    @Override
    public void readElement(String name, String contents, Attributes attributes, Map properties)
    {
        super.readElement(name,contents,attributes,properties);
        if(name.equals("Operation"))
        {
            this.operation=SummaryOperation.from_string(contents);
        }
        if(name.equals("OperationParameter"))
        {
            this.operationParameter=XMLConverter.getInt(contents);
        }
    }
    /**
     * Writes this field as a root element whose header attributes are derived from the class name.
     */
    @Override
    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeStartElement("CrystalReports.SummaryField",XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        this.saveContents(writer,context);
        writer.writeEndElement("CrystalReports.SummaryField");
    }
    /**
     * Writes this field nested under the given element name; both save forms share saveContents.
     */
    @Override
    public void save(XMLWriter writer, String name, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement(name,"2",this,context);
        this.saveContents(writer,context);
        writer.writeEndElement(name);
    }
    /**
     * Element names here must match those handled by createMember (Group, SummarizedField,
     * SecondGroup) and readElement (Operation, OperationParameter), or a saved field will not read
     * back.
     */
    @Override
    public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        super.saveContents(writer,context);
        writer.writeObjectElement((IXMLSerializable)this.group,"Group",context);
        writer.writeObjectElement((IXMLSerializable)this.summarizedField,"SummarizedField",context);
        writer.writeObjectElement((IXMLSerializable)this.secondGroup,"SecondGroup",context);
        writer.writeEnumElement("Operation",this.operation,null);
        writer.writeIntElement("OperationParameter",this.operationParameter,null);
    }
    public void setGroup(IGroup aGroup)
    {
        this.group=aGroup;
    }
    /**
     * Type and length are reset from the summarized field, if any, before the operation's rule
     * runs, so a previous override does not carry over; e.g. switching from count (int32, length
     * 4) to maximum restores the operand's own type.
     */
    public void setOperation(SummaryOperation operation)
    {
        if(operation==null)
        {
            this.operation=SummaryOperation.sum;
        }
        else
        {
            this.operation=operation;
        }
        if(this.summarizedField!=null)
        {
            this.type=this.summarizedField.getType();
            this.setLength(this.summarizedField.getLength());
        }
        updateTypeForOperation();
    }
    private void setOperationParameter(int operationParameter)
    {
        this.operationParameter=operationParameter;
    }
    private void setSecondGroup(IGroup secondGroup)
    {
        this.secondGroup=secondGroup;
    }
    /**
     * Copies the name, type and length from a non-null operand, then applies the current
     * operation's type rule; a null operand keeps the old name, type and length before that rule
     * runs.
     */
    public void setSummarizedField(IField aSummarizedField)
    {
        this.summarizedField=aSummarizedField;
        if(this.summarizedField!=null)
        {
            this.setName(this.summarizedField.getName());
            this.type=this.summarizedField.getType();
            this.setLength(this.summarizedField.getLength());
        }
        updateTypeForOperation();
    }
    /**
     * No per-element state is kept; all values arrive through readElement and createMember.
     */
    @Override
    public void startElement(String name, Map properties, Attributes attributes)
    {
    }
}
