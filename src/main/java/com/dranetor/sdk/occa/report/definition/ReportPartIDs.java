package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.ReportSDKVector;

/**
 * A list of report part IDs, copied and compared element by element.
 */
public class ReportPartIDs extends ReportSDKVector
{
}
