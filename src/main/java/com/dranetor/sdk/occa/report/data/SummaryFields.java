/*
 * Presents a Fields list as a view over another Fields list, taking its elements, positions and
 * size from what FieldIterator visits in that underlying list. Positional methods convert a view
 * index to an underlying index through underlyingIndex and then act directly on the underlying
 * list, so changes show in both. Lookups such as indexOf, contains and lastIndexOf compare by
 * SummaryField content, and find compares by display name; size and toArray walk the iterator on
 * every call.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class SummaryFields extends Fields
{
    /**
     * The underlying list; every read and write goes through it.
     */
    private Fields fields = null;
    /**
     * Leaves the underlying list null until setFields supplies one.
     */
    SummaryFields()
    {
    }
    SummaryFields(Fields someFields)
    {
        fields=someFields;
    }
    @Override
    public void add(int restrictedIndex, Object o)
    {
        // Inserts before the underlying element at that view position; an index equal to the view
        // size has no underlying position and throws, so appending must go through add(Object).
        int pos=underlyingIndex(restrictedIndex);
        if(pos<0)
        {
            throw new IndexOutOfBoundsException();
        }
        fields.add(pos,o);
    }
    @Override
    public boolean add(Object o)
    {
        // Appends straight to the underlying list, with no check on the element's kind.
        return fields.add(o);
    }
    @Override
    public boolean addAll(int restrictedIndex, Collection c)
    {
        int pos=underlyingIndex(restrictedIndex);
        if(pos<0)
        {
            throw new IndexOutOfBoundsException();
        }
        return ((ArrayList)fields).addAll(pos,c);
    }
    @Override
    public boolean addAll(Collection c)
    {
        return ((ArrayList)fields).addAll(c);
    }
    @Override
    public void clear()
    {
        // Walks backwards from the end of the underlying list and removes each position the
        // iterator visits; going backwards keeps the indexes of elements not yet reached
        // unchanged.
        ListIterator i=new FieldIterator(((ArrayList)fields).size(),fields);
        for(; i.hasPrevious(); )
        {
            int pos=i.previousIndex();
            i.previous();
            ((ArrayList)fields).remove(pos);
        }
    }
    @Override
    public Object clone(boolean includeReferences)
    {
        // Clones the underlying list with references included and wraps the copy in a new view.
        Fields newUnderlying=(Fields)((ReportSDKVector)this.fields).clone(true);
        SummaryFields newFields=new SummaryFields(newUnderlying);
        return newFields;
    }
    @Override
    public boolean contains(Object o)
    {
        return indexOf(o)>=0;
    }
    @Override
    public boolean containsAll(Collection c)
    {
        for(Iterator i=c.iterator(); i.hasNext(); )
        {
            Object item=i.next();
            if(!contains(item))
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public void copyTo(Object aFields, boolean includeReferences)
    {
        if(aFields==null)
        {
            throw new NullPointerException();
        }
        if(!(aFields instanceof SummaryFields))
        {
            throw new ClassCastException();
        }
        SummaryFields newSummaryFields=(SummaryFields)aFields;
        // With includeReferences the target gets a cloned underlying list; without it both views
        // share one list, so a change made through either is seen by both.
        if(includeReferences)
        {
            newSummaryFields.setFields((Fields)((IClone)this.fields).clone(true));
        }
        else
        {
            newSummaryFields.setFields(this.fields);
        }
    }
    /**
     * Returns the view position of the first field whose display name in the given form equals
     * name, ignoring case, or -1; fields whose display name is null never match.
     */
    public int find(String name, FieldDisplayNameType nameType, Locale aLocale)
    {
        int pos=-1;
        for(Iterator i=new FieldIterator(0,this.fields); i.hasNext(); )
        {
            IField field=(IField)i.next();
            pos++;
            String dn=field.getDisplayName(nameType,aLocale);
            if(dn!=null && dn.equalsIgnoreCase(name))
            {
                return pos;
            }
        }
        return -1;
    }
    // maps a position among the summary fields to its index in the underlying list
    private int underlyingIndex(int restrictedIndex)
    {
        // Counts down once per visited element; e.g. if the iterator visits underlying indexes 1,
        // 4 and 6, view index 2 maps to 6, while index 3 or a negative index gives -1.
        if(restrictedIndex>=0)
        {
            FieldIterator i=new FieldIterator(0,fields);
            while(i.hasNext())
            {
                int indexToReturn=i.nextIndex();
                i.next();
                if(restrictedIndex==0)
                {
                    return indexToReturn;
                }
                restrictedIndex--;
            }
            return -1;
        }
        return -1;
    }
    @Override
    public Object get(int index)
    {
        int pos=underlyingIndex(index);
        if(pos<0)
        {
            throw new IndexOutOfBoundsException();
        }
        return ((ArrayList)fields).get(pos);
    }
    @Override
    public IField getField(int index)
    {
        return (SummaryField)get(index);
    }
    @Override
    public boolean hasContent(Object compareTo)
    {
        if(compareTo==null)
        {
            return false;
        }
        if(!(compareTo instanceof SummaryFields))
        {
            return false;
        }
        SummaryFields rhsFields=(SummaryFields)compareTo;
        if(!CloneUtil.hasContent(this.fields,rhsFields.fields))
        {
            return false;
        }
        return true;
    }
    @Override
    public int indexOf(Object o)
    {
        // A match is any field with equal content under SummaryField.hasContent; a visited element
        // that is not a SummaryField fails the cast.
        int pos=0;
        for(Iterator i=new FieldIterator(0,fields); i.hasNext(); pos++)
        {
            SummaryField field=(SummaryField)i.next();
            if(field.hasContent(o))
            {
                return pos;
            }
        }
        return -1;
    }
    public int indexOf(Object o, int index)
    {
        // Scans from the start but skips positions below index, so a negative index searches every
        // element.
        int pos=0;
        for(Iterator i=new FieldIterator(0,fields); i.hasNext(); pos++)
        {
            SummaryField field=(SummaryField)i.next();
            if(pos<index)
            {
                continue;
            }
            if(field.hasContent(o))
            {
                return pos;
            }
        }
        return -1;
    }
    @Override
    public boolean isEmpty()
    {
        return !((new FieldIterator(0,fields)).hasNext());
    }
    @Override
    public Iterator iterator()
    {
        return new FieldIterator(0,fields);
    }
    @Override
    public int lastIndexOf(Object o)
    {
        // Scans every element and keeps the position of the last content match.
        int pos=0;
        int lastMatch=-1;
        for(Iterator i=new FieldIterator(0,fields); i.hasNext(); pos++)
        {
            SummaryField field=(SummaryField)i.next();
            if(field.hasContent(o))
            {
                lastMatch=pos;
            }
        }
        return lastMatch;
    }
    @Override
    public ListIterator listIterator()
    {
        return new FieldIterator(0,fields);
    }
    @Override
    public ListIterator listIterator(int index)
    {
        // Starts the iterator at the underlying index of the view position; like add(int, Object),
        // this rejects the view size itself.
        int pos=underlyingIndex(index);
        if(pos<0)
        {
            throw new IndexOutOfBoundsException();
        }
        return new FieldIterator(pos,fields);
    }
    @Override
    public Object remove(int index)
    {
        int pos=underlyingIndex(index);
        if(pos<0)
        {
            throw new IndexOutOfBoundsException();
        }
        return ((ArrayList)fields).remove(pos);
    }
    @Override
    public boolean remove(Object o)
    {
        // Removal by object is delegated to the underlying list, so it uses that list's own
        // matching rather than hasContent.
        return fields!=null?fields.remove(o):false;
    }
    @Override
    public boolean removeAll(Collection c)
    {
        return fields!=null?fields.removeAll(c):false;
    }
    @Override
    public boolean retainAll(Collection c)
    {
        return false;
    }
    @Override
    public Object set(int index, Object o)
    {
        int pos=underlyingIndex(index);
        if(pos<0)
        {
            throw new IndexOutOfBoundsException();
        }
        return ((ArrayList)fields).set(pos,o);
    }
    void setFields(Fields newFields)
    {
        fields=newFields;
    }
    @Override
    public int size()
    {
        // Counted by calling next() until it returns null, so each call makes one full pass.
        int size=0;
        for(FieldIterator i=new FieldIterator(0,fields); i.next()!=null;)
        {
            size++;
        }
        return size;
    }
    @Override
    public List subList(int fromIndex, int toIndex)
    {
        return new SubFieldList(this,fromIndex,toIndex);
    }
    @Override
    public Object[] toArray()
    {
        Object[] ca=new Object[size()];
        FieldIterator i=new FieldIterator(0,fields);
        int j=0;
        while(i.hasNext())
        {
            ca[j]=i.next();
            j++;
        }
        return ca;
    }
    @Override
    public Object[] toArray(Object[] a)
    {
        // A too-short array is replaced by a new one of the same component type; a longer one gets
        // null after the last element, e.g. length 5 holding 3 elements has index 3 set to null.
        int size=size();
        Object[] ca=a;
        if(ca.length<size)
        {
            ca=(Object[])Array.newInstance(ca.getClass().getComponentType(),size);
        }
        FieldIterator i=new FieldIterator(0,fields);
        for(int j=0; j<size; j++)
        {
            ca[j]=i.next();
        }
        if(ca.length>size)
        {
            ca[size]=null;
        }
        return ca;
    }
}
