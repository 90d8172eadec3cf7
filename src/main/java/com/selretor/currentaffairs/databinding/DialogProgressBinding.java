/*
 * Gives typed access to the views of the dialog_progress layout, a CardView and a ProgressBar, and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.dialog_progress, so the object returned is the one the data binding library builds for
 * that layout. Callers then reach the two views through the public final fields instead of looking
 * them up by id.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final ProgressBar progress;

  /**
   * The views arrive already located and cast, so each field is set once here and never changes
   * afterwards. _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDialog, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDialog = cardViewDialog;
    this.progress = progress;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so a caller with no custom component can
    // use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, so the result comes
    // back already wired to its views rather than as a bare View.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut, for the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and LayoutInflater then
    // ignores the root's layout_ attributes until the view is added somewhere.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding the library creates for R.layout.dialog_progress is
    // a subclass of this type.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
