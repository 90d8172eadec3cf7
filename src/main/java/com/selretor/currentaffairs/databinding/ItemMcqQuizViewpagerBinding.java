/*
 * Provides typed handles to the five views of item_mcq_quiz_viewpager, including the RecyclerView
 * for answers and llMCQ, which the subclass fills from the root slot. Static inflate and bind
 * factories obtain the concrete subclass through ViewDataBinding. A Question can be attached with
 * setQuestions, which the subclass implements, and read back with getQuestions.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.Question;

public abstract class ItemMcqQuizViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMCQ;

  @NonNull
  public final LinearLayout llRelatedNews;

  /**
   * Nothing in this binding sets its adapter or layout manager, so whoever inflates the page must
   * set both before answers can show.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRelatedNews;

  /**
   * Backing field for the bindable Question; it is null until setQuestions is called and is
   * returned as-is by getQuestions.
   */
  @Bindable
  protected Question mQuestions;

  /**
   * Parameters must arrive in this order; llMCQ and llRelatedNews, and tvQuestion and
   * tvRelatedNews, share types, so a swap would compile.
   */
  protected ItemMcqQuizViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMCQ, LinearLayout llRelatedNews, RecyclerView recyclerViewAnswer,
      TextView tvQuestion, TextView tvRelatedNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMCQ = llMCQ;
    this.llRelatedNews = llRelatedNews;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.tvQuestion = tvQuestion;
    this.tvRelatedNews = tvRelatedNews;
  }

  public abstract void setQuestions(@Nullable Question questions);

  @Nullable
  public Question getQuestions() {
    return mQuestions;
  }

  @NonNull
  public static ItemMcqQuizViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters and adds the root to parent only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqQuizViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMcqQuizViewpagerBinding>inflateInternal(inflater, R.layout.item_mcq_quiz_viewpager, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMcqQuizViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqQuizViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMcqQuizViewpagerBinding>inflateInternal(inflater, R.layout.item_mcq_quiz_viewpager, null, false, component);
  }

  public static ItemMcqQuizViewpagerBinding bind(@NonNull View view) {
    // Wraps an existing item_mcq_quiz_viewpager view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMcqQuizViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMcqQuizViewpagerBinding)bind(component, view, R.layout.item_mcq_quiz_viewpager);
  }
}
