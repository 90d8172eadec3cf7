/*
 * Gives the main screen typed handles to eleven views that have ids: two ExpandableLayout
 * containers, the bottom navigation, and the toolbar row with its children. The Impl subclass
 * fills them from the inflated activity_main tree. inflate builds the tree and returns its
 * binding, and bind wraps a root that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import net.cachapa.expandablelayout.ExpandableLayout;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_main: the collapsible toolbar, the bottom bar and their
 * contents. The navigation host is looked up by id, not through this class.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of name, which is the constructor's parameter order and not
   * the order the views take in the layout.
   */
  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Both ExpandableLayout fields have the same type, as do the four LinearLayouts and the three
   * TextViews, so a swapped argument still compiles; only position tells them apart.
   */
  @NonNull
  public final ExpandableLayout llExpdBottomBar;

  @NonNull
  public final ExpandableLayout llExpdToolbar;

  @NonNull
  public final LinearLayout llToolbarGotoTop;

  @NonNull
  public final LinearLayout llToolbarTitle;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LinearLayout relayYearlyQuiz;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvToolbarSubTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvYearPicker;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackArrow, ExpandableLayout llExpdBottomBar, ExpandableLayout llExpdToolbar,
      LinearLayout llToolbarGotoTop, LinearLayout llToolbarTitle, BottomNavigationView navView,
      LinearLayout relayYearlyQuiz, LinearLayout toolbar, TextView tvToolbarSubTitle,
      TextView tvToolbarTitle, TextView tvYearPicker) {
    // The base class takes the component, the root and the observed-field count; the views are
    // kept in this class only.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.llExpdBottomBar = llExpdBottomBar;
    this.llExpdToolbar = llExpdToolbar;
    this.llToolbarGotoTop = llToolbarGotoTop;
    this.llToolbarTitle = llToolbarTitle;
    this.navView = navView;
    this.relayYearlyQuiz = relayYearlyQuiz;
    this.toolbar = toolbar;
    this.tvToolbarSubTitle = tvToolbarSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvYearPicker = tvYearPicker;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main under the given parent, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
