/*
 * Tests the text that fields and filters produce. This includes formula text with field names in
 * braces (computeText, getFormulaForm) and display text that uses either the short or the long
 * field name for a locale. It covers range and one-of filters, summaries with and without a group,
 * running totals and group-name fields. It also checks that a summary's operation parameter and a
 * running total's condition types come back after XML.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.dbField;
import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.rangeItem;
import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.summary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;

public class FieldTextTest
{
    /**
     * This shared field renders as {Orders.Amount} in formulas, as Orders.Amount for its long name
     * and as Amount for its short name.
     */
    private final DBField amount = dbField("Orders", "Amount", FieldValueType.numberField);

    @Test
    public void filtersGiveFormulaAndDisplayText()
    {
        FieldRangeFilterItem range = rangeItem(amount, SelectionOperation.inRange, new Integer(5), new Integer(10));
        // An inRange item with two values gives "in 5 to 10" as formula text and "is between 5 and
        // 10" as display text.
        assertEquals("{Orders.Amount} in 5 to 10", range.computeText());
        assertEquals("Orders.Amount is between 5 and 10", range.displayText(FieldDisplayNameType.longName, Locale.ENGLISH));

        FieldRangeFilterItem oneOf = rangeItem(amount, SelectionOperation.oneOf, new Integer(1), new Integer(2), new Integer(3));
        // A oneOf item lists its values separated by commas. The short name leaves out the table
        // alias.
        assertEquals("Amount is one of 1, 2, 3", oneOf.displayText(FieldDisplayNameType.shortName, Locale.ENGLISH));

        Filter filter = new Filter();
        filter.getFilterItems().add(range);
        // The filter's text is compared after trim, so it may differ from its single item's text
        // only by surrounding whitespace.
        assertEquals("Amount is between 5 and 10", filter.displayText(FieldDisplayNameType.shortName, Locale.ENGLISH).trim());
        assertEquals("{Orders.Amount} in 5 to 10", filter.computeText().trim());
    }

    @Test
    public void summariesRunningTotalsAndGroupNamesGiveTheirNames()
    {
        Group group = new Group();
        group.setConditionField(dbField("Orders", "OrderDate", FieldValueType.dateField));
        ((DateGroupOptions) group.getOptions()).setDateCondition(DateCondition.monthly);

        SummaryField sum = summary(amount, SummaryOperation.sum);
        assertEquals("Sum ({Orders.Amount})", sum.getFormulaForm());
        sum.setGroup(group);
        // Once the summary has a group, the group's condition field and its date condition in
        // quotes are added as further arguments.
        assertEquals("Sum ({Orders.Amount}, {Orders.OrderDate}, \"monthly\")", sum.getFormulaForm());
        assertEquals("Sum of Orders.Amount, Orders.OrderDate, \"monthly\"", sum.getLongName(Locale.ENGLISH));

        RunningTotalField running = new RunningTotalField();
        running.setName("RT");
        running.setSummarizedField(amount);
        // A running total is referred to by its name behind a # sign, {#RT}, rather than by the
        // field it summarizes.
        assertEquals("{#RT}", running.getFormulaForm());
        assertEquals("#RT", running.getDisplayName(FieldDisplayNameType.shortName, Locale.ENGLISH));

        GroupNameField groupName = new GroupNameField();
        groupName.setGroup(group);
        // The group-name formula writes the date condition as "Monthly", while the summary formula
        // above writes it as "monthly".
        assertEquals("GroupName ({Orders.OrderDate}, \"Monthly\")", groupName.getFormulaForm());
        assertEquals("Group Name (OrderDate)", groupName.getShortName(Locale.ENGLISH));
        assertEquals("Group Name (Orders.OrderDate)", groupName.getLongName(Locale.ENGLISH));
    }

    @Test
    public void summaryFormulaCarriesTheOperationParameter() throws Exception
    {
        // The operation parameter is set by editing the written XML from 0 to 3 before it is read
        // back. In the formula the parameter comes before the field.
        String xml = XMLRoundTrip.write(summary(amount, SummaryOperation.nthLargest))
            .replace("<OperationParameter>0</OperationParameter>", "<OperationParameter>3</OperationParameter>");
        SummaryField third = (SummaryField) XMLRoundTrip.read(xml);
        assertEquals("NthLargest (3, {Orders.Amount})", third.getFormulaForm());
    }

    @Test
    public void runningTotalConditionTypesSurviveXML() throws Exception
    {
        RunningTotalField running = new RunningTotalField();
        // A new running total starts with NO_CONDITION. The reset condition type keeps that
        // default after the round trip.
        assertSame(ConditionType.NO_CONDITION, running.getEvaluateConditionType());
        running.setName("RT");
        running.setSummarizedField(amount);
        running.setEvaluateConditionType(ConditionType.ON_FORMULA);
        RunningTotalField loaded = (RunningTotalField) XMLRoundTrip.copy(running);
        assertSame(ConditionType.ON_FORMULA, loaded.getEvaluateConditionType());
        assertSame(ConditionType.NO_CONDITION, loaded.getResetConditionType());
    }
}
