/*
 * Exception that carries an integer prompting error code and an optional cause, which is kept in
 * its own field rather than passed to the superclass. When a cause exists, the printStackTrace
 * overloads print this trace and then a Caused by line and the cause's trace to the same
 * destination. toString adds the code's name as resolved by PromptingError.
 */
package com.dranetor.sdk.prompting;

import java.io.PrintStream;
import java.io.PrintWriter;

public class PromptingException extends java.lang.Exception{

	private int code = 0;
	private Throwable cause = null;
	public PromptingException( int code, String message ) {
		super( message );
		this.code = code;
	}
    public PromptingException( int code, String message, Throwable cause ) {
        super( message );
        this.code = code;
        this.cause = cause;
    }
    public int errorCode()
    {
        return code;
    }
    /**
     * Overrides Throwable.getCause to return the field set by the three-argument constructor. It
     * is null when the two-argument constructor was used.
     */
    public Throwable getCause()
    {
        return cause;
    }
    /**
     * @see java.lang.Throwable#printStackTrace()
     */
    public void printStackTrace()
    {
        super.printStackTrace();
        if (cause != null)
        {
            System.err.println("Caused by:");
            cause.printStackTrace();
        }
    }
    /**
     * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
     */
    public void printStackTrace(PrintStream s)
    {
        super.printStackTrace(s);
        if (cause != null)
        {
            s.println("Caused by");
            cause.printStackTrace(s);
        }
    }
    /**
     * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
     */
    public void printStackTrace(PrintWriter s)
    {
        super.printStackTrace(s);
        if (cause != null)
        {
            s.println("Caused by:");
            cause.printStackTrace(s);
        }
    }

	/**
	 * @param code
	 * @param message
	 * @throws PromptingException
	 */
	public static void throwPromptingException( int code, String message ) throws PromptingException {
		// Always throws, so this method never returns normally.
		throw new PromptingException( code, message );
	}
    /**
     * @param code
     * @param message
     * @throws PromptingException
     */
    public static void throwPromptingException( int code, String message, Throwable cause )
        throws PromptingException {
        throw new PromptingException( code, message, cause );
    }
	public PromptingError getSDKError() {
		// Codes without their own PromptingError instance resolve to Failed, so this never returns
		// null.
		return PromptingError.from_int( errorCode() );
	}

	public String toString()
    {
        // Example: code 0x3825 yields the Throwable text followed by " Error code
        // name:NeedPickList".
        StringBuffer retVal = new StringBuffer( super.toString() );
        retVal.append(" Error code name:");
        retVal.append(getSDKError().toString());
        return retVal.toString();

    }

}
