package com.dranetor.sdk.occa.report.data;

/**
 * Rows fetched for a set of columns: the record batches, the metadata table whose data fields
 * describe the columns, and the number of rows fetched per batch.
 */
public interface IRowset
{
    /**
     * Set separately from the batches already held; setBatchSize does not touch them.
     */
    int getBatchSize();

    ITable getMetaData();

    RecordBatches getRecordBatches();

    void setBatchSize(int batchSize);

    void setMetaData(ITable metaData);

    void setRecordBatches(RecordBatches recordBatches);
}
