package com.dranetor.xml.serialization;

/**
 * Options an object gives its writer.
 */
public interface IXMLSerializationOptions
{
    /** True when an element equal to a default object may be left out. */
    boolean skipWritingIdenticalObject();
}
