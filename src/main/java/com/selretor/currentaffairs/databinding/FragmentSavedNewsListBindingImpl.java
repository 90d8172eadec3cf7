/*
 * Binds the saved news screen's root FrameLayout to its refresh container, news list and empty
 * view. mapBindings gathers the three by id, and the constructor passes them to the base class in
 * field order. The layout holds no variables, so a single dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentSavedNewsListBindingImpl extends FragmentSavedNewsListBinding {

    /**
     * A null value means no included layouts, so only the id map below decides which views get
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the ids take slots 1 to 3 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.recyclerViewSavedNewsList, 2);
        sViewsWithIds.put(R.id.llEmptySavedNews, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSavedNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout; a mismatch throws ClassCastException here.
     * The field count of 0 means no observables are watched, which is why onFieldChange returns
     * false.
     */
    private FragmentSavedNewsListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field order: llEmptySavedNews(3), recyclerViewSavedNewsList(2), swipeContainer(1).
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones initializer. Its value of 1 stays until executeBindings
            // resets it to 0.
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
        // The layout declares no variables; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the only work is clearing the flag under the
        // lock that invalidateAll also uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
