/*
 * Renders the answer options of one quiz question as list rows and styles each row from
 * per-question state kept in QuizSingleton: whether the correct answer is revealed, whether the
 * selection at that position is correct, and whether the row can still be tapped. The owner
 * creates one adapter per question, passes the options to setData, and learns of taps through
 * AnswerOptionCallback. A tap first records the position in the singleton, then informs the
 * callback, then rebinds every row so all options show the new selection.
 */
package com.selretor.currentaffairs.ui.quiz.mcq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ItemAnswerOptionViewBinding;
import com.selretor.currentaffairs.model.quiz.AnswerOption;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.AnswerOptionCallback;

import java.util.ArrayList;
import java.util.List;

public class MCQAnswersListAdapter extends BaseAdapter<AnswerOption, MCQAnswersListAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns zero until setData supplies the question's options.
     */
    private List<AnswerOption> answerOptionList = new ArrayList<>();
    private QuizData quizData = new QuizData();
    /**
     * The question whose answer and singleton state drive the styling of every row; it stays fixed
     * for the adapter's lifetime.
     */
    private Question question = new Question();
    private AnswerOptionCallback answerOptionCallback;
    private Context context;

    MCQAnswersListAdapter(Context context, QuizData datum, Question question, AnswerOptionCallback answerOptionCallback) {
        this.context = context;
        this.quizData = datum;
        this.question = question;
        this.answerOptionCallback = answerOptionCallback;
    }

    @Override
    public void setData(List<AnswerOption> answerOptionList) {
        // The list is kept as given, and a full refresh follows because any number of rows may
        // have changed.
        this.answerOptionList = answerOptionList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAnswerOptionViewBinding selfDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_answer_option_view, parent, false);
        return new ViewHolder(selfDataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row position doubles as the option index that the singleton lookups receive.
        holder.bind(answerOptionList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return answerOptionList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemAnswerOptionViewBinding dataBinding;

        ViewHolder(ItemAnswerOptionViewBinding selfDataBinding) {
            super(selfDataBinding.getRoot());
            this.dataBinding = selfDataBinding;
        }

        void bind(final AnswerOption answerOption, final int pos) {
            this.dataBinding.setAnswer(answerOption);
            // Pending bindings run now so the row shows this option before the manual styling
            // below is applied.
            this.dataBinding.executePendingBindings();

            // Every branch sets the container background and both visibilities, so a recycled row
            // never keeps another option's styling; the image is only set where the answer row
            // becomes visible.
            if (QuizSingleton.getInstance().getShowCorrectAnswer(question, pos)) {
                // Only the option matching the question's answer gets the right-answer look; the
                // other options stay neutral.
                if (question.getAnswer() == answerOption.getPrompt()) {
                    this.dataBinding.optionContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_border_right_answer));
                    this.dataBinding.answerLl.setVisibility(View.VISIBLE);
                    this.dataBinding.answerLl.setBackground(context.getResources().getDrawable(R.drawable.bg_right_answer));
                    this.dataBinding.optionYourAnswer.setVisibility(View.GONE);
                    this.dataBinding.optionImg.setImageResource(R.drawable.ic_right_answer);
                } else {
                    this.dataBinding.optionContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_border_answer));
                    this.dataBinding.answerLl.setVisibility(View.GONE);
                    this.dataBinding.optionYourAnswer.setVisibility(View.GONE);
                }
            } else {
                this.dataBinding.optionContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_border_answer));
                this.dataBinding.answerLl.setVisibility(View.GONE);
                this.dataBinding.optionYourAnswer.setVisibility(View.GONE);
            }

            // This check runs after the reveal block, so what it sets for the container, answer
            // row and your-answer label replaces what the earlier block set.
            if (QuizSingleton.getInstance().checkYourSelectedAnswerIsCorrect(question, pos)) {
                // A selected option that matches the answer gets the right-answer look; one that
                // differs gets the wrong-answer look with the your-answer label shown.
                if (question.getAnswer() == answerOption.getPrompt()) {
                    this.dataBinding.optionContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_border_right_answer));
                    this.dataBinding.answerLl.setVisibility(View.VISIBLE);
                    this.dataBinding.answerLl.setBackground(context.getResources().getDrawable(R.drawable.bg_right_answer));
                    this.dataBinding.optionYourAnswer.setVisibility(View.GONE);
                    this.dataBinding.optionImg.setImageResource(R.drawable.ic_right_answer);
                } else {
                    this.dataBinding.optionContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_border_wrong_answer));
                    this.dataBinding.answerLl.setBackground(context.getResources().getDrawable(R.drawable.bg_wrong_answer));
                    this.dataBinding.answerLl.setVisibility(View.VISIBLE);
                    this.dataBinding.optionYourAnswer.setVisibility(View.VISIBLE);
                    this.dataBinding.optionImg.setImageResource(R.drawable.ic_wrong_answer);
                }
            } else {
                this.dataBinding.optionContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_border_answer));
                this.dataBinding.answerLl.setVisibility(View.GONE);
                this.dataBinding.optionYourAnswer.setVisibility(View.GONE);
            }

            // A disabled view does not invoke its click listener, so rows the singleton marks
            // unclickable ignore taps.
            this.dataBinding.optionLayout.setEnabled(QuizSingleton.getInstance().isClickableView(question, pos));

            this.dataBinding.optionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is stored before the callback runs, so the callback and the
                    // rebind that follows both see it.
                    QuizSingleton.getInstance().UpdateSelectedYourAnswerItemPos(question, pos);
                    answerOptionCallback.clickOnAnswer(question, answerOption, pos);
                    // All rows are rebound, not just this one, because choosing one option changes
                    // how the others look.
                    notifyDataSetChanged();
                }
            });

        }

    }

}
