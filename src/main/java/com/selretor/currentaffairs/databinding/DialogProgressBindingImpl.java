/*
 * Concrete binding for dialog_progress. The public constructor walks the inflated view tree once
 * with mapBindings, and the private constructor casts the views it found into the parent's fields.
 * A dirty flag then drives a rebind pass. This layout has no variables or expressions, so that
 * pass only resets the flag.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class DialogProgressBindingImpl extends DialogProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the bindings array, where slot 0 is the root. For
        // example, R.id.cardViewDialog lands in bindings[1] and R.id.progress lands in
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size of 3 is the root plus the two id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ProgressBar) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root view.
        mboundView0.setTag(null);

        // Stores this binding as the root's tag so the library can find it again from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit; the field starts with all bits set, and requestRebind
            // schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writers take. Right after construction the flag is 1,
            // so this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
