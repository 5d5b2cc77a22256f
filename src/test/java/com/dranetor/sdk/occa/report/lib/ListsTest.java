/*
 * Checks the SDK list types. A vector's deep clone copies cloneable elements such as a property
 * bag, while a shallow clone shares them, and both content comparison and lookup go by content
 * rather than identity. A string list copies over existing entries, compares ignoring case and
 * rejects non-string elements.
 */
package com.dranetor.sdk.occa.report.lib;

import static org.junit.Assert.*;

import com.dranetor.client.helper.CloneUtil;

import org.junit.Test;

public class ListsTest
{
    @Test
    public void vectorDeepCopyClonesElementsAndComparesByContent()
    {
        PropertyBag bag = new PropertyBag();
        bag.put("k", "v");
        ReportSDKVector vector = new ReportSDKVector();
        vector.add(bag);
        vector.add("plain");
        ReportSDKVector deep = (ReportSDKVector) vector.clone(true);
        assertNotSame(bag, deep.get(0));
        assertSame(bag, ((ReportSDKVector) vector.clone(false)).get(0));
        assertTrue(deep.hasContent(vector));
        PropertyBag other = new PropertyBag();
        other.put("k", "v");
        // findIndexOf finds a separate bag with the same key and value at index 0, so lookup uses
        // content, not identity.
        assertEquals(0, vector.findIndexOf(other));
        ((PropertyBag) deep.get(0)).put("k", "changed");
        assertFalse(deep.hasContent(vector));
        assertTrue(CloneUtil.hasContent(vector, new ReportSDKVector(vector)));
    }

    @Test
    public void stringsCopyAndCompareIgnoringCase()
    {
        Strings strings = new Strings();
        strings.add("Alpha");
        strings.add("beta");
        Strings copy = new Strings();
        copy.add("stale");
        // copyTo replaces the target's stale entry rather than appending after it.
        strings.copyTo(copy, false);
        assertArrayEquals(new String[] {"Alpha", "beta"}, copy.toStringArray());
        copy.set(0, "ALPHA");
        // Only the case of the first entry differs, and the lists still compare equal.
        assertTrue(copy.hasContent(strings));
        copy.remove(1);
        assertFalse(copy.hasContent(strings));
        // An empty list gives null rather than an empty array.
        assertNull(new Strings().toStringArray());
        try
        {
            strings.add(Integer.valueOf(1));
            fail();
        }
        catch (ClassCastException expected)
        {
        }
    }
}
