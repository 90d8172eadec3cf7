/*
 * A RecyclerView adapter that shows one card per QuizData. setData swaps in a new list and redraws
 * every row. Each ViewHolder binds its quiz through data binding, then asks QuizSingleton for the
 * quiz's mode and shows exactly one of three buttons. A tap on a button reports the quiz and a
 * fixed code to the QuizCallback supplied by the owner: 0 for attempt, 1 for resume and 2 for
 * view.
 */
package com.selretor.currentaffairs.ui.quiz.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.databinding.QuizListCardBinding;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.QuizCallback;

import java.util.ArrayList;
import java.util.List;

public class QuizListAdapter extends BaseAdapter<QuizData, QuizListAdapter.ViewHolder> {
    /**
     * It starts as an empty list, so a list built with the callback-only constructor reports zero
     * items until setData is called.
     */
    private List<QuizData> quizList = new ArrayList<>();
    QuizCallback quizCallback;

    public QuizListAdapter(QuizCallback quizCallback) {
        this.quizCallback = quizCallback;
    }

    public QuizListAdapter(List<QuizData> quizList, QuizCallback quizCallback) {
        // The caller's list reference is stored as given, so later changes to it show up here only
        // after a notify call.
        this.quizList = quizList;
        this.quizCallback = quizCallback;
    }

    @Override
    public void setData(List<QuizData> data) {
        // The reference is replaced outright. A null list would make getItemCount throw a
        // NullPointerException.
        quizList = data;
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuizListCardBinding binding = QuizListCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(quizList.get(position));
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final QuizListCardBinding binding;

        private ViewHolder(QuizListCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBind(QuizData quizData) {
            binding.setQuiz(quizData);
            // Applying the binding now puts this quiz's values on the card before the row is laid
            // out, instead of waiting for the next frame.
            binding.executePendingBindings();
            // quiz mode: 0 = attempt, 1 = resume, anything else = view
            if(QuizSingleton.getInstance().getQuizMode(quizData) == 0){
                binding.quizAttemptButton.setVisibility(View.VISIBLE);
                binding.quizResumeButton.setVisibility(View.GONE);
                binding.quizViewButton.setVisibility(View.GONE);
            }else if(QuizSingleton.getInstance().getQuizMode(quizData) == 1) {
                binding.quizAttemptButton.setVisibility(View.GONE);
                binding.quizResumeButton.setVisibility(View.VISIBLE);
                binding.quizViewButton.setVisibility(View.GONE);
            }else {
                binding.quizAttemptButton.setVisibility(View.GONE);
                binding.quizResumeButton.setVisibility(View.GONE);
                binding.quizViewButton.setVisibility(View.VISIBLE);
            }
            // The listeners are reattached on every bind and capture this row's quizData, so a
            // recycled holder reports the quiz it shows now. Each button sends its own fixed code
            // whatever mode was computed above.
            binding.quizAttemptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quizCallback.clickOnQuiz(quizData,0);
                }
            });
            binding.quizResumeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quizCallback.clickOnQuiz(quizData,1);
                }
            });
            binding.quizViewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quizCallback.clickOnQuiz(quizData,2);
                }
            });
        }
    }
}
