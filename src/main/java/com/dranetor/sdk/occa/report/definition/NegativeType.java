/*
 * Defines four singleton styles for showing a negative number, each tied to an int code from 0 to
 * 3 and a fixed name. from_int and from_string look up an instance by code or by name. toString
 * gives back that name, so a value written by name reads back to the same instance.
 */
package com.dranetor.sdk.occa.report.definition;

public final class NegativeType {
   public static final int _notNegative = 0;
   public static final int _leadingMinus = 1;
   public static final int _trailingMinus = 2;
   public static final int _bracketed = 3;
   /**
    * Private construction keeps these four as the only instances, which is why NumericFieldFormat
    * can compare them with !=.
    */
   public static final NegativeType notNegative = new NegativeType(0);
   public static final NegativeType leadingMinus = new NegativeType(1);
   public static final NegativeType trailingMinus = new NegativeType(2);
   public static final NegativeType bracketed = new NegativeType(3);
   private int code = 0;

   private NegativeType(int code) {
      this.code = code;
   }

   public static final NegativeType from_int(int value) {
      switch(value) {
      case 0:
         return notNegative;
      case 1:
         return leadingMinus;
      case 2:
         return trailingMinus;
      case 3:
         return bracketed;
      default:
         throw new IndexOutOfBoundsException();
      }
   }

   public static final NegativeType from_string(String str) {
      // An unknown or differently cased name throws IndexOutOfBoundsException, and a null str
      // throws NullPointerException.
      if (str.equals("NotNegative")) {
         return notNegative;
      } else if (str.equals("LeadingMinus")) {
         return leadingMinus;
      } else if (str.equals("TrailingMinus")) {
         return trailingMinus;
      } else if (str.equals("Bracketed")) {
         return bracketed;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public String toString() {
      switch(this.code) {
      case 0:
         return "NotNegative";
      case 1:
         return "LeadingMinus";
      case 2:
         return "TrailingMinus";
      case 3:
         return "Bracketed";
      default:
         return null;
      }
   }

   public int value() {
      return this.code;
   }
}
