/*
 * Supplies the concrete binding for activity_splash. mapBindings fills a one-slot array with the
 * root, which is kept in mboundView0. The flag methods then follow the same cycle as the other
 * layouts: invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's lock.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_splash has no variables and no expressions, so binding only clears the dirty flag.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view has an id; only the root (slot 0) is mapped.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Even with a null id map, mapBindings fills slot 0 with the root view.
     */
    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 1 slot: the root alone.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No view references go to the base class, because it declares none.
        super(bindingComponent, view, 0);
        // If the root were not a LinearLayout, this cast would throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout walk read, before setRootTag stores this binding on the root
        // in its place.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones initial value, so the flag is 0x1 once construction ends.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed object exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
