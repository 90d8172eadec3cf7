/*
 * Drives a paged quiz with one page per question followed by a single result card. Each question
 * page shows the question and related-news text and builds its own MCQAnswersListAdapter for the
 * options; a tap on an option rebinds this whole adapter, which recreates that inner adapter and
 * re-evaluates whether the related news is shown. Binding writes to QuizSingleton which kind of
 * page was bound last, and binding the result card reads the answer counts back from the singleton
 * and reports the finished quiz through QuestionCallback.
 */
package com.selretor.currentaffairs.ui.quiz.mcq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ItemMcqAnalysisCardBinding;
import com.selretor.currentaffairs.databinding.ItemMcqQuizViewpagerBinding;
import com.selretor.currentaffairs.model.quiz.AnswerOption;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.base.BaseMultiViewTypeAdapter;
import com.selretor.currentaffairs.ui.callback.AnswerOptionCallback;
import com.selretor.currentaffairs.ui.callback.QuestionCallback;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MCQQuestionsListAdapter extends BaseMultiViewTypeAdapter<Question> {
    /**
     * Starts empty, which by the count rule below still yields one page, the result card.
     */
    private List<Question> questionArrayList = new ArrayList<>();
    private QuizData quizData = new QuizData();
    private QuestionCallback questionCallback;
    private static final int VIEW_QUIZ = 0;
    private static final int VIEW_QUIZ_RESULT = 1;
    public Context context;

    /**
     * quizData is only tested for null when a question page is bound; a null value skips the
     * related-news visibility step.
     */
    MCQQuestionsListAdapter(Context context, QuizData quizData, QuestionCallback questionCallback) {
        this.context = context;
        this.quizData = quizData;
        this.questionCallback = questionCallback;
    }

    @Override
    public void setData(List<Question> questionArrayList) {
        this.questionArrayList = questionArrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type also falls back to the result card.
        if (viewType == VIEW_QUIZ_RESULT) {
            ItemMcqAnalysisCardBinding selfDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_mcq_analysis_card, parent, false);
            return new ViewHolderMCQAnalysisCard(selfDataBinding);

        } else if (viewType == VIEW_QUIZ) {
            ItemMcqQuizViewpagerBinding selfDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_mcq_quiz_viewpager, parent, false);
            return new ViewHolder(selfDataBinding);
        } else {
            ItemMcqAnalysisCardBinding selfDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_mcq_analysis_card, parent, false);
            return new ViewHolderMCQAnalysisCard(selfDataBinding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MCQQuestionsListAdapter.ViewHolder) {
            // The singleton flag follows the holder type bound most recently, so it is written on
            // every bind rather than once.
            QuizSingleton.getInstance().setQuizAnalysisCard(false);
            ((ViewHolder) holder).bind(questionArrayList.get(position), position);
        } else if (holder instanceof MCQQuestionsListAdapter.ViewHolderMCQAnalysisCard) {
            QuizSingleton.getInstance().setQuizAnalysisCard(true);
            ((ViewHolderMCQAnalysisCard) holder).bind(position);

        } else {
            QuizSingleton.getInstance().setQuizAnalysisCard(true);
            ((ViewHolderMCQAnalysisCard) holder).bind(position);
        }
    }

    // The position right after the last question holds the result card.
    @Override
    public int getItemViewType(int position) {
        // With three questions, positions 0 to 2 differ from the size and become quiz pages, while
        // position 3 equals the size and becomes the result card.
        if (questionArrayList.size() == position) {
            return VIEW_QUIZ_RESULT;
        } else {
            return VIEW_QUIZ;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list and the general formula both give one page, so in that case the only page
        // is the result card at position 0.
        if (questionArrayList.size() == 0) {
            return 1;
        }

        return questionArrayList.size() + 1;
    }

    class ViewHolderMCQAnalysisCard extends RecyclerView.ViewHolder {
        ItemMcqAnalysisCardBinding dataBinding;

        ViewHolderMCQAnalysisCard(ItemMcqAnalysisCardBinding selfDataBinding) {
            super(selfDataBinding.getRoot());
            this.dataBinding = selfDataBinding;
        }

        void bind(final int pos) {
            this.dataBinding.executePendingBindings();
            // The user name replaces every "$" in the well-done string, since String.replace
            // substitutes all occurrences.
            String formatterFirstName = context.getResources().getString(R.string.well_done)
                    .replace("$", UserManager.getInstance().getUserData().getUserName());

            this.dataBinding.quizTimeText.setText(formatterFirstName);


            if (QuizSingleton.getInstance().getQuizData() != null) {
                this.dataBinding.quizDateText.setText(QuizSingleton.getInstance().getQuizData().getName());

            }

            // The finished callback fires on each bind of the card, so it can run more than once
            // if the card is rebound.
            questionCallback.quizFinished();

            // Counts come from the singleton rather than from the question list, so they reflect
            // the answers recorded there.
            int inCorectCount = QuizSingleton.getInstance().yourInCorrectAnswer();
            int correctCount = QuizSingleton.getInstance().yourCorrectAnswer();
            int skipCount = QuizSingleton.getInstance().getSkippedQuestion();
            // Concatenating with an empty string turns each int into its decimal text, so setText
            // does not treat the number as a resource id.
            this.dataBinding.incorrectCount.setText(inCorectCount + "");
            this.dataBinding.correctCount.setText(correctCount + "");
            this.dataBinding.skippedCount.setText(skipCount + "");

            // Listeners are replaced on every bind, so a recycled card never keeps a stale
            // handler.
            this.dataBinding.exitQuizTv.setOnClickListener((view) -> {
                questionCallback.clickOnExitQuiz();
            });
            this.dataBinding.reattemptQuizTv.setOnClickListener((view) -> {
                questionCallback.clickOnReAttemptQuiz();
            });

        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMcqQuizViewpagerBinding dataBinding;

        ViewHolder(ItemMcqQuizViewpagerBinding selfDataBinding) {
            super(selfDataBinding.getRoot());
            this.dataBinding = selfDataBinding;
        }

        void bind(Question questionsDo, final int position) {
            dataBinding.setQuestions(questionsDo);
            dataBinding.executePendingBindings();
            String question = Utils.getTrimHTMLContent(questionsDo.getQuestion());
            dataBinding.tvQuestion.setText(question);

            String releatedNews = Utils.getTrimHTMLContent(questionsDo.getReletedNews());
            dataBinding.tvRelatedNews.setText(releatedNews);


            // Related news is shown only when at least one option is unclickable and the question
            // has related-news text; for options clickable as true, false, true the loop stops at
            // index 1 with isOptionClick set.
            if (quizData != null) {
                boolean isOptionClick = false;
                for (int i = 0; i < questionsDo.getAnswerOption().size(); i++) {
                    if (!questionsDo.getAnswerOption().get(i).isClickable()) {
                        isOptionClick = true;
                        break;
                    }
                }
                Logs.brij("llRelatedNews" + questionsDo.getQuestionId() + " " + isOptionClick);
                // An empty related-news string keeps the section hidden even when an option is
                // unclickable.
                if (isOptionClick && !questionsDo.getReletedNews().isEmpty()) {
                    dataBinding.llRelatedNews.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llRelatedNews.setVisibility(View.GONE);
                }
            }


            // A fresh inner adapter is built on every bind; its callback rebinds this adapter so
            // the related-news check above runs again after each tap.
            MCQAnswersListAdapter answersListAdapter = new MCQAnswersListAdapter(context, quizData, questionsDo, new AnswerOptionCallback() {
                @Override
                public void clickOnAnswer(Question question, AnswerOption answerOption, int pos) {
                    notifyDataSetChanged();
                }
            });
            answersListAdapter.setData(questionsDo.getAnswerOption());
            // A RecyclerView lays out nothing without a layout manager, so the answer list gets a
            // vertical one on every bind before the adapter is attached.
            AppController.getInstance().setRecycleLinearLayoutManagerVertical(dataBinding.recyclerViewAnswer);
            dataBinding.recyclerViewAnswer.setAdapter(answersListAdapter);


        }

    }
}
