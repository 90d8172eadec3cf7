/*
 * Supplies the concrete binding for activity_saved_news_details. The public constructor has
 * mapBindings walk the tree once into a twenty-slot array, with sViewsWithIds giving each of the
 * nineteen ids its slot. The private constructor casts each slot to its view type, passes the
 * views to the base class in field order, and keeps the LinearLayout root in mboundView0. With no
 * variables or expressions, the remaining work is flag keeping: invalidateAll marks mDirtyFlags,
 * hasPendingBindings reports it and executeBindings clears it, each under the object's lock.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * activity_saved_news_details has no variables and no expressions, so binding only clears the dirty flag.
 */
public class ActivitySavedNewsDetailsBindingImpl extends ActivitySavedNewsDetailsBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 19 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is also an index used by the private constructor's casts. The two must
        // stay in step: if a slot moved without the matching index, a view would reach the wrong
        // field or fail its cast.
        sViewsWithIds.put(R.id.llExpdToolbar, 1);
        sViewsWithIds.put(R.id.llToolbarNewsDetail, 2);
        sViewsWithIds.put(R.id.ivBackArrow, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.llNews, 5);
        sViewsWithIds.put(R.id.llScreenShot, 6);
        sViewsWithIds.put(R.id.ConstraintLayout, 7);
        sViewsWithIds.put(R.id.imageContainer, 8);
        sViewsWithIds.put(R.id.newsCardImage, 9);
        sViewsWithIds.put(R.id.tvNewsTitle, 10);
        sViewsWithIds.put(R.id.tvNewsDescriptions, 11);
        sViewsWithIds.put(R.id.tvNewsDate, 12);
        sViewsWithIds.put(R.id.llReadMore, 13);
        sViewsWithIds.put(R.id.tvReadMore, 14);
        sViewsWithIds.put(R.id.cardActionContainer, 15);
        sViewsWithIds.put(R.id.llNewsBookmark, 16);
        sViewsWithIds.put(R.id.ivBookmarkNews, 17);
        sViewsWithIds.put(R.id.tvSaveBookmark, 18);
        sViewsWithIds.put(R.id.llWhatsApp, 19);
    }

    /**
     * This is the LinearLayout root from slot 0. It is kept here because the base class declares
     * no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySavedNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 slots: the root plus 19 ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Example: ConstraintLayout is the first view argument but comes from slot 7, and
     * llExpdToolbar, the sixth argument, comes from slot 1.
     */
    private ActivitySavedNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the field order of the base class, not the slot order.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // If the root were not a LinearLayout, this cast would throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout walk read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it from
        // the view.
        setRootTag(view);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overrides the all-ones initial value, so the flag is 0x1 when the constructor's
            // call returns.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and value, and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
