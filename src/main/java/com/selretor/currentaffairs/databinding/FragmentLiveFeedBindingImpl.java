/*
 * Concrete binding for fragment_live_feed. Views are found in one mapBindings pass and passed to
 * the parent by slot. A dirty flag then schedules a rebind that only clears itself, because the
 * layout declares no variables.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentLiveFeedBindingImpl extends FragmentLiveFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these four ids fill slots 1 to 4. For example, R.id.progress lands
        // in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewLiveFeed, 1);
        sViewsWithIds.put(R.id.llEmptyLiveFeed, 2);
        sViewsWithIds.put(R.id.latest_title, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public FragmentLiveFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size of 5 is the root plus the four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLiveFeedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are taken by slot. latestTitle uses bindings[3] and the RecyclerView uses
        // bindings[1]. The root, bindings[0], becomes viewpagerContainer.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.ProgressBar) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.LinearLayout) bindings[0]);
        // The root is itself a field, so its marker tag is cleared through that field.
        this.viewpagerContainer.setTag(null);

        // Tags the root with this binding so it can be found again from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit in place of the all-ones starting value; requestRebind
            // then schedules the clearing pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the writers' lock. The result stays true from construction
            // until executeBindings resets the flag.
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
