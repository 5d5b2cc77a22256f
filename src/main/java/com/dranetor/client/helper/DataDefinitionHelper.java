package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.data.IField;
import com.dranetor.sdk.occa.report.data.IGroup;
import com.dranetor.sdk.occa.report.data.IGroupOptions;
import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Locale;

/** 
 * The DataDefinitionHelper class has class methods for common routines on data definitions. */  

public final class DataDefinitionHelper {


    /** The OR string for range definitions*/
    public static final String RANGEOPERATOROR ="OR";
    /** The AND string for range definitions*/
    public static final String RANGEOPERATORAND = "AND" ;
    /** The OROPENBRACKET string for range definitions*/
    public static final String RANGEOPERATOROROPENBRACKET = "(";
    /** The ORCLOSEBRACKET string for range definitions*/
    public static final String RANGEOPERATORORCLOSEBRACKET = ")";


    /** Check if two field objects define an identical field. Fields are the same
    * when they are the same reference or when their long names are equal
    * ignoring upper/lower case differences.
    *  @param fld1 The first field 
    * @param fld2 The second field 
    * @return True for same fields 
    */
    static public boolean areEqualFields(IField fld1, IField fld2) {
        // Ensure that it not double NULL or same object reference
        if (fld1 == fld2) {
            // Identity covers two nulls as well as the same instance. After this, one null and one
            // non-null value end up false.
            return true;
        }

        // Ensure that field objects values are same
        if ((fld1 != null) && (fld2 != null)) {
            // Long names are taken in the JVM default locale, so the result can change with that
            // setting.
            Locale loc = Locale.getDefault();
            // Compare the long names ignoring case
            if (fld1.getLongName(loc).compareToIgnoreCase(fld2.getLongName(loc)) == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares two group options and identifies if they are same
     * 
     * @param opt1 The first group options object to check for same object reference or
     *             using hasContent for content equality
     * @param opt2 The second group options object to check for same object reference or
     *             using hasContent for content equality
     * @return Returns true if same group options
     *
     */
    static public boolean areEqualGroupOptions(IGroupOptions opt1, IGroupOptions opt2) {
        // Ensure that it not double NULL or same object reference
        if (opt1 == opt2) {
            // Identity covers two nulls. Otherwise options are equal only if both are present and
            // opt1, cast to IClone, reports the same content.
            return true;
        }

        // Ensure that group options values are same
        if ((opt1 != null) && (opt2 != null) && ((IClone)opt1).hasContent(opt2)) {
            return true;
        }

        return false;
    } //end areEqualGroupOptions



    /**
     * Compares two groups and identifies if they are same
     * 
     * @param grp1  The first group to compare
     * @param grp2  The second group to compare
     * @return Returns true if same groups
     *
     */
    static public boolean areEqualGroups(IGroup grp1, IGroup grp2) {
        // Ensure that it not double NULL or same object reference
        if (grp1 == grp2) {
            return true;
        }

        // Ensure that group objects values are same
        if ((grp1 != null) && (grp2 != null)) {
            IField     fld1 = grp1.getConditionField();
            IField     fld2 = grp2.getConditionField();

            IGroupOptions opt1 = grp1.getOptions();
            IGroupOptions opt2 = grp2.getOptions();

            // Compare main group condition field and the ooptions
            if (areEqualFields(fld1, fld2) && areEqualGroupOptions(opt1, opt2)) {
                return true;
            }
        }

        return false;
    } //end areEqualGroups

} //end DataDefinitionHelper
