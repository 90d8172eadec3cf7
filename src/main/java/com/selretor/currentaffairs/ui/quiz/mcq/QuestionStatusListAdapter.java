/*
 * Shows a row of numbered buttons, one per question, and highlights the one at the selected
 * position. The owner moves the highlight with setPosition, which rebinds every button, and learns
 * of taps through QuestionStatusCallback.
 */
package com.selretor.currentaffairs.ui.quiz.mcq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.QuestionStatusItemBinding;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.QuestionStatusCallback;

import java.util.ArrayList;
import java.util.List;

public class QuestionStatusListAdapter extends BaseAdapter<Question, QuestionStatusListAdapter.ViewHolder> {
    private List<Question> questionArrayList = new ArrayList<>();

    private QuestionStatusCallback questionStatusCallback;
    /**
     * Defaults to the first question, so position 0 is highlighted until setPosition changes it.
     */
    private int mSelectedPos = 0;
    private Context context;

    QuestionStatusListAdapter(Context context, QuestionStatusCallback questionStatusCallback) {
        this.context = context;
        this.questionStatusCallback = questionStatusCallback;
    }

    @Override
    public void setData(List<Question> questionArrayList) {
        this.questionArrayList = questionArrayList;
        // The list is kept as given and every button is rebound, since labels and highlight depend
        // on positions.
        notifyDataSetChanged();
    }

    void setPosition(int position) {
        // A full refresh is needed because both the previously selected button and the new one
        // change their look.
        this.mSelectedPos = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionStatusItemBinding selfDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.question_status_item, parent, false);
        return new ViewHolder(selfDataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(questionArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        QuestionStatusItemBinding dataBinding;

        ViewHolder(QuestionStatusItemBinding selfDataBinding) {
            super(selfDataBinding.getRoot());
            this.dataBinding = selfDataBinding;
        }


        void bind(final Question question, final int pos) {

            // Both branches set text color and background, so a recycled button never keeps the
            // highlight of another position.
            if (mSelectedPos == pos) {
                dataBinding.tvQuestionNo.setTextColor(context.getResources().getColor(R.color.white));
                dataBinding.tvQuestionNo.setBackground(context.getResources().getDrawable(R.drawable.ic_skipped_question_));
            } else {
                dataBinding.tvQuestionNo.setTextColor(context.getResources().getColor(R.color.light_divider_color));
                dataBinding.tvQuestionNo.setBackground(context.getResources().getDrawable(R.drawable.ic_unseen_question));
            }

            dataBinding.tvQuestionNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap records the position but does not rebind; the highlight moves only
                    // on the next rebind, such as one triggered by setPosition.
                    mSelectedPos = pos;
                    questionStatusCallback.onClickedQuestion(question, pos);
                }
            });


            // Labels count from one, so position 0 shows "1"; the empty-string concatenation makes
            // the number text rather than a resource id.
            dataBinding.tvQuestionNo.setText((pos+1)+"");


        }

    }

}
