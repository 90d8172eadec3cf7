/*
 * Exposes the nineteen views of the item_mcq_analysis_card layout as public final fields and
 * provides static inflate and bind factories that obtain a concrete instance through
 * ViewDataBinding. The subclass locates the views and passes them to the protected constructor,
 * which only assigns them. No bindable variable or setter is declared, so callers set text,
 * visibility and listeners on the fields directly after inflating or binding.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public abstract class ItemMcqAnalysisCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout analysisContainer;

  @NonNull
  public final ConstraintLayout correctContainer;

  /**
   * A TextView like the other count fields, so a numeric count must be turned into a String first;
   * TextView.setText(int) treats an int as a string resource id.
   */
  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final ImageView dailyQuizImage;

  @NonNull
  public final TextView dailyQuizText;

  @NonNull
  public final TextView exitQuizTv;

  /**
   * Typed as a plain View, so only View methods such as background or visibility are available on
   * it without a cast.
   */
  @NonNull
  public final View gradientBg;

  @NonNull
  public final ConstraintLayout incorrectContainer;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final TextView incorrectText;

  @NonNull
  public final TextView quizDateText;

  @NonNull
  public final TextView quizTimeText;

  @NonNull
  public final TextView reattemptQuizTv;

  @NonNull
  public final ConstraintLayout skippedContainer;

  @NonNull
  public final TextView skippedCount;

  @NonNull
  public final TextView skippedText;

  @NonNull
  public final ConstraintLayout staticContentContainer;

  @NonNull
  public final TextView testGkText;

  /**
   * Parameters are in alphabetical order of the field names, and the subclass must pass its slots
   * in this same order. Most are TextView or ConstraintLayout, so passing two of the same type in
   * the wrong order still compiles and silently swaps the fields.
   */
  protected ItemMcqAnalysisCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout analysisContainer, ConstraintLayout correctContainer,
      TextView correctCount, TextView correctText, ImageView dailyQuizImage,
      TextView dailyQuizText, TextView exitQuizTv, View gradientBg,
      ConstraintLayout incorrectContainer, TextView incorrectCount, TextView incorrectText,
      TextView quizDateText, TextView quizTimeText, TextView reattemptQuizTv,
      ConstraintLayout skippedContainer, TextView skippedCount, TextView skippedText,
      ConstraintLayout staticContentContainer, TextView testGkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisContainer = analysisContainer;
    this.correctContainer = correctContainer;
    this.correctCount = correctCount;
    this.correctText = correctText;
    this.dailyQuizImage = dailyQuizImage;
    this.dailyQuizText = dailyQuizText;
    this.exitQuizTv = exitQuizTv;
    this.gradientBg = gradientBg;
    this.incorrectContainer = incorrectContainer;
    this.incorrectCount = incorrectCount;
    this.incorrectText = incorrectText;
    this.quizDateText = quizDateText;
    this.quizTimeText = quizTimeText;
    this.reattemptQuizTv = reattemptQuizTv;
    this.skippedContainer = skippedContainer;
    this.skippedCount = skippedCount;
    this.skippedText = skippedText;
    this.staticContentContainer = staticContentContainer;
    this.testGkText = testGkText;
  }

  @NonNull
  public static ItemMcqAnalysisCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters; the root is added to parent only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqAnalysisCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMcqAnalysisCardBinding>inflateInternal(inflater, R.layout.item_mcq_analysis_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMcqAnalysisCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root is detached and has no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMcqAnalysisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMcqAnalysisCardBinding>inflateInternal(inflater, R.layout.item_mcq_analysis_card, null, false, component);
  }

  public static ItemMcqAnalysisCardBinding bind(@NonNull View view) {
    // Wraps an already inflated item_mcq_analysis_card view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMcqAnalysisCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding for this layout id.
    return (ItemMcqAnalysisCardBinding)bind(component, view, R.layout.item_mcq_analysis_card);
  }
}
