/*
 * Defines a closed set of four parameter field kinds as shared constant instances, each wrapping
 * an int code. Conversion goes both ways: from_int and from_string look up the shared instance,
 * while value and toString give back the code and its name. A kind read back from its text or
 * number is therefore the same object that was written, and can be compared with ==.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * <p>The enumeration defines types of supported parameter fields
 * in Crystal Reports.</p>
 */
public final class ParameterFieldType
{
   // Values.
   public static final int _reportParameter            = 0;
   public static final int _storedProcedureParameter   = 1;
   public static final int _queryParameter             = 2;
   public static final int _connectionParameter        = 3;

   // Objects.
   /**
    * Enumeration literal. Indicates a report parameter.
    */
   public static final ParameterFieldType reportParameter =
      new ParameterFieldType(_reportParameter);
   /**
    * Enumeration literal. Indicates a stored procedure parameter.
    */
   public static final ParameterFieldType storedProcedureParameter =
      new ParameterFieldType(_storedProcedureParameter);
   /**
    * Enumeration literal. Indicates a query parameter.
    */
   public static final ParameterFieldType queryParameter =
      new ParameterFieldType(_queryParameter);
   /**
    * Enumeration literal. Indicates a connection parameter.
    */
   public static final ParameterFieldType connectionParameter =
      new ParameterFieldType(_connectionParameter);

   /**
    * Set only by the private constructor, so it is fixed for the life of each instance.
    */
   private int code = 0;

   private ParameterFieldType(int c)
   {
      code = c;
   }

   /**
    * Maps a stored code to its shared instance; for example, 2 gives queryParameter. Any code
    * outside 0 to 3 throws IndexOutOfBoundsException rather than returning null.
    */
   public static final ParameterFieldType from_int(int code)
   {
      switch (code)
      {
         case _reportParameter:          return reportParameter;
         case _storedProcedureParameter: return storedProcedureParameter;
         case _queryParameter:           return queryParameter;
         case _connectionParameter:      return connectionParameter;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Matching is exact and case sensitive, and a null argument fails on the equals call. An
    * unmatched name throws IndexOutOfBoundsException.
    */
   public static final ParameterFieldType from_string(String code)
   {
      if (code.equals("ReportParameter"))
         return reportParameter;
      else if (code.equals("StoredProcedureParameter"))
         return storedProcedureParameter;
      else if (code.equals("QueryParameter"))
         return queryParameter;
      else if (code.equals("ConnectionParameter"))
         return connectionParameter;
      else
         throw new IndexOutOfBoundsException();
   }

   /**
    * Yields the same names that from_string accepts, so from_string(t.toString()) returns t
    * itself.
    */
   public String toString()
   {
      switch (code)
      {
         case _reportParameter:          return "ReportParameter";
         case _storedProcedureParameter: return "StoredProcedureParameter";
         case _queryParameter:           return "QueryParameter";
         case _connectionParameter:      return "ConnectionParameter";
         default:
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
