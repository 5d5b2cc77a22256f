package com.dranetor.sdk.prompting;

import com.dranetor.sdk.occa.report.lib.ReportSDKVector;

/**
 * A list of prompting values, one per pick-list cell.
 */
public class Values extends ReportSDKVector implements IValues
{
}
