package com.dranetor.sdk.occa.report.data;

/**
 * The field that shows the name of a group.
 */
public interface IGroupNameField extends IField
{
    /**
     * The group is set, not derived; setGroup changes which group is named.
     */
    IGroup getGroup();
    void setGroup(IGroup group);
}
