/*
 * Gives the forgot-password screen typed handles to its three views that have ids, and an Impl
 * subclass created by the data-binding mapper fills them from the inflated layout. Callers reach
 * the binding through inflate, which builds the layout and returns its binding, or through bind,
 * which wraps a root that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_forgot_password: the back arrow, the email field and the
 * continue button.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, which is also the constructor's parameter
   * order. Each one is final and is set once, in the constructor.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText inputEmailMobileEt;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextInputEditText inputEmailMobileEt, ImageView ivBackArrow) {
    // _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.inputEmailMobileEt = inputEmailMobileEt;
    this.ivBackArrow = ivBackArrow;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is not attached, so the caller
    // must add it, as an activity's setContentView does.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_forgot_password layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
