/*
 * Named int masks for bits 0 through 5, each a single power of two, plus ALL_BITS as -1.
 */
package com.dranetor.client.helper;

public final class BitFlags
{
  public static final int BIT_0 = 1;
  public static final int BIT_1 = 2;
  public static final int BIT_2 = 4;
  public static final int BIT_3 = 8;
  public static final int BIT_4 = 16;
  public static final int BIT_5 = 32;
  public static final int ALL_BITS = -1;
}
