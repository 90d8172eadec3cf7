/*
 * Screen listing saved quiz questions, grouped by quiz. On every resume and on each
 * swipe-to-refresh it builds a SavedQuestionViewModel and observes the quiz list. It keeps only
 * quizzes with bookmarked questions, each as a copy trimmed to those questions, and hands them to
 * SavedQuizQuestionAdapter or shows the empty view. A tap on a question row sets a quiz from
 * QuizSingleton as current and starts MCQActivity.
 */
package com.selretor.currentaffairs.ui.saved;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentSavedQuestionsListBinding;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.SavedQuizCallback;
import com.selretor.currentaffairs.ui.quiz.mcq.MCQActivity;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedQuestionsListFragment extends BaseFragment<FragmentSavedQuestionsListBinding> {
    /**
     * Built once in setAdapterData during onCreateView; every later setData goes to this same
     * instance.
     */
    private SavedQuizQuestionAdapter savedQuizQuestionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_saved_questions_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_saved), false, false, false, false, false, true);
        // The adapter has to exist before onResume triggers loadSavedQuestionsData, whose observer
        // calls setData on it.
        setAdapterData();
        dataBinding.swipeContainerSavedQue.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-reads the quiz singleton through a new view model. The spinner is
                // stopped in the observer, or at once when offline.
                loadSavedQuestionsData();
            }
        });
        dataBinding.swipeContainerSavedQue.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.brij("onResumeSavedQuestionsListFragment====================");
            // Reloads on every resume, so the list is rebuilt from the singleton's current state
            // each time the screen comes back to the foreground.
            loadSavedQuestionsData();
    }

    private void loadSavedQuestionsData() {
        // The bookmarks are stored on the device, so they load offline too, with a message.
        if (!Utils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            dataBinding.swipeContainerSavedQue.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
        SavedQuestionViewModel savedQuestionViewModel = new SavedQuestionViewModel();
        // A new view model and observer are created on each call, and each observer is tied to
        // the fragment's view.
        savedQuestionViewModel.getSavedQuizQuestions().observe(getViewLifecycleOwner(), new Observer<List<QuizData>>() {
            @Override
            public void onChanged(List<QuizData> quizDataList) {
                // Data has arrived, so the refresh spinner is stopped whether or not a pull
                // started it.
                dataBinding.swipeContainerSavedQue.setRefreshing(false);
                // Keep only quizzes that have bookmarked questions, trimmed to those questions
                List<QuizData> questionList=new ArrayList<>();
                // Example: a quiz whose three questions are bookmarked, not bookmarked, bookmarked
                // yields a copy holding the two bookmarked ones. A quiz with none bookmarked is
                // left out.
                for (int i=0;i<quizDataList.size();i++){
                    List<Question> questions = new ArrayList<>();
                    for (int j=0;j<quizDataList.get(i).getQuestions().size();j++){
                        if (quizDataList.get(i).getQuestions().get(j).isBookMarked()) {
                            questions.add(quizDataList.get(i).getQuestions().get(j));
                            Logs.brij("getSavedQuizQuestions==="+quizDataList.get(i).getQuestions().get(j).isBookMarked());
                        }
                    }
                    if (questions.size()>0){
                        // A copy takes the trimmed list; the received QuizData is the saved
                        // quiz list's own and keeps all its questions.
                        QuizData quizData = new Gson().fromJson(new Gson().toJson(quizDataList.get(i)), QuizData.class);
                        quizData.setQuestions(questions);
                        questionList.add(quizData);
                    }
                }
                // With no bookmarked question in any quiz, the empty layout is shown and the
                // adapter keeps its previous data, hidden behind it.
                if (questionList.size() > 0) {
                    dataBinding.llEmptySavedQuestion.setVisibility(View.GONE);
                    dataBinding.recyclerViewSavedQuestionsList.setVisibility(View.VISIBLE);
                    savedQuizQuestionAdapter.setData(questionList);
                } else {
                    // The recycler is hidden rather than cleared, so a later non-empty load just
                    // replaces the data and shows it again.
                    dataBinding.llEmptySavedQuestion.setVisibility(View.VISIBLE);
                    dataBinding.recyclerViewSavedQuestionsList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setAdapterData() {
        savedQuizQuestionAdapter = new SavedQuizQuestionAdapter(new SavedQuizCallback() {
            @Override
            public void getSavedQuizData(QuizData quizData, Question question) {
                // Quizzes handed to the adapter were kept only when they had one or more
                // bookmarked questions, so for them this check holds.
                if (quizData.getQuestions().size()>0){
                    Intent intent=new Intent(getActivity(), MCQActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The singleton's lookup result for the tapped, trimmed copy is made the
                    // current quiz before MCQActivity is started.
                    QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizById(quizData));
                    startActivity(intent);
                }else {
                    showMsg("No Quiz Available");
                }
            }
        });
        // The fragment's vertical linear layout manager is set before the adapter, so the
        // RecyclerView can lay out rows.
        setRecycleLinearLayoutManagerVertical(dataBinding.recyclerViewSavedQuestionsList);
        dataBinding.recyclerViewSavedQuestionsList.setAdapter(savedQuizQuestionAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
