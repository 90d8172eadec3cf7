/*
 * Declares the view handles and factory methods for the item_live_feed_list layout. Each public
 * final field holds one view from the inflated tree, and the static inflate and bind methods
 * obtain an instance through ViewDataBinding, whose concrete subclass fills those fields. A
 * LiveFeed can be attached with setLiveFeedList and read back with getLiveFeedList. The setter is
 * abstract here, so whether storing a value marks anything dirty or redraws views is up to the
 * subclass.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;

public abstract class ItemLiveFeedListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardExcerpt;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ConstraintLayout liveFeedContainer;

  /**
   * Backing field for the bindable LiveFeed variable. The subclass setter writes it and
   * getLiveFeedList reads it, and it stays null until a setter call.
   */
  @Bindable
  protected LiveFeed mLiveFeedList;

  /**
   * Receives views the subclass has already located. The subclass must pass them in exactly this
   * parameter order, because three parameters are TextView and a swapped pair would still compile.
   */
  protected ItemLiveFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardDate, TextView cardExcerpt, ImageView cardImage, TextView cardTitle,
      View divider, FrameLayout imageContainer, ConstraintLayout liveFeedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDate = cardDate;
    this.cardExcerpt = cardExcerpt;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.liveFeedContainer = liveFeedContainer;
  }

  public abstract void setLiveFeedList(@Nullable LiveFeed liveFeedList);

  @Nullable
  public LiveFeed getLiveFeedList() {
    return mLiveFeedList;
  }

  @NonNull
  public static ItemLiveFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses parent to build the root's layout parameters; with attachToParent true the root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveFeedListBinding>inflateInternal(inflater, R.layout.item_live_feed_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLiveFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root gets no container layout
    // parameters and is added to no view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveFeedListBinding>inflateInternal(inflater, R.layout.item_live_feed_list, null, false, component);
  }

  public static ItemLiveFeedListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_live_feed_list instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveFeedListBinding)bind(component, view, R.layout.item_live_feed_list);
  }
}
