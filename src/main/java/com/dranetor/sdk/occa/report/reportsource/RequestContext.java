package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * Request context defining the characteristics for retrieval and formatting of
 * a report.
 * 
 */
public class RequestContext extends RequestContextBase
        implements
          IRequestContext,
          IClone

{
    ////////////////
    // Members
    ////////////////
    private ISubreportRequestContext subreportRequestContext = null;
    /**
     * The subreport context and the totaller node ID are both optional and may stay null.
     */
    private ITotallerNodeID totallerNodeID = null;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public RequestContext()
    {
    }

    /**
     * Public Constructor.
     * 
     * @param IRequestContext
     *            c &nbsp;<br/>
     *            <br/>
     */
    public RequestContext(IRequestContext c)
    {
        // The argument must implement IClone, and the copy is always deep; a null argument throws
        // NullPointerException.
        super();
        ((IClone) c).copyTo(this, true);
    }

    /**
     * Copy Constructor
     * 
     * @param RequestContext
     *            c &nbsp;<br/>
     *            <br/>
     */
    public RequestContext(RequestContext c)
    {
        // The base constructor copies the state info and client capability; both fields here are
        // deep-cloned when present.
        super(c);
        // A null source leaves both fields null.
        if (c != null)
        {
            ISubreportRequestContext srContext = c.getSubreportRequestContext();
            if (srContext != null)
            {
                // The nested context must implement IClone for this cast to work.
                subreportRequestContext = (ISubreportRequestContext) ((IClone) srContext)
                        .clone(true);
            }
            ITotallerNodeID tContext = c.getTotallerNodeID();
            if (tContext != null)
            {
                totallerNodeID = (ITotallerNodeID) ((IClone) tContext)
                        .clone(true);
            }
        }
    }

    /**
     * The new instance is filled through copyTo with the same depth flag.
     */
    public Object clone(boolean arg)
    {
        RequestContext v = new RequestContext();
        copyTo(v, arg);
        return v;
    }

    public void copyTo(Object c, boolean arg)
    {
        if (c == null)
            throw new NullPointerException();

        // Base fields are written before the type check, so a target of the wrong type is partly
        // changed before the exception.
        super.copyTo(c, arg);

        if (!(c instanceof IRequestContext))
            throw new ClassCastException();

        IRequestContext v = (IRequestContext) c;

        // Each nested object is cloned only when deep and non-null; otherwise the target shares
        // the reference.
        if (subreportRequestContext != null && arg)
            v.setSubreportRequestContext((ISubreportRequestContext) ((IClone) subreportRequestContext)
                    .clone(arg));
        else
            v.setSubreportRequestContext(subreportRequestContext);
        if (totallerNodeID != null && arg)
        {
            v.setTotallerNodeID((ITotallerNodeID) ((IClone) totallerNodeID)
                    .clone(arg));
        }
        else
        {
            v.setTotallerNodeID(totallerNodeID);
        }
    }

    public ISubreportRequestContext getSubreportRequestContext()
    {
        return subreportRequestContext;
    }

    /**
     * Gets the ID of the target totallerNode.
     * 
     * @return the ID of the target totallerNode. &nbsp;<br/>
     */
    public ITotallerNodeID getTotallerNodeID()
    {
        return totallerNodeID;
    }

    public boolean hasContent(Object c)
    {
        if (c == null)
            return false;

        if (!(c instanceof IRequestContext))
            return false;

        IRequestContext v = (IRequestContext) c;

        if (!super.hasContent(v))
            return false;

        // Both nested objects are compared by content after the base fields match.
        if (!CloneUtil.hasContent(
                subreportRequestContext,
                v.getSubreportRequestContext()))
            return false;
        if (!CloneUtil.hasContent(totallerNodeID, v.getTotallerNodeID()))
        {
            return false;
        }

        return true;
    }

    /**
     * The subreport context to retrieve.
     * 
     * @param ISubreportRequestContext
     *            subreportRequestContext &nbsp;<br/>
     *            The subreport context to retrieve. <br/>
     *            <br/>
     */

    public void setSubreportRequestContext(ISubreportRequestContext c)
    {
        subreportRequestContext = c;
    }

    /**
     * Sets the ID of the target totallerNode.
     * 
     * @param ITotallerNodeID
     *            totallerNodeID &nbsp;<br/>
     *            Sets the ID of the target totallerNode. <br/>
     *            <br/>
     */
    public void setTotallerNodeID(ITotallerNodeID c)
    {
        totallerNodeID = c;
    }

}
