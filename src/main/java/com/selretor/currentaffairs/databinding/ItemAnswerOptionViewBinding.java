/*
 * Declares the typed view holder for one answer-option row: five views with ids as final fields,
 * plus the answer variable, and static factories that inflate or bind
 * R.layout.item_answer_option_view. Every inflate and bind overload ends in either inflateInternal
 * or the inherited bind with this layout id; the short ones supply DataBindingUtil's default
 * component. The generated subclass fills the fields through the protected constructor and
 * implements setAnswer, while getAnswer returns whatever that setter last stored in mAnswer.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.AnswerOption;

/**
 * Typed access to the views of item_answer_option_view. The option text has no field: the layout
 * binds it from the "answer" variable.
 */
public abstract class ItemAnswerOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView optionYourAnswer;

  @Bindable
  protected AnswerOption mAnswer;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this parameter order.
   */
  protected ItemAnswerOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLl, LinearLayout optionContainer, ImageView optionImg,
      LinearLayout optionLayout, TextView optionYourAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLl = answerLl;
    this.optionContainer = optionContainer;
    this.optionImg = optionImg;
    this.optionLayout = optionLayout;
    this.optionYourAnswer = optionYourAnswer;
  }

  /**
   * Setting the answer schedules a rebind of the option text. Null is accepted.
   */
  public abstract void setAnswer(@Nullable AnswerOption answer);

  @Nullable
  public AnswerOption getAnswer() {
    return mAnswer;
  }

  /**
   * Here root gives the inflated row its layout parameters, and attachToRoot decides whether the
   * row is also added to root as a child.
   */
  @NonNull
  public static ItemAnswerOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerOptionViewBinding>inflateInternal(inflater, R.layout.item_answer_option_view, root, attachToRoot, component);
  }

  /**
   * With no parent given, the row's root gets no layout parameters from a container until some
   * caller adds it to one.
   */
  @NonNull
  public static ItemAnswerOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerOptionViewBinding>inflateInternal(inflater, R.layout.item_answer_option_view, null, false, component);
  }

  /**
   * Adds the default component and delegates to the deprecated overload, which casts the generic
   * binding to this type.
   */
  public static ItemAnswerOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_answer_option_view layout.
    return (ItemAnswerOptionViewBinding)bind(component, view, R.layout.item_answer_option_view);
  }
}
