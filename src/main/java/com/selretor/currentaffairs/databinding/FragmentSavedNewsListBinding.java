package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;

/**
 * Holds the views with ids in R.layout.fragment_saved_news_list: the saved news list in its
 * refresh container and the empty view. Every reference is final.
 */
public abstract class FragmentSavedNewsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptySavedNews;

  @NonNull
  public final RecyclerView recyclerViewSavedNewsList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Argument order is the field order, not the slot order of the layout.
   */
  protected FragmentSavedNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptySavedNews, RecyclerView recyclerViewSavedNewsList,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptySavedNews = llEmptySavedNews;
    this.recyclerViewSavedNewsList = recyclerViewSavedNewsList;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static FragmentSavedNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedNewsListBinding>inflateInternal(inflater, R.layout.fragment_saved_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout parameters from one.
    return ViewDataBinding.<FragmentSavedNewsListBinding>inflateInternal(inflater, R.layout.fragment_saved_news_list, null, false, component);
  }

  public static FragmentSavedNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSavedNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_saved_news_list layout.
    return (FragmentSavedNewsListBinding)bind(component, view, R.layout.fragment_saved_news_list);
  }
}
