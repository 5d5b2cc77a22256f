package com.dranetor.sdk.occa.report.data;

/**
 * A directory item that stands for a connection.
 */
public interface IConnectionDirectoryItem extends IDirectoryItem
{
    /**
     * Same signature as IDirectoryItem.copyTo, declared again here.
     */
    void copyTo(Object value, boolean flag);
    IConnection getConnection();
}
