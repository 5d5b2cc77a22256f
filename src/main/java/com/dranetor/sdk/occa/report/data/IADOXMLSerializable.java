package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;

/**
 * A node of a parsed ADO XML rowset; it is given the helper that owns the parse.
 */
interface IADOXMLSerializable extends IXMLSerializable
{
    void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException;

    /**
     * Implementations pass this same helper on to the nodes they create.
     */
    void setHelper(IADOXMLSerializable helper);
}
