/*
 * Covers several request-state objects. A state info holds selection formulas, log-on infos and
 * parameters. A request context wraps a state info together with client capabilities, and part and
 * navigation contexts are built from a request context. Each object is cloned, copied or
 * round-tripped through XML and compared with hasContent, and single-field changes show which
 * fields take part and whether text comparison ignores case. Two more tests pin down copyTo: how a
 * deep copy treats parts the source lacks, and what happens when the target is the wrong type or
 * null.
 */
package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static org.junit.Assert.*;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.data.ConnectionInfo;
import com.dranetor.sdk.occa.report.data.ConnectionInfos;
import com.dranetor.sdk.occa.report.data.Fields;
import com.dranetor.sdk.occa.report.data.ParameterField;
import com.dranetor.sdk.occa.report.definition.ReportPartID;
import com.dranetor.sdk.occa.report.definition.ReportPartIDs;
import com.dranetor.sdk.occa.report.lib.PropertyBag;


import org.junit.Test;

public class RequestContextTest
{
    /**
     * The fixture holds two formulas, one log-on and one parameter; the view-time formula is left
     * unset, which the round-trip test relies on.
     */
    private static ReportStateInfo stateInfo()
    {
        ReportStateInfo info = new ReportStateInfo();
        info.setSelectionFormula("{Orders.Amount} > 100");
        info.setGroupSelectionFormula("Sum({Orders.Amount}) > 1000");
        ConnectionInfos logOns = new ConnectionInfos();
        ConnectionInfo logOn = new ConnectionInfo();
        logOn.setUserName("reader");
        logOns.add(logOn);
        info.setDatabaseLogOnInfos(logOns);
        Fields params = new Fields();
        ParameterField param = new ParameterField();
        param.setName("Region");
        params.add(param);
        info.setParameterFields(params);
        return info;
    }

    @Test
    public void reportStateInfoClonesComparesAndRoundTrips() throws Exception
    {
        ReportStateInfo info = stateInfo();
        ReportStateInfo copy = (ReportStateInfo) info.clone(true);
        assertTrue(info.hasContent(copy));
        assertNotSame(info.getDatabaseLogOnInfos(), copy.getDatabaseLogOnInfos());
        // A shallow clone shares the log-on list, while the deep clone above holds a new one.
        assertSame(info.getDatabaseLogOnInfos(), ((ReportStateInfo) info.clone(false)).getDatabaseLogOnInfos());

        // Only the letter case of the formula changes and the objects still compare equal, so
        // formulas compare ignoring case.
        copy.setSelectionFormula("{ORDERS.AMOUNT} > 100");
        assertTrue(info.hasContent(copy));
        // The view-time formula is unset on the original, so setting it on the copy breaks
        // equality.
        copy.setViewTimeSelectionFormula("true");
        assertFalse(info.hasContent(copy));

        ReportStateInfo back = (ReportStateInfo) XMLRoundTrip.copy(info);
        assertTrue(info.hasContent(back));
        assertEquals("reader", ((ConnectionInfo) back.getDatabaseLogOnInfos().get(0)).getUserName());
        // An unset formula is still null after loading.
        assertNull(back.getViewTimeSelectionFormula());
    }

    @Test
    public void requestContextsCloneAndCompare()
    {
        PropertyBag caps = new PropertyBag();
        caps.putBooleanValue("Paging", true);

        RequestContext rc = new RequestContext();
        rc.setReportStateInfo(stateInfo());
        rc.setClientCapability(caps);
        RequestContext rcCopy = (RequestContext) rc.clone(true);
        assertTrue(rc.hasContent(rcCopy));
        assertNotSame(rc.getReportStateInfo(), rcCopy.getReportStateInfo());
        assertTrue(rc.hasContent(new RequestContext(rc)));
        // Changing the copy's capability bag leaves the original untouched, so the bag was
        // deep-copied, and the difference shows in the comparison.
        rcCopy.getClientCapability().putBooleanValue("Paging", false);
        assertFalse(rc.hasContent(rcCopy));

        ReportPartIDs ids = new ReportPartIDs();
        ids.add(new ReportPartID());
        // A part context built from a request context carries over its state info.
        ReportPartRequestContext prc = new ReportPartRequestContext(rc);
        assertTrue(CloneUtil.hasContent(rc.getReportStateInfo(), prc.getReportStateInfo()));
        prc.setReportPartIDs(ids);
        prc.setBookmark("Top");
        prc.setPageNumber(3);
        prc.setIsSearchForward(false);
        // The cast picks the constructor that takes the part-context interface; the copy gets its
        // own ID list holding the one entry.
        ReportPartRequestContext prcCopy = new ReportPartRequestContext((IReportPartRequestContext) prc);
        assertTrue(prc.hasContent(prcCopy));
        assertNotSame(ids, prcCopy.getReportPartIDs());
        assertEquals(1, prcCopy.getReportPartIDs().size());
        // The comparison ignores case in the bookmark but not a change in page size.
        prcCopy.setBookmark("TOP");
        assertTrue(prc.hasContent(prcCopy));
        prcCopy.setPageSize(20);
        assertFalse(prc.hasContent(prcCopy));

        ReportPartNavigationRequestContext nav = new ReportPartNavigationRequestContext(rc);
        // A navigation context built from a request context already has a report part object.
        assertNotNull(nav.getReportPart());
        assertTrue(nav.hasContent(nav.clone(true)));

        ReportPartNavigationResult result = new ReportPartNavigationResult();
        result.setPageNumber(4);
        ReportPartNavigationResult resultCopy = new ReportPartNavigationResult(result);
        assertEquals(4, resultCopy.getPageNumber());
        // Section number starts at 1 and is copied together with page number; changing it alone
        // breaks equality.
        assertEquals(1, resultCopy.getSectionNumber());
        assertTrue(result.hasContent(resultCopy));
        resultCopy.setSectionNumber(2);
        assertFalse(result.hasContent(resultCopy));
    }

    @Test
    public void deepCopyKeepsTargetPartsWhereSourceHasNone()
    {
        RequestContext source = new RequestContext();
        RequestContext target = new RequestContext();
        ReportStateInfo info = stateInfo();
        target.setReportStateInfo(info);
        // A deep copy from a source with no state info leaves the target's own state info in
        // place, while a shallow copy overwrites it with null.
        source.copyTo(target, true);
        assertSame(info, target.getReportStateInfo());
        source.copyTo(target, false);
        assertNull(target.getReportStateInfo());
    }

    @Test
    public void copyToRejectsOtherContextKinds()
    {
        RequestContext rc = new RequestContext();
        rc.setReportStateInfo(stateInfo());
        ReportPartNavigationRequestContext nav = new ReportPartNavigationRequestContext();
        try
        {
            // Copying into a navigation context is rejected with ClassCastException.
            rc.copyTo(nav, false);
            fail();
        }
        catch (ClassCastException expected)
        {
        }
        // The base part is written before the type check fails.
        assertSame(rc.getReportStateInfo(), nav.getReportStateInfo());
        try
        {
            // A null target fails with NullPointerException rather than being ignored.
            rc.copyTo(null, true);
            fail();
        }
        catch (NullPointerException expected)
        {
        }
    }
}
