package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selretor.currentaffairs.R;

/**
 * Holds the views with ids in R.layout.fragment_read: the news pager in its refresh container,
 * the empty-day view and the date bar (previous, date, next). Every reference is final.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDate;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llEmptyNews;

  @NonNull
  public final SwipeRefreshLayout swipeContainerdNews;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order is the field order, not the slot order of the layout.
   */
  protected FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDate, ImageView ivNext, ImageView ivPrevious, LinearLayout llEmptyNews,
      SwipeRefreshLayout swipeContainerdNews, TextView tvDate, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDate = cardViewDate;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llEmptyNews = llEmptyNews;
    this.swipeContainerdNews = swipeContainerdNews;
    this.tvDate = tvDate;
    this.viewPager = viewPager;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout parameters from one.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, null, false, component);
  }

  public static FragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_read layout.
    return (FragmentReadBinding)bind(component, view, R.layout.fragment_read);
  }
}
