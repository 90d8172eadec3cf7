/*
 * Concrete binding for fragment_montly_quiz_list. The view tree is walked once by mapBindings, and
 * the slots it fills are cast into the parent's fields. The root is kept in a private field of its
 * own. A dirty flag drives rebinds, and because the layout has no variables, each rebind only
 * resets that flag.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentMontlyQuizListBindingImpl extends FragmentMontlyQuizListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids fill slots 1 to 10, with slot 0 kept for the root. For example,
        // R.id.relayYearlyQuiz goes to slot 1 and R.id.latest_title goes to slot 10.
        sViewsWithIds.put(R.id.relayYearlyQuiz, 1);
        sViewsWithIds.put(R.id.tvYearPicker, 2);
        sViewsWithIds.put(R.id.ivPrevious, 3);
        sViewsWithIds.put(R.id.swipeContainerMonthlyQuiz, 4);
        sViewsWithIds.put(R.id.quiz_monthly_list_recycler_view, 5);
        sViewsWithIds.put(R.id.layLoading, 6);
        sViewsWithIds.put(R.id.imgLoading, 7);
        sViewsWithIds.put(R.id.txtLoading, 8);
        sViewsWithIds.put(R.id.llEmptyMonthlyQuiz, 9);
        sViewsWithIds.put(R.id.latest_title, 10);
    }

    /**
     * Holds the root view. It is private because the parent exposes only the descendants.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMontlyQuizListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size of 11 is the root plus the ten mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMontlyQuizListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are matched to arguments by index. imgLoading, the first argument, takes
        // bindings[7] because R.id.imgLoading was put at 7, and tvYearPicker takes bindings[2].
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.LinearLayout) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);

        // Tags the root with this binding so the library can find it from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with one pending bit, then schedules the pass
            // that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock the writers use. It returns true from construction until the
            // first executeBindings call.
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
            // No expressions exist to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
