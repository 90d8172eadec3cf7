package com.selretor.currentaffairs.ui.api.presenter;

import com.selretor.currentaffairs.ui.api.view.IUnixFEMView;

/**
 * Holds a single view. getView returns null until setView is called.
 */
public abstract class BasePresenter<I extends IUnixFEMView> {
    I iVocabView;

    public I getView() {
        return iVocabView;
    }
    public void setView(I iVocabView) {
        this.iVocabView = iVocabView;
    }
}
