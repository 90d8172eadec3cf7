/*
 * Gives the feed detail screen typed handles to its six views that have ids, and the Impl subclass
 * fills them from the inflated layout. inflate builds the view tree from activity_live_feed_detail
 * and returns its binding, while bind wraps a root that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, so every inflate
 * and bind path ends in the base ViewDataBinding helpers.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_live_feed_detail. FeedDetailActivity fills every text, the
 * image and the web view itself.
 */
public abstract class ActivityLiveFeedDetailBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of name, the same order as the constructor parameters; the
   * Impl maps layout slots onto that order.
   */
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView newsCardImage;

  @NonNull
  public final TextView tvBlogsTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webViewContent;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityLiveFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackArrow, ImageView newsCardImage, TextView tvBlogsTitle,
      TextView tvDescription, TextView tvToolbarTitle, WebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.newsCardImage = newsCardImage;
    this.tvBlogsTitle = tvBlogsTitle;
    this.tvDescription = tvDescription;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static ActivityLiveFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, attaching it only when
    // attachToRoot is true, and returns the binding the mapper creates for it.
    return ViewDataBinding.<ActivityLiveFeedDetailBinding>inflateInternal(inflater, R.layout.activity_live_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree, so any layout params must come
    // from wherever the caller puts the root.
    return ViewDataBinding.<ActivityLiveFeedDetailBinding>inflateInternal(inflater, R.layout.activity_live_feed_detail, null, false, component);
  }

  public static ActivityLiveFeedDetailBinding bind(@NonNull View view) {
    // Goes through the deprecated overload, which casts the ViewDataBinding that the base bind
    // returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_live_feed_detail layout.
    return (ActivityLiveFeedDetailBinding)bind(component, view, R.layout.activity_live_feed_detail);
  }
}
