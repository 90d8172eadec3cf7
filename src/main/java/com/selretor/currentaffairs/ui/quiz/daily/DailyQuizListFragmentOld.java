package com.selretor.currentaffairs.ui.quiz.daily;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentQuizListBinding;
import com.selretor.currentaffairs.firebaseevent.FirebaseEventTracking;
import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.QuizCallback;
import com.selretor.currentaffairs.ui.callback.SaveQuizArrayCallback;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.quiz.mcq.MCQActivity;
import com.selretor.currentaffairs.ui.quiz.quiz.QuizListAdapter;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

/**
 * Shows the daily quizzes as a paged list. Page 1's results replace quizList, each later
 * page's are added to it, and the whole accumulated list is shown again. Paging starts at 1,
 * moves forward through loadMoreItems and back to 1 on refresh.
 */
public class DailyQuizListFragmentOld extends BaseFragment<FragmentQuizListBinding> {
    private DailyQuizViewModel dailyQuizViewModel;
    LinearLayoutManager mLayoutManager;
    QuizListAdapter quizListAdapter;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    List<QuizData> quizList;

    public DailyQuizListFragmentOld() {
        // The view model is created with new rather than through a provider, so it lives exactly
        // as long as this fragment instance.
        dailyQuizViewModel = new DailyQuizViewModel();
    }

    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage =1;
    private boolean loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_quizzes), false, false, false, false, false, false);
        // The accumulated list restarts empty whenever the view is created. currentPage is not
        // reset here.
        quizList = new ArrayList<>();
        dataBinding.swipeContainerDailyQuiz.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for page 1 again, whose results replace quizList.
                currentPage = 1;
                getDailyQuiz(currentPage);
            }
        });
        mLayoutManager = new LinearLayoutManager(getActivity());
        dataBinding.quizListRecyclerView.setLayoutManager(mLayoutManager);
        dataBinding.quizListRecyclerView.addOnScrollListener(new PaginationListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // This flag is set before the request so the scroll listener stops asking for more
                // pages. The page's answer or failure clears it again.
                isLoading = true;
                currentPage = currentPage + 1;
                getDailyQuiz(currentPage);
            }
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }
            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        dataBinding.swipeContainerDailyQuiz.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.brij("onResumeDailyQuizListFragment====================");
        // The current page is fetched on the first resume after onCreateView, and again only
        // while the list is still empty.
        if (quizList.isEmpty()) {
            getDailyQuiz(currentPage);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_quiz_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends form fields "type"=1 and "page" to the quiz endpoint, with a progress dialog showing
     * while it waits. When offline, it only stops the refresh spinner and shows a message.
     */
    private void getDailyQuiz(int page) {

        // requireNonNull throws if the fragment is no longer attached to an activity.
        if (Utils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            ProgressDialog progressDialog = new ProgressDialog(Objects.requireNonNull(getActivity()));
            progressDialog.show();
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", String.valueOf(1))
                    .addFormDataPart("page", String.valueOf(page))
                    .build();
            Log.e("pagination ", String.valueOf(page));
            // The observers live as long as this view, and each call replaces the previous pair.
            // The LiveData are shared and keep the last value of any request, which a new
            // observer gets at once: that value is skipped.
            LiveData<CommonApiResponse> quiz = dailyQuizViewModel.getQuiz(requestBody);
            CommonApiResponse previous = quiz.getValue();
            quiz.removeObservers(getViewLifecycleOwner());
            quiz.observe(getViewLifecycleOwner(), new Observer<CommonApiResponse>() {
                @Override
                public void onChanged(CommonApiResponse response) {
                    if (response == previous) {
                        return;
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                    // A false status for page 1 hides the list; for a later page the list stays.
                    if (response.getStatus()) {
                        if (response.getResult() != null) {
                            Gson gson = new GsonBuilder().create();
                            // The untyped result goes through a Gson tree to become QuizData[].
                            // getAsJsonArray throws IllegalStateException if the result is not a
                            // JSON array.
                            JsonArray myCustomArray = gson.toJsonTree(response.getResult()).getAsJsonArray();
                            QuizData[] modelList = gson.fromJson(myCustomArray.toString(), QuizData[].class);
                            if (page == 1) {
                                quizList.clear();
                            }
                            quizList.addAll(Arrays.asList(modelList));
                            setQuizData(quizList);
                        }
                        isLoading = false;
                    } else {
                        isLoading = false;
                        if (page == 1) {
                            dataBinding.quizListRecyclerView.setVisibility(View.GONE);
                            dataBinding.llEmptyDailyQuiz.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // The dialog and spinner are cleared here only on failure. On success, onChanged
            // clears them. A failed page is asked for again by the next scroll.
            LiveData<NetworkState> state = dailyQuizViewModel.getNetworkState();
            NetworkState previousState = state.getValue();
            state.removeObservers(getViewLifecycleOwner());
            state.observe(getViewLifecycleOwner(), networkState -> {
                if (networkState != null && networkState != previousState) {
                    if (!networkState.isSuccessful()) {
                        isLoading = false;
                        currentPage = Math.max(1, page - 1);
                        dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        } else {
            isLoading = false;
            currentPage = Math.max(1, page - 1);
            dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * The adapter is built once per view; later calls hand it the full accumulated list. An empty
     * list shows the empty view instead.
     */
    private void setQuizData(List<QuizData> quizModels) {
        if (quizModels.size() > 0) {
            dataBinding.quizListRecyclerView.setVisibility(View.VISIBLE);
            dataBinding.llEmptyDailyQuiz.setVisibility(View.GONE);
            if (dataBinding.quizListRecyclerView.getAdapter() != null) {
                quizListAdapter.setData(quizModels);
                return;
            }
            quizListAdapter = new QuizListAdapter(new QuizCallback() {
                @Override
                public void clickOnQuiz(QuizData quizModel, int quizMode) {
                    if (quizModel != null) {
                        FirebaseEventTracking.getInstance().quiz(quizModel);
                        Intent mcqActivityMain = new Intent(getActivity(), MCQActivity.class);
                        mcqActivityMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mcqActivityMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Assumes getQuestions() is non-null. A quiz with no questions only shows
                        // a message.
                        if (quizModel.getQuestions().size() > 0) {
                            // A quiz in mode 0 is first added to the saved list. MCQActivity
                            // starts only inside the save callback, whatever the success value.
                            // Other modes use the copy from getQuizModeType.
                            if (quizMode == 0) {
                                QuizSingleton.getInstance().addQuizIntoSavedList(quizModel, new SaveQuizArrayCallback() {
                                    @Override
                                    public void savedQuizArray(boolean success) {
                                        // The intent carries no extras. MCQActivity reads the quiz
                                        // from QuizSingleton in onCreate, so this must be set
                                        // before startActivity.
                                        QuizSingleton.getInstance().setQuizData(quizModel);
                                        startActivity(mcqActivityMain);
                                    }
                                });
                            } else {
                                Logs.brij("clickOnQuizELSE=========");
                                QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(quizModel));
                                startActivity(mcqActivityMain);
                            }
                        } else {
                            showMsg("No quiz available.");
                        }
                    }
                }
            });
            quizListAdapter.setData(quizModels);
            dataBinding.quizListRecyclerView.setAdapter(quizListAdapter);
            quizListAdapter.notifyDataSetChanged();
            quizListAdapter.notifyItemInserted(quizListAdapter.getItemCount() - 1);
            Log.e("DailyQuizListFragmentOld", " - " + quizModels.size());
        } else {
            dataBinding.quizListRecyclerView.setVisibility(View.GONE);
            dataBinding.llEmptyDailyQuiz.setVisibility(View.VISIBLE);
        }
    }
}
