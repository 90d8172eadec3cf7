package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;

/**
 * Holds the views with ids in R.layout.fragment_quiz_list: the year picker row, the paged quiz
 * list in its refresh container and the empty view. Every reference is final.
 */
public abstract class FragmentQuizListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyDailyQuiz;

  @NonNull
  public final RecyclerView quizListRecyclerView;

  @NonNull
  public final LinearLayout relayYearlyQuiz;

  @NonNull
  public final SwipeRefreshLayout swipeContainerDailyQuiz;

  @NonNull
  public final TextView tvYearPicker;

  /**
   * Argument order is the field order, not the slot order of the layout.
   */
  protected FragmentQuizListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyDailyQuiz, RecyclerView quizListRecyclerView,
      LinearLayout relayYearlyQuiz, SwipeRefreshLayout swipeContainerDailyQuiz,
      TextView tvYearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyDailyQuiz = llEmptyDailyQuiz;
    this.quizListRecyclerView = quizListRecyclerView;
    this.relayYearlyQuiz = relayYearlyQuiz;
    this.swipeContainerDailyQuiz = swipeContainerDailyQuiz;
    this.tvYearPicker = tvYearPicker;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizListBinding>inflateInternal(inflater, R.layout.fragment_quiz_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout parameters from one.
    return ViewDataBinding.<FragmentQuizListBinding>inflateInternal(inflater, R.layout.fragment_quiz_list, null, false, component);
  }

  public static FragmentQuizListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQuizListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_quiz_list layout.
    return (FragmentQuizListBinding)bind(component, view, R.layout.fragment_quiz_list);
  }
}
