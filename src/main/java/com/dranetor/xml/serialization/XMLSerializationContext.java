package com.dranetor.xml.serialization;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Numbers the objects of one save or load, so that an object written once can be referred to by
 * its id.
 */
public class XMLSerializationContext
{
    /**
     * Keyed by identity, so equal but distinct objects get separate ids.
     */
    private final Map ids = new IdentityHashMap();

    /**
     * Returns the object's id, giving it the next free one the first time it is asked for.
     */
    public int getObjectID(Object obj)
    {
        Integer id = (Integer) ids.get(obj);
        if (id == null)
        {
            // Ids start at 1: two fresh objects asked for in turn get 1 and 2.
            id = Integer.valueOf(ids.size() + 1);
            ids.put(obj, id);
        }
        return id.intValue();
    }

    /**
     * Records the object under the given id.
     */
    public void setObject(int id, Object obj)
    {
        ids.put(obj, Integer.valueOf(id));
    }
}
