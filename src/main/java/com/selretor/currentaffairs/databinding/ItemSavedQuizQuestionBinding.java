/*
 * Gives typed handles to the quiz-name text and the nested question list of a saved-quiz row, and
 * carries the QuizData for that row. inflate builds the layout with or without a parent, and bind
 * wraps an already inflated root. The abstract setSaveQuizData stores the value that
 * getSaveQuizData returns.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.QuizData;

/**
 * Typed access to the views of item_saved_quiz_question: the quiz name and the nested list of its
 * saved questions. A subclass supplies the variable setter.
 */
public abstract class ItemSavedQuizQuestionBinding extends ViewDataBinding {
  /**
   * Both view fields are final and come from the subclass's id mapping, so each is assigned
   * exactly once during construction.
   */
  @NonNull
  public final RecyclerView recyclerViewSavedQuestions;

  @NonNull
  public final TextView tvQuizName;

  /**
   * Holds the last value given to setSaveQuizData. It is null until then, and getSaveQuizData
   * passes that null through.
   */
  @Bindable
  protected QuizData mSaveQuizData;

  /**
   * Takes the views in the order list, then name; the subclass passes slot 2 and then slot 1 to
   * match.
   */
  protected ItemSavedQuizQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSavedQuestions, TextView tvQuizName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSavedQuestions = recyclerViewSavedQuestions;
    this.tvQuizName = tvQuizName;
  }

  public abstract void setSaveQuizData(@Nullable QuizData saveQuizData);

  @Nullable
  public QuizData getSaveQuizData() {
    return mSaveQuizData;
  }

  /**
   * With attachToRoot false, the returned root is not added to the parent, but the parent's layout
   * parameters still apply to it.
   */
  @NonNull
  public static ItemSavedQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedQuizQuestionBinding>inflateInternal(inflater, R.layout.item_saved_quiz_question, root, attachToRoot, component);
  }

  /**
   * Neither root nor component is passed, so the layout is built detached and uses the default
   * component.
   */
  @NonNull
  public static ItemSavedQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedQuizQuestionBinding>inflateInternal(inflater, R.layout.item_saved_quiz_question, null, false, component);
  }

  /**
   * Same as the two-argument bind, called with the default component.
   */
  public static ItemSavedQuizQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedQuizQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_saved_quiz_question layout.
    return (ItemSavedQuizQuestionBinding)bind(component, view, R.layout.item_saved_quiz_question);
  }
}
