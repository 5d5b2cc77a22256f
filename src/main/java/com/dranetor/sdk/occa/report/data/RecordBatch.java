/*
 * Keeps a list of Record rows plus a first-record key, and exposes the rows through cursors for
 * copying and comparison. copyTo and hasContent walk the records with a read-only cursor on this
 * batch and a cursor on the other batch, so the other side must be an IRecordBatch. Writing emits
 * one z:row element per record, built from that record's column properties, and only the first row
 * also carries the first-record key. The batch cannot be read back from XML, because its parse
 * callbacks throw.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

public class RecordBatch implements IRecordBatch, IXMLSerializable, IClone
{
	/**
	 * Copied and compared along with the rows, and written only on row 0.
	 */
	private int firstRecordKey = 0;
	private ArrayList records = new ArrayList();

	static final String ROW_ELEMENT = "row";

	static final String NAMESPACE_PREFIX = "z:";
	static final String FIRST_RECORD_NUM_KEY = "__FirstRecNum_";

	public RecordBatch(IRecordBatch rhs)
	{
		((IClone)rhs).copyTo(this, true);
	}

	public RecordBatch()
	{
	}

	/**
	 * Appends an empty record; the cursor's addNew calls this and then moves to the new last
	 * index.
	 */
	void addRecord()
	{
		this.records.add(new Record());
	}

	public Object clone(boolean bDeepCopy)
	{
		RecordBatch result = new RecordBatch();
		this.copyTo(result, bDeepCopy);
		return result;
	}

	/**
	 * Replaces the target's key and rows with this batch's, after clearing the target's existing
	 * records.
	 */
	public void copyTo(Object rhs, boolean bDeepCopy)
	{
		if (rhs == null)
			throw new NullPointerException();
		if (!(rhs instanceof IRecordBatch))
			throw new ClassCastException();

		IRecordBatch rb = (IRecordBatch)rhs;
		rb.setFirstRecordKey(this.firstRecordKey);
		rb.removeAll();
		rb.ensureCapacity(this.records.size());

		// An empty batch has no record to copy
		if (this.records.isEmpty())
			return;

		ICursor c = rb.createCursor(CursorType.readAndWrite, 0);
		ICursor readableCursor = this.createCursor(CursorType.readOnly, 0);

		try
		{
			readableCursor.moveFirst();
			do {
				// addNew appends an empty record to the target and points c at it. The target's
				// own record is then fetched by index, because getCurrentRecord returns the
				// cursor's private copy and writing into that would leave the target unchanged.
				// Example: with three source rows, target indexes 0, 1 and 2 are created and
				// filled in that order.
				c.addNew();
				IClone srcRecord = (IClone)readableCursor.getCurrentRecord();
				Object destRecord = ((RecordBatch)rb).getRecord(c.getCurrentRecordNumber());
				// Stops copying at the first missing record and keeps the rows copied so far.
				if ((srcRecord == null) || (destRecord == null))
					break;

				srcRecord.copyTo(destRecord, true);
			} while (readableCursor.moveNext());
		}
		catch (ReportSDKException e)
		{
			throw new NullPointerException();
		}
	}

	/**
	 * Each call makes a new cursor over this batch's shared list, and each cursor keeps its own
	 * current-record copy.
	 */
	public ICursor createCursor(CursorType type, int flags)
	{
		RecordBatchCursor c = new RecordBatchCursor();
		c.setRecordBatch(this);

		return c;
	}

	public Object createMember(String name,
			Attributes attrs,
			XMLSerializationContext context,
			Map nameSpaceMapping,
			boolean[] bParseContents)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Empties the record before dropping it, so any other holder of the same Record object sees it
	 * emptied.
	 */
	void removeRecord(int index)
	{
		((ArrayList)this.records.get(index)).clear();
		this.records.remove(index);
	}

	public void endElement(String name, Map nameSpaceMapping)
	{
		throw new UnsupportedOperationException();
	}

	public void ensureCapacity(int minCapacity)
	{
		this.records.ensureCapacity(minCapacity);
	}

	public int getFirstRecordKey()
	{
		return firstRecordKey;
	}

	public Record getRecord(int index)
	{
		return (Record)this.records.get(index);
	}

	public int getRecordCount()
	{
		return records.size();
	}

	/**
	 * Row 0 also carries the first-record key; for example, key 40 adds __FirstRecNum_=40 to the
	 * first row's properties only.
	 */
	private Properties getRecordProperties(int index)
	{
		if (index >= this.getRecordCount())
			throw new IndexOutOfBoundsException();

		Properties props = this.getRecord(index).toProperties();

		if ((index == 0) && (props != null))
			props.setProperty(FIRST_RECORD_NUM_KEY, new Integer(this.firstRecordKey).toString());

		return props;
	}

	/**
	 * Returns true when the keys, the counts and each record pair in order all match. A null or
	 * non-batch argument gives false, and two empty batches with the same key give true.
	 */
	public boolean hasContent(Object rhs)
	{
		if (rhs == null)
			return false;
		if (!(rhs instanceof IRecordBatch))
			return false;

		IRecordBatch rb = (IRecordBatch)rhs;

		if (this.firstRecordKey != rb.getFirstRecordKey())
			return false;
		if (this.getRecordCount() != rb.getRecordCount())
			return false;

		ICursor rhsCur = rb.createCursor(CursorType.readOnly, 0);
		ICursor thisCur = this.createCursor(CursorType.readOnly, 0);

		try
		{
			rhsCur.moveFirst();
			thisCur.moveFirst();
			if (this.getRecordCount() == 0)
				return true;

			do {
				IClone thisRec = (IClone)thisCur.getCurrentRecord();
				Record rhsRec = (Record)rhsCur.getCurrentRecord();

				if (thisRec == null)
				{
					if (rhsRec != null)
						return false;
				}
				else if (!thisRec.hasContent(rhsRec))
				{
					return false;
				}

				// Stops when either cursor runs out; the counts were matched above, so both end
				// together.
				if (!rhsCur.moveNext())
					break;
			} while (thisCur.moveNext());

			return true;
		}
		catch (ReportSDKException e)
		{
			return false;
		}
	}

	public void readElement(String name, String contents, Attributes attrs, Map nameSpaceMapping)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Clears each record before dropping the list, as removeRecord does for a single record.
	 */
	public void removeAll()
	{
		int count = this.records.size();
		for (int i = 0; i < count; i++)
			((ArrayList)this.records.get(i)).clear();

		this.records.clear();
	}

	/**
	 * Both save forms write only the rows, with no wrapping element and the name ignored;
	 * RecordBatches supplies the enclosing rs:data element.
	 */
	public void save(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
	{
		this.saveContents(xmlWriter, context);
	}

	public void save(XMLWriter xmlWriter, String name, XMLSerializationContext context) throws IOException
	{
		this.saveContents(xmlWriter, context);
	}

	public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
	{
		int count = this.getRecordCount();
		for (int i = 0; i < count; i++)
			xmlWriter.writeStartEndElement(NAMESPACE_PREFIX + ROW_ELEMENT, this.getRecordProperties(i));		
	}

	public void setFirstRecordKey(int newVal)
	{
		this.firstRecordKey = newVal;
	}

	public void startElement(String name, Map nameSpaceMapping, Attributes attrs)
	{
		throw new UnsupportedOperationException();
	}
}
