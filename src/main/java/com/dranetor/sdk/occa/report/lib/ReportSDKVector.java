/*
 * A list of untyped elements that can copy itself shallowly or deeply, clone itself by reflection
 * and compare its content with another list. copyTo does the real work: the copy constructor and
 * clone both fill a fresh instance through it, and subclasses override it to change how elements
 * are carried over. Content comparison runs through hasContent, which findIndexOf also falls back
 * on when plain equality finds nothing.
 */
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.client.helper.CloneUtil;

import java.util.ArrayList;

public class ReportSDKVector extends ArrayList implements IClone {
    public ReportSDKVector() {
    }

    /**
     * Always copies deeply, so elements that implement IClone are cloned rather than shared.
     */
    public ReportSDKVector(ReportSDKVector copyFrom) {
        copyFrom.copyTo(this, true);
    }

    public void addElement(Object obj) {
        add(obj);
    }

    @Override
    public Object clone(boolean copyDeep) {
        Object newInstance = null;
        try {
            // Uses the runtime class, so cloning a subclass yields that subclass, which needs an
            // accessible no-argument constructor; if creation fails the exception is dropped and
            // null is returned.
            newInstance = getClass().newInstance();
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e2) {
        }
        if (newInstance != null) {
            copyTo(newInstance, copyDeep);
        }
        return newInstance;
    }

    @Override
    public void copyTo(Object objectOut, boolean copyDeep) {
        if (objectOut == null) {
            throw new NullPointerException();
        }
        if (!(objectOut instanceof ReportSDKVector)) {
            throw new ClassCastException();
        }
        ReportSDKVector vectOut = (ReportSDKVector) objectOut;
        // The target is cleared before the source is read, so copying a vector onto itself leaves
        // it empty.
        vectOut.removeAllElements();
        int count = size();
        for (int i = 0; i < count; i++) {
            Object obj = get(i);
            if ((obj instanceof IClone) && copyDeep) {
                vectOut.add(((IClone) obj).clone(copyDeep));
            } else {
                vectOut.add(obj);
            }
        }
    }

    public Object elementAt(int i) {
        return get(i);
    }

    public int findIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int count = indexOf(obj);
        if (count != -1) {
            return count;
        }
        if (!(obj instanceof IClone)) {
            return -1;
        }
        IClone cloneable = (IClone) obj;
        int count2 = size();
        for (int i = 0; i < count2; i++) {
            // Second pass asks the searched object, not the stored element, whether the two have
            // the same content, and the first match wins.
            if (cloneable.hasContent(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasContent(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ReportSDKVector)) {
            return false;
        }
        ReportSDKVector vectBeingQueried = (ReportSDKVector) obj;
        int countBeingQueried = vectBeingQueried.size();
        if (size() != countBeingQueried) {
            return false;
        }
        for (int i = 0; i < countBeingQueried; i++) {
            Object objectOut = get(i);
            Object objectBeingQueried = vectBeingQueried.get(i);
            if (objectOut instanceof IClone) {
                if (!CloneUtil.hasContent(objectOut, objectBeingQueried)) {
                    return false;
                }
            } else if (!CloneUtil.equalObjects(objectOut, objectBeingQueried)) {
                return false;
            }
        }
        return true;
    }

    public void insertElementAt(Object obj, int index) {
        add(index, obj);
    }

    public void removeAllElements() {
        clear();
    }
}
