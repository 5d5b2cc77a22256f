/*
 * A fixed set of 22 special field kinds, each pairing an int code from 0 to 21 with one shared
 * instance. Because the constructor is private, these are the only instances, so callers can
 * compare them with ==. from_int and from_string map a code or text to its instance and throw
 * IndexOutOfBoundsException for anything else, while value and toString map back. Every string
 * from toString is accepted by from_string, so text round-trips.
 */
package com.dranetor.sdk.occa.report.data;

public final class SpecialFieldType {
	/**
	 * These codes serve as case labels here and in SpecialField.setSpecialType, so each must be
	 * distinct and equal to the number passed to its matching instance below.
	 */
	public static final int _recordKey = 0;
	public static final int _recordGroupPath = 1;
	public static final int _printDate = 2;
	public static final int _printTime = 3;
	public static final int _modificationDate = 4;
	public static final int _modificationTime = 5;
	public static final int _dataDate = 6;
	public static final int _dataTime = 7;
	public static final int _recordNumber = 8;
	public static final int _pageNumber = 9;
	public static final int _groupNumber = 10;
	public static final int _totalPageCount = 11;
	public static final int _reportTitle = 12;
	public static final int _reportComments = 13;
	public static final int _recordSelection = 14;
	public static final int _groupSelection = 15;
	public static final int _fileName = 16;
	public static final int _fileAuthor = 17;
	public static final int _fileCreationDate = 18;
	public static final int _pageNOfM = 19;
	public static final int _reportPath = 20;
	public static final int _recordGroupNamePath = 21;
	/**
	 * Each instance is built with the same number as its int constant. A mismatch would break the
	 * from_int and value round trip, because from_int selects by the constant and value returns
	 * the stored code.
	 */
	public static final SpecialFieldType recordKey = new SpecialFieldType(0);
	public static final SpecialFieldType recordGroupPath = new SpecialFieldType(
			1);
	public static final SpecialFieldType printDate = new SpecialFieldType(2);
	public static final SpecialFieldType printTime = new SpecialFieldType(3);
	public static final SpecialFieldType modificationDate = new SpecialFieldType(
			4);
	public static final SpecialFieldType modificationTime = new SpecialFieldType(
			5);
	public static final SpecialFieldType dataDate = new SpecialFieldType(6);
	public static final SpecialFieldType dataTime = new SpecialFieldType(7);
	public static final SpecialFieldType recordNumber = new SpecialFieldType(8);
	public static final SpecialFieldType pageNumber = new SpecialFieldType(9);
	public static final SpecialFieldType groupNumber = new SpecialFieldType(10);
	public static final SpecialFieldType totalPageCount = new SpecialFieldType(
			11);
	public static final SpecialFieldType reportTitle = new SpecialFieldType(12);
	public static final SpecialFieldType reportComments = new SpecialFieldType(
			13);
	public static final SpecialFieldType recordSelection = new SpecialFieldType(
			14);
	public static final SpecialFieldType groupSelection = new SpecialFieldType(
			15);
	public static final SpecialFieldType fileName = new SpecialFieldType(16);
	public static final SpecialFieldType fileAuthor = new SpecialFieldType(17);
	public static final SpecialFieldType fileCreationDate = new SpecialFieldType(
			18);
	public static final SpecialFieldType pageNOfM = new SpecialFieldType(19);
	public static final SpecialFieldType reportPath = new SpecialFieldType(20);
	public static final SpecialFieldType recordGroupNamePath = new SpecialFieldType(
			21);
	/**
	 * Set only by the constructor; value returns it, and toString dispatches on it.
	 */
	private int code = 0;

	private SpecialFieldType(int i) {
		code = i;
	}

	/**
	 * Maps a numeric code to its shared instance; for example, from_int(9) returns pageNumber,
	 * while -1 or 22 throws IndexOutOfBoundsException.
	 */
	public static final SpecialFieldType from_int(int i) {
		switch (i) {
		case SpecialFieldType._recordKey:
			return recordKey;
		case SpecialFieldType._recordGroupPath:
			return recordGroupPath;
		case SpecialFieldType._printDate:
			return printDate;
		case SpecialFieldType._printTime:
			return printTime;
		case SpecialFieldType._modificationDate:
			return modificationDate;
		case SpecialFieldType._modificationTime:
			return modificationTime;
		case SpecialFieldType._dataDate:
			return dataDate;
		case SpecialFieldType._dataTime:
			return dataTime;
		case SpecialFieldType._recordNumber:
			return recordNumber;
		case SpecialFieldType._pageNumber:
			return pageNumber;
		case SpecialFieldType._groupNumber:
			return groupNumber;
		case SpecialFieldType._totalPageCount:
			return totalPageCount;
		case SpecialFieldType._reportTitle:
			return reportTitle;
		case SpecialFieldType._reportComments:
			return reportComments;
		case SpecialFieldType._recordSelection:
			return recordSelection;
		case SpecialFieldType._groupSelection:
			return groupSelection;
		case SpecialFieldType._fileName:
			return fileName;
		case SpecialFieldType._fileAuthor:
			return fileAuthor;
		case SpecialFieldType._fileCreationDate:
			return fileCreationDate;
		case SpecialFieldType._pageNOfM:
			return pageNOfM;
		case SpecialFieldType._reportPath:
			return reportPath;
		case SpecialFieldType._recordGroupNamePath:
			return recordGroupNamePath;
		default:
			throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * Matches exact, case-sensitive text. "FileName" and "Filename" both give fileName, and the
	 * file creation date is matched only as "FileCreateDate". A null argument throws
	 * NullPointerException from the first equals call, and any other unmatched text throws
	 * IndexOutOfBoundsException.
	 */
	public static final SpecialFieldType from_string(String s) {
		if (s.equals("RecordKey"))
			return recordKey;
		else if (s.equals("RecordGroupPath"))
			return recordGroupPath;
		else if (s.equals("PrintDate"))
			return printDate;
		else if (s.equals("PrintTime"))
			return printTime;
		else if (s.equals("ModificationDate"))
			return modificationDate;
		else if (s.equals("ModificationTime"))
			return modificationTime;
		else if (s.equals("DataDate"))
			return dataDate;
		else if (s.equals("DataTime"))
			return dataTime;
		else if (s.equals("RecordNumber"))
			return recordNumber;
		else if (s.equals("PageNumber"))
			return pageNumber;
		else if (s.equals("GroupNumber"))
			return groupNumber;
		else if (s.equals("TotalPageCount"))
			return totalPageCount;
		else if (s.equals("ReportTitle"))
			return reportTitle;
		else if (s.equals("ReportComments"))
			return reportComments;
		else if (s.equals("RecordSelection"))
			return recordSelection;
		else if (s.equals("GroupSelection"))
			return groupSelection;
		else if (s.equals("FileName") || s.equals("Filename"))
			return fileName;
		else if (s.equals("FileAuthor"))
			return fileAuthor;
		else if (s.equals("FileCreateDate"))
			return fileCreationDate;
		else if (s.equals("PageNofM"))
			return pageNOfM;
		else if (s.equals("ReportPath"))
			return reportPath;
		else if (s.equals("RecordGroupNamePath"))
			return recordGroupNamePath;
		else
			throw new IndexOutOfBoundsException();

	}

	/**
	 * Each call returns a new String that from_string maps back to this instance. The null branch
	 * is unreachable for the shared constants, because their codes are all 0 to 21.
	 */
	public String toString() {
		switch (code) {
		case SpecialFieldType._recordKey:
			return new String("RecordKey");
		case SpecialFieldType._recordGroupPath:
			return new String("RecordGroupPath");
		case SpecialFieldType._printDate:
			return new String("PrintDate");
		case SpecialFieldType._printTime:
			return new String("PrintTime");
		case SpecialFieldType._modificationDate:
			return new String("ModificationDate");
		case SpecialFieldType._modificationTime:
			return new String("ModificationTime");
		case SpecialFieldType._dataDate:
			return new String("DataDate");
		case SpecialFieldType._dataTime:
			return new String("DataTime");
		case SpecialFieldType._recordNumber:
			return new String("RecordNumber");
		case SpecialFieldType._pageNumber:
			return new String("PageNumber");
		case SpecialFieldType._groupNumber:
			return new String("GroupNumber");
		case SpecialFieldType._totalPageCount:
			return new String("TotalPageCount");
		case SpecialFieldType._reportTitle:
			return new String("ReportTitle");
		case SpecialFieldType._reportComments:
			return new String("ReportComments");
		case SpecialFieldType._recordSelection:
			return new String("RecordSelection");
		case SpecialFieldType._groupSelection:
			return new String("GroupSelection");
		case SpecialFieldType._fileName:
			return new String("FileName");
		case SpecialFieldType._fileAuthor:
			return new String("FileAuthor");
		case SpecialFieldType._fileCreationDate:
			return new String("FileCreateDate");
		case SpecialFieldType._pageNOfM:
			return new String("PageNofM");
		case SpecialFieldType._reportPath:
			return new String("ReportPath");
		case SpecialFieldType._recordGroupNamePath:
			return new String("RecordGroupNamePath");
		default:
			return null;
		}
	}

	/**
	 * The numeric code that SpecialField.setSpecialType switches on; it equals the matching int
	 * constant.
	 */
	public int value() {

		return code;
	}
}
