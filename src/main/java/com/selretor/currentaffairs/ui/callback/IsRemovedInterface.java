/*
 * Delivers one boolean telling whether a removal took place.
 */
package com.selretor.currentaffairs.ui.callback;

public interface IsRemovedInterface {
    void isRemoved(boolean isRemoved);
}
