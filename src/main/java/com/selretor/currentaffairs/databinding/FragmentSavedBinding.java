package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selretor.currentaffairs.R;

/**
 * Holds the tab strip and pager from R.layout.fragment_saved. Both references are final.
 */
public abstract class FragmentSavedBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabsSavedBookmark;

  @NonNull
  public final ViewPager viewpagerSavedBookmark;

  /**
   * tabsSavedBookmark comes before viewpagerSavedBookmark.
   */
  protected FragmentSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsSavedBookmark, ViewPager viewpagerSavedBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsSavedBookmark = tabsSavedBookmark;
    this.viewpagerSavedBookmark = viewpagerSavedBookmark;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout parameters from one.
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, null, false, component);
  }

  public static FragmentSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_saved layout.
    return (FragmentSavedBinding)bind(component, view, R.layout.fragment_saved);
  }
}
