/*
 * Binds the saved screen's root LinearLayout to its tab strip and pager. When the binding is
 * built, mapBindings finds the two views by id, and the constructor hands them to the base class.
 * The layout has no variables or expressions, so the only state kept is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentSavedBindingImpl extends FragmentSavedBinding {

    /**
     * There are no included layouts, so mapBindings looks only for the root and the views listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the tab strip is slot 1 and the pager slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_saved_bookmark, 1);
        sViewsWithIds.put(R.id.viewpager_saved_bookmark, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings is indexed by the slots in sViewsWithIds, and a view of another type there fails
     * the casts below with ClassCastException. The 0 passed to the base is the count of observed
     * fields, so onFieldChange never has one to handle.
     */
    private FragmentSavedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tabsSavedBookmark(1), viewpagerSavedBookmark(2).
        super(bindingComponent, view, 0, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        // Marks the binding dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones value from the field initializer. For example, flags are
            // 1 after construction, so hasPendingBindings is true; executeBindings sets them to 0,
            // so it turns false.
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
        // This clears under the same lock that invalidateAll takes, so the flag stays consistent
        // when the two calls run on different threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
