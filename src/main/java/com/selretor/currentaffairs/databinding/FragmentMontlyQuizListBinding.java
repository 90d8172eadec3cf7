/*
 * Gives typed access to the views of the fragment_montly_quiz_list layout: a year-picker row, a
 * SwipeRefreshLayout around a RecyclerView, a loading block with an image and text, and an
 * empty-state container with a title. It also supplies static factories that inflate that layout
 * or bind an already inflated view. Every inflate and bind overload calls a ViewDataBinding helper
 * with R.layout.fragment_montly_quiz_list, so each path returns this binding type. Unlike some
 * sibling bindings, the root view is not exposed as a field here; only its ten descendants are.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;

public abstract class FragmentMontlyQuizListBinding extends ViewDataBinding {
  /**
   * Part of the loading block, together with layLoading and txtLoading.
   */
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView latestTitle;

  @NonNull
  public final LinearLayout layLoading;

  /**
   * An empty-state container, kept apart from the RecyclerView, so calling code can show one or
   * the other.
   */
  @NonNull
  public final LinearLayout llEmptyMonthlyQuiz;

  @NonNull
  public final RecyclerView quizMonthlyListRecyclerView;

  @NonNull
  public final LinearLayout relayYearlyQuiz;

  /**
   * Wraps the list. The swipe gesture belongs to this view, not to the RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerMonthlyQuiz;

  @NonNull
  public final TextView tvYearPicker;

  @NonNull
  public final TextView txtLoading;

  /**
   * Parameters follow alphabetical field order, not layout order, so a caller must supply the ten
   * views in exactly this sequence.
   */
  protected FragmentMontlyQuizListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoading, ImageView ivPrevious, TextView latestTitle,
      LinearLayout layLoading, LinearLayout llEmptyMonthlyQuiz, RecyclerView quizMonthlyListRecyclerView,
      LinearLayout relayYearlyQuiz, SwipeRefreshLayout swipeContainerMonthlyQuiz,
      TextView tvYearPicker, TextView txtLoading) {
    // The base class is set up first because it keeps the root view and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.ivPrevious = ivPrevious;
    this.latestTitle = latestTitle;
    this.layLoading = layLoading;
    this.llEmptyMonthlyQuiz = llEmptyMonthlyQuiz;
    this.quizMonthlyListRecyclerView = quizMonthlyListRecyclerView;
    this.relayYearlyQuiz = relayYearlyQuiz;
    this.swipeContainerMonthlyQuiz = swipeContainerMonthlyQuiz;
    this.tvYearPicker = tvYearPicker;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static FragmentMontlyQuizListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMontlyQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding library, so the result comes back with all ten
    // views already assigned.
    return ViewDataBinding.<FragmentMontlyQuizListBinding>inflateInternal(inflater, R.layout.fragment_montly_quiz_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMontlyQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMontlyQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the root's layout_ attributes until the view is
    // added to a container.
    return ViewDataBinding.<FragmentMontlyQuizListBinding>inflateInternal(inflater, R.layout.fragment_montly_quiz_list, null, false, component);
  }

  public static FragmentMontlyQuizListBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMontlyQuizListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds this type for R.layout.fragment_montly_quiz_list.
    return (FragmentMontlyQuizListBinding)bind(component, view, R.layout.fragment_montly_quiz_list);
  }
}
