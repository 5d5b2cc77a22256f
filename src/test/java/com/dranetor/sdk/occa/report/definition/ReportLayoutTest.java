/*
 * Assembles a report layout from areas, sections and objects and checks the `ReportDefinition`
 * lookups that find them again. These lookups cover the fixed areas, group areas by index, and
 * objects and sections by name. The tests also cover an empty definition, an empty name and an XML
 * round trip of a multi-column area. Lookups return the very instances added, which `assertSame`
 * checks.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Building a report layout from areas, sections and objects, and finding parts of it again.
 */
public class ReportLayoutTest
{
    /**
     * Builds an area of the given kind and name. Areas are placed into a report afterwards.
     */
    private static Area area(AreaSectionKind kind, String name)
    {
        Area area = new Area();
        area.setKind(kind);
        area.setName(name);
        return area;
    }

    @Test
    public void buildAndNavigateLayout()
    {
        ReportDefinition report = new ReportDefinition();
        Areas areas = report.getAreas();
        Area reportHeader = area(AreaSectionKind.reportHeader, "RH");
        Area pageHeader = area(AreaSectionKind.pageHeader, "PH");
        Area outerHeader = area(AreaSectionKind.groupHeader, "GH1");
        Area innerHeader = area(AreaSectionKind.groupHeader, "GH2");
        Area detail = area(AreaSectionKind.detail, "D");
        Area innerFooter = area(AreaSectionKind.groupFooter, "GF2");
        Area outerFooter = area(AreaSectionKind.groupFooter, "GF1");
        Area pageFooter = area(AreaSectionKind.pageFooter, "PF");
        Area reportFooter = area(AreaSectionKind.reportFooter, "RF");
        // The areas go in page order: report header, page header, outer then inner group header,
        // detail, inner then outer group footer, page footer and report footer. The getters below
        // find areas by their kind and position.
        Area[] all = { reportHeader, pageHeader, outerHeader, innerHeader, detail, innerFooter, outerFooter, pageFooter, reportFooter };
        for (Area a : all)
            areas.add(a);

        // The section holding the field sits in the detail area, so both name lookups must search
        // inside areas and sections.
        Section section = new Section();
        section.setName("DetailSection");
        FieldObject field = new FieldObject();
        field.setName("Amount");
        section.getReportObjects().add(field);
        detail.getSections().add(section);

        assertSame(reportHeader, report.getReportHeaderArea());
        assertSame(pageHeader, report.getPageHeaderArea());
        assertSame(detail, report.getDetailArea());
        assertSame(pageFooter, report.getPageFooterArea());
        assertSame(reportFooter, report.getReportFooterArea());
        // Group headers count from the top, footers from the bottom, so index 0 is the outer pair.
        assertSame(outerHeader, report.getGroupHeaderArea(0));
        assertSame(innerHeader, report.getGroupHeaderArea(1));
        assertSame(outerFooter, report.getGroupFooterArea(0));
        assertSame(innerFooter, report.getGroupFooterArea(1));
        // There are only two group headers, so index 2 gives null and does not throw.
        assertNull(report.getGroupHeaderArea(2));

        // Name lookups ignore case: "AMOUNT" finds the object named "Amount" and "detailsection"
        // finds "DetailSection". An unknown name gives null.
        assertSame(field, report.findObjectByName("AMOUNT"));
        assertSame(section, report.findSectionByName("detailsection"));
        assertNull(report.findObjectByName("missing"));
    }

    @Test
    public void areaGettersOnEmptyDefinitionFindNothing()
    {
        // With no areas at all, every getter returns null, including group areas at index 0.
        ReportDefinition report = new ReportDefinition();
        assertNull(report.getReportHeaderArea());
        assertNull(report.getDetailArea());
        assertNull(report.getGroupFooterArea(0));
        assertNull(report.getGroupHeaderArea(0));
    }

    /**
     * An empty name raises `IllegalArgumentException`, whereas an unknown name only returns null.
     */
    @Test(expected = IllegalArgumentException.class)
    public void findObjectByNameRejectsEmptyName()
    {
        new ReportDefinition().findObjectByName("");
    }

    @Test
    public void multiColumnAreaKeepsSectionsAndFormatOnLoad() throws Exception
    {
        // The sections, the keep-together flag and the detail width of 2880 must all load back
        // after XML.
        MultiColumnArea area = new MultiColumnArea();
        area.setKind(AreaSectionKind.detail);
        area.setDetailWidth(2880);
        Section section = new Section();
        section.setName("Column");
        area.getSections().add(section);
        area.getFormat().setEnableKeepTogether(true);

        MultiColumnArea loaded = (MultiColumnArea) XMLRoundTrip.copy(area);

        assertEquals(1, loaded.getSections().size());
        assertEquals("Column", loaded.getSections().getSection(0).getName());
        assertTrue(loaded.getFormat().getEnableKeepTogether());
        assertEquals(2880, loaded.getDetailWidth());
    }
}
