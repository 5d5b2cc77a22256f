/*
 * Represents prompting error codes as a fixed set of shared instances, one per code, created only
 * by the private constructor in the static fields. from_int turns a raw code into its instance and
 * falls back to Failed for any code without its own case, so callers can compare the results with
 * ==. toString gives the constant's name and value gives the raw code back.
 */
package com.dranetor.sdk.prompting;

public class PromptingError
{
 	/**
 	 * The constructor sets this for every instance, so the initial 0 is always overwritten.
 	 */
 	private int code = 0;

	/**
	 * The codes form two runs, 0x381F to 0x3826 and 0x3A98 to 0x3A9A. Each has a matching instance
	 * below and a branch in from_int and toString, except _Failed, which is served by the default
	 * branches.
	 */
	public static final int _InternalError           	= 0x381F;

	public static final int _LOVDSFailure            	= 0x3820;

	public static final int _InvalidLOVCxtVT         	= 0x3821;

	public static final int _InvalidNumberVal        	= 0x3822;

	public static final int _InvalidBoolVal          	= 0x3823;

	public static final int _InvalidDateVal          	= 0x3824;

	public static final int _NeedPickList            	= 0x3825;

	public static final int _NeedInfoProvider        	= 0x3826;

	public static final int _Failed                  	= 0x3A98;

	public static final int _StartPromptingFail      	= 0x3A99;

	public static final int _ProcessPromptingFail    	= 0x3A9A;

	/**
	 * Shared instances. from_int returns these same objects and never creates new ones.
	 */
	public static final PromptingError InternalError    = new PromptingError( _InternalError );

	public static final PromptingError LOVDSFailure     = new PromptingError( _LOVDSFailure );

	public static final PromptingError InvalidLOVCxtVT  = new PromptingError( _InvalidLOVCxtVT );

	public static final PromptingError InvalidNumberVal = new PromptingError( _InvalidNumberVal );

	public static final PromptingError InvalidBoolVal   = new PromptingError( _InvalidBoolVal );

	public static final PromptingError InvalidDateVal   = new PromptingError( _InvalidDateVal );

	public static final PromptingError NeedPickList     = new PromptingError( _NeedPickList );

	public static final PromptingError NeedInfoProvider = new PromptingError( _NeedInfoProvider );

	public static final PromptingError Failed            = new PromptingError( _Failed );

	public static final PromptingError StartPromptingFail = new PromptingError( _StartPromptingFail );

	public static final PromptingError ProcessPromptingFail = new PromptingError( _ProcessPromptingFail );

    private PromptingError( int code )
    {
        this.code = code;
    }

    /**
     * Example: from_int(0x3825) returns NeedPickList. 0x3A98, which has no case of its own, and an
     * unlisted code such as 42 both reach the default and return Failed, so the result is never
     * null.
     */
    public static final PromptingError from_int( int code )
    {
        switch ( code )
        {
        case _InternalError: // 14367
            return InternalError;

        case _LOVDSFailure: // 14368
            return LOVDSFailure;

        case _InvalidLOVCxtVT: // 14369
            return InvalidLOVCxtVT;

        case _InvalidNumberVal: // 14370
            return InvalidNumberVal;

        case _InvalidBoolVal: // 14371
            return InvalidBoolVal;

        case _InvalidDateVal: // 14372
            return InvalidDateVal;

        case _NeedPickList: // 14373
            return NeedPickList;

        case _NeedInfoProvider: // 14374
            return NeedInfoProvider;

        case _StartPromptingFail: // 15001
            return StartPromptingFail;

        case _ProcessPromptingFail: // 15002
            return ProcessPromptingFail;

        default:
            return Failed;

        }
    }

    /**
     * Converts this error into its string representation.
     *
     * @return The String representation of this error.
     */
    public String toString()
    {
        // Maps the code back to the constant's field name; for example, 0x3A9A gives
        // ProcessPromptingFail.
        switch ( code )
        {
        case _InternalError:
            return "InternalError";

        case _LOVDSFailure:
            return "LOVDSFailure";

        case _InvalidLOVCxtVT:
            return "InvalidLOVCxtVT";

        case _InvalidNumberVal:
            return "InvalidNumberVal";

        case _InvalidBoolVal:
            return "InvalidBoolVal";

        case _InvalidDateVal:
            return "InvalidDateVal";

        case _NeedPickList:
            return "NeedPickList";

        case _NeedInfoProvider:
            return "NeedInfoProvider";

        case _StartPromptingFail:
            return "StartPromptingFail";

        case _ProcessPromptingFail:
            return "ProcessPromptingFail";

        // Reached only for _Failed, since every other instance holds a listed code.
        default:
            return "Failed";

        }
    }

    /**
     * Returns the integer value for this error.
     *
     * @return The integer value for this error.
     */
    public int value()
    {
        // Returns the code given to the constructor, so from_int(e.value()) yields e again for
        // every shared instance, Failed included.
        return this.code;
    }
}
