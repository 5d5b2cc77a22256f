package com.dranetor.sdk.occa.report.data;

/**
 * A node of the group tree with its record range and children.
 */
public interface ITotallerNode
{
    TotallerNodes getChildren();
    /**
     * With getRecordCount this gives the node's record range: the first key, then that many
     * records.
     */
    int getFirstRecordKey();
    IGroupPath getGroupPath();
    String getName();
    TotallerNodeOptions getOptions();
    int getRecordCount();
    void setChildren(TotallerNodes children);
    void setFirstRecordKey(int firstRecordKey);
    void setGroupPath(IGroupPath groupPath);
    void setName(String name);
    void setOptions(TotallerNodeOptions options);
    void setRecordCount(int recordCount);
}
