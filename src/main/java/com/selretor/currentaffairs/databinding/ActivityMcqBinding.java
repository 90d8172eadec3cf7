/*
 * Holds direct references to the nine id-bearing views of activity_mcq (the drawer root, the
 * toolbar icons and titles, the question pager and the question list), and creates them either by
 * inflating the layout or by wrapping a tree already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_mcq, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill in DataBindingUtil's default
 * component. A subclass hands the view references to the protected constructor, which stores each
 * one once in a final field.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selretor.currentaffairs.R;

/**
 * Typed access to the views of activity_mcq. The root is the drawer layout, whose end drawer holds
 * the question-status grid.
 */
public abstract class ActivityMcqBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is the same object that getRoot() returns; no other
   * field holds the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBookmarkQuestion;

  @NonNull
  public final ImageView ivMenuQuestion;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final TextView tvBookmarkQuestion;

  @NonNull
  public final TextView tvToolbarSubTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPagerMCQ;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityMcqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView ivBackArrow, ImageView ivBookmarkQuestion,
      ImageView ivMenuQuestion, RecyclerView recyclerViewQuestions, TextView tvBookmarkQuestion,
      TextView tvToolbarSubTitle, TextView tvToolbarTitle, ViewPager2 viewPagerMCQ) {
    // _localFieldCount is the number of observable objects the binding watches;
    // ActivityMcqBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ivBackArrow = ivBackArrow;
    this.ivBookmarkQuestion = ivBookmarkQuestion;
    this.ivMenuQuestion = ivMenuQuestion;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.tvBookmarkQuestion = tvBookmarkQuestion;
    this.tvToolbarSubTitle = tvToolbarSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerMCQ = viewPagerMCQ;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters for the top view and may be null.
   */
  @NonNull
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMcqBinding>inflateInternal(inflater, R.layout.activity_mcq, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root, so the root's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMcqBinding>inflateInternal(inflater, R.layout.activity_mcq, null, false, component);
  }

  /**
   * Wraps an existing activity_mcq tree instead of inflating a new one.
   */
  public static ActivityMcqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMcqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_mcq layout.
    return (ActivityMcqBinding)bind(component, view, R.layout.activity_mcq);
  }
}
