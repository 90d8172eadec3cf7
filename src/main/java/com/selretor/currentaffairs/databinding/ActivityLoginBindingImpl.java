/*
 * Builds the login binding from a view tree. mapBindings puts each view that has an id into its
 * slot, and the private constructor passes those slots to the base class in field order. Only one
 * dirty bit is used: invalidateAll raises it and requests a rebind, and executeBindings lowers it,
 * because the layout binds no data.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * activity_login has no variables and no expressions, so binding only clears the dirty flag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null, so include7 is mapped by its id as a plain View in slot 5 and gets no child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputPhoneEt, 1);
        sViewsWithIds.put(R.id.inputPasswordEt, 2);
        sViewsWithIds.put(R.id.tvForgotPassword, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.include7, 5);
        sViewsWithIds.put(R.id.facebookLogin, 6);
        sViewsWithIds.put(R.id.facebookLoginButton, 7);
        sViewsWithIds.put(R.id.footerSignOn, 8);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: the root plus 8 ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Example: inputPhoneEt is slot 1 but the sixth field, while inputPasswordEt is slot 2 and the
     * fifth, so bindings[2] is passed before bindings[1] here.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the field order of the base class, not the slot order.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[6]
            , (com.facebook.login.widget.LoginButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast needs the layout's root to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Called last, after all fields are set; it swaps the all-ones initial flag for bit 0 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any id and value and keeps neither; every call returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the count passed up is 0, so no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
