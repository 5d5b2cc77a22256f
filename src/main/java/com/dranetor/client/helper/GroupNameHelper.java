package com.dranetor.client.helper;

import java.util.StringTokenizer;

/** 
* <p> The GroupNameHelper class has methods for common routines used with the {Group Name} field<p>
*/

public final class GroupNameHelper {

    /** Do not instantiate this class
    */
    private GroupNameHelper()
    {
    }


    /**
     * Retruns the GroupName field for the group path string. For example, the fieldname in "GroupName ({Table.Field})" is {Table.Field}
	 * This routine searches the group path string if it contains a GroupName() row within it. If its found in a group path string, it retruns the fieldname for the group path string in a seperate buffer 
	 * 
	 * @param grpPath   A simple sub path for the group. For example, can be "GroupName({Order.Customer Name})" or simply "{Order.Customer Name}"
	 * @return    The gropu name field in a buffer 
	*/
    static public String getFieldNameFromGroupName( String grpPath )
    {
        // Look for the GroupName in the string and remove everything related to it
        // and make a buffer that just contains the field name specified within GroupName
        // For example, if the input is GroupName({Order.Customer Name}), then the output is {Order.Customer Name}
        String strGroupNameField = "" ;
        // Braces are delimiters and are dropped. "GroupName({Order.Customer Name})" splits into
        // "GroupName(", "Order.Customer Name" and ")".
        StringTokenizer grpNameTokenizer = new StringTokenizer(grpPath, "{}", false);

        if(grpNameTokenizer.hasMoreTokens() )
        {
            String strTemp = grpNameTokenizer.nextToken();
            strTemp = strTemp.trim();

            // The second token is used when the first one starts with GroupName, else the first.
            // "{Order.Customer Name}" has first token "Order.Customer Name".
            if(strTemp.startsWith("GroupName") && grpNameTokenizer.hasMoreTokens())
            {
                strGroupNameField = grpNameTokenizer.nextToken().trim() ;
            }
            else if(!strTemp.startsWith("GroupName"))
            {
                strGroupNameField = strTemp ;
            }
        }

        // The result is always wrapped in braces, even when no field name was found.
        return "{" + strGroupNameField + "}" ;
    }

}
