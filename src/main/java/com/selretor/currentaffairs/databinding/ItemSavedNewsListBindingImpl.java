/*
 * Maps the views of a saved-news row into the base fields, keeps the Articles variable and tracks
 * pending work with one dirty-flag word. Construction maps the views by id, tags the root and then
 * marks the flags dirty. The scheduled executeBindings then only clears those flags.
 */
package com.selretor.currentaffairs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.BR;
import com.selretor.currentaffairs.R;

/**
 * Holds an Articles variable; the adapter writes the image and texts itself, so executeBindings
 * writes nothing.
 */
public class ItemSavedNewsListBindingImpl extends ItemSavedNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot it fills in the bindings array. For example, card_bookmark goes to
        // slot 4, which the constructor casts to ImageView and passes as cardBookmark.
        sViewsWithIds.put(R.id.card_image, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.card_date, 3);
        sViewsWithIds.put(R.id.card_bookmark, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSavedNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root in slot 0 plus the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSavedNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Slot order differs from argument order: bookmark is 4, date 3, image 1 and title
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so that later lookups from that view
        // return it.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // bit 0x2 and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer starts the word with all 64 bits set. This line overwrites
                // it rather than ORing, so exactly 0x2 is left.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, that is, from construction or invalidateAll
            // until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the id is not one of this layout's
        // variables. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.savedNewsList == variableId) {
            setSavedNewsList((com.selretor.currentaffairs.model.news.Articles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedNewsList(@Nullable com.selretor.currentaffairs.model.news.Articles SavedNewsList) {
        // Only stored: the click listeners read it back through getSavedNewsList.
        this.mSavedNewsList = SavedNewsList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so the flag word is read and written consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
