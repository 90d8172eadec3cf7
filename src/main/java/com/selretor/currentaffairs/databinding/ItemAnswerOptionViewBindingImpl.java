/*
 * Implements the answer-option binding. It maps the inflated row into a seven-slot array, passes
 * five views to the parent constructor and keeps the root and the option text for itself. State
 * moves through mDirtyFlags under the binding's own lock: setAnswer sets bit 0x1, invalidateAll
 * sets 0x2, and both request a rebind. executeBindings later swaps the flags to zero and, if
 * either bit was set, writes answer.getOption() into the option text, or null when answer is null.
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
 * Binds answer.option to the option text (slot 1, found by its binding_1 tag).
 */
public class ItemAnswerOptionViewBindingImpl extends ItemAnswerOptionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound option text, so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_layout, 2);
        sViewsWithIds.put(R.id.option_container, 3);
        sViewsWithIds.put(R.id.answer_ll, 4);
        sViewsWithIds.put(R.id.option_your_answer, 5);
        sViewsWithIds.put(R.id.option_img, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAnswerOptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAnswerOptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (answerLl, optionContainer, optionImg,
        // optionLayout, optionYourAnswer), so the slot numbers appear out of sequence here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the option text carried layout tags only so mapBindings could find them;
        // once they are mapped, those tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first executeBindings writes the
        // option text even before any answer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 bit, and nothing is lost by that, because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Only BR.answer is recognised; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type under BR.answer throws ClassCastException at the
        // cast.
        if (BR.answer == variableId) {
            setAnswer((com.selretor.currentaffairs.model.quiz.AnswerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.selretor.currentaffairs.model.quiz.AnswerOption Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, and the lock stops executeBindings from swapping the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked block. A setAnswer that arrives during
            // the bind therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selretor.currentaffairs.model.quiz.AnswerOption answer = mAnswer;
        java.lang.String answerOption = null;

        // Example: after setAnswer on a bound row the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the option is read again. With flags of 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (answer != null) {
                    // read answer.option
                    answerOption = answer.getOption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null answer leaves answerOption null, so the text is cleared rather than kept from
            // whatever was shown before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, answerOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
