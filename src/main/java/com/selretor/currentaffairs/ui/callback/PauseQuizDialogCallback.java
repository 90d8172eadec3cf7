/*
 * Reports from the pause dialog whether an option was selected.
 */
package com.selretor.currentaffairs.ui.callback;

public interface PauseQuizDialogCallback {
    void dialogCallback(boolean isOptionSelected);
}
