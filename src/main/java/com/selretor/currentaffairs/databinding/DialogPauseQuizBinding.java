/*
 * Gives typed, final references to the two buttons of the dialog_pause_quiz layout, plus static
 * factories that create them. Every inflate overload ends in inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). DialogPauseQuizBindingImpl fills the fields through the
 * protected constructor.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of dialog_pause_quiz: the no and yes buttons.
 */
public abstract class DialogPauseQuizBinding extends ViewDataBinding {
  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected DialogPauseQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noButton, TextView yesButton) {
    // DialogPauseQuizBindingImpl passes 0 here because the layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public static DialogPauseQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPauseQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPauseQuizBinding>inflateInternal(inflater, R.layout.dialog_pause_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPauseQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPauseQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and gets no layout parameters from one.
    return ViewDataBinding.<DialogPauseQuizBinding>inflateInternal(inflater, R.layout.dialog_pause_quiz, null, false, component);
  }

  public static DialogPauseQuizBinding bind(@NonNull View view) {
    // Uses the default component, so any adapters it supplies apply to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPauseQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dialog_pause_quiz layout.
    return (DialogPauseQuizBinding)bind(component, view, R.layout.dialog_pause_quiz);
  }
}
