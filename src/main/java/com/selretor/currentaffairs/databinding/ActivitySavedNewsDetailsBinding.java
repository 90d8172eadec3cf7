/*
 * Holds direct references to the nineteen id-bearing views of activity_saved_news_details. They
 * run from the expandable toolbar and back arrow, through the card image, title, description and
 * date, to the bookmark, read-more, screenshot and WhatsApp rows. An instance comes from inflating
 * the layout or from wrapping a tree already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_saved_news_details, and uses the default binding component when none is
 * passed. The root view is not among the fields; callers reach it through getRoot().
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_saved_news_details, a saved article shown like a news card
 * under a collapsible toolbar.
 */
public abstract class ActivitySavedNewsDetailsBinding extends ViewDataBinding {
  /**
   * Named exactly as its view id, which is also the simple name of its own type, so the
   * declaration spells out the type's full package name.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout;

  @NonNull
  public final LinearLayout cardActionContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBookmarkNews;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library, not from the platform or
   * AndroidX.
   */
  @NonNull
  public final ExpandableLayout llExpdToolbar;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNewsBookmark;

  /**
   * llReadMore and tvReadMore are separate references, a container and a text view, held in slots
   * 13 and 14.
   */
  @NonNull
  public final LinearLayout llReadMore;

  @NonNull
  public final LinearLayout llScreenShot;

  @NonNull
  public final LinearLayout llToolbarNewsDetail;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final ImageView newsCardImage;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsDescriptions;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvSaveBookmark;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivitySavedNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayout, LinearLayout cardActionContainer,
      FrameLayout imageContainer, ImageView ivBackArrow, ImageView ivBookmarkNews,
      ExpandableLayout llExpdToolbar, LinearLayout llNews, LinearLayout llNewsBookmark,
      LinearLayout llReadMore, LinearLayout llScreenShot, LinearLayout llToolbarNewsDetail,
      LinearLayout llWhatsApp, ImageView newsCardImage, TextView tvNewsDate,
      TextView tvNewsDescriptions, TextView tvNewsTitle, TextView tvReadMore,
      TextView tvSaveBookmark, TextView tvToolbarTitle) {
    // The base class keeps the root and the component. The nineteen view references below are
    // assigned in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.cardActionContainer = cardActionContainer;
    this.imageContainer = imageContainer;
    this.ivBackArrow = ivBackArrow;
    this.ivBookmarkNews = ivBookmarkNews;
    this.llExpdToolbar = llExpdToolbar;
    this.llNews = llNews;
    this.llNewsBookmark = llNewsBookmark;
    this.llReadMore = llReadMore;
    this.llScreenShot = llScreenShot;
    this.llToolbarNewsDetail = llToolbarNewsDetail;
    this.llWhatsApp = llWhatsApp;
    this.newsCardImage = newsCardImage;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDescriptions = tvNewsDescriptions;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReadMore = tvReadMore;
    this.tvSaveBookmark = tvSaveBookmark;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivitySavedNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_saved_news_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped, because no layout parameters can be
   * built for it.
   */
  @NonNull
  public static ActivitySavedNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is attached to nothing.
    return ViewDataBinding.<ActivitySavedNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_saved_news_details, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_saved_news_details instead of inflating a new one.
   */
  public static ActivitySavedNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_saved_news_details layout.
    return (ActivitySavedNewsDetailsBinding)bind(component, view, R.layout.activity_saved_news_details);
  }
}
