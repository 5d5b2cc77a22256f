/*
 * Defines eight shared keys, with ids 0 to 7, naming the object-format properties a condition
 * formula can be attached to. Keys can be looked up by id or by name and converted back to either.
 */
package com.dranetor.sdk.occa.report.definition;

public final class ObjectFormatConditionFormulaType {

    private int formulaId = 0;

    /**
     * Each int constant equals the id of the same-named instance, so _rotation and
     * rotation.value() are both 6.
     */
    public static final int _enableSuppress = 0;
    public static final int _enableKeepTogether = 1;
    public static final int _enableCloseAtPageBreak = 2;
    public static final int _horizontalAlignment = 3;
    public static final int _enableCanGrow = 4;
    public static final int _toolTipText = 5;
    public static final int _rotation = 6;
    public static final int _hyperlink = 7;

    /**
     * Only these eight instances exist because the constructor is private, so keys compare by
     * identity.
     */
    public static final ObjectFormatConditionFormulaType enableSuppress = new ObjectFormatConditionFormulaType(0);
    public static final ObjectFormatConditionFormulaType enableKeepTogether = new ObjectFormatConditionFormulaType(1);
    public static final ObjectFormatConditionFormulaType enableCloseAtPageBreak = new ObjectFormatConditionFormulaType(2);
    public static final ObjectFormatConditionFormulaType horizontalAlignment = new ObjectFormatConditionFormulaType(3);
    public static final ObjectFormatConditionFormulaType enableCanGrow = new ObjectFormatConditionFormulaType(4);
    public static final ObjectFormatConditionFormulaType toolTipText = new ObjectFormatConditionFormulaType(5);
    public static final ObjectFormatConditionFormulaType rotation = new ObjectFormatConditionFormulaType(6);
    public static final ObjectFormatConditionFormulaType hyperlink = new ObjectFormatConditionFormulaType(7);

    private ObjectFormatConditionFormulaType(int value) {
        formulaId = value;
    }

    /**
     * Any id outside 0 to 7 throws IndexOutOfBoundsException; for example, from_int(7) returns
     * hyperlink.
     */
    public static final ObjectFormatConditionFormulaType from_int(int type) {
        switch(type) {
            case 0 : return enableSuppress;
            case 1 : return enableKeepTogether;
            case 2 : return enableCloseAtPageBreak;
            case 3 : return horizontalAlignment;
            case 4 : return enableCanGrow;
            case 5 : return toolTipText;
            case 6 : return rotation;
            case 7 : return hyperlink;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matches exactly and case-sensitively against the names toString returns. These names differ
     * from the element tags ObjectFormat reads, such as "EnableSuppress" here against "Suppress"
     * there. Unknown text throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static final ObjectFormatConditionFormulaType from_string(String str) {
        if (str.equals("EnableSuppress")) {
            return enableSuppress;
        } else if (str.equals("EnableKeepTogether")) {
            return enableKeepTogether;
        } else if (str.equals("EnableCloseAtPageBreak")) {
            return enableCloseAtPageBreak;
        } else if (str.equals("HorizontalAlignment")) {
            return horizontalAlignment;
        } else if (str.equals("EnableCanGrow")) {
            return enableCanGrow;
        } else if (str.equals("ToolTipText")) {
            return toolTipText;
        } else if (str.equals("Rotation")) {
            return rotation;
        } else if (str.equals("Hyperlink")) {
            return hyperlink;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Gives the name from_string accepts, so from_string(k.toString()) returns k for each of the
     * eight keys.
     */
    public String toString() {
        switch(formulaId) {
            case 0 : return new String("EnableSuppress");
            case 1 : return new String("EnableKeepTogether");
            case 2 : return new String("EnableCloseAtPageBreak");
            case 3 : return new String("HorizontalAlignment");
            case 4 : return new String("EnableCanGrow");
            case 5 : return new String("ToolTipText");
            case 6 : return new String("Rotation");
            case 7 : return new String("Hyperlink");
        }
        return null;
    }

    public int value() {
        return formulaId;
    }

}
