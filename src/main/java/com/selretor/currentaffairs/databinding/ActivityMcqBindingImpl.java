/*
 * Completes ActivityMcqBinding for a layout with no binding expressions. The public constructor
 * has mapBindings walk the view tree once, placing each id-bearing view in the slot that
 * sViewsWithIds gives it. The private constructor then passes those slots to the base class in
 * field order. The only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the object's lock. Because executeBindings changes no
 * view, a binding pass only resets that flag.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * activity_mcq has no variables and no expressions, so binding only clears the dirty flag.
 */
public class ActivityMcqBindingImpl extends ActivityMcqBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackArrow, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.tvToolbarSubTitle, 3);
        sViewsWithIds.put(R.id.ivBookmarkQuestion, 4);
        sViewsWithIds.put(R.id.tvBookmarkQuestion, 5);
        sViewsWithIds.put(R.id.ivMenuQuestion, 6);
        sViewsWithIds.put(R.id.viewPagerMCQ, 7);
        sViewsWithIds.put(R.id.recyclerViewQuestions, 8);
    }

    public ActivityMcqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: the root plus 8 ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Example: slot 0 holds the DrawerLayout root and becomes the first view argument, while
     * ivBookmarkQuestion from slot 4 goes third, after ivBackArrow from slot 1.
     */
    private ActivityMcqBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the field order of the base class, not the slot order.
        super(bindingComponent, view, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tag that the layout walk read from the root; setRootTag then stores this
        // binding on the root so that DataBindingUtil.getBinding can find it.
        this.drawerLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty, so a first binding pass is requested as soon as the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones starting value. The field initializer runs after super()
            // returns, and this method runs later in the constructor body, so the flag is 0x1 when
            // construction ends.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the framework to schedule executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value, and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
