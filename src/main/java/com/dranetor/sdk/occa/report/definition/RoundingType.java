/*
 * Maps seventeen rounding precisions, from ten-billionths up to millions, between three forms: an
 * int code, a shared RoundingType constant and a short name string. from_int and from_string look
 * up the shared constant for a code or a name, while toString and value turn an instance back into
 * its name or code. For each of the seventeen codes, a round trip through either form returns the
 * same constant. Codes run from 1 to 17 in order of coarser precision, with no code 0 and no
 * "none" entry.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the algorithm used for numeric rounding.
 * <p>
 */
public final class RoundingType {


      /**
       * Codes rise by one for each power of ten, from 1 for ten-billionths to 17 for millions.
       * Code 11 (Unit) sits between the ten codes for decimal places below it and the six for
       * whole-number positions above it.
       */
      public static final int _roundToTenBillionth = 1;
      public static final int _roundToBillionth = 2;
      public static final int _roundToHundredMillionth = 3;
      public static final int _roundToTenMillionth = 4;
      public static final int _roundToMillionth = 5;
      public static final int _roundToHundredThousandth = 6;
      public static final int _roundToTenThousandth = 7;
      public static final int _roundToThousandth = 8;
      public static final int _roundToHundredth = 9;
      public static final int _roundToTenth = 10;
      public static final int _roundToUnit = 11;
      public static final int _roundToTen = 12;
      public static final int _roundToHundred = 13;
      public static final int _roundToThousand = 14;
      public static final int _roundToTenThousand = 15;
      public static final int _roundToHundredThousand = 16;
      public static final int _roundToMillion = 17;


      /**
       * These are the shared instances that from_int and from_string return. Neither lookup
       * creates objects, so == between their results holds when the codes match.
       */
      public static final RoundingType roundToTenBillionth = new RoundingType(_roundToTenBillionth);
      public static final RoundingType roundToBillionth = new RoundingType(_roundToBillionth);
      public static final RoundingType roundToHundredMillionth = new RoundingType(_roundToHundredMillionth);
      public static final RoundingType roundToTenMillionth = new RoundingType(_roundToTenMillionth);
      public static final RoundingType roundToMillionth = new RoundingType(_roundToMillionth);
      public static final RoundingType roundToHundredThousandth = new RoundingType(_roundToHundredThousandth);
      public static final RoundingType roundToTenThousandth = new RoundingType(_roundToTenThousandth);
      public static final RoundingType roundToThousandth = new RoundingType(_roundToThousandth);
      public static final RoundingType roundToHundredth = new RoundingType(_roundToHundredth);
      public static final RoundingType roundToTenth = new RoundingType(_roundToTenth);
      public static final RoundingType roundToUnit = new RoundingType(_roundToUnit);
      public static final RoundingType roundToTen = new RoundingType(_roundToTen);
      public static final RoundingType roundToHundred = new RoundingType(_roundToHundred);
      public static final RoundingType roundToThousand = new RoundingType(_roundToThousand);
      public static final RoundingType roundToTenThousand = new RoundingType(_roundToTenThousand);
      public static final RoundingType roundToHundredThousand = new RoundingType(_roundToHundredThousand);
      public static final RoundingType roundToMillion = new RoundingType(_roundToMillion);


      /**
       * Unlike the lookups, this constructor is public and stores any int unchecked. new
       * RoundingType(5) is a separate object from roundToMillionth, and a code outside 1 to 17
       * gives an instance whose toString returns null.
       */
      public RoundingType(int code)
      { 
        this.code = code;
      } 


     /**
       * Returns the RoundingType object for the given enum value.
       * @param roundingType value of the RoundingType enum object to return
       */
      public static final RoundingType from_int(int roundingType) {
        // For example, from_int(9) matches _roundToHundredth and returns roundToHundredth, whose
        // toString gives "Hundredth".
        switch (roundingType) {
          case _roundToTenBillionth : return roundToTenBillionth;
          case _roundToBillionth : return roundToBillionth;
          case _roundToHundredMillionth : return roundToHundredMillionth;
          case _roundToTenMillionth : return roundToTenMillionth;
          case _roundToMillionth : return roundToMillionth;
          case _roundToHundredThousandth : return roundToHundredThousandth;
          case _roundToTenThousandth : return roundToTenThousandth;
          case _roundToThousandth : return roundToThousandth;
          case _roundToHundredth : return roundToHundredth;
          case _roundToTenth : return roundToTenth;
          case _roundToUnit : return roundToUnit;
          case _roundToTen : return roundToTen;
          case _roundToHundred : return roundToHundred;
          case _roundToThousand : return roundToThousand;
          case _roundToTenThousand : return roundToTenThousand;
          case _roundToHundredThousand : return roundToHundredThousand;
          case _roundToMillion : return roundToMillion;
          // Any code outside 1 to 17, including 0, fails here rather than returning null.
          default: throw new IndexOutOfBoundsException();
        }
      } 


      /**
       * Names are the constant names without the roundTo prefix and are matched case-sensitively.
       * "Hundredth" maps to roundToHundredth, but "hundredth" or "roundToHundredth" throw. A null
       * name throws NullPointerException at the first equals call.
       */
      public static final RoundingType from_string(String finalDesc) {
        if (finalDesc.equals("TenBillionth")) return roundToTenBillionth;
        if (finalDesc.equals("Billionth")) return roundToBillionth;
        if (finalDesc.equals("HundredMillionth")) return roundToHundredMillionth;
        if (finalDesc.equals("TenMillionth")) return roundToTenMillionth;
        if (finalDesc.equals("Millionth")) return roundToMillionth;
        if (finalDesc.equals("HundredThousandth")) return roundToHundredThousandth;
        if (finalDesc.equals("TenThousandth")) return roundToTenThousandth;
        if (finalDesc.equals("Thousandth")) return roundToThousandth;
        if (finalDesc.equals("Hundredth")) return roundToHundredth;
        if (finalDesc.equals("Tenth")) return roundToTenth;
        if (finalDesc.equals("Unit")) return roundToUnit;
        if (finalDesc.equals("Ten")) return roundToTen;
        if (finalDesc.equals("Hundred")) return roundToHundred;
        if (finalDesc.equals("Thousand")) return roundToThousand;
        if (finalDesc.equals("TenThousand")) return roundToTenThousand;
        if (finalDesc.equals("HundredThousand")) return roundToHundredThousand;
        if (finalDesc.equals("Million")) return roundToMillion;
        // Reached only when no name matched, so callers see the same exception type as for a bad
        // code in from_int.
        throw new IndexOutOfBoundsException();
      }

     /**
       * Returns this RoundingType type as a String.
       *
       * @return this RoundingType as a String value
       */
      public String toString() {
        // Each name returned here is one that from_string accepts, so from_string(x.toString())
        // gives back the shared constant with x's code.
        switch (code) {
          case _roundToTenBillionth : return "TenBillionth";
          case _roundToBillionth : return "Billionth";
          case _roundToHundredMillionth : return "HundredMillionth";
          case _roundToTenMillionth : return "TenMillionth";
          case _roundToMillionth : return "Millionth";
          case _roundToHundredThousandth : return "HundredThousandth";
          case _roundToTenThousandth : return "TenThousandth";
          case _roundToThousandth : return "Thousandth";
          case _roundToHundredth : return "Hundredth";
          case _roundToTenth : return "Tenth";
          case _roundToUnit : return "Unit";
          case _roundToTen : return "Ten";
          case _roundToHundred : return "Hundred";
          case _roundToThousand : return "Thousand";
          case _roundToTenThousand : return "TenThousand";
          case _roundToHundredThousand : return "HundredThousand";
          case _roundToMillion : return "Million";
        }
        // Reached only for an instance built through the public constructor with a code outside 1
        // to 17.
        return null;
      }

      /**
       * Returns the integer value of this RoundingType enum.
       *
       * @return the integer value of this RoundingType enum.
       */
      public int value()
      {
        return code;
      }  

      /**
       * The enum code of this RoundingType.
       * 
       */
      private int code = _roundToTenBillionth;
}
