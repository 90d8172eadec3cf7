/*
 * Binds fragment_quiz_list, whose layout has ids but no variables or expressions. The constructor
 * resolves the five id views and the root through mapBindings into a six-slot array and passes
 * them to the base class in field order. It then tags the root with this binding and marks the
 * binding dirty. invalidateAll and executeBindings only set and clear one dirty bit under the
 * object's lock; no view is ever written, so each rebind is empty.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentQuizListBindingImpl extends FragmentQuizListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the ids take slots 1 to 5 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relayYearlyQuiz, 1);
        sViewsWithIds.put(R.id.tvYearPicker, 2);
        sViewsWithIds.put(R.id.swipeContainerDailyQuiz, 3);
        sViewsWithIds.put(R.id.quiz_list_recycler_view, 4);
        sViewsWithIds.put(R.id.llEmptyDailyQuiz, 5);
    }

    /**
     * The root has no id, so it is reached only as slot 0 and is kept here rather than in the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuizListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQuizListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field order: llEmptyDailyQuiz(5), quizListRecyclerView(4), relayYearlyQuiz(1),
        // swipeContainerDailyQuiz(3), tvYearPicker(2).
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.LinearLayout) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough: with no variables, 0x1 stands for everything needing a bind.
            mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released, so the rebind is scheduled without holding
        // it.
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
        // The layout declares no variables; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
