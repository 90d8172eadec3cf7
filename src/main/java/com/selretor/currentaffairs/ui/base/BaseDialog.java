/*
 * Dialog base that, at construction, applies the CustomDialog style, makes the dialog
 * non-cancelable and inflates the subclass's data-binding layout; toasts use the context passed
 * in.
 */
package com.selretor.currentaffairs.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public abstract class BaseDialog<D extends ViewDataBinding> extends Dialog{
    private Context mContext;

    protected D dataBinding;

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCancelable(false);
        mContext=context;
        // getLayoutRes runs inside this constructor, before subclass fields are initialised, so it
        // must return a constant.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutRes(), null, false); //NOSONAR
        dataBinding.getRoot(); //NOSONAR
    }

    protected abstract int getLayoutRes();

    public void showMsg(String msg) {
        Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
    }

}
