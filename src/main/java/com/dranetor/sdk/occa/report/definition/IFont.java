/*
 * Describes a font by name, float size, int weight and short charset, plus bold, italic, underline
 * and strikethrough flags, each exposed as a getter-setter pair.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of Font.
 */
public interface IFont
{
    boolean getBold();
    void setBold(boolean value);
    short getCharset();
    void setCharset(short value);
    boolean getItalic();
    void setItalic(boolean value);
    String getName();
    void setName(String value);
    float getSize();
    void setSize(float value);
    boolean getStrikethrough();
    void setStrikethrough(boolean value);
    boolean getUnderline();
    void setUnderline(boolean value);
    int getWeight();
    void setWeight(int value);
}
