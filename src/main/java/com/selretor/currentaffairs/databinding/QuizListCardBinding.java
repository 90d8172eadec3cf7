/*
 * Binds the quiz list card layout to a QuizData value. It keeps references to seven views from
 * R.layout.quiz_list_card and one bindable quiz variable. The static inflate and bind factories
 * build the concrete binding through ViewDataBinding's inflateInternal and bind helpers.
 * Subclasses implement setQuiz, which stores the quiz and schedules a rebind that fills the views.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.QuizData;

public abstract class QuizListCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView quizAttemptButton;

  @NonNull
  public final ImageView quizCardImage;

  @NonNull
  public final ConstraintLayout quizContainer;

  @NonNull
  public final TextView quizQuestionCount;

  @NonNull
  public final TextView quizResumeButton;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final TextView quizViewButton;

  /**
   * Holds the current quiz. Only the subclass's setQuiz writes it, so getQuiz returns null until a
   * quiz has been set.
   */
  @Bindable
  protected QuizData mQuiz;

  /**
   * The _localFieldCount value goes to ViewDataBinding and sets how many observable fields the
   * binding can track. The subclass passes 0.
   */
  protected QuizListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quizAttemptButton, ImageView quizCardImage, ConstraintLayout quizContainer,
      TextView quizQuestionCount, TextView quizResumeButton, TextView quizTitle,
      TextView quizViewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizAttemptButton = quizAttemptButton;
    this.quizCardImage = quizCardImage;
    this.quizContainer = quizContainer;
    this.quizQuestionCount = quizQuestionCount;
    this.quizResumeButton = quizResumeButton;
    this.quizTitle = quizTitle;
    this.quizViewButton = quizViewButton;
  }

  public abstract void setQuiz(@Nullable QuizData quiz);

  @Nullable
  public QuizData getQuiz() {
    return mQuiz;
  }

  @NonNull
  public static QuizListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in a binding in one step. When attachToRoot is true, the
    // inflated views are added to root.
    return ViewDataBinding.<QuizListCardBinding>inflateInternal(inflater, R.layout.quiz_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static QuizListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the card is inflated standalone and left for the
    // caller to place.
    return ViewDataBinding.<QuizListCardBinding>inflateInternal(inflater, R.layout.quiz_list_card, null, false, component);
  }

  public static QuizListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quiz_list_card layout, because the result is cast to this
    // binding type.
    return (QuizListCardBinding)bind(component, view, R.layout.quiz_list_card);
  }
}
