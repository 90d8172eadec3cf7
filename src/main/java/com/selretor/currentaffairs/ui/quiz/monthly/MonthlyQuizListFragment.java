/*
 * Shows one year's quizzes in a list and opens a chosen quiz's questions. On view creation it
 * reads the year held by MainActivity and posts it through MonthlyQuizViewModel. When the response
 * LiveData fires, the result becomes QuizData entries for a new adapter; swipe-to-refresh and the
 * year picker re-run the same request with the refresh flag set. Tapping a quiz records it in
 * QuizSingleton according to its mode, then fetches the quiz's questions directly through Retrofit
 * and starts MCQActivity if any came back. The year is shared through MainActivity, and quizMode
 * carries the tapped mode into the details callback.
 */
package com.selretor.currentaffairs.ui.quiz.monthly;

import static android.content.ContentValues.TAG;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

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
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.selretor.currentaffairs.ui.api.model.QuizDetails;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.QuizCallback;
import com.selretor.currentaffairs.ui.callback.SaveQuizArrayCallback;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.quiz.mcq.MCQActivity;
import com.selretor.currentaffairs.ui.quiz.quiz.QuizListAdapter;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.MonthYearPickerDialog;
import com.selretor.currentaffairs.ui.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyQuizListFragment extends BaseFragment<FragmentMontlyQuizListBinding> implements DatePickerDialog.OnDateSetListener {

    /**
     * Built with new rather than through a ViewModelProvider, so each fragment instance holds its
     * own view model instead of one kept in a ViewModelStore.
     */
    private MonthlyQuizViewModel monthlyQuizViewModel = new MonthlyQuizViewModel();
    /**
     * Mode of the last tapped quiz, read again in the details callback: 0 adds the quiz to the
     * saved list, and any other value goes through getQuizModeType.
     */
    int quizMode = 0;
    int selectedQuizId = 0;
    /**
     * Created in onCreateView; each details response clears it and refills it with that quiz's
     * questions.
     */
    List<Question> questionsList;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_montly_quiz_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_quizzes), false, false, false, false, false, true);

        // The cast means this fragment must be hosted by MainActivity, or a ClassCastException is
        // thrown; the year is underlined through HTML markup.
        String str = "Quiz for <u>" + ((MainActivity) getActivity()).selectedYear + "</u>";
        dataBinding.tvYearPicker.setText(Html.fromHtml(str));
        // getYear copies MainActivity's year into the view model's LiveData; the observer takes no
        // action, so the label above is set directly instead.
        monthlyQuizViewModel.getYear(requireActivity()).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String selectedYear) {
            }
        });

        // A pull re-requests the year currently stored on MainActivity, with the refresh flag
        // true.
        dataBinding.swipeContainerMonthlyQuiz.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMonthlyQuiz(((MainActivity) getActivity()).selectedYear, true);
            }
        });
        dataBinding.swipeContainerMonthlyQuiz.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // The picker gets this fragment as its OnDateSetListener, so the chosen value arrives in
        // onDateSet.
        dataBinding.relayYearlyQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog();
                monthYearPickerDialog.show(requireActivity().getSupportFragmentManager(), "YearlyPickerDialog");
                monthYearPickerDialog.setListener(MonthlyQuizListFragment.this);
            }
        });

        // First load for the stored year, with the refresh flag false.
        getMonthlyQuiz(((MainActivity) getActivity()).selectedYear, false);
        questionsList = new ArrayList<>();
        return dataBinding.getRoot();
    }

    /**
     * Only the year is used; month and day are ignored. Writing it back to MainActivity makes
     * later refreshes and re-created views request the same year.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        String str = "Quiz for <u>" + year + "</u>";
        dataBinding.tvYearPicker.setText(Html.fromHtml(str));
        ((MainActivity) getActivity()).selectedYear = "" + year;
        getMonthlyQuiz(((MainActivity) getActivity()).selectedYear, true);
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


    /**
     * Posts a form with type 2 and the year. The response and network state arrive through the
     * view model's LiveData, observed for as long as this view lives; each call replaces the
     * previous observers.
     */
    private void getMonthlyQuiz(String selectedYear, boolean isCallForRefresh) {
        if (Utils.isNetworkAvailable(requireActivity())) {
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", String.valueOf(2))
                    .addFormDataPart("year", selectedYear)
                    .build();
            // Spins the loading image 2080 degrees over 30 seconds; the overlay is hidden once a
            // response arrives.
            dataBinding.imgLoading.animate().rotation(2080).setDuration(30 * 1000).start();
            LiveData<CommonApiResponse> quizLiveData = monthlyQuizViewModel.getQuiz(multipartBody, isCallForRefresh, getActivity());
            // Clearing observers first keeps refreshes and year changes from stacking several
            // observers if the same LiveData instance comes back again.
            quizLiveData.removeObservers(getViewLifecycleOwner());
            quizLiveData.observe(getViewLifecycleOwner(), new Observer<CommonApiResponse>() {
                @Override
                public void onChanged(CommonApiResponse commonApiResponse) {
                    dataBinding.layLoading.setVisibility(View.GONE);
                    dataBinding.swipeContainerMonthlyQuiz.setRefreshing(false);
                    // A false status switches to the empty view; a true status with a null result
                    // leaves whatever list was already shown.
                    if (commonApiResponse.getStatus()) {
                        if (commonApiResponse.getResult() != null) {
                            List<QuizData> quizDataList;
                            Gson gsonForAll = new GsonBuilder().create();
                            try {
                                // The result is turned into a JSON tree and read back as a
                                // QuizData array. A result that isn't a JSON array makes
                                // getAsJsonArray throw, which the catch below swallows, leaving
                                // the list unchanged.
                                JsonArray quizArray = gsonForAll.toJsonTree(commonApiResponse.getResult()).getAsJsonArray();
                                quizDataList = Arrays.asList(gsonForAll.fromJson(quizArray.toString(), QuizData[].class));
                                setQuizData(quizDataList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        dataBinding.quizMonthlyListRecyclerView.setVisibility(View.GONE);
                        dataBinding.llEmptyMonthlyQuiz.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Only failures are handled here, to stop the refresh spinner; successful loads are
            // handled by the response observer above.
            monthlyQuizViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            monthlyQuizViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                if (networkState != null && !networkState.isSuccessful()) {
                    dataBinding.swipeContainerMonthlyQuiz.setRefreshing(false);
                }
            });
        } else {
            // When offline, the refresh spinner stops but the loading overlay is left as it is.
            dataBinding.swipeContainerMonthlyQuiz.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Posts the quiz id with the user's access token. The progress dialog is dismissed in both
     * callbacks, and on success the full quiz replaces what the tap stored in QuizSingleton.
     */
    private void getMonthlyQuizDetails(String quizId) {
        if (Utils.isNetworkAvailable(requireActivity())) {
            ProgressDialog progressViewDialog = new ProgressDialog(requireActivity());
            progressViewDialog.show();
            RestApi apiService = RetrofitService.createService(RestApi.class);
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("quiz_id", quizId)
                    .build();
            Call<QuizDetails> call = apiService.getQuizDetails(UserManager.getInstance().getUserData().getAccessToken(), multipartBody);
            call.enqueue(new Callback<QuizDetails>() {
                @Override
                public void onResponse(Call<QuizDetails> call, Response<QuizDetails> response) {
                    Log.d(TAG, "Total number of questions fetched : " + (response.body() != null ? response.body().getQuizData() : null));
                    if (progressViewDialog.isShowing())
                        progressViewDialog.dismiss();
                    // Past this point the code shows messages and starts an activity, which needs
                    // the fragment to be attached; the dialog is still dismissed first.
                    if (!isAdded()) return;
                    // A non-200 code or an empty body keeps the list and shows a message.
                    if (response.code() == 200 && response.body() != null) {
                        // A 200 code already counts as successful, so this check passes whenever
                        // the outer one does.
                        if (response.isSuccessful()) {
                            questionsList.clear();
                            Gson gsonForAll = new GsonBuilder().create();
                            // The questions go through the same JSON round trip as the list,
                            // giving a fixed-size list that is copied into questionsList.
                            JsonArray quizzesJsonArray = gsonForAll.toJsonTree(response.body().getQuizData().getQuestions()).getAsJsonArray();
                            List<Question> quizQuestionList = Arrays.asList(gsonForAll.fromJson(quizzesJsonArray.toString(), Question[].class));
                            questionsList.addAll(quizQuestionList);
                            // Uses the same mode rules as the tap handler, but on the full details
                            // quiz: mode 0 sets the data inside the save callback, and other modes
                            // wrap it with getQuizModeType.
                            if (questionsList.size() > 0) {
                                if (quizMode == 0)
                                    QuizSingleton.getInstance().addQuizIntoSavedList(response.body().getQuizData(), new SaveQuizArrayCallback() {
                                        @Override
                                        public void savedQuizArray(boolean isSaved) {
                                            QuizSingleton.getInstance().setQuizData(response.body().getQuizData());
                                        }
                                    });
                                else {
                                    Logs.brij("clickOnQuizELSE=========");
                                    QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(response.body().getQuizData()));
                                }
                                // Starts MCQActivity straight away, without waiting for the save
                                // callback to run.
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
                public void onFailure(Call<QuizDetails> call, Throwable throwable) {
                    if (progressViewDialog.isShowing())
                        progressViewDialog.dismiss();
                    Log.e(TAG, "Got error : " + throwable.getLocalizedMessage());
                }
            });

        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * An empty list shows the empty view. Otherwise a new adapter and layout manager are set on
     * every call, replacing the previous ones.
     */
    private void setQuizData(List<QuizData> quizDataList) {
        if (quizDataList.size() > 0) {
            dataBinding.quizMonthlyListRecyclerView.setVisibility(View.VISIBLE);
            dataBinding.llEmptyMonthlyQuiz.setVisibility(View.GONE);
            QuizListAdapter quizListAdapter = new QuizListAdapter(new QuizCallback() {
                @Override
                public void clickOnQuiz(QuizData quizData, int quizMode) {
                    if (quizData != null) {
                        FirebaseEventTracking.getInstance().quiz(quizData);
                        MonthlyQuizListFragment.this.quizMode = quizMode;
                        // The id is kept in a field and also passed straight to the details
                        // request below.
                        selectedQuizId = quizData.getId();
                        if (quizMode == 0) {
                            QuizSingleton.getInstance().addQuizIntoSavedList(quizData, new SaveQuizArrayCallback() {
                                @Override
                                public void savedQuizArray(boolean isSaved) {
                                    QuizSingleton.getInstance().setQuizData(quizData);
                                }
                            });
                        } else {
                            Logs.brij("clickOnQuizELSE=========");
                            QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(quizData));
                        }
                        getMonthlyQuizDetails(quizData.getId() + "");

                    }
                }

            });
            quizListAdapter.setData(quizDataList);
            setRecycleLinearLayoutManagerVertical(dataBinding.quizMonthlyListRecyclerView);
            dataBinding.quizMonthlyListRecyclerView.setAdapter(quizListAdapter);
        } else {
            dataBinding.quizMonthlyListRecyclerView.setVisibility(View.GONE);
            dataBinding.llEmptyMonthlyQuiz.setVisibility(View.VISIBLE);

        }
    }

}
