/*
 * Supplies the concrete binding for item_live_feed_list. The static table maps seven view ids to
 * slots 1 to 7, the public constructor has mapBindings walk the view tree into an eight-slot array
 * with the root in slot 0, and the private constructor hands those slots to the parent's fields. A
 * long of dirty bits tracks pending work: invalidateAll sets it and requestRebind schedules
 * executeBindings, which clears it without writing to any view. The LiveFeed variable is only
 * stored.
 */
package com.selretor.currentaffairs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.BR;
import com.selretor.currentaffairs.R;

public class ItemLiveFeedListBindingImpl extends ItemLiveFeedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. For example, card_date is put at
        // 6, and bindings[6] is then passed as the cardDate argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_feed_container, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.card_title, 4);
        sViewsWithIds.put(R.id.card_excerpt, 5);
        sViewsWithIds.put(R.id.card_date, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveFeedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven id slots, so adding an id means
        // changing this number, the table and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveFeedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root layout; clearing its plain tag removes the marker that mapBindings
        // read to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs, so
        // this call leaves only 0x2 set and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other bits that were set are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.LiveFeedList is accepted; any other id returns false and changes nothing. A
        // non-LiveFeed value for this id throws ClassCastException at the cast.
        if (BR.LiveFeedList == variableId) {
            setLiveFeedList((com.selretor.currentaffairs.model.livefeed.LiveFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveFeedList(@Nullable com.selretor.currentaffairs.model.livefeed.LiveFeed LiveFeedList) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings writes nothing to the views, so callers fill the views themselves.
        this.mLiveFeedList = LiveFeedList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is ever reported
        // changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching any view; after this, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
