/*
 * Enumerates the kinds of directory item as shared immutable instances, each with an int code and
 * a text name. It converts both ways through from_int and value, and through from_string and
 * toString. Most codes are single powers of two, plus two combined values, but lookup by code
 * matches only the exact listed numbers.
 */
package com.dranetor.sdk.occa.report.data;

public final class DirectoryItemType {
	public static final int _unknown = 0;
	public static final int _server = 1;
	public static final int _folder = 2;
	public static final int _report = 4;
	public static final int _connection = 8;
	public static final int _service = 16;
	/**
	 * 19 is the bitwise union of server (1), folder (2) and service (16). _all below is
	 * Integer.MAX_VALUE, which has every non-sign bit set.
	 */
	public static final int _allFolders = 19;
	public static final int _all = 2147483647;
	public static final DirectoryItemType unknown = new DirectoryItemType(_unknown);
	public static final DirectoryItemType server = new DirectoryItemType(_server);
	public static final DirectoryItemType folder = new DirectoryItemType(_folder);
	public static final DirectoryItemType report = new DirectoryItemType(_report);
	public static final DirectoryItemType connection = new DirectoryItemType(_connection);
	public static final DirectoryItemType service = new DirectoryItemType(_service);
	public static final DirectoryItemType allFolders = new DirectoryItemType(_allFolders);
	public static final DirectoryItemType all = new DirectoryItemType(_all);

	private int code = 0;

	private DirectoryItemType(int inCode) {
		this.code = inCode;
	}

	/**
	 * Exact match only: a mixed mask such as 3 (server plus folder) is not a listed code and
	 * throws IndexOutOfBoundsException.
	 */
	public static final DirectoryItemType from_int(int inCode) {
		switch (inCode) {
		case _unknown:
			return unknown;
		case _server:
			return server;
		case _folder:
			return folder;
		case _report:
			return report;
		case _connection:
			return connection;
		case _service:
			return service;
		case _allFolders:
			return allFolders;
		case _all:
			return all;
		}
		throw new IndexOutOfBoundsException();
	}

	/**
	 * Names are matched exactly and case-sensitively, and the order of the tests does not matter
	 * because the names are distinct. Unknown text throws IndexOutOfBoundsException, and null
	 * throws NullPointerException.
	 */
	public static final DirectoryItemType from_string(String inString) {
		if (inString.equals("All")) {
			return all;
		}
		if (inString.equals("Unknown")) {
			return unknown;
		}
		if (inString.equals("Server")) {
			return server;
		}
		if (inString.equals("Folder")) {
			return folder;
		}
		if (inString.equals("Report")) {
			return report;
		}
		if (inString.equals("Connection")) {
			return connection;
		}
		if (inString.equals("Service")) {
			return service;
		}
		if (inString.equals("AllFolders")) {
			return allFolders;
		}
		throw new IndexOutOfBoundsException();
	}

	/**
	 * Produces the same names that from_string accepts. The final null is not reached, because the
	 * private constructor is only called with the listed codes.
	 */
	public String toString() {
		switch (this.code) {
		case _unknown:
			return "Unknown";
		case _server:
			return "Server";
		case _folder:
			return "Folder";
		case _report:
			return "Report";
		case _connection:
			return "Connection";
		case _service:
			return "Service";
		case _allFolders:
			return "AllFolders";
		case _all:
			return "All";
		}
		return null;
	}

	public int value() {
		return this.code;
	}
}
