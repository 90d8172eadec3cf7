/*
 * Inflates or binds R.layout.question_status_item and exposes tvQuestionNo, the only view in it
 * with an id. The overloads differ only in parent, attach flag and binding component. All of them
 * reach ViewDataBinding with this layout id and return the concrete binding.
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
 * Holds the question number of R.layout.question_status_item, one cell of the status grid.
 */
public abstract class QuestionStatusItemBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvQuestionNo;

  /**
   * The subclass passes 0 watched fields along with the one view.
   */
  protected QuestionStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionNo = tvQuestionNo;
  }

  /**
   * With attachToRoot false the cell is not added to root, but it does take root's layout
   * parameters.
   */
  @NonNull
  public static QuestionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionStatusItemBinding>inflateInternal(inflater, R.layout.question_status_item, root, attachToRoot, component);
  }

  /**
   * Creates a detached cell with no layout parameters from a parent.
   */
  @NonNull
  public static QuestionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionStatusItemBinding>inflateInternal(inflater, R.layout.question_status_item, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with the default component.
   */
  public static QuestionStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a question_status_item layout.
    return (QuestionStatusItemBinding)bind(component, view, R.layout.question_status_item);
  }
}
