package com.dranetor.client.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.FieldKind;
import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.data.FormulaField;
import com.dranetor.sdk.occa.report.data.Group;
import com.dranetor.sdk.occa.report.data.GroupNameField;
import com.dranetor.sdk.occa.report.data.ParameterField;
import com.dranetor.sdk.occa.report.data.RunningTotalField;
import com.dranetor.sdk.occa.report.data.SpecialField;
import com.dranetor.sdk.occa.report.data.SpecialFieldType;
import com.dranetor.sdk.occa.report.data.SummaryField;
import com.dranetor.sdk.occa.report.data.SummaryOperation;

import java.util.Date;

import org.junit.Test;

public class FieldHelperTest
{
    private static DBField field(String table, String name)
    {
        DBField f = new DBField();
        f.setTableAlias(table);
        f.setName(name);
        f.setType(FieldValueType.stringField);
        return f;
    }

    @Test
    public void guessesFieldKindFromFormulaForm()
    {
        DBField name = field("Order", "Customer Name");
        FormulaField formula = new FormulaField();
        formula.setName("Tax");
        ParameterField parameter = new ParameterField();
        parameter.setName("Region");
        RunningTotalField running = new RunningTotalField();
        running.setName("RT");
        SummaryField sum = new SummaryField();
        sum.setSummarizedField(name);
        sum.setOperation(SummaryOperation.count);
        Group group = new Group();
        group.setConditionField(name);
        GroupNameField groupName = new GroupNameField();
        groupName.setGroup(group);

        // Each field kind is recognised from its formula text alone; null gives unknownField.
        assertSame(FieldKind.DBField, FieldHelper.guessFieldTypeByFormulaForm(name.getFormulaForm()));
        assertSame(FieldKind.formulaField, FieldHelper.guessFieldTypeByFormulaForm(formula.getFormulaForm()));
        assertSame(FieldKind.parameterField, FieldHelper.guessFieldTypeByFormulaForm(parameter.getFormulaForm()));
        assertSame(FieldKind.runningTotalField, FieldHelper.guessFieldTypeByFormulaForm(running.getFormulaForm()));
        assertSame(FieldKind.summaryField, FieldHelper.guessFieldTypeByFormulaForm(sum.getFormulaForm()));
        assertSame(FieldKind.groupNameField, FieldHelper.guessFieldTypeByFormulaForm(groupName.getFormulaForm()));
        assertSame(FieldKind.unknownField, FieldHelper.guessFieldTypeByFormulaForm(null));
    }

    @Test
    public void convertsValues()
    {
        // 3.9 gives 3, so the fraction is dropped, not rounded.
        assertEquals(3, FieldHelper.getIntValueFromObject(new Double(3.9)));
        // Numeric text converts as well as numbers.
        assertEquals(12L, FieldHelper.getLongValueFromObject("12"));
        assertEquals(2.5, FieldHelper.getDoubleValueFromObject("2.5"), 0.0);
        assertSame(FieldValueType.dateTimeField, FieldHelper.getFieldValueTypeFromObject(new Date()));
        assertTrue(FieldHelper.isValueTypeConvertible(FieldValueType.numberField, "12.5"));
        assertFalse(FieldHelper.isValueTypeConvertible(FieldValueType.numberField, "abc"));
        // Compatibility is one-way and per type: currency accepts a 16-bit signed integer, date
        // does not accept string.
        assertTrue(FieldHelper.isValueTypeCompatible(FieldValueType.currencyField, FieldValueType.int16sField));
        assertFalse(FieldHelper.isValueTypeCompatible(FieldValueType.dateField, FieldValueType.stringField));
        // A date-time value occupies 8.
        assertEquals(8, FieldHelper.getFieldValueSize(FieldValueType.dateTimeField));
    }

    @Test
    public void groupNameHelperFindsTheField()
    {
        // The field name is the braced part inside GroupName (...); a bare field name comes back
        // unchanged.
        assertEquals("{Order.Customer Name}", GroupNameHelper.getFieldNameFromGroupName("GroupName ({Order.Customer Name})"));
        assertEquals("{Order.Customer Name}", GroupNameHelper.getFieldNameFromGroupName("{Order.Customer Name}"));
        // A cut-off GroupName ( with no field gives empty braces, not an exception.
        assertEquals("{}", GroupNameHelper.getFieldNameFromGroupName("GroupName ("));
    }

    @Test
    public void specialFieldNamesAreSpecialVariables()
    {
        SpecialFieldType[] types = {SpecialFieldType.recordKey, SpecialFieldType.recordGroupPath,
            SpecialFieldType.fileCreationDate, SpecialFieldType.printDate, SpecialFieldType.pageNOfM};
        for (SpecialFieldType type : types)
        {
            SpecialField f = new SpecialField();
            f.setSpecialType(type);
            // The name is the failure message, so a failing case shows which special type broke.
            assertTrue(f.getName(), SpecialVarHelper.isSpecialVarField(f.getName()));
            assertSame(FieldKind.specialField, FieldHelper.guessFieldTypeByFormulaForm(f.getName()));
        }
        // GroupPath on its own is not a special variable name.
        assertFalse(SpecialVarHelper.isSpecialVarField("GroupPath"));
        SpecialField key = new SpecialField();
        // A new SpecialField already carries the record key name before any type is set.
        assertEquals(SpecialVarHelper.tagRecordKey, key.getName());
        key.setSpecialType(SpecialFieldType.recordKey);
        assertEquals(SpecialVarHelper.tagRecordKey, key.getName());
    }

    @Test
    public void stringsCompareIgnoringCarriageReturns()
    {
        // \r\n and \n compare equal.
        assertTrue(CloneUtil.equalStringsIgnoreCR("a\r\nb", "a\nb"));
        // A trailing \r on one side is ignored as well.
        assertTrue(CloneUtil.equalStringsIgnoreCR("a\r\nb\r", "a\nb"));
        // Ignoring \r does not hide a real extra character.
        assertFalse(CloneUtil.equalStringsIgnoreCR("a\rb\r", "a\rb\rc"));
        // Case still matters: A and a differ.
        assertFalse(CloneUtil.equalStringsIgnoreCR("A\r\nb", "a\nb"));
    }
}
