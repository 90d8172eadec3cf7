/*
 * Shows a paged list of quizzes for one year and opens the question screen for a tapped quiz.
 * onCreateView builds the list, then asks for page 1 of the current year. A swipe refresh or a
 * year chosen in the picker asks for page 1 again, and scrolling asks for the next page.
 * getDailyQuiz fills the shared quizList, and currentPage and isLoading track paging between
 * calls. Tapping a quiz records its mode and stores it in QuizSingleton, then getDailyQuizDetails
 * fetches its questions and starts MCQActivity when there are any.
 */
package com.selretor.currentaffairs.ui.quiz.daily;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentQuizListBinding;
import com.selretor.currentaffairs.firebaseevent.FirebaseEventTracking;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.networking.retrofit.RestApi;
import com.selretor.currentaffairs.networking.retrofit.RetrofitService;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.api.model.QuizDetails;
import com.selretor.currentaffairs.ui.api.model.Quizodel;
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
import java.util.Calendar;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDateSetListener so it can be handed to MonthYearPickerDialog.setListener; the
 * picked year reaches onDateSet and drives a reload.
 */
public class DailyQuizListFragment extends BaseFragment<FragmentQuizListBinding> implements DatePickerDialog.OnDateSetListener {
    private static final String TAG = DailyQuizListFragment.class.getSimpleName();
    /**
     * Created with the fragment; only its network state LiveData is read, by the observers set up
     * in the two request methods.
     */
    private DailyQuizViewModel dailyQuizViewModel = new DailyQuizViewModel();
    LinearLayoutManager mLayoutManager;
    QuizListAdapter quizListAdapter;
    /**
     * Backing list for the adapter. Page 1 responses clear it and later pages append to it.
     */
    List<QuizData> quizList;
    /**
     * Questions from the most recent details response; cleared on each successful one.
     */
    List<Question> questionsList;
    int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * One-based page number sent as the "page" form field. Scrolling raises it before the request,
     * and a failed later page lowers it again.
     */
    private int currentPage = 1;
    private boolean loading = true;
    /**
     * Mode passed with the last tapped item. It is kept in a field because the details response,
     * which arrives later, reads it to choose how QuizSingleton is updated.
     */
    int quizMode = 0;
    /**
     * Set on each tap; the details request takes the id as a parameter instead of reading this
     * field.
     */
    int selectedQuizId = 0;
    Calendar calendar = Calendar.getInstance();
    /**
     * Year of the device calendar when the fragment is built, as a string. It is sent as the
     * "year" form field and shown underlined in the header.
     */
    public String selectedYear = "" + calendar.get(Calendar.YEAR);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_quiz_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_quizzes), false, false, false, false, false, true);
        // The underline tag is rendered by Html.fromHtml, so only the year is underlined in the
        // header text.
        String html = "Quiz for <u>" + selectedYear + "</u>";
        dataBinding.tvYearPicker.setText(Html.fromHtml(html));
        quizList = new ArrayList<>();
        questionsList = new ArrayList<>();
        // Enqueued calls answer asynchronously, after onCreateView has returned. By then
        // quizListAdapter is assigned, so the response can notify it.
        getDailyQuiz(currentPage, selectedYear);
        dataBinding.swipeContainerDailyQuiz.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the reload removes the old rows at once. Resetting
                // the page to 1 makes the response replace the list rather than append to it.
                quizList.clear();
                quizListAdapter.notifyDataSetChanged();
                currentPage = 1;
                getDailyQuiz(currentPage, selectedYear);
            }
        });

        mLayoutManager = new LinearLayoutManager(getActivity());
        dataBinding.quizListRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter is built over the same quizList that getDailyQuiz fills in place
        // and then refreshes with notifyDataSetChanged, so that field must keep this one list
        // instance and never be reassigned.
        quizListAdapter = new QuizListAdapter(quizList, new QuizCallback() {
            @Override
            public void clickOnQuiz(QuizData quizData, int quizMode) {
                if (quizData != null) {
                    FirebaseEventTracking.getInstance().quiz(quizData);
                    // Saved on the fragment because getDailyQuizDetails reads quizMode again when
                    // its response arrives.
                    DailyQuizListFragment.this.quizMode = quizMode;
                    selectedQuizId = quizData.getId();
                    // Mode 0 adds the quiz to the saved list and sets it as current only from the
                    // save callback. Any other mode sets the quiz returned by getQuizModeType
                    // right away.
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
                    // The list item may lack questions, so they are fetched by id. That response
                    // repeats the singleton step with the server's quiz before MCQActivity opens.
                    getDailyQuizDetails("" + quizData.getId());
                }
            }
        });
        dataBinding.quizListRecyclerView.setAdapter(quizListAdapter);

        // The listener reads isLastPage and isLoading and calls loadMoreItems; all three map onto
        // this fragment's fields.
        dataBinding.quizListRecyclerView.addOnScrollListener(new PaginationListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // While isLoading is true, the listener reports a load in progress. The page's
                // answer or failure sets it back to false.
                DailyQuizListFragment.this.isLoading = true;
                DailyQuizListFragment.this.currentPage = DailyQuizListFragment.this.currentPage + 1;
                getDailyQuiz(DailyQuizListFragment.this.currentPage, DailyQuizListFragment.this.selectedYear);
            }

            @Override
            public boolean isLastPage() {
                return DailyQuizListFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return DailyQuizListFragment.this.isLoading;
            }
        });

        // The refresh spinner cycles through these four colors.
        dataBinding.swipeContainerDailyQuiz.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The picker is shown through the fragment manager and its listener is this fragment, so a
        // confirmed choice arrives in onDateSet.
        dataBinding.relayYearlyQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog();
                pickerDialog.show(requireActivity().getSupportFragmentManager(), "YearlyPickerDialog");
                pickerDialog.setListener(DailyQuizListFragment.this);

            }
        });


        return dataBinding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String html = "Quiz for <u>" + year + "</u>";
        dataBinding.tvYearPicker.setText(Html.fromHtml(html));
        selectedYear = "" + year;
        currentPage = 1;
        // Marks a load in progress so the scroll listener does not request a page of the new year
        // before page 1 answers.
        isLoading = true;
        getDailyQuiz(currentPage, selectedYear);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.brij("onResumeDailyQuizListFragment====================");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Parameters shadow the fields of the same names, so callbacks compare against the page
     * actually requested, while the field may have moved on. Each call shows its own
     * ProgressDialog and posts a multipart form with type 1, page and year. With no network, no
     * request is sent; the spinner stops and a message is shown.
     */
    private void getDailyQuiz(int currentPage, String currentYear) {
        if (Utils.isNetworkAvailable(requireActivity())) {
            ProgressDialog progressViewDialog = new ProgressDialog(requireActivity());
            progressViewDialog.show();
            // A new service instance is created per request.
            RestApi api = RetrofitService.createService(RestApi.class);
            Call<Quizodel> call = api.getQuizNew(UserManager.getInstance().getUserData().getAccessToken(),
                    new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("type", String.valueOf(1))
                            .addFormDataPart("page", String.valueOf(currentPage))
                            .addFormDataPart("year", currentYear)
                            .build());
            call.enqueue(new Callback<Quizodel>() {
                @Override
                public void onResponse(Call<Quizodel> call, Response<Quizodel> response) {
                    if (response.body() != null) {
                        Log.d(TAG, "Total number of questions fetched : " + response.body().getResult());
                    }
                    // The dialog is closed before the isAdded check, so it goes away even when the
                    // fragment has left its activity.
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    // After detachment the handler stops here, leaving the list, page and loading
                    // flag as they were.
                    if (!isAdded()) return;
                    dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                    // Only a 200 response with a body fills the list. Any other code for page 1
                    // hides the list and shows the empty view; for a later page it keeps the list
                    // and steps the page back, so the next scroll asks for it again.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.isSuccessful()) {
                            Gson gson = new GsonBuilder().create();
                            // The result is round-tripped through a Gson tree into QuizData[].
                            // getAsJsonArray throws IllegalStateException if the result does not
                            // serialize to a JSON array.
                            JsonArray quizJsonArray = gson.toJsonTree(response.body().getResult()).getAsJsonArray();
                            QuizData[] quizArray = gson.fromJson(quizJsonArray.toString(), QuizData[].class); // JsonArray to java object
                            // Arrays.asList returns a fixed-size view, but addAll below copies its
                            // elements into the growable quizList.
                            List<QuizData> quizzes = Arrays.asList(quizArray);
                            // Page 1 replaces the list; later pages append. For example, 10 rows
                            // plus a page 2 of 10 gives 20 rows.
                            if (currentPage == 1) {
                                quizList.clear();
                            }
                            quizList.addAll(quizzes);
                            quizListAdapter.notifyDataSetChanged();
                            dataBinding.quizListRecyclerView.setVisibility(View.VISIBLE);
                            dataBinding.llEmptyDailyQuiz.setVisibility(View.GONE);
                            isLoading = false;
                        }
                    } else {
                        isLoading = false;
                        if (currentPage == 1) {
                            dataBinding.quizListRecyclerView.setVisibility(View.GONE);
                            dataBinding.llEmptyDailyQuiz.setVisibility(View.VISIBLE);
                        } else {
                            // Uses the requested page: if page 3 fails, the field becomes 2, and
                            // the next scroll asks for page 3 again.
                            DailyQuizListFragment.this.currentPage = currentPage - 1;
                        }
                    }
                }

                @Override
                public void onFailure(Call<Quizodel> call, Throwable t) {
                    Log.e(TAG, "Got error : " + t.getLocalizedMessage());
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    if (!isAdded()) return;
                    dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                    isLoading = false;
                    // A failed page 1 keeps the page at 1 and leaves the list and empty view as
                    // they were; only a message is shown.
                    if (currentPage > 1) {
                        DailyQuizListFragment.this.currentPage = currentPage - 1;
                    }
                    showMsg(Utils.SOMETHING_WENT_WRONG);
                }
            });
            Log.e("pagination ", String.valueOf(currentPage));
            // The observer lives as long as this view, and each call replaces the previous one. It
            // closes its own dialog and stops the spinner when the state is not successful.
            dailyQuizViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            // The lambda captures this call's dialog, so a non-successful state closes only the
            // dialog of the latest request.
            dailyQuizViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                if (networkState != null) {
                    if (!networkState.isSuccessful()) {
                        dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                        if (progressViewDialog.isShowing()) {
                            progressViewDialog.dismiss();
                        }
                    }
                }

            });
        } else {
            // Stops a spinner that a swipe may have started, since no response will arrive to stop
            // it.
            dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Posts the quiz id as "quiz_id" and turns the returned questions into questionsList. When at
     * least one question exists, the server's QuizData is stored in QuizSingleton and MCQActivity
     * is started. An empty question list or a non-200 reply shows a message, and the quiz list is
     * left unchanged.
     */
    private void getDailyQuizDetails(String selectedQuizId) {
        if (Utils.isNetworkAvailable(requireActivity())) {
            ProgressDialog progressViewDialog = new ProgressDialog(requireActivity());
            progressViewDialog.show();
            RestApi api = RetrofitService.createService(RestApi.class);
            Call<QuizDetails> call = api.getQuizDetails(UserManager.getInstance().getUserData().getAccessToken(),
                    new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("quiz_id", selectedQuizId)
                            .build());
            call.enqueue(new Callback<QuizDetails>() {
                @Override
                public void onResponse(Call<QuizDetails> call, Response<QuizDetails> response) {
                    if (response.body() != null) {
                        Log.d(TAG, "Total number of questions fetched : " + response.body().getQuizData());
                    }
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    if (!isAdded()) return;
                    dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                    if (response.code() == 200 && response.body() != null) {
                        if (response.isSuccessful()) {
                            // Clearing first keeps questions from an earlier quiz from mixing with
                            // this one.
                            questionsList.clear();
                            Gson gson = new GsonBuilder().create();
                            // Same Gson round trip as the list request, applied to the quiz's
                            // question list.
                            JsonArray questionJsonArray = gson.toJsonTree(response.body().getQuizData().getQuestions()).getAsJsonArray();
                            Question[] questionArray = gson.fromJson(questionJsonArray.toString(), Question[].class); // JsonArray to java object
                            List<Question> questions = Arrays.asList(questionArray);
                            questionsList.addAll(questions);
                            isLoading = false;
                            // MCQActivity is opened only when the quiz has at least one question.
                            if (questionsList.size() > 0) {
                                // quizMode holds the mode of the most recent tap, not necessarily
                                // the one that started this request.
                                if (quizMode == 0) {
                                    // The response's QuizData is stored instead of the list item,
                                    // so the singleton holds the quiz together with its fetched
                                    // questions.
                                    QuizSingleton.getInstance().addQuizIntoSavedList(response.body().getQuizData(), new SaveQuizArrayCallback() {
                                        @Override
                                        public void savedQuizArray(boolean isSaved) {
                                            QuizSingleton.getInstance().setQuizData(response.body().getQuizData());
                                        }
                                    });
                                } else {
                                    Logs.brij("clickOnQuizELSE=========");
                                    QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(response.body().getQuizData()));
                                }

                                Intent intent = new Intent(getActivity(), MCQActivity.class);
                                // CLEAR_TOP and NEW_TASK are added together on every launch of the
                                // question screen from this fragment.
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
                    if (!isAdded()) return;
                    showMsg(Utils.SOMETHING_WENT_WRONG);
                }
            });
            // Logs the list's page field, not the quiz id of this request.
            Log.e("pagination ", String.valueOf(currentPage));
            dailyQuizViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            dailyQuizViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                if (networkState != null) {
                    if (!networkState.isSuccessful()) {
                        dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
                        if (progressViewDialog.isShowing()) {
                            progressViewDialog.dismiss();
                        }
                    }
                }

            });
        } else {
            dataBinding.swipeContainerDailyQuiz.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Builds a new adapter that starts MCQActivity directly from the list item without a details
     * request. It requires getQuestions() to be non-null, and an empty quiz list shows the empty
     * view.
     */
    private void setQuizData(List<QuizData> quizzes) {

        if (quizzes.size() > 0) {
            dataBinding.quizListRecyclerView.setVisibility(View.VISIBLE);
            dataBinding.llEmptyDailyQuiz.setVisibility(View.GONE);
            quizListAdapter = new QuizListAdapter(new QuizCallback() {
                @Override
                public void clickOnQuiz(QuizData quizData, int quizMode) {
                    if (quizData != null) {
                        FirebaseEventTracking.getInstance().quiz(quizData);
                        Intent intent = new Intent(getActivity(), MCQActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // getQuestions() is dereferenced directly, so a null list throws here
                        // rather than showing the message.
                        if (quizData.getQuestions().size() > 0) {
                            if (quizMode == 0) {
                                // In mode 0 the activity starts only inside the save callback,
                                // whatever isSaved reports, so the singleton is set before
                                // MCQActivity opens.
                                QuizSingleton.getInstance().addQuizIntoSavedList(quizData, new SaveQuizArrayCallback() {
                                    @Override
                                    public void savedQuizArray(boolean isSaved) {
                                        QuizSingleton.getInstance().setQuizData(quizData);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Logs.brij("clickOnQuizELSE=========");
                                QuizSingleton.getInstance().setQuizData(QuizSingleton.getInstance().getQuizModeType(quizData));
                                startActivity(intent);
                            }
                        } else {
                            showMsg("No quiz available.");
                        }
                    }
                }
            });
            // setData gives this adapter the passed list. The setAdapter call below replaces the
            // adapter that was bound to quizList in onCreateView.
            quizListAdapter.setData(quizzes);
            dataBinding.quizListRecyclerView.setAdapter(quizListAdapter);
            quizListAdapter.notifyDataSetChanged();
            // Called after a full refresh with the last index. The size check above keeps the
            // index at zero or more; for example, 5 quizzes give index 4.
            quizListAdapter.notifyItemInserted(quizListAdapter.getItemCount() - 1);
            Log.e(TAG, " - " + quizzes.size());
        } else {
            // An empty list hides the recycler and shows the empty view, leaving the current
            // adapter in place.
            dataBinding.quizListRecyclerView.setVisibility(View.GONE);
            dataBinding.llEmptyDailyQuiz.setVisibility(View.VISIBLE);
        }
    }

}
