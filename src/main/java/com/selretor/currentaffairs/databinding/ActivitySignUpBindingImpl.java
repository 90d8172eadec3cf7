/*
 * Supplies the concrete binding for activity_sign_up. mapBindings walks the tree once into an
 * eleven-slot array, with sViewsWithIds assigning slots 1 to 10. The private constructor casts
 * each slot to its view type, hands the views to the base class in field order, and keeps the
 * LinearLayout root privately in mboundView0. Since the layout has no expressions, the only state
 * is mDirtyFlags. It is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the object's lock.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * activity_sign_up has no variables and no expressions, so binding only clears the dirty flag.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * With no included layouts, there are no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 10 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackArrow, 1);
        sViewsWithIds.put(R.id.inputNameEt, 2);
        sViewsWithIds.put(R.id.inputEmailEt, 3);
        sViewsWithIds.put(R.id.inputPhoneEt, 4);
        sViewsWithIds.put(R.id.inputPasswordEt, 5);
        sViewsWithIds.put(R.id.signupButton, 6);
        sViewsWithIds.put(R.id.googleSignupTv, 7);
        sViewsWithIds.put(R.id.fbSignupTv, 8);
        // facebookLoginButton comes right after fbSignupTv in the layout, so the two take slots 8
        // and 9.
        sViewsWithIds.put(R.id.facebookLoginButton, 9);
        sViewsWithIds.put(R.id.footerSignOn, 10);
    }

    /**
     * This is the LinearLayout root from slot 0; the base class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: the root plus 10 ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Example: facebookLoginButton is the first view argument but comes from slot 9, while
     * signupButton is the last argument and comes from slot 6.
     */
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the field order of the base class, not the slot order.
        super(bindingComponent, view, 0
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        // If the root were not a LinearLayout, this cast would throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout walk read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(view);
        // Sets the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value, which the field initializer sets before the
            // constructor body calls this method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value, and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported and no rebind follows from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
