package com.dranetor.sdk.occa.report.data;

/**
 * A named directory of connections, rooted at its top-level items.
 */
public interface IConnectionDirectory
{
    String getName();
    String getRemoteID();
    /**
     * The whole set of top-level items is replaced through setRoots.
     */
    DirectoryItems getRoots();
    void setName(String name);
    void setRemoteID(String remoteID);
    void setRoots(DirectoryItems roots);
}
