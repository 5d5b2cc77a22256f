/*
 * Tests DataDefinition and its members for cloning, content comparison with hasContent, XML round
 * trips and the summary-field view of the result fields. The static helpers dbField, summary and
 * rangeItem are shared with the other tests in this package through static import. buildDefinition
 * fills each kind of member (result fields, a date group, a plain sort and a top-N sort, record
 * and group filters, and formula, parameter and running-total fields) so that one comparison
 * covers all of them.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class DataDefinitionTest
{
    /**
     * This field's formula text is rendered elsewhere as {alias.name}, for example
     * {Orders.Amount}.
     */
    static DBField dbField(String table, String name, FieldValueType type)
    {
        DBField field = new DBField();
        field.setTableAlias(table);
        field.setName(name);
        field.setType(type);
        return field;
    }

    static SummaryField summary(IField field, SummaryOperation operation)
    {
        SummaryField summary = new SummaryField();
        summary.setSummarizedField(field);
        summary.setOperation(operation);
        return summary;
    }

    /**
     * Each value is wrapped in its own ConstantValue and added in order. With no values, the item
     * has an empty value list.
     */
    static FieldRangeFilterItem rangeItem(IField field, SelectionOperation operation, Object... values)
    {
        FieldRangeFilterItem item = new FieldRangeFilterItem();
        item.setRangeField(field);
        item.setOperation(operation);
        for (Object v : values)
        {
            ConstantValue value = new ConstantValue();
            value.setValue(v);
            item.getValues().add(value);
        }
        return item;
    }

    /** A definition using every kind of member. */
    static DataDefinition buildDefinition()
    {
        DBField amount = dbField("Orders", "Amount", FieldValueType.numberField);
        DBField date = dbField("Orders", "OrderDate", FieldValueType.dateField);
        DataDefinition dd = new DataDefinition();
        dd.getResultFields().add(amount);

        Group group = new Group();
        group.setConditionField(date);
        ((DateGroupOptions) group.getOptions()).setDateCondition(DateCondition.monthly);
        dd.getGroups().add(group);

        Sort sort = new Sort();
        sort.setSortField(amount);
        sort.setDirection(SortDirection.descendingOrder);
        dd.getSorts().add(sort);
        TopNSort topN = new TopNSort();
        topN.setSortField(summary(amount, SummaryOperation.sum));
        topN.setDirection(SortDirection.topNOrder);
        // The top-N sort keeps 3 individual groups and puts the rest under "Others". Its count
        // formula is stored under the topNCount key with the text "5".
        topN.setNIndividualGroups(3);
        topN.setNotInTopBottomName("Others");
        DataConditionFormula count = new DataConditionFormula();
        count.setText("5");
        topN.getConditionFormulas().setFormula(TopNConditionFormulaType.topNCount, count);
        dd.getSorts().add(topN);

        Filter recordFilter = new Filter();
        // The record filter is Amount > 100. The group filter below applies to a maximum summary
        // and is less than 5.5.
        recordFilter.getFilterItems().add(rangeItem(amount, SelectionOperation.greaterThan, new Integer(100)));
        dd.setRecordFilter(recordFilter);
        Filter groupFilter = new Filter();
        groupFilter.getFilterItems().add(rangeItem(summary(amount, SummaryOperation.maximum), SelectionOperation.lessThan, new Double(5.5)));
        dd.setGroupFilter(groupFilter);

        SummaryField total = summary(amount, SummaryOperation.sum);
        // This total is tied to the group and has its own name. The clone checks below rely on
        // this name.
        total.setGroup(group);
        total.setName("AmountTotal");
        dd.getResultFields().add(total);

        FormulaField tax = new FormulaField();
        tax.setName("Tax");
        tax.setText("{Orders.Amount} * 0.2");
        dd.getFormulaFields().add(tax);

        ParameterField region = new ParameterField();
        region.setName("Region");
        region.setType(FieldValueType.stringField);
        ParameterFieldDiscreteValue west = new ParameterFieldDiscreteValue();
        west.setValue("West");
        region.getDefaultValues().add(west);
        dd.getParameterFields().add(region);

        RunningTotalField running = new RunningTotalField();
        running.setName("RunningAmount");
        running.setSummarizedField(amount);
        running.setResetConditionType(ConditionType.ON_CHANGE_OF_GROUP);
        dd.getRunningTotalFields().add(running);
        return dd;
    }

    @Test
    public void cloneOfDefinitionHasSameContentUntilChanged()
    {
        DataDefinition dd = buildDefinition();
        DataDefinition copy = (DataDefinition) dd.clone(true);
        // Content is compared in both directions, because each object is asked to compare itself
        // with the other.
        assertTrue(copy.hasContent(dd));
        assertTrue(dd.hasContent(copy));
        // A summary with its own name keeps it, deep or shallow.
        SummaryField total = (SummaryField) dd.getResultFields().get(1);
        // Both a deep and a shallow clone must keep the summary's own name and compare equal in
        // content.
        for (boolean deep : new boolean[] { true, false })
        {
            SummaryField totalCopy = (SummaryField) total.clone(deep);
            assertEquals("AmountTotal", totalCopy.getName());
            assertTrue(totalCopy.hasContent(total));
            assertTrue(total.hasContent(totalCopy));
        }

        ((Sort) copy.getSorts().getSort(0)).setDirection(SortDirection.ascendingOrder);
        // Only the copy's sort was changed, so a difference here also shows that the deep clone
        // does not share that sort with dd.
        assertFalse(copy.hasContent(dd));

        DataDefinition other = (DataDefinition) dd.clone(true);
        ((DateGroupOptions) other.getGroups().getGroup(0).getOptions()).setDateCondition(DateCondition.weekly);
        // Changing only the date condition, from monthly to weekly, also counts as a content
        // difference.
        assertFalse(other.hasContent(dd));

        // a running total conditioned on a formula differs from one conditioned on a group
        RunningTotalField byFormula = new RunningTotalField();
        byFormula.setEvaluateCondition("{Orders.Amount} > 0");
        RunningTotalField byGroup = new RunningTotalField();
        byGroup.setEvaluateCondition(new Group());
        // These two running totals differ only in whether their evaluate condition is a formula
        // text or a group.
        assertFalse(byFormula.hasContent(byGroup));
    }

    @Test
    public void definitionSurvivesXML() throws Exception
    {
        DataDefinition dd = buildDefinition();
        DataDefinition loaded = (DataDefinition) XMLRoundTrip.copy(dd);
        assertTrue(loaded.hasContent(dd));
        assertTrue(dd.hasContent(loaded));
        assertTrue(loaded.getGroups().getGroup(0).getOptions() instanceof DateGroupOptions);
        // top-N condition formulas load with their key
        TopNConditionFormulas formulas = ((TopNSort) loaded.getSorts().getSort(1)).getConditionFormulas();
        assertEquals("5", formulas.getFormula(TopNConditionFormulaType.topNCount).getText());
        // an option bit above the known flags is not saved, and the known ones load back alone
        FormulaField formula = new FormulaField();
        // The extra 0x200 bit is dropped when the field is saved. Only _hasSideEffects comes back
        // after the round trip.
        formula.setOptions(0x200 | FormulaFieldOptions._hasSideEffects);
        assertEquals(FormulaFieldOptions._hasSideEffects, ((FormulaField) XMLRoundTrip.copy(formula)).getOptions());
    }

    @Test
    public void summaryFieldsAreTheSummariesAmongResultFields()
    {
        DataDefinition empty = new DataDefinition();
        // The summary fields act as a view of the result fields: adding a summary to it adds it to
        // the result fields.
        Fields summaries = empty.getSummaryFields();
        summaries.add(summary(dbField("T", "F", FieldValueType.numberField), SummaryOperation.count));
        assertEquals(1, empty.getResultFields().size());

        DataDefinition dd = buildDefinition();
        dd.getResultFields().add(summary(dbField("Orders", "Amount", FieldValueType.numberField), SummaryOperation.average));
        // buildDefinition has one summary (AmountTotal), and the average added here makes two. The
        // plain Amount DBField is not counted.
        assertEquals(2, dd.getSummaryFields().size());

        // a view of a range of the summaries iterates that range
        summaries.add(summary(dbField("T", "G", FieldValueType.numberField), SummaryOperation.sum));
        summaries.add(summary(dbField("T", "H", FieldValueType.numberField), SummaryOperation.sum));
        // After these additions the view holds three summaries. subList(0, 2) iterates the first
        // two, and its second element is the same object as get(1).
        List view = summaries.subList(0, 2);
        List<Object> seen = new ArrayList<Object>();
        for (Iterator i = view.iterator(); i.hasNext(); )
            seen.add(i.next());
        assertEquals(2, seen.size());
        assertSame(summaries.get(1), seen.get(1));
    }
}
