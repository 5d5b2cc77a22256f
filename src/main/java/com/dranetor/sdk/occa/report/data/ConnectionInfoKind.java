/*
 * Defines a closed set of seven connection kinds as shared constant instances, each wrapping an
 * int code. from_int and from_string turn a stored code or name back into the matching constant.
 * toString gives the name that from_string reads, and value() exposes the code for switch
 * statements over the underscore constants.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * The kind of a database connection.
 *
 */
public final class  ConnectionInfoKind
{
    /**
     * The constructor is private, so the seven constants below are the only instances and kinds
     * can be compared with ==. The constructor's assignment replaces the field's initial 1.
     */
    private ConnectionInfoKind(int code) { this.code = code; }
    private int code = 1;
    public final static int _unknown = 0;
    public final static int _SQL = 1;
    public final static int _query = 2;
    public final static int _metaData = 3;
    public final static int _DBFile = 4;
    public final static int _CRQE = 5;
    public final static int _OLAP = 6;
    public final static ConnectionInfoKind unknown = new ConnectionInfoKind( _unknown );
    public final static ConnectionInfoKind SQL = new ConnectionInfoKind( _SQL );
    public final static ConnectionInfoKind query = new ConnectionInfoKind( _query );
    public final static ConnectionInfoKind metaData = new ConnectionInfoKind( _metaData );
    public final static ConnectionInfoKind DBFile = new ConnectionInfoKind( _DBFile );
	public final static ConnectionInfoKind CRQE = new ConnectionInfoKind( _CRQE );
	public final static ConnectionInfoKind OLAP = new ConnectionInfoKind( _OLAP );

    /**
     * Any code outside 0 to 6 throws IndexOutOfBoundsException rather than returning unknown.
     */
    public static final ConnectionInfoKind from_int(int i) {
        switch (i) {
        case _unknown: return unknown;
        case _SQL: return SQL;
        case _query: return query;
        case _metaData: return metaData;
        case _DBFile: return DBFile;
	    case _CRQE: return CRQE;
	    case _OLAP: return OLAP;
        default:
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matching is case-sensitive and uses the spellings toString returns, so toString followed by
     * from_string gives back the same constant. For example "query" throws
     * IndexOutOfBoundsException, and a null string throws NullPointerException.
     */
    public static final ConnectionInfoKind from_string(String s){
        if( s.equals("SQL")) return SQL;
        else if( s.equals("Query")) return query;
        else if( s.equals("MetaData")) return metaData;
        else if( s.equals("DBFile")) return DBFile;
	    else if( s.equals("CRQE")) return CRQE;
	    else if( s.equals("OLAP")) return OLAP;
        else if( s.equals("Unknown")) return unknown;
        else throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch (this.code) {
          case _unknown: return "Unknown";
          case _SQL: return "SQL";
          case _query: return "Query";
          case _metaData: return "MetaData";
          case _DBFile: return "DBFile";
	      case _CRQE: return "CRQE";
	      case _OLAP: return "OLAP";
        }
        return null;
    }

    public int value() {
        return this.code;
    }

}
