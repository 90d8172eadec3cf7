package com.selretor.currentaffairs.ui.dailog;

import android.content.Context;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.DialogProgressBinding;
import com.selretor.currentaffairs.ui.base.BaseDialog;

/**
 * Blocking loader shown while a request runs. Not cancelable: the caller dismisses it.
 */
public class ProgressDialog extends BaseDialog<DialogProgressBinding> {

    public ProgressDialog(Context context) {
        super(context);
        setContentView(dataBinding.getRoot());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_progress;
    }
}
