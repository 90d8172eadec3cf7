/*
 * Gives typed handles to the four views of one saved-news row and carries the Articles shown in
 * it. The static inflate methods build the layout and return the concrete binding, and bind wraps
 * a view that is already inflated. setSavedNewsList is left abstract here; it fills
 * mSavedNewsList, which getSavedNewsList reads back.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.news.Articles;

/**
 * Typed access to the views of item_saved_news_list. A subclass supplies the variable setter.
 */
public abstract class ItemSavedNewsListBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once by the constructor, from the views that the
   * subclass maps by id.
   */
  @NonNull
  public final ImageView cardBookmark;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  /**
   * Holds the last value given to setSavedNewsList; getSavedNewsList returns it.
   */
  @Bindable
  protected Articles mSavedNewsList;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ItemSavedNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBookmark, TextView cardDate, ImageView cardImage, TextView cardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBookmark = cardBookmark;
    this.cardDate = cardDate;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
  }

  public abstract void setSavedNewsList(@Nullable Articles savedNewsList);

  /**
   * Returns null until setSavedNewsList has been called with a value.
   */
  @Nullable
  public Articles getSavedNewsList() {
    return mSavedNewsList;
  }

  /**
   * When attachToRoot is true, the new row is added to root. When it is false, root only supplies
   * layout parameters and the caller must add the view.
   */
  @NonNull
  public static ItemSavedNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedNewsListBinding>inflateInternal(inflater, R.layout.item_saved_news_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemSavedNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedNewsListBinding>inflateInternal(inflater, R.layout.item_saved_news_list, null, false, component);
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  public static ItemSavedNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_saved_news_list layout.
    return (ItemSavedNewsListBinding)bind(component, view, R.layout.item_saved_news_list);
  }
}
