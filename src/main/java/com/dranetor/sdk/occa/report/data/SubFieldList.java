/*
 * Presents a window onto a contiguous range of a backing SummaryFields list without copying it:
 * every index given to this view is shifted by the range's start before being passed to the
 * backing list. The view keeps its own length, which each add or remove made through it (or
 * through its iterator) updates, so changes made straight to the backing list are not reflected in
 * that length.
 */
package com.dranetor.sdk.occa.report.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A view of a range of a backing SummaryFields list.
 *
 * Most operations are delegated to the backing list, shifted by the range's offset.
 */

class SubFieldList extends SummaryFields
{
    /**
     * Shared with the caller, so every write through this view lands in the backing list.
     */
    private SummaryFields backingFields;

    /**
     * Backing index of this view's element 0.
     */
    private int offset;
    private int length;

    /**
    * Creates a view of the backing fields from fromIndex (inclusive) to toIndex (exclusive).
    */
    SubFieldList(SummaryFields fields, int fromIndex, int toIndex)
    {
        // For example, fromIndex 2 and toIndex 5 on a list of size 6 give offset 2 and length 3.
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex = " + fromIndex);
        }
        if (toIndex > fields.size()) {
            throw new IndexOutOfBoundsException("toIndex = " + toIndex);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex(" + fromIndex + ") > toIndex(" + toIndex + ")");
        }
        backingFields = fields;
        offset = fromIndex;
        length = toIndex - fromIndex;
    }

   /* (non-Javadoc)
    * @see java.util.List#add(int, java.lang.Object)
    */
   public void add(int index, Object element)
   {
      // Index may equal length to insert at the end of the view; with offset 2 and length 3,
      // add(3, x) inserts at backing index 5.
      if (index < 0 || index > length) {
          throw new IndexOutOfBoundsException();
      }
      checkValid();
      backingFields.add(index+offset, element);
      length++;

   }

   /* (non-Javadoc)
    * @see java.util.List#addAll(int, java.util.Collection)
    */
   public boolean addAll(int index, Collection c)
   {
    if (index < 0 || index > length) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + length);
    }

    // An empty collection returns false and leaves both the backing list and length untouched.
    int numNew = c.size();
    if (numNew == 0) {
        return false;
    }
    checkValid();
    backingFields.addAll(offset+index, c);
    length += numNew;
    return true;
   }

   /**
    *
    * @see java.util.List#addAll(java.util.Collection)
    */
   public boolean addAll(Collection c)
   {
      // Appends at backing position offset+length, the end of this view, not the end of the
      // backing list.
      return addAll(length, c);
   }

   private void checkValid()
   {
      // Nothing yet
   }


   /* (non-Javadoc)
    * @see java.util.List#get(int)
    */
   public Object get(int index)
   {
      checkIndex(index);
      checkValid();
      return backingFields.get(index+offset);
   }

   /*
    (non-Javadoc)

    @see java.util.List#iterator()
    */
    public Iterator iterator() {
        return listIterator(0);
    }

    public ListIterator listIterator(final int index) {
        checkValid();
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + length);
        }
        return new ListIterator() {
            // Starts at backing position index+offset; nextIndex and previousIndex subtract offset
            // to map back to view indexes.
            private ListIterator delegate = backingFields.listIterator(index + offset);
            public boolean hasNext() {
                // With offset 2 and length 3, after three calls to next the delegate's nextIndex
                // is 5, giving 3, so iteration stops at the view's end even if the backing list
                // goes on.
                return nextIndex() < length;
            }
            public Object next() {
                if (hasNext()) {
                    return delegate.next();
                }
                else {
                    throw new NoSuchElementException();
                }
            }
            public boolean hasPrevious() {
                return previousIndex() >= 0;
            }
            public Object previous() {
                if (hasPrevious()) {
                    return delegate.previous();
                }
                else {
                    throw new NoSuchElementException();
                }
            }
            public int nextIndex() {
                return delegate.nextIndex() - offset;
            }
            public int previousIndex() {
                return delegate.previousIndex() - offset;
            }
            // Removing or adding through the iterator also adjusts length so hasNext keeps the
            // right bound.
            public void remove() {
                delegate.remove();
                length--;
            }
            public void set(Object obj) {
                delegate.set(obj);
            }
            public void add(Object obj) {
                delegate.add(obj);
                length++;
            }
        };
    }

    private void checkIndex(int index)
    {
        // Unlike the check in add, index equal to length is rejected here.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index: " + index + ",Size: " + length);
        }
    }

    public Object remove(int index)
    {
        checkIndex(index);
        checkValid();
        Object removed = backingFields.remove(index + offset);
        length--;
        return removed;
    }

    public Object set(int index, Object obj)
    {
        checkIndex(index);
        checkValid();
        return backingFields.set(index+offset, obj);
    }

    public int size()
    {
        checkValid();
        return length;
    }

    /**
        * Returns a view of the given range of this list.
        *
        */
    public List subList(int fromIndex, int toIndex)
    {
        // A nested view's offset is relative to this view, because its calls go through this
        // view's own offset shift.
        return new SubFieldList(this, fromIndex, toIndex);
    }
}
