/*
 * Outer list adapter for the saved-questions screen, with one row per quiz that has bookmarked
 * questions. Each bound row shows the quiz name with HTML trimmed and builds its own
 * SavedQuestionAdapter for the nested list of that quiz's questions. A tap on a nested question
 * reaches the SavedQuizCallback with both the row's quiz and the question, so the fragment learns
 * which quiz it came from.
 */
package com.selretor.currentaffairs.ui.saved;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.databinding.ItemSavedQuizQuestionBinding;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.SavedQuestionCallback;
import com.selretor.currentaffairs.ui.callback.SavedQuizCallback;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SavedQuizQuestionAdapter extends BaseAdapter<QuizData, SavedQuizQuestionAdapter.ViewHolder> {

    private List<QuizData> quizDataArrayList = new ArrayList<>();
    private final SavedQuizCallback savedQuizCallback;

    public SavedQuizQuestionAdapter(SavedQuizCallback savedQuizCallback) {
        this.savedQuizCallback = savedQuizCallback;
    }

    @Override
    public void setData(List<QuizData> arrayList) {
        // Keeps the caller's list by reference and redraws every row; the fragment passes a newly
        // built list on each load.
        this.quizDataArrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemSavedQuizQuestionBinding binding = ItemSavedQuizQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(quizDataArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return quizDataArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSavedQuizQuestionBinding binding;

        private ViewHolder(@NonNull ItemSavedQuizQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBind(QuizData quizData) {
            binding.setSaveQuizData(quizData);
            binding.executePendingBindings();
            binding.tvQuizName.setText(Utils.getTrimHTMLContent(quizData.getName()));
            // A new inner adapter and callback are made on every bind, so the callback captures
            // the quizData of this bind and taps report the quiz now shown in the row.
            SavedQuestionAdapter questionAdapter = new SavedQuestionAdapter(new SavedQuestionCallback() {
                @Override
                public void getSavedQuestion(Question question) {
                    savedQuizCallback.getSavedQuizData(quizData,question);
                }
            });
            Logs.brij("SavedQuestionAdapter======="+quizData.getQuestions().size());
            questionAdapter.setData(quizData.getQuestions());
            // The nested RecyclerView gets a vertical linear layout manager from the app-wide
            // helper on each bind, along with the new adapter.
            AppController.getInstance().setRecycleLinearLayoutManagerVertical( binding.recyclerViewSavedQuestions);
            binding.recyclerViewSavedQuestions.setAdapter(questionAdapter);
        }
    }


}
