/*
 * Gives typed access to the two views of the fragment_quiz layout, a TabLayout and a ViewPager. It
 * also offers static factories that inflate that layout or bind an already inflated view. Every
 * inflate and bind overload passes R.layout.fragment_quiz to a ViewDataBinding helper, so each
 * returns the binding the library builds for that layout. Fragment code then reaches both views
 * through the final fields, which the constructor sets once.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selretor.currentaffairs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentQuizBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout quizTab;

  @NonNull
  public final ViewPager quizViewpager;

  /**
   * The tab strip comes first and the pager second, in the same order as the fields.
   */
  protected FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout quizTab, ViewPager quizViewpager) {
    // The base class is set up before the fields, because it keeps the root view and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.quizTab = quizTab;
    this.quizViewpager = quizViewpager;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_quiz through the data binding library, so the result already holds both
    // views.
    return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, R.layout.fragment_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut when there is no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, and LayoutInflater ignores the root's layout_ attributes until the
    // view is placed in a container.
    return ViewDataBinding.<FragmentQuizBinding>inflateInternal(inflater, R.layout.fragment_quiz, null, false, component);
  }

  public static FragmentQuizBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating this type for R.layout.fragment_quiz.
    return (FragmentQuizBinding)bind(component, view, R.layout.fragment_quiz);
  }
}
