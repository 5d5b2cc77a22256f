/*
 * Defines a checked exception that carries an int error code alongside the message and cause, and
 * a static helper that builds the exception and throws it.
 */
package com.dranetor.sdk.occa.report.lib;

/**
 * Checked exception of the report SDK, carrying an error code.
 */
public class ReportSDKException extends Exception
{
    private int errorCode = 0;

    public ReportSDKException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int errorCode()
    {
        return errorCode;
    }

    /**
     * Never returns normally. It always throws a new exception with the given code, message and
     * cause.
     */
    public static void throwReportSDKException(int errorCode, String message, Throwable cause) throws ReportSDKException
    {
        throw new ReportSDKException(errorCode, message, cause);
    }
}
