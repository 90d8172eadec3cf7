/*
 * Holds the view a presenter talks to; it stays null until setView is called.
 */
package com.selretor.currentaffairs.ui.api.presenter;

import com.selretor.currentaffairs.ui.api.view.IUnixFEMView;

public abstract class BasePresenter<I extends IUnixFEMView> {
    I view;

    public I getView() {
        return view;
    }
    public void setView(I view) {
        this.view = view;
    }
}
