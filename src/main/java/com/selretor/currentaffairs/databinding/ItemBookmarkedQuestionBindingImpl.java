/*
 * Implements the bookmarked-question binding. The row's three views are mapped into a three-slot
 * array; the two text views with ids go to the parent, and the root LinearLayout is kept here. The
 * only variable, savedQuestionList, is stored by its setter and read back by the inherited getter,
 * and no expression uses it. mDirtyFlags holds 0x2 after invalidateAll and 0 after
 * executeBindings, so hasPendingBindings is true from construction until the first bind, and again
 * after each invalidateAll.
 */
package com.selretor.currentaffairs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.BR;
import com.selretor.currentaffairs.R;

/**
 * Holds a Question variable; the adapter writes both texts itself, so executeBindings writes
 * nothing.
 */
public class ItemBookmarkedQuestionBindingImpl extends ItemBookmarkedQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // question_no_tv takes slot 1 and question_tv takes slot 2, which matches the cast
        // positions in the private constructor.
        sViewsWithIds.put(R.id.question_no_tv, 1);
        sViewsWithIds.put(R.id.question_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookmarkedQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root in slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkedQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left for mapping, so that setRootTag can store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.savedQuestionList returns false. A value that is not a Question
        // under that id fails the cast.
        if (BR.savedQuestionList == variableId) {
            setSavedQuestionList((com.selretor.currentaffairs.model.quiz.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and simply makes getSavedQuestionList return null.
     */
    public void setSavedQuestionList(@Nullable com.selretor.currentaffairs.model.quiz.Question SavedQuestionList) {
        // Only stored: the click listener reads it back through getSavedQuestionList.
        this.mSavedQuestionList = SavedQuestionList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a bind only resets the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
