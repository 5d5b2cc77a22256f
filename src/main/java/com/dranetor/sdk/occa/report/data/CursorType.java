/*
 * Defines the two cursor kinds, read-only and read-and-write, as shared constants keyed by the int
 * codes 0 and 1, with conversions to and from those codes and names.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * The cursor type: read-only or read-and-write.
 */
public final class  CursorType
{
    private CursorType(int code) { this.code = code; }
    private int code = 0;
    public final static int _readOnly = 0;
    public final static int _readAndWrite = 1;
    public final static CursorType readOnly = new CursorType( _readOnly );
    public final static CursorType readAndWrite = new CursorType( _readAndWrite );

    public static final CursorType from_int(int i) {
        switch (i) {
        case _readOnly: return readOnly;
        case _readAndWrite: return readAndWrite;
        default:
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * The stored names are ReadOnly and ReadWrite, as toString writes them; any other string,
     * including a different case, throws IndexOutOfBoundsException.
     */
    public static final CursorType from_string(String s){
        if( s.equals("ReadOnly")) return readOnly;
        else if( s.equals("ReadWrite")) return readAndWrite;
        else throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch (this.code) {
          case _readOnly: return "ReadOnly";
          case _readAndWrite: return "ReadWrite";
        }
        return null;
    }

    public int value() {
        return this.code;
    }

}
