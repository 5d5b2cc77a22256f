package com.dranetor.sdk.occa.report.data;

/**
 * <p>The enumeration identifies various means
 * of sorting parameter field values.</p>
 */
public final class ParameterSortMethod
{
   // Values.
   public static final int _basedOnValue          = 0;
   /**
    * These codes are what value() returns. from_int accepts only 0 and 1 and throws for anything
    * else.
    */
   public static final int _basedOnDescription    = 1;

   // Objects.
   /**
    * Enumeration literal. Indicates sorting based
    * on the field value only.
    */
   public static final ParameterSortMethod basedOnValue =
      new ParameterSortMethod(_basedOnValue);
   /**
    * Enumeration literal. Indicates sorting based
    * on field description only.
    */
   public static final ParameterSortMethod basedOnDescription =
      new ParameterSortMethod(_basedOnDescription);

   private int code = 0;

   private ParameterSortMethod(int c)
   {
      code = c;
   }

   /**
    * An unknown code throws IndexOutOfBoundsException.
    */
   public static final ParameterSortMethod from_int(int code)
   {
      switch (code)
      {
         case _basedOnValue:       return basedOnValue;
         case _basedOnDescription: return basedOnDescription;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Only the exact names "BasedOnValue" and "BasedOnDescription" are accepted; anything else
    * throws, and null throws NullPointerException.
    */
   public static final ParameterSortMethod from_string(String code)
   {
      if (code.equals("BasedOnValue"))
         return basedOnValue;
      else if (code.equals("BasedOnDescription"))
         return basedOnDescription;
      else
         throw new IndexOutOfBoundsException();
   }

   /**
    * The strings returned here match those from_string accepts, so values survive a save and
    * reload.
    */
   public String toString()
   {
      switch (code)
      {
         case _basedOnValue:       return "BasedOnValue";
         case _basedOnDescription: return "BasedOnDescription";
         default:
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
