/*
 * Declares the typed view holder for one bookmarked-question row: the question-number text, the
 * question text and a Question variable, plus static factories that inflate or bind
 * R.layout.item_bookmarked_question. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call inflateInternal or the
 * inherited bind with this layout id. The generated subclass passes the two text views to the
 * protected constructor and implements the setter.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.Question;

/**
 * Typed access to the views of item_bookmarked_question. A subclass supplies the variable setter.
 */
public abstract class ItemBookmarkedQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionNoTv;

  @NonNull
  public final TextView questionTv;

  /**
   * Holds the last value given to setSavedQuestionList; getSavedQuestionList returns it.
   */
  @Bindable
  protected Question mSavedQuestionList;

  /**
   * A subclass must pass the number view before the question view. Both are TextViews, so a
   * swapped order would compile and run while showing texts in the wrong places.
   */
  protected ItemBookmarkedQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView questionNoTv, TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionNoTv = questionNoTv;
    this.questionTv = questionTv;
  }

  /**
   * The implementing subclass decides whether setting this schedules a rebind; the one in this
   * package only stores the value.
   */
  public abstract void setSavedQuestionList(@Nullable Question savedQuestionList);

  @Nullable
  public Question getSavedQuestionList() {
    return mSavedQuestionList;
  }

  /**
   * root gives the inflated row its layout parameters, and attachToRoot decides whether the row is
   * also added to root.
   */
  @NonNull
  public static ItemBookmarkedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkedQuestionBinding>inflateInternal(inflater, R.layout.item_bookmarked_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached row with no parent layout
    // parameters.
    return ViewDataBinding.<ItemBookmarkedQuestionBinding>inflateInternal(inflater, R.layout.item_bookmarked_question, null, false, component);
  }

  public static ItemBookmarkedQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkedQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bookmarked_question layout.
    return (ItemBookmarkedQuestionBinding)bind(component, view, R.layout.item_bookmarked_question);
  }
}
