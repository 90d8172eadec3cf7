/*
 * Builds the concrete binding for item_mcq_analysis_card. Nineteen view ids are mapped to slots 1
 * to 19 of a twenty-slot array, the root layout takes slot 0, and the slots are passed to the
 * parent constructor in its parameter order. Dirty-flag bookkeeping is kept but drives no view
 * updates: invalidateAll sets one bit and requests a rebind, and executeBindings only clears the
 * bits. No variable is stored, so setVariable ignores its value.
 */
package com.selretor.currentaffairs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class ItemMcqAnalysisCardBindingImpl extends ItemMcqAnalysisCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number put with each id is its slot in the mapBindings array, and the private
        // constructor reads the same numbers. For example, gradient_bg at 1 becomes the gradientBg
        // argument and exit_quiz_tv at 18 becomes exitQuizTv.
        sViewsWithIds.put(R.id.gradient_bg, 1);
        sViewsWithIds.put(R.id.static_content_container, 2);
        sViewsWithIds.put(R.id.quiz_time_text, 3);
        sViewsWithIds.put(R.id.test_gk_text, 4);
        sViewsWithIds.put(R.id.daily_quiz_image, 5);
        sViewsWithIds.put(R.id.daily_quiz_text, 6);
        sViewsWithIds.put(R.id.quiz_date_text, 7);
        sViewsWithIds.put(R.id.analysis_container, 8);
        sViewsWithIds.put(R.id.incorrect_container, 9);
        sViewsWithIds.put(R.id.incorrect_text, 10);
        sViewsWithIds.put(R.id.incorrect_count, 11);
        sViewsWithIds.put(R.id.correct_container, 12);
        sViewsWithIds.put(R.id.correct_text, 13);
        sViewsWithIds.put(R.id.correct_count, 14);
        sViewsWithIds.put(R.id.skipped_container, 15);
        sViewsWithIds.put(R.id.skipped_text, 16);
        sViewsWithIds.put(R.id.skipped_count, 17);
        sViewsWithIds.put(R.id.exit_quiz_tv, 18);
        sViewsWithIds.put(R.id.reattempt_quiz_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMcqAnalysisCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: root slot 0 plus nineteen id slots. The size, the table and the
        // casts below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMcqAnalysisCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[8], the
        // analysis_container slot, comes first because analysisContainer is the first parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root layout, kept only here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the flags to all ones, so construction ends with
        // only 0x1 set and a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, replacing whatever bits were set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
