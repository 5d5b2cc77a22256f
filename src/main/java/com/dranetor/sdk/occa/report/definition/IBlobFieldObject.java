/*
 * A graphic object that adds a readable and writable data source name.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of BlobFieldObject.
 */
public interface IBlobFieldObject extends IGraphicObject
{
    String getDataSourceName();
    void setDataSourceName(String value);
}
