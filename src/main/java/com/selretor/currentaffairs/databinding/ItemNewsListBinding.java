/*
 * Holds typed references to the fifteen views of item_news_list and provides static inflate and
 * bind factories that obtain the concrete subclass through ViewDataBinding. Besides the title,
 * date, description and image views, there is a LinearLayout for each row named llReadMore,
 * llNewsBookmark, llScreenShot and llWhatsApp, for callers to attach listeners to. An Articles
 * value can be attached with setReadNews, which is abstract here, and read back with getReadNews.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.news.Articles;

public abstract class ItemNewsListBinding extends ViewDataBinding {
  /**
   * The field shares its type's simple name. The type is written fully qualified, and inside this
   * class a bare ConstraintLayout in an expression resolves to this field rather than the class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout;

  @NonNull
  public final LinearLayout cardActionContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivBookmarkNews;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNewsBookmark;

  @NonNull
  public final LinearLayout llReadMore;

  @NonNull
  public final LinearLayout llScreenShot;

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

  /**
   * Backing field for the bindable Articles value; it stays null until setReadNews is called on
   * the subclass.
   */
  @Bindable
  protected Articles mReadNews;

  /**
   * The first parameter also obscures the type name in expressions within the body, while its
   * declared type still resolves to the imported class. Views must be passed in exactly this
   * order, since several LinearLayout and TextView parameters are interchangeable to the compiler.
   */
  protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayout, LinearLayout cardActionContainer,
      FrameLayout imageContainer, ImageView ivBookmarkNews, LinearLayout llNews,
      LinearLayout llNewsBookmark, LinearLayout llReadMore, LinearLayout llScreenShot,
      LinearLayout llWhatsApp, ImageView newsCardImage, TextView tvNewsDate,
      TextView tvNewsDescriptions, TextView tvNewsTitle, TextView tvReadMore,
      TextView tvSaveBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.cardActionContainer = cardActionContainer;
    this.imageContainer = imageContainer;
    this.ivBookmarkNews = ivBookmarkNews;
    this.llNews = llNews;
    this.llNewsBookmark = llNewsBookmark;
    this.llReadMore = llReadMore;
    this.llScreenShot = llScreenShot;
    this.llWhatsApp = llWhatsApp;
    this.newsCardImage = newsCardImage;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDescriptions = tvNewsDescriptions;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReadMore = tvReadMore;
    this.tvSaveBookmark = tvSaveBookmark;
  }

  /**
   * Abstract, so whether setting an article marks the binding dirty or writes to the views depends
   * entirely on the subclass.
   */
  public abstract void setReadNews(@Nullable Articles readNews);

  @Nullable
  public Articles getReadNews() {
    return mReadNews;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters; attachToParent decides whether the root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root is not attached and has no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, null, false, component);
  }

  public static ItemNewsListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_news_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding for this layout id.
    return (ItemNewsListBinding)bind(component, view, R.layout.item_news_list);
  }
}
