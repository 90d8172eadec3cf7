/*
 * Lists yearly quizzes and opens the chosen one. getYearlyQuiz sends a form through the view model
 * and observes both the response and the network state. It turns the result into QuizData with
 * Gson and hands it to setQuizData, which shows either the list or the empty layout. A button tap
 * stores the mode and id, then prepares QuizSingleton, saving the quiz first in mode 0.
 * getYearlyQuizDetails then fetches the questions with Retrofit, puts the detailed quiz into
 * QuizSingleton and starts MCQActivity. Swipe-to-refresh runs the list request again.
 */
package com.selretor.currentaffairs.ui.quiz.yearly;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentMontlyQuizListBinding;
import com.selretor.currentaffairs.firebaseevent.FirebaseEventTracking;
import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.networking.retrofit.RestApi;
import com.selretor.currentaffairs.networking.retrofit.RetrofitService;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.api.model.QuizDetails;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YearlyQuizListFragment extends BaseFragment<FragmentMontlyQuizListBinding> {

    private YealryQuizViewModel yearlyQuizViewModel;
    /**
     * clickOnQuiz writes these fields and the asynchronous onResponse reads quizMode later, so the
     * details request acts on the most recent tap.
     */
    int quizMode= 0,selectedQuizId = 0;
    List<Question> questionsList;
    public YearlyQuizListFragment() {
        // The view model is built directly rather than through a ViewModelProvider, so it lives
        // and dies with this fragment instance.
        yearlyQuizViewModel = new YealryQuizViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_quizzes), false, false, false, false, false, false);
        dataBinding.swipeContainerMonthlyQuiz.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reruns the same loader. The spinner stops in the response observer, in
                // the failure branch of the network-state observer, or at once when offline.
                getYearlyQuiz();
            }
        });
        dataBinding.swipeContainerMonthlyQuiz.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        getYearlyQuiz();
        // questionsList is first read in the details callback, which only runs after a tap, so it
        // is set by that time even though it is created after the load starts.
        questionsList=new ArrayList<>();
        return dataBinding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.brij("onResumeMonthlyQuizListFragment====================");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void getYearlyQuiz() {
        // When offline, no request is sent; the spinner stops and a message is shown.
        if (Utils.isNetworkAvailable(requireActivity())) {
            ProgressDialog progressViewDialog = new ProgressDialog(requireActivity());
            // The type form field is sent as the string "3".
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("type", String.valueOf(3))
                    .build();
            // The loading image turns 1080 degrees, that is three full turns, over 15000 ms.
            // layLoading is hidden once any response arrives.
            dataBinding.imgLoading.animate().rotation(1080).setDuration(15000).start();
            LiveData<CommonApiResponse> quizLiveData = yearlyQuizViewModel.getQuiz(requestBody);
            // Old observers are removed first, so if the repository hands back the same LiveData
            // on a refresh, onChanged still runs once per update.
            quizLiveData.removeObservers(getViewLifecycleOwner());
            quizLiveData.observe(getViewLifecycleOwner(), new Observer<CommonApiResponse>() {
                @Override
                public void onChanged(CommonApiResponse commonApiResponse) {
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    dataBinding.layLoading.setVisibility(View.GONE);
                    dataBinding.swipeContainerMonthlyQuiz.setRefreshing(false);
                    // A false status shows the empty layout. A true status with a null result
                    // leaves the views as they were.
                    if (commonApiResponse.getStatus()) {
                        if (commonApiResponse.getResult()!= null){
                            Gson gson = new GsonBuilder().create();
                            List<QuizData> quizDataList;
                            try {
                                // The result is turned back into a JSON tree and must be an array,
                                // or getAsJsonArray throws. It is then parsed into QuizData[]. Any
                                // exception is printed and the current list stays as it is.
                                quizDataList = Arrays.asList(gson.fromJson(gson.toJsonTree(commonApiResponse.getResult()).getAsJsonArray().toString(), QuizData[].class));
                                setQuizData(quizDataList);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }else {
                        dataBinding.quizMonthlyListRecyclerView.setVisibility(View.GONE);
                        dataBinding.llEmptyMonthlyQuiz.setVisibility(View.VISIBLE);
                    }
                }
            });
            yearlyQuizViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            // This observer only handles failures, stopping the spinner and the dialog. Success is
            // handled by the response observer above.
            yearlyQuizViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                if (networkState != null && !networkState.isSuccessful()) {
                    dataBinding.swipeContainerMonthlyQuiz.setRefreshing(false);
                    if (progressViewDialog.isShowing()){
                        progressViewDialog.dismiss();
                    }
                }
            });
        } else {
            dataBinding.swipeContainerMonthlyQuiz.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    private void getYearlyQuizDetails(String quizId) {
        if (Utils.isNetworkAvailable(requireActivity())) {
            ProgressDialog progressViewDialog = new ProgressDialog(requireActivity());
            progressViewDialog.show();
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("quiz_id", quizId)
                    .build();
            // The user's access token goes with the quiz_id form part. Both callbacks run on the
            // main thread.
            RetrofitService.createService(RestApi.class).getQuizDetails(UserManager.getInstance().getUserData().getAccessToken(),requestBody).enqueue(new Callback<QuizDetails>() {
                @Override
                public void onResponse(Call<QuizDetails> call, Response<QuizDetails> response) {
                    Log.d(TAG, "Total number of questions fetched : " + (response.body() != null ? response.body().getQuizData() : null));

                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    // After the dialog is closed, a detached fragment stops here, because showMsg
                    // and startActivity need an attached context.
                    if (!isAdded()) return;
                    // A non-200 code or an empty body keeps the list and shows a message.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.isSuccessful()) {
                            // Clearing first keeps an earlier quiz's questions out of this one.
                            questionsList.clear();
                            Gson gson = new GsonBuilder().create();
                            // The questions go through the same Gson round-trip into Question[].
                            // Here the list is only used to check that the count is not zero.
                            questionsList.addAll(Arrays.asList(gson.fromJson(gson.toJsonTree(response.body().getQuizData().getQuestions()).getAsJsonArray().toString(), Question[].class)));
                            if (questionsList.size() > 0) {
                                // mode 0 = first attempt: store the quiz before opening it
                                if (quizMode == 0) {
                                    // Mode 0 saves the detailed quiz again. setQuizData runs in
                                    // the save callback, so whether it happens before
                                    // startActivity depends on addQuizIntoSavedList.
                                    QuizSingleton.getInstance().addQuizIntoSavedList(response.body().getQuizData(), new SaveQuizArrayCallback() {
                                        @Override
                                        public void savedQuizArray(boolean isSaved) {
                                            QuizSingleton.getInstance().setQuizData(response.body().getQuizData());
                                        }
                                    });
                                }else {
                                    Logs.brij("clickOnQuizELSE=========");
                                    // Any mode other than 0 passes the quiz through
                                    // getQuizModeType before it is stored.
                                    QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(response.body().getQuizData()));
                                }
                                // The intent carries no extras; the chosen quiz is held in
                                // QuizSingleton. CLEAR_TOP brings an existing MCQActivity forward
                                // and finishes the activities above it.
                                Intent intent = new Intent(getActivity(), MCQActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                showMsg("No quiz available.");
                            }
                        }
                    } else {
                        showMsg(Utils.SOMETHING_WENT_WRONG);
                    }
                }

                @Override
                public void onFailure(Call<QuizDetails> call, Throwable t) {
                    Log.e(TAG, "Got error : " + t.getLocalizedMessage());
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                }
            });
        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    private void setQuizData(List<QuizData> quizList) {
        // An empty list hides the recycler and shows the empty layout.
        if (quizList.size() > 0) {
            dataBinding.quizMonthlyListRecyclerView.setVisibility(View.VISIBLE);
            dataBinding.llEmptyMonthlyQuiz.setVisibility(View.GONE);
            // Every load builds a new adapter and layout manager for the whole list.
            QuizListAdapter adapter = new QuizListAdapter(new QuizCallback() {
                @Override
                public void clickOnQuiz(QuizData quizData, int quizMode) {
                    if (quizData!=null){
                        FirebaseEventTracking.getInstance().quiz(quizData);
                        // The qualified this is needed because the parameter quizMode hides the
                        // field of the same name.
                        YearlyQuizListFragment.this.quizMode = quizMode;
                        selectedQuizId = quizData.getId();
                        // QuizSingleton is first prepared from the list item. onResponse later
                        // replaces it with the detailed quiz.
                        if (quizMode == 0) {
                            QuizSingleton.getInstance().addQuizIntoSavedList(quizData, new SaveQuizArrayCallback() {
                                @Override
                                public void savedQuizArray(boolean isSaved) {
                                    QuizSingleton.getInstance().setQuizData(quizData);
                                    }
                            });
                        }else {
                            Logs.brij("clickOnQuizELSE=========");
                            QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(quizData));
                        }
                        // The numeric id is turned into a string for the quiz_id form part.
                        getYearlyQuizDetails(""+quizData.getId());
                    }
                }
            });
            adapter.setData(quizList);
            setRecycleLinearLayoutManagerVertical(dataBinding.quizMonthlyListRecyclerView);
            dataBinding.quizMonthlyListRecyclerView.setAdapter(adapter);
        } else {
            dataBinding.quizMonthlyListRecyclerView.setVisibility(View.GONE);
            dataBinding.llEmptyMonthlyQuiz.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getLayoutRes() {
        // The monthly list layout is reused, which is why the view ids use monthly names.
        return R.layout.fragment_montly_quiz_list;
    }
}
