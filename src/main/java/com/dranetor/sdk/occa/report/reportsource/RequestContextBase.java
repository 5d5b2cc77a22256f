package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * Base class for request contexts.
 * <p>
 * Contains common characteristics for retrieval and formatting of a report.
 * 
 */
public abstract class RequestContextBase
        implements
          IRequestContextBase,
          IClone
{
    ////////////////
    // Members
    ////////////////
    private IReportStateInfo reportStateInfo = null;

    /**
     * The client capability may be null, as its getter says.
     */
    private PropertyBag clientCapability = null;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public RequestContextBase()
    {
    }

    /**
     * Public Constructor.
     * 
     * @param RequestContextBase
     *            requestContextBase &nbsp;<br/>
     *            <br/>
     */
    public RequestContextBase(RequestContextBase c)
    {
        // Both members are deep-copied through constructors: state info is rebuilt as a
        // ReportStateInfo whatever the source's class.
        super();

        if (c != null)
        {
            if (c.getReportStateInfo() != null)
                reportStateInfo = new ReportStateInfo(c.getReportStateInfo());
            if (c.getClientCapability() != null)
                clientCapability = new PropertyBag(c.getClientCapability());
        }
    }

    /**
     * Returns null; subclasses must create an instance and call copyTo on it.
     */
    public Object clone(boolean arg)
    {
        /*
         * Abstract so return null Subclass must call copyTo method on itself.
         */
        return null;
    }

    public void copyTo(Object c, boolean arg)
    {
        if (c == null)
            throw new NullPointerException();

        if (!(c instanceof IRequestContextBase))
            throw new ClassCastException();

        IRequestContextBase v = (IRequestContextBase) c;

        // On a deep copy, a null member leaves the target's value as it was instead of clearing
        // it. On a shallow copy, null is passed on and does clear it.
        if (arg)
        {
            if (reportStateInfo != null)
                v.setReportStateInfo((IReportStateInfo) ((IClone) reportStateInfo)
                        .clone(arg));
            if (clientCapability != null)
                v.setClientCapability((PropertyBag) ((IClone) clientCapability)
                        .clone(arg));
        }
        else
        {
            v.setReportStateInfo(reportStateInfo);
            v.setClientCapability(clientCapability);
        }
    }

    /**
     * Gets the report state info to use.
     * 
     * @return the report state info to use. &nbsp;<br/>
     *         <br/>
     */
    public IReportStateInfo getReportStateInfo()
    {
        return reportStateInfo;
    }

    public boolean hasContent(Object c)
    {
        if (c == null)
            return false;

        if (!(c instanceof IRequestContextBase))
            return false;

        IRequestContextBase v = (IRequestContextBase) c;

        // State info and client capability must both match by content.
        if (!CloneUtil.hasContent(reportStateInfo, v.getReportStateInfo()))
            return false;
        if (!CloneUtil.hasContent(clientCapability, v.getClientCapability()))
            return false;

        return true;
    }

    /**
     * Sets the report state info to use.
     * 
     * @param IReportStateInfo
     *            reportStateInfo &nbsp;<br/>
     *            Sets the report state info to use. <br/>
     *            <br/>
     */
    public void setReportStateInfo(IReportStateInfo c)
    {
        reportStateInfo = c;
    }

    /**
     * Sets the client capabilities that this client posseses.
     * @param clientCapability The client capability to set.
     */
    public void setClientCapability(PropertyBag clientCapability)
    {
        this.clientCapability = clientCapability;
    }

    /**
     * Gets the client capabilities that this client posseses.
     * @return The clients capabilities, may be null.
     */
    public PropertyBag getClientCapability()
    {
        return clientCapability;
    }

}
