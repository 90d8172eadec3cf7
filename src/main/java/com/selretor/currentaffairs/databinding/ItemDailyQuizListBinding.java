/*
 * Declares the binding type for R.layout.item_daily_quiz_list. It has no view fields and no
 * variables, so the only view it holds is the root kept by ViewDataBinding. The static inflate and
 * bind overloads lead to inflateInternal or the inherited bind with this layout id, and the short
 * ones add DataBindingUtil's default component.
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
 * Binding of R.layout.item_daily_quiz_list, which no code inflates. It has no view fields and no
 * variables.
 */
public abstract class ItemDailyQuizListBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the parent's tracking of observable fields; the shown subclass passes
   * 0.
   */
  protected ItemDailyQuizListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDailyQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyQuizListBinding>inflateInternal(inflater, R.layout.item_daily_quiz_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemDailyQuizListBinding>inflateInternal(inflater, R.layout.item_daily_quiz_list, null, false, component);
  }

  public static ItemDailyQuizListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyQuizListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_daily_quiz_list layout.
    return (ItemDailyQuizListBinding)bind(component, view, R.layout.item_daily_quiz_list);
  }
}
