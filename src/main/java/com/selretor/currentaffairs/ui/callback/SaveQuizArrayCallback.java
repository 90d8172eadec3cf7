/*
 * Reports whether saving a quiz array succeeded, as one boolean.
 */
package com.selretor.currentaffairs.ui.callback;

public interface SaveQuizArrayCallback {

    void savedQuizArray(boolean isSaved);
}
