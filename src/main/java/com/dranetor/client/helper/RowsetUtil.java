package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.data.ConstantValue;
import com.dranetor.sdk.occa.report.data.CursorType;
import com.dranetor.sdk.occa.report.data.IConstantValue;
import com.dranetor.sdk.occa.report.data.ICursor;
import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.IRecordBatch;
import com.dranetor.sdk.occa.report.data.IRowset;
import com.dranetor.sdk.occa.report.data.IValue;
import com.dranetor.sdk.occa.report.data.Values;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;

import java.util.ArrayList;

public final class RowsetUtil
{
	/**
	 * Gather a set of distinct values from a Value holder so each value
	 * appears at most once.
	 */
	public static Values distinctFieldValues (Values atModeSource)
	{
		if (atModeSource==null)
			throw new NullPointerException();

		final Values atModeResults=new Values();
	
		// Entries that are not ConstantValue are dropped. The first occurrence of each value is
		// kept in source order, and each candidate is compared against every result, so the cost
		// is quadratic.
		final int nValues=atModeSource.size();
		for (int i=0; i<nValues; ++i)
		{
			// we filter only ConstantValues
			final IValue value=atModeSource.getValue(i);
			if (value instanceof ConstantValue)
			{
				final ConstantValue constValue=(ConstantValue)value;

				boolean alreadyIn=false;
				final int nResults=atModeResults.size();
				for (int j=0; j<nResults; ++j)
				{
					final Object oj=atModeResults.get(j);
					if (oj instanceof ConstantValue)
					{
						final ConstantValue constJ=(ConstantValue)oj;
						if (constValue.compareValue(constJ)==0)
						{
							alreadyIn=true;
							break;
						}					
					}
				}		
				
				if (!alreadyIn)
				{
					// this is our candidate, it is distinct so far
					atModeResults.add (constValue);
				}		
			
			}
		}
				

		return atModeResults;
	}



	/**
	 * Figure out a column position for a given field.
	 * @return the zero-based index of the field within the rowset's metadata.
	 * -1 if this field is not part of the given rowset.
	 */
	public static int findField (IRowset source, IField fieldOfInterest)
	{
		int index=-1;
		if (fieldOfInterest==null ||  source==null)
			throw new NullPointerException();
		
		final ArrayList fields=source.getMetaData().getDataFields();
		final int nFields=fields.size();
		for (int i=0; i<nFields; ++i)
		{
			final IField field=(IField)fields.get(i);
			// Matching uses hasContent rather than identity, and the first match wins.
			// fieldOfInterest must implement IClone or the cast throws.
			if (((IClone) fieldOfInterest).hasContent(field))			
			{
				index=i;
				break;
			}
		}
		return index;
	}
  
	
	
	/**
	 * Gathers a list of values already cached within rowset
	 * object for the field located at column position specified.
	 * @param atIndex zero based index within current row of the value.
	 * @param nAtMaximum the maximum number of rows to be processed.
	 * @return a list of Value objects for the non-null values encountered.
	 * @throws ReportSDKException if reading the rowset fails
	 */
	public static Values gatherFieldValues (IRowset source, int atIndex, int nAtMaximum)
		throws ReportSDKException
	{
		if (source==null)
			throw new NullPointerException();

		if (atIndex<0 || nAtMaximum<=0)
			throw new IllegalArgumentException();

		final Values results=new Values();

		final ArrayList recordBatches=source.getRecordBatches();
		// Only the first record batch is read.
		if (recordBatches.size()<=0) //empty rowset
			return results;
		
		final IRecordBatch batch=(IRecordBatch)recordBatches.get(0);
		final ICursor cursor=batch.createCursor(CursorType.readOnly, 0);
		cursor.moveFirst();
		ArrayList currentRecord=cursor.getCurrentRecord();
		
		// Never processes more rows than the rowset's batch size.
		nAtMaximum=Math.min(nAtMaximum, source.getBatchSize());
		for (int i=0; i<nAtMaximum; ++i)
		{
			// If the column lies beyond the current record, gathering stops and the values
			// collected so far are returned.
			if (atIndex<currentRecord.size())
			{
				final Object recordValue=currentRecord.get(atIndex);			
				// Null cells add no value but still count toward nAtMaximum.
				if (recordValue!=null)
				{
					final IConstantValue value=new ConstantValue();
					if (value==null)
						throw new OutOfMemoryError();
				
					value.setValue (recordValue);
					results.add (value);
				}
          
				// if there's no more records, we're done
				if (cursor.moveNext()==false)
					break;
			}
			else
			{
				// there's nothing here for us at specified column position
				break;			
			}
		}
      
		return results;
	}

}
