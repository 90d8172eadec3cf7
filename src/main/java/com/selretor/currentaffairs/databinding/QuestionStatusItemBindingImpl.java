/*
 * Maps the question-number cell, whose root is a FrameLayout, into the base field and tracks
 * pending binding work with one dirty-flag word. The constructor maps and tags the views and then
 * invalidates. Once scheduled, executeBindings clears the word without writing any view.
 */
package com.selretor.currentaffairs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * Has no variables. setVariable accepts any id but stores nothing, and executeBindings only clears
 * flags.
 */
public class QuestionStatusItemBindingImpl extends QuestionStatusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvQuestionNo is given slot 1, which the constructor casts to TextView and hands to the
        // base class.
        sViewsWithIds.put(R.id.tvQuestionNo, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QuestionStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2: the root in slot 0 and tvQuestionNo in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuestionStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other row bindings;
        // any other root type would fail this cast.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and leaves only 0x1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves nothing pending, since no view text is written from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
