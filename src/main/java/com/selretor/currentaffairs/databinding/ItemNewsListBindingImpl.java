/*
 * Implements the news-row binding. The root and fifteen views with ids go into a sixteen-slot
 * array: the fifteen are passed to the parent ItemNewsListBinding constructor, and the root
 * LinearLayout stays here. The readNews variable is stored into mReadNews by setReadNews, which is
 * called directly or through setVariable with BR.readNews. mDirtyFlags is shared by invalidateAll,
 * which sets 0x2 and requests a rebind, and by executeBindings, which zeroes it.
 * hasPendingBindings reports any nonzero value, including the all-ones starting value.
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
 * Holds an Articles variable; ReadNewsAdapter writes every text and image itself, so
 * executeBindings writes nothing.
 */
public class ItemNewsListBindingImpl extends ItemNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15 in layout order. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor.
        // Renumbering only one side gives a field the wrong view, or a ClassCastException.
        sViewsWithIds.put(R.id.llNews, 1);
        sViewsWithIds.put(R.id.llScreenShot, 2);
        sViewsWithIds.put(R.id.ConstraintLayout, 3);
        sViewsWithIds.put(R.id.image_container, 4);
        sViewsWithIds.put(R.id.news_card_image, 5);
        sViewsWithIds.put(R.id.tvNewsTitle, 6);
        sViewsWithIds.put(R.id.tvNewsDescriptions, 7);
        sViewsWithIds.put(R.id.tvNewsDate, 8);
        sViewsWithIds.put(R.id.llReadMore, 9);
        sViewsWithIds.put(R.id.tvReadMore, 10);
        sViewsWithIds.put(R.id.card_action_container, 11);
        sViewsWithIds.put(R.id.llNewsBookmark, 12);
        sViewsWithIds.put(R.id.ivBookmarkNews, 13);
        sViewsWithIds.put(R.id.tvSaveBookmark, 14);
        sViewsWithIds.put(R.id.llWhatsApp, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16: the root in slot 0 plus the 15 ids in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pass views in the parent constructor's parameter order, not in slot order. For
     * example, slot 3 comes first and slot 1 comes fifth.
     */
    private ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view is named in full: the binding has a field called ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x2 set, so the first pass runs even though it writes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because no other bit is ever set in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.readNews is accepted, and other ids return false. A value of another type under
        // that id fails the cast to Articles.
        if (BR.readNews == variableId) {
            setReadNews((com.selretor.currentaffairs.model.news.Articles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadNews(@Nullable com.selretor.currentaffairs.model.news.Articles ReadNews) {
        // No dirty bit is set and no rebind is requested, so the views stay as they are.
        this.mReadNews = ReadNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a bind does here; afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
