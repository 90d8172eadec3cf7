/*
 * Holds references to the three id-bearing views of dialog_feedback. It creates them by inflating
 * the layout or by wrapping a tree already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_feedback, using the
 * default binding component unless one is passed.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of dialog_feedback: the feedback text and the cancel and submit
 * buttons.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
  /**
   * The cancel and submit controls are plain TextViews rather than Buttons, so any click handling
   * is attached as on any other view.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * This is a platform EditText, not the Material TextInputEditText used for the sign-up inputs.
   */
  @NonNull
  public final EditText inputFeedbackEt;

  @NonNull
  public final TextView submitButton;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, EditText inputFeedbackEt, TextView submitButton) {
    // _localFieldCount is the number of observable objects the binding watches; the three view
    // references follow in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.inputFeedbackEt = inputFeedbackEt;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the tree is returned for
    // the caller to place, for example in a dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing dialog_feedback tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dialog_feedback layout.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
