/*
 * Supplies the concrete binding for item_mcq_quiz_viewpager. mapBindings fills a five-slot array,
 * with the root in slot 0 and four id-mapped views in slots 1 to 4, and the private constructor
 * passes them to the parent in field order. invalidateAll sets a dirty bit and requests a rebind,
 * and executeBindings only clears it. setQuestions stores the Question without triggering any view
 * update.
 */
package com.selretor.currentaffairs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.BR;
import com.selretor.currentaffairs.R;

public class ItemMcqQuizViewpagerBindingImpl extends ItemMcqQuizViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four ids are listed because the root needs no entry; it always lands in slot 0.
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.recyclerViewAnswer, 2);
        sViewsWithIds.put(R.id.llRelatedNews, 3);
        sViewsWithIds.put(R.id.tvRelatedNews, 4);
    }

    public ItemMcqQuizViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMcqQuizViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag used during mapping; setRootTag then attaches this binding
        // to the same view.
        this.llMCQ.setTag(null);
        setRootTag(root);
        // The field initializer ran before this body, so this call overwrites the all-ones value
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, discarding any other set bits.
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
        // Only BR.questions is handled; other ids return false, and a non-Question value for this
        // id fails at the cast.
        if (BR.questions == variableId) {
            setQuestions((com.selretor.currentaffairs.model.quiz.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestions(@Nullable com.selretor.currentaffairs.model.quiz.Question Questions) {
        // Stores the reference only: no dirty bit, no rebind, and executeBindings writes nothing,
        // so the page views are not filled from this value by the binding.
        this.mQuestions = Questions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags so hasPendingBindings returns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
