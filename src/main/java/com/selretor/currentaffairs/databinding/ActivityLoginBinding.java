/*
 * Gives the login screen typed handles to its eight views that have ids: the two input fields, the
 * login and forgot-password controls, the Facebook pair, a footer and an included block. The Impl
 * subclass fills them from the inflated activity_login tree. inflate builds that tree and returns
 * its binding, and bind wraps an existing root. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_login. facebookLoginButton is the hidden Facebook button
 * that the visible facebookLogin view clicks.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, matching the constructor parameters, so
   * facebookLogin comes before facebookLoginButton.
   */
  @NonNull
  public final TextView facebookLogin;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final TextView footerSignOn;

  /**
   * Typed only as View, because the included layout is reached through its id and not as a binding
   * of its own; its inner views need to be found on it.
   */
  @NonNull
  public final View include7;

  @NonNull
  public final TextInputEditText inputPasswordEt;

  /**
   * inputPhoneEt and inputPasswordEt are both TextInputEditText, so swapping them in the
   * constructor would still compile; only their position tells them apart.
   */
  @NonNull
  public final TextInputEditText inputPhoneEt;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebookLogin, LoginButton facebookLoginButton, TextView footerSignOn,
      View include7, TextInputEditText inputPasswordEt, TextInputEditText inputPhoneEt,
      Button loginButton, TextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.facebookLoginButton = facebookLoginButton;
    this.footerSignOn = footerSignOn;
    this.include7 = include7;
    this.inputPasswordEt = inputPasswordEt;
    this.inputPhoneEt = inputPhoneEt;
    this.loginButton = loginButton;
    this.tvForgotPassword = tvForgotPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login under the given parent, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
