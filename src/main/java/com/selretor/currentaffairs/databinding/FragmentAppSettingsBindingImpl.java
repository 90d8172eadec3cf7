/*
 * Concrete binding for fragment_app_settings. mapBindings fills one slot per listed id plus the
 * root, and the private constructor hands those slots to the parent in its own argument order.
 * Rebinding is driven by a dirty flag, but with no variables in the layout the pass only clears
 * that flag.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids map to slots 1 to 13, with slot 0 kept for the root. For example,
        // R.id.settings_container goes to slot 1 and R.id.version_text goes to slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_container, 1);
        sViewsWithIds.put(R.id.profile_picture_container_cv, 2);
        sViewsWithIds.put(R.id.tvUserAlphabet, 3);
        sViewsWithIds.put(R.id.tvEmailAddress, 4);
        sViewsWithIds.put(R.id.tvPhoneNumber, 5);
        sViewsWithIds.put(R.id.feedback_settings, 6);
        sViewsWithIds.put(R.id.rateus_settings, 7);
        sViewsWithIds.put(R.id.share_settings, 8);
        sViewsWithIds.put(R.id.share_tb_settings, 9);
        sViewsWithIds.put(R.id.logout_settings, 10);
        sViewsWithIds.put(R.id.privacy_container, 11);
        sViewsWithIds.put(R.id.privacy_policy, 12);
        sViewsWithIds.put(R.id.version_text, 13);
    }

    public FragmentAppSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size of 14 is the root plus the thirteen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAppSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are picked by index, not by position. feedbackSettings, the first argument, takes
        // bindings[6] because R.id.feedback_settings was put at 6. viewpagerContainer, the last
        // argument, takes bindings[0], which is the root.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[12], (androidx.cardview.widget.CardView) bindings[2], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[0]);
        // The root is already a public field here, so its marker tag is cleared through that field
        // and no separate root field is kept.
        this.viewpagerContainer.setTag(null);

        // Tags the root with this binding so the library can retrieve it from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single pending bit; requestRebind then
            // schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check happens under the lock used by invalidateAll and executeBindings, so it
            // never sees a half-written flag.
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
            // No expressions exist to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
