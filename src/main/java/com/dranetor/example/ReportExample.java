/*
 * Builds a report document in memory and round-trips it through XML. The data definition gets one
 * numeric database field that serves as result field, group condition, descending sort key and the
 * subject of a greater-than record filter. The layout gets one details area whose single section
 * holds a field object bound to that field. Both parts are attached to a ReportDocument, which is
 * saved through an XMLWriter over a byte buffer and printed. The bytes are then read back with
 * XMLReader and compared with the original by hasContent.
 */
package com.dranetor.example;

import com.dranetor.sdk.occa.report.data.ConstantValue;
import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.DataDefinition;
import com.dranetor.sdk.occa.report.data.FieldRangeFilterItem;
import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.data.Filter;
import com.dranetor.sdk.occa.report.data.Group;
import com.dranetor.sdk.occa.report.data.SelectionOperation;
import com.dranetor.sdk.occa.report.data.Sort;
import com.dranetor.sdk.occa.report.data.SortDirection;
import com.dranetor.sdk.occa.report.definition.Area;
import com.dranetor.sdk.occa.report.definition.AreaSectionKind;
import com.dranetor.sdk.occa.report.definition.FieldObject;
import com.dranetor.sdk.occa.report.definition.ReportDefinition;
import com.dranetor.sdk.occa.report.definition.Section;
import com.dranetor.sdk.occa.report.document.ReportDocument;
import com.dranetor.xml.serialization.XMLReader;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Builds a small report document, saves it as XML, loads it back and compares the two.
 */
public class ReportExample
{
    public static void main(String[] args) throws Exception
    {
        // The data definition: a database field, grouped on, sorted on and filtered on.
        DBField amount = new DBField();
        // The same DBField object is handed to the group, sort, filter item and field object
        // below, so the alias and name set here are what all of them refer to.
        amount.setTableAlias("Orders");
        amount.setName("Amount");
        amount.setType(FieldValueType.numberField);

        DataDefinition data = new DataDefinition();
        data.getResultFields().add(amount);
        Group group = new Group();
        group.setConditionField(amount);
        data.getGroups().add(group);
        Sort sort = new Sort();
        sort.setSortField(amount);
        sort.setDirection(SortDirection.descendingOrder);
        data.getSorts().add(sort);

        FieldRangeFilterItem item = new FieldRangeFilterItem();
        item.setRangeField(amount);
        item.setOperation(SelectionOperation.greaterThan);
        // With greaterThan, the single constant 100 in the values list is the value the field is
        // compared against.
        ConstantValue limit = new ConstantValue();
        limit.setValue(Integer.valueOf(100));
        item.getValues().add(limit);
        Filter filter = new Filter();
        filter.getFilterItems().add(item);
        data.setRecordFilter(filter);

        // The layout: a details area with one section holding a field object bound to the field.
        FieldObject fieldObject = new FieldObject();
        fieldObject.setName("AmountField");
        // The field object is bound through the field's formula form text and a copy of its type,
        // not through the DBField object itself.
        fieldObject.setDataSource(amount.getFormulaForm());
        fieldObject.setFieldValueType(amount.getType());
        Section section = new Section();
        section.setName("DetailSection1");
        section.setKind(AreaSectionKind.detail);
        section.getReportObjects().add(fieldObject);
        Area details = new Area();
        details.setName("Details");
        details.setKind(AreaSectionKind.detail);
        details.getSections().add(section);
        ReportDefinition layout = new ReportDefinition();
        layout.getAreas().add(details);

        ReportDocument document = new ReportDocument();
        document.setDataDefinition(data);
        document.setReportDefinition(layout);

        // computeText builds the filter's formula text from its items before anything is saved.
        System.out.println("Record filter: " + filter.computeText());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = new XMLWriter(out);
        document.save(writer, new XMLSerializationContext());
        // Flushing here makes sure everything the writer holds has reached the byte buffer before
        // toString and toByteArray read it.
        writer.flush();
        String xml = out.toString("UTF-8");
        System.out.println(xml);

        // The reader parses the same bytes that were printed, and the cast holds only if the root
        // element describes a ReportDocument.
        ReportDocument loaded = (ReportDocument) new XMLReader().read(new ByteArrayInputStream(out.toByteArray()));
        System.out.println("Loaded document has the same content: " + loaded.hasContent(document));
    }
}
