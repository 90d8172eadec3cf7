package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;

/**
 * Holds the views with ids in R.layout.fragment_saved_questions_list: the list of quizzes with
 * bookmarked questions in its refresh container and the empty view. Every reference is final.
 */
public abstract class FragmentSavedQuestionsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptySavedQuestion;

  @NonNull
  public final RecyclerView recyclerViewSavedQuestionsList;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSavedQue;

  /**
   * Argument order is the field order, not the slot order of the layout.
   */
  protected FragmentSavedQuestionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptySavedQuestion, RecyclerView recyclerViewSavedQuestionsList,
      SwipeRefreshLayout swipeContainerSavedQue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptySavedQuestion = llEmptySavedQuestion;
    this.recyclerViewSavedQuestionsList = recyclerViewSavedQuestionsList;
    this.swipeContainerSavedQue = swipeContainerSavedQue;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static FragmentSavedQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedQuestionsListBinding>inflateInternal(inflater, R.layout.fragment_saved_questions_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavedQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout parameters from one.
    return ViewDataBinding.<FragmentSavedQuestionsListBinding>inflateInternal(inflater, R.layout.fragment_saved_questions_list, null, false, component);
  }

  public static FragmentSavedQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSavedQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_saved_questions_list layout.
    return (FragmentSavedQuestionsListBinding)bind(component, view, R.layout.fragment_saved_questions_list);
  }
}
