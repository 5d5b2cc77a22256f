package com.dranetor.sdk.occa.report.data;

/**
 * Base of the ADO XML node classes: keeps the helper that the node passes to the nodes it creates.
 */
abstract class ADOXMLSerializableBase implements IADOXMLSerializable
{
    /**
     * Stays null until setHelper is called; nothing here checks it.
     */
    protected IADOXMLSerializable helper = null;

    public ADOXMLSerializableBase()
    {
    }

    public void setHelper(IADOXMLSerializable helper)
    {
        this.helper = helper;
    }
}
