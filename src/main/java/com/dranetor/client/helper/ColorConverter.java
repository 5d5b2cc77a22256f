package com.dranetor.client.helper;

import java.awt.Color;

// Converts between a Color and a packed int laid out as 0xAABBGGRR, where the alpha byte is stored inverted.
public final class ColorConverter
{
  public static Color fromArgb(int argb)
  {
    return new Color(argb & 0xFF, argb >> 8 & 0xFF, argb >> 16 & 0xFF, (argb >> 24 ^ 0xFFFFFFFF) & 0xFF);
  }

  public static int toArgb(Color color)
  {
    int rgb = color.getRGB();
    // Opaque red 0xFFFF0000 becomes 0x000000FF: red and blue swap bytes, and alpha 0xFF is stored
    // inverted as 0x00.
    return rgb >> 16 & 0xFF | rgb & 0xFF00 | (rgb & 0xFF) << 16 | (rgb ^ 0xFFFFFFFF) & 0xFF000000;
  }
}
