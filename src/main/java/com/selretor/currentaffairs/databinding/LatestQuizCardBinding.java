/*
 * Inflates or binds R.layout.latest_quiz_card and returns its binding, which only wraps the root
 * view. Each inflate and bind overload funnels into ViewDataBinding with this layout id; the
 * shorter overloads fill in the default component.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * Binding of R.layout.latest_quiz_card, which no code inflates. It has no view fields and no
 * variables.
 */
public abstract class LatestQuizCardBinding extends ViewDataBinding {
  /**
   * Only the root is kept, so the constructor passes nothing beyond the base arguments.
   */
  protected LatestQuizCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the card is added to root; with false it only takes root's layout
   * parameters.
   */
  @NonNull
  public static LatestQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LatestQuizCardBinding>inflateInternal(inflater, R.layout.latest_quiz_card, root, attachToRoot, component);
  }

  /**
   * Builds the card with no parent and does not attach it.
   */
  @NonNull
  public static LatestQuizCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static LatestQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LatestQuizCardBinding>inflateInternal(inflater, R.layout.latest_quiz_card, null, false, component);
  }

  /**
   * Uses the default component, so it behaves like the two-argument bind called with that value.
   */
  public static LatestQuizCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestQuizCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a latest_quiz_card layout.
    return (LatestQuizCardBinding)bind(component, view, R.layout.latest_quiz_card);
  }
}
