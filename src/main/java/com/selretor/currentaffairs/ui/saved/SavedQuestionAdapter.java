/*
 * Inner list adapter for one saved quiz's bookmarked questions, nested inside each
 * SavedQuizQuestionAdapter row. Each row binds a Question and shows its position-based number and
 * HTML-trimmed text. A row tap hands the bound Question to the SavedQuestionCallback given at
 * construction.
 */
package com.selretor.currentaffairs.ui.saved;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.databinding.ItemBookmarkedQuestionBinding;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.SavedQuestionCallback;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SavedQuestionAdapter extends BaseAdapter<Question, SavedQuestionAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns zero before setData is first called.
     */
    private List<Question> questionArrayList = new ArrayList<>();
    private final SavedQuestionCallback savedQuestionCallback;
    SavedQuestionAdapter(SavedQuestionCallback savedQuestionCallback) {
        this.savedQuestionCallback = savedQuestionCallback;
    }
    @Override
    public void setData(List<Question> questionArrayList) {
        // The caller's list is kept by reference, not copied, and every row is redrawn.
        this.questionArrayList = questionArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemBookmarkedQuestionBinding binding = ItemBookmarkedQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(questionArrayList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBookmarkedQuestionBinding binding;
        private ViewHolder(@NonNull ItemBookmarkedQuestionBinding binding) {
            super(binding.getRoot());
                this.binding = binding;
                // The listener is set once per holder and reads the question from the binding at
                // tap time. After the holder is recycled, it reports whichever question onBind
                // last set.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        savedQuestionCallback.getSavedQuestion(binding.getSavedQuestionList());
                    }
                });
        }

        private void onBind(Question question,int position) {
            // A null question leaves the binding as it was, so the number, text and tap target
            // stay from the earlier row.
            if (question !=null) {
                binding.setSavedQuestionList(question);
                binding.executePendingBindings();
                // Numbering is one-based from the adapter position within this quiz's list, so
                // position 0 shows "Question 1" and position 2 shows "Question 3".
                binding.questionNoTv.setText("Question "+(position+1));
                binding.questionTv.setText(Utils.getTrimHTMLContent(question.getQuestion()));
            }
        }
    }
}
