/*
 * Binds fragment_read, whose layout has ids but no variables or expressions. The constructor
 * resolves the seven id views and the FrameLayout root through mapBindings into an eight-slot
 * array. It passes them to the base class in field order, so slot order and argument order differ.
 * After setRootTag links the view to this binding, invalidateAll sets the one dirty bit, which
 * executeBindings later clears without writing any view.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentReadBindingImpl extends FragmentReadBinding {

    /**
     * There are no included layouts, so no nested binding is created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the ids take slots 1 to 7 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainerdNews, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.llEmptyNews, 3);
        sViewsWithIds.put(R.id.cardViewDate, 4);
        sViewsWithIds.put(R.id.ivPrevious, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.ivNext, 7);
    }

    /**
     * This root is a FrameLayout, unlike the LinearLayout roots of the other bindings here; a
     * layout with a different root type would make the cast in the constructor fail.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentReadBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Field order: cardViewDate(4), ivNext(7), ivPrevious(5), llEmptyNews(3),
        // swipeContainerdNews(1), tvDate(6), viewPager(2).
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) bindings[4], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1], (android.widget.TextView) bindings[6], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        // This overwrites the all-ones initial value with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // This is true from construction until the first executeBindings.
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
        // There is no observable field to react to, and returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else is needed, because no expression reads a variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
