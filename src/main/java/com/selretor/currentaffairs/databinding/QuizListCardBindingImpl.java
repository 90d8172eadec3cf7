/*
 * Concrete binding that writes a quiz's name and formatted question count into two TextViews.
 * setQuiz and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the quiz and updates the text.
 * Bit 0x1 means the quiz changed and bit 0x2 means a full invalidation. Both lead to the same
 * update.
 */
package com.selretor.currentaffairs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selretor.currentaffairs.BR;
import com.selretor.currentaffairs.R;

public class QuizListCardBindingImpl extends QuizListCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and each slot number must match the cast
        // at the same index in the private constructor. Slots 0 to 2 (root, title, question count)
        // are not in this map; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quiz_container, 3);
        sViewsWithIds.put(R.id.quiz_card_image, 4);
        sViewsWithIds.put(R.id.quiz_attempt_button, 5);
        sViewsWithIds.put(R.id.quiz_resume_button, 6);
        sViewsWithIds.put(R.id.quiz_view_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuizListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of binding slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuizListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The slots map to constructor parameters in this
        // order: 5 attempt button, 4 image, 3 container, 2 question count, 6 resume button, 1
        // title, 7 view button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.quizQuestionCount.setTag(null);
        this.quizTitle.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x2 bit, so the first binding pass writes both texts even if no quiz was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, which drops a pending 0x1 bit. The 0x3
                // mask in executeBindings still treats this as a full update.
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
        // Only BR.quiz is accepted. Any other id returns false and the value is ignored. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.quiz == variableId) {
            setQuiz((com.selretor.currentaffairs.model.quiz.QuizData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuiz(@Nullable com.selretor.currentaffairs.model.quiz.QuizData Quiz) {
        // The field is written before the lock is taken, and the dirty bit is set inside the lock.
        // notifyPropertyChanged then tells listeners about BR.quiz, and requestRebind schedules
        // executeBindings.
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quiz);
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
            // Takes and clears the flags atomically. A setQuiz that arrives during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quizQuestionCountJavaLangObjectNull = null;
        com.selretor.currentaffairs.model.quiz.QuizData quiz = mQuiz;
        java.lang.String quizQuestionCountQuestionCount1 = null;
        java.lang.String quizQuestionCountJavaLangString = null;
        java.lang.String quizName = null;

        // Example: if getQuestionCount returns "10", the no_of_questions resource is formatted
        // with "10". With a null quiz, String.valueOf on the null String gives "null", so that
        // text is formatted with "null" and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quiz != null) {
                    // read quiz.questionCount
                    quizQuestionCountQuestionCount1 = quiz.getQuestionCount();
                    // read quiz.name
                    quizName = quiz.getName();
                }


                // read String.valueOf(quiz.questionCount)
                quizQuestionCountJavaLangString = java.lang.String.valueOf(quizQuestionCountQuestionCount1);


                // read @string/no_of_questions( String.valueOf(quiz.questionCount))
                quizQuestionCountJavaLangObjectNull = quizQuestionCount.getResources().getString(R.string.no_of_questions, quizQuestionCountJavaLangString);
        }
        // Uses the same 0x3 mask, so the title and the question count are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizQuestionCount, quizQuestionCountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizTitle, quizName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quiz
        flag 1 (0x2L): null
    flag mapping end*/
}
