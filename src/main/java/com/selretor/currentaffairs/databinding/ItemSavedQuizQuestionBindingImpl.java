/*
 * Maps the two id views of a saved-quiz row into the base fields and stores the QuizData variable.
 * It keeps a dirty-flag word that construction and invalidateAll set and executeBindings clears.
 * No view is written from the variable, so a rebind changes nothing on screen.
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
 * Holds a QuizData variable; the adapter sets the quiz name and the nested list itself, so
 * executeBindings writes nothing.
 */
public class ItemSavedQuizQuestionBindingImpl extends ItemSavedQuizQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvQuizName takes slot 1 and the nested list takes slot 2; the constructor reads them
        // back from exactly those slots.
        sViewsWithIds.put(R.id.tvQuizName, 1);
        sViewsWithIds.put(R.id.recyclerViewSavedQuestions, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSavedQuizQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root in slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSavedQuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[2] as the RecyclerView and bindings[1] as the TextView, in the base
        // constructor's argument order. With 0 watched fields, onFieldChange stays false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the views and the root tag are in place before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so exactly 0x2 is left set whatever the word held
                // before.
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
        // Any other id leaves the binding unchanged and returns false. A value that is not a
        // QuizData fails the cast.
        if (BR.saveQuizData == variableId) {
            setSaveQuizData((com.selretor.currentaffairs.model.quiz.QuizData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaveQuizData(@Nullable com.selretor.currentaffairs.model.quiz.QuizData SaveQuizData) {
        // No dirty bit is set and no rebind is requested, so the views stay as they are.
        this.mSaveQuizData = SaveQuizData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
