/*
 * Gives typed access to the views of the fragment_live_feed layout: a title TextView, an
 * empty-state container, a ProgressBar, a RecyclerView and the root LinearLayout. It also provides
 * static factories that inflate that layout or bind an already inflated view. Every inflate and
 * bind overload passes R.layout.fragment_live_feed to a ViewDataBinding helper, so the same
 * binding type is returned whichever path is used. The views are then reached through the final
 * fields, which the constructor sets once.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.R;

public abstract class FragmentLiveFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView latestTitle;

  /**
   * A container separate from the RecyclerView. Both are exposed, so calling code can switch
   * between them.
   */
  @NonNull
  public final LinearLayout llEmptyLiveFeed;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewLiveFeed;

  /**
   * This field holds the root view of the layout.
   */
  @NonNull
  public final LinearLayout viewpagerContainer;

  /**
   * The arguments follow alphabetical field order, so a caller must pass the views in exactly this
   * sequence.
   */
  protected FragmentLiveFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView latestTitle, LinearLayout llEmptyLiveFeed, ProgressBar progress,
      RecyclerView recyclerViewLiveFeed, LinearLayout viewpagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestTitle = latestTitle;
    this.llEmptyLiveFeed = llEmptyLiveFeed;
    this.progress = progress;
    this.recyclerViewLiveFeed = recyclerViewLiveFeed;
    this.viewpagerContainer = viewpagerContainer;
  }

  @NonNull
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_feed through the data binding library, so the returned binding
    // already holds its five views.
    return ViewDataBinding.<FragmentLiveFeedBinding>inflateInternal(inflater, R.layout.fragment_live_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut when there is no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned tree stands alone, and LayoutInflater ignores
    // the root's layout_ attributes until the view is added somewhere.
    return ViewDataBinding.<FragmentLiveFeedBinding>inflateInternal(inflater, R.layout.fragment_live_feed, null, false, component);
  }

  public static FragmentLiveFeedBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLiveFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library creating this type for R.layout.fragment_live_feed.
    return (FragmentLiveFeedBinding)bind(component, view, R.layout.fragment_live_feed);
  }
}
