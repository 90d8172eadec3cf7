/*
 * Holds direct references to the ten id-bearing views of activity_sign_up. They are four
 * TextInputEditText inputs, the sign-up Button, the Google and Facebook text views, the Facebook
 * LoginButton, a footer text view and the back arrow. An instance comes from inflating the layout
 * or from wrapping a tree already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_sign_up, using
 * the default binding component unless one is passed. The protected constructor fixes every field
 * once.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_sign_up. facebookLoginButton is the hidden Facebook button
 * that fbSignupTv clicks.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * LoginButton is the Facebook SDK's login widget, a separate view from the fbSignupTv text.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final TextView fbSignupTv;

  @NonNull
  public final TextView footerSignOn;

  @NonNull
  public final TextView googleSignupTv;

  /**
   * The four inputs are declared in alphabetical order here. Their layout slots run name (2),
   * email (3), phone (4) and password (5).
   */
  @NonNull
  public final TextInputEditText inputEmailEt;

  @NonNull
  public final TextInputEditText inputNameEt;

  @NonNull
  public final TextInputEditText inputPasswordEt;

  @NonNull
  public final TextInputEditText inputPhoneEt;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final Button signupButton;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLoginButton, TextView fbSignupTv, TextView footerSignOn,
      TextView googleSignupTv, TextInputEditText inputEmailEt, TextInputEditText inputNameEt,
      TextInputEditText inputPasswordEt, TextInputEditText inputPhoneEt, ImageView ivBackArrow,
      Button signupButton) {
    // _localFieldCount counts the observable objects the binding watches;
    // ActivitySignUpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButton = facebookLoginButton;
    this.fbSignupTv = fbSignupTv;
    this.footerSignOn = footerSignOn;
    this.googleSignupTv = googleSignupTv;
    this.inputEmailEt = inputEmailEt;
    this.inputNameEt = inputNameEt;
    this.inputPasswordEt = inputPasswordEt;
    this.inputPhoneEt = inputPhoneEt;
    this.ivBackArrow = ivBackArrow;
    this.signupButton = signupButton;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Wraps an existing activity_sign_up tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_sign_up layout.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
