/*
 * Shows the articles for one chosen day in a swipeable pager, with previous and next arrows, a
 * date picker and pull-to-refresh. Each fetch posts the selected day as a multipart form through a
 * new ReadNewsViewModel. The result, a list of per-day groups, is turned through Gson into
 * NewsResponse objects. getFormattedDate then recomputes the date label and the next-arrow state,
 * and setDateWiseNews picks the group whose date equals responseFormattedDate and either rebuilds
 * the adapter or shows the empty view. The date fields are shared by all these methods, so every
 * path that changes the day updates currentDate before getNews reads it.
 */
package com.selretor.currentaffairs.ui.read;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentReadBinding;
import com.selretor.currentaffairs.firebaseevent.FirebaseEventTracking;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.model.news.NewsResponse;
import com.selretor.currentaffairs.singletone.ReadNewsSingleton;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.GotoTopNewsCallback;
import com.selretor.currentaffairs.ui.callback.HideViewWhenScrolledCallback;
import com.selretor.currentaffairs.ui.callback.NewsCallback;
import com.selretor.currentaffairs.ui.callback.ResetNewsCallback;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;

public class ReadNewsFragment extends BaseFragment<FragmentReadBinding> {
    /**
     * Set true when the date card is hidden or an arrow changes the day, and false when the card
     * is shown again.
     */
    private boolean isScrolled = false;
    /**
     * Label shown in tvDate. Dates on todayDate's day show "Today" instead.
     */
    private SimpleDateFormat df = new SimpleDateFormat("dd MMM, yy");
    /**
     * Must match NewsResponse.getDate() exactly, because setDateWiseNews compares the strings with
     * equals. It is also the "date" form field, e.g. 2024-03-05, in Latin digits whatever the
     * device's locale.
     */
    private SimpleDateFormat responseDateFormate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Tracks the selected day: the picker reads and sets it, and the one-day step methods move it
     * as a side effect, so it stays in step with currentDate.
     */
    private Calendar currentCalendar = Calendar.getInstance();
    /**
     * The day that getNews requests; it is also the day setDateWiseNews filters for, through
     * responseFormattedDate.
     */
    private Date currentDate = new Date();
    /**
     * Reference day for the "Today" label and for disabling the next arrow; only
     * setCurrentDateNews moves it forward.
     */
    private Date todayDate = new Date();
    private String formattedDate = "Today";

    /**
     * Key into newsResponse and the value of the "date" form field; it is recomputed from
     * currentDate before each comparison and each fetch.
     */
    private String responseFormattedDate = "0000-00-00";

    /**
     * Every day group from the last successful response; each new response replaces the whole
     * list.
     */
    private List<NewsResponse> newsResponse = new ArrayList<>();
    private List<Articles> dateWiseNews = new ArrayList<>();
    /**
     * Id of the last article sent to tracking, so swiping back and forth on the same page does not
     * log it twice.
     */
    private int selectedNewsId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_readNews), true, true, false, false, false, true);
        // Unregistered in onDestroy, so the callback does not outlive the fragment.
        dataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Steps back one day: selectedData moves the date fields and shows any cached articles,
        // then getNews fetches that day from the server.
        dataBinding.ivPrevious.setOnClickListener(v -> {
            dataBinding.tvDate.setText(selectedData(true));
            getNews();
        });

        // The arrow is disabled on today, so this can only move forward up to today.
        dataBinding.ivNext.setOnClickListener(v -> {
            dataBinding.tvDate.setText(selectedData(false));
            getNews();
        });

        dataBinding.tvDate.setOnClickListener(v -> {
            showDatePickerDialog();
        });

        // Scrolls back to the first article and brings the date card back, even if dragging had
        // hidden it.
        gotoTopReadNews(new GotoTopNewsCallback() {
            @Override
            public void gotoTopReadNews(int position) {
                dataBinding.viewPager.setCurrentItem(0, true);
                dataBinding.cardViewDate.setVisibility(View.VISIBLE);
            }
        });

        // Resets the view to today and fetches again.
        resetNewsViews(new ResetNewsCallback() {
            @Override
            public void resetNewsView(boolean click) {
                Logs.brij("BJC===resetNewsView" + click);
                restNews();
            }
        });

        // Refetches the current day; getNews stops the spinner in every outcome, including the
        // offline one.
        dataBinding.swipeContainerdNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNews();
            }
        });
        dataBinding.swipeContainerdNews.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        return dataBinding.getRoot();
    }

    /**
     * Reports the selected page, sends newly selected articles to tracking, and hides or shows the
     * date card while the user drags.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Tracking assumes position is below dateWiseNews.size().
            if (position != -1) {
                if (position >= 0) {
                    super.onPageSelected(position);
                    getReadNewsCurrentPosition(position);

                    // track each article only once while it stays selected
                    if (dateWiseNews.size() > 0 && selectedNewsId != dateWiseNews.get(position).getId()) {
                        selectedNewsId = dateWiseNews.get(position).getId();
                        FirebaseEventTracking.getInstance().news(dateWiseNews.get(position));
                    }
                } else {
                    super.onPageSelected(0);
                    getReadNewsCurrentPosition(position);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Only the start of a drag toggles the card; settling and idle states are ignored.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                doToggleAnimationForTopViewAndBottomView(new HideViewWhenScrolledCallback() {
                    @Override
                    public void doHideView(boolean isHide) {
                        if (isHide) {
                            dataBinding.cardViewDate.setVisibility(View.GONE);
                            isScrolled = true;
                        } else {
                            dataBinding.cardViewDate.setVisibility(View.VISIBLE);
                            isScrolled = false;
                        }
                    }
                }, true);
            }
        }
    };

    /**
     * Builds a new adapter over the current dateWiseNews each time; setDateWiseNews calls it
     * whenever the selected day has articles.
     */
    private void initNewsAdapter() {
        ReadNewsAdapter adapter = new ReadNewsAdapter(getActivity(), new NewsCallback() {
            @Override
            public void clickOnDate(Articles articles) {
                // Despite its name, this callback opens the article's URL in the browser.
                Utils.openBrowser(getActivity(), articles.getUrl());
            }

            @Override
            public void clickOnWhatsApp(Bitmap bmp, Articles articles) {
                shareOnWhatsApp(bmp, articles);
                FirebaseEventTracking.getInstance().share(articles);
            }

            @Override
            public void clickOnNews(Articles articles) {
                Logs.brij("clickOnNews " + articles.getId());
            }

            // A single tap toggles the date card through the same base helper as dragging, with
            // false in place of true.
            @Override
            public void onSingleTapConfirmed(boolean onSingleTapConfirmed, Articles articles) {
                doToggleAnimationForTopViewAndBottomView(new HideViewWhenScrolledCallback() {
                    @Override
                    public void doHideView(boolean isHide) {
                        if (isHide) {
                            dataBinding.cardViewDate.setVisibility(View.GONE);
                            isScrolled = true;
                        } else {
                            dataBinding.cardViewDate.setVisibility(View.VISIBLE);
                            isScrolled = false;
                        }
                    }
                }, false);
            }

            @Override
            public void onDoubleTap(boolean onDoubleRap) {
            }

            @Override
            public void isNewsRemoved(boolean isNewsRemoved) {
            }
        });

        adapter.setData(dateWiseNews);
        dataBinding.viewPager.setAdapter(adapter);
    }

    /**
     * Opens the picker on the day in currentCalendar. Picking a day writes it into the calendar,
     * and getFormattedDate copies it into currentDate before getNews reads it, so this order is
     * required. For example, picking 5 March 2024 makes responseFormattedDate "2024-03-05".
     */
    private void showDatePickerDialog() {

        int year;
        int month;
        int day;

        year = currentCalendar.get(Calendar.YEAR);
        month = currentCalendar.get(Calendar.MONTH);
        day = currentCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(Objects.requireNonNull(getActivity()),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int yearSet, int month, int dayOfMonth) {
                        // Only the date changes here; the calendar keeps its time of day.
                        currentCalendar.set(yearSet, month, dayOfMonth);
                        dataBinding.tvDate.setText(getFormattedDate());
                        getNews();
                    }
                }, year, month, day);
        // The newest day the picker allows is the current moment, so future days cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Works through currentCalendar, so the calendar moves along with the returned date; Calendar
     * carries month ends over, so 31 Jan becomes 1 Feb.
     */
    private Date nextDateByOne(Date today) {
        currentCalendar.setTime(today);
        currentCalendar.add(Calendar.DAY_OF_MONTH, 1);
        return currentCalendar.getTime();
    }

    private Date previusDateByOne(Date today) {
        currentCalendar.setTime(today);
        currentCalendar.add(Calendar.DAY_OF_MONTH, -1);
        return currentCalendar.getTime();
    }

    /**
     * true steps one day back and false one day forward. The method updates both date strings, the
     * arrow state and the shared flag, then at once shows whatever the previous response holds for
     * the new day. For example, stepping forward from 2024-03-04 when today is 2024-03-05 gives
     * "Today" and disables the next arrow.
     */
    private String selectedData(boolean selectDate) {
        isScrolled = true;

        if (selectDate) {
            currentDate = previusDateByOne(currentDate);
            formattedDate = df.format(currentDate.getTime());
            responseFormattedDate = responseDateFormate.format(currentDate.getTime());

        } else {
            currentDate = nextDateByOne(currentDate);
            formattedDate = df.format(currentDate.getTime());
            responseFormattedDate = responseDateFormate.format(currentDate.getTime());
        }

        // Compared by day, whatever the time of day of either date.
        if (responseDateFormate.format(todayDate).equals(responseFormattedDate)) {
            formattedDate = "Today";
            responseFormattedDate = responseDateFormate.format(currentDate.getTime());

            // The next arrow is greyed out and disabled while today is shown.
            dataBinding.ivNext.setEnabled(false);
            dataBinding.ivNext.setClickable(false);
            dataBinding.ivNext.setColorFilter(getResources().getColor(R.color.color_divider));
            // Records in the shared singleton whether the shown day differs from today.
            ReadNewsSingleton.getInstance().isDateChanged = false;

        } else {
            dataBinding.ivNext.setEnabled(true);
            dataBinding.ivNext.setClickable(true);
            dataBinding.ivNext.setColorFilter(getResources().getColor(R.color.black));
            ReadNewsSingleton.getInstance().isDateChanged = true;

        }

        // Gives immediate feedback from cached data, or the empty view, before the fetch replaces
        // newsResponse.
        setDateWiseNews();
        return formattedDate;
    }

    private void restNews() {
        Logs.brij("ResetNews===============================");
        setCurrentDateNews();
        getNews();
    }

    /**
     * Moves todayDate, currentDate and the calendar to now. currentDate is then set from the
     * calendar so both hold the same instant.
     */
    private void setCurrentDateNews() {
        todayDate = new Date();
        currentDate = new Date();
        currentCalendar = Calendar.getInstance();
        currentDate = currentCalendar.getTime();
        responseFormattedDate = responseDateFormate.format(currentDate.getTime());

        Logs.brij("ResetNews===============================formattedDate==" + getFormattedDate());

        // getFormattedDate also updates the arrow state and refilters the cached news for today.
        dataBinding.tvDate.setText(getFormattedDate());

        // Puts the pager on its first page and brings back the date card, as the go-to-top
        // callback does.
        dataBinding.viewPager.setCurrentItem(0, true);
        dataBinding.cardViewDate.setVisibility(View.VISIBLE);
    }

    /**
     * Looks through the groups in order, and the first one whose date string equals
     * responseFormattedDate wins, so later duplicates are ignored. If nothing matches,
     * dateWiseNews stays a new empty list.
     */
    private void setDateWiseNews() {
        dateWiseNews = new ArrayList<>();
        Log.e("dateWiseNews", dateWiseNews.size() + "");

        if (newsResponse.size() > 0) {
            for (int i = 0; i < newsResponse.size(); i++) {
                if (newsResponse.get(i).getDate().equals(responseFormattedDate)) {
                    dateWiseNews = newsResponse.get(i).getArticles();
                    break;
                }
            }
        }

        // A matching group with no articles also gets the empty view; in that case position 0 is
        // reported because the pager is hidden.
        if (newsResponse.size() > 0 && dateWiseNews.size() > 0) {
            dataBinding.llEmptyNews.setVisibility(View.GONE);
            dataBinding.viewPager.setVisibility(View.VISIBLE);
            initNewsAdapter();
        } else {
            dataBinding.llEmptyNews.setVisibility(View.VISIBLE);
            dataBinding.viewPager.setVisibility(View.GONE);
            getReadNewsCurrentPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        // The binding may already be gone at this point, so unregistering is skipped in that case.
        if (dataBinding != null) {
            dataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroy();
    }

    /**
     * Makes currentDate equal to the calendar, then returns "Today" or the df label, e.g. "05 Mar,
     * 24". Along the way it sets the next arrow, sets the shared flag and refilters the cached
     * news. It runs after each parsed response, so the pager shows the new data.
     */
    private String getFormattedDate() {
        currentDate = new Date();
        currentDate = currentCalendar.getTime();
        responseFormattedDate = responseDateFormate.format(currentDate.getTime());

        if (responseDateFormate.format(todayDate).equals(responseFormattedDate)) {
            formattedDate = "Today";

            dataBinding.ivNext.setEnabled(false);
            dataBinding.ivNext.setClickable(false);
            dataBinding.ivNext.setColorFilter(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_divider));
            ReadNewsSingleton.getInstance().isDateChanged = false;

        } else {
            formattedDate = df.format(currentDate.getTime());

            dataBinding.ivNext.setEnabled(true);
            dataBinding.ivNext.setClickable(true);
            dataBinding.ivNext.setColorFilter(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.black));
            ReadNewsSingleton.getInstance().isDateChanged = true;
        }

        setDateWiseNews();
        return formattedDate;
    }

    /**
     * Does the same work as getFormattedDate but without filtering the news or touching the label,
     * so onResume can set the arrow state before fetching.
     */
    private void makeEnableDisable() {

        currentDate = new Date();
        currentDate = currentCalendar.getTime();
        responseFormattedDate = responseDateFormate.format(currentDate.getTime());

        if (responseDateFormate.format(todayDate).equals(responseFormattedDate)) {
            formattedDate = "Today";
            dataBinding.ivNext.setEnabled(false);
            dataBinding.ivNext.setClickable(false);
            dataBinding.ivNext.setColorFilter(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.color_divider));
            ReadNewsSingleton.getInstance().isDateChanged = false;

        } else {
            formattedDate = df.format(currentDate.getTime());

            dataBinding.ivNext.setEnabled(true);
            dataBinding.ivNext.setClickable(true);
            dataBinding.ivNext.setColorFilter(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.black));
            ReadNewsSingleton.getInstance().isDateChanged = true;
        }
    }

    /**
     * Requires an attached activity. Each call shows its own progress dialog and sends the day as
     * the "date" part, with empty range parts. Both observers dismiss the dialog: one on any
     * response, one when the network fails.
     */
    private void getNews() {
        if (Utils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            ProgressDialog progressViewDialog = new ProgressDialog(Objects.requireNonNull(getActivity()));
            progressViewDialog.show();
            // Taken from currentDate again, so the request matches the day that the navigation
            // methods set last.
            responseFormattedDate = responseDateFormate.format(currentDate.getTime());
            Log.e("responseFormattedDate", responseFormattedDate);

            MultipartBody requestBodyFile = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("date", responseFormattedDate)
                    .addFormDataPart("from_date", "")
                    .addFormDataPart("to_date", "")
                    .build();

            ReadNewsViewModel readViewModel = new ReadNewsViewModel();
            // Observers are bound to this fragment's view, so they go when the view does. Each
            // call keeps its own, as they close its own dialog.
            readViewModel.getNews(requestBodyFile).observe(getViewLifecycleOwner(), readResponse -> {
                if (progressViewDialog.isShowing()) {
                    progressViewDialog.dismiss();
                }
                dataBinding.swipeContainerdNews.setRefreshing(false);

                // A failed status keeps the old newsResponse and only shows the server's message.
                if (readResponse.getStatus()) {
                    if (readResponse.getResult() != null) {
                        Gson gson = new GsonBuilder().create();
                        // Gson's getAsJsonArray throws unless the result serialises to a JSON
                        // array of day groups.
                        JsonArray myCustomArray = gson.toJsonTree(readResponse.getResult()).getAsJsonArray();
                        // Cleared before parsing, so an OutOfMemoryError below leaves it empty and
                        // skips the refresh.
                        newsResponse = new ArrayList<>();
                        try {
                            newsResponse.addAll(Arrays.asList(gson.fromJson(myCustomArray.toString(), NewsResponse[].class)));
                            getFormattedDate();
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dataBinding.swipeContainerdNews.setRefreshing(false);
                    showMsg(readResponse.getMessage());
                }
            });

            // Only failures are handled here; on success the response observer has already closed
            // the dialog and the spinner.
            readViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                if (networkState != null) {
                    if (!networkState.isSuccessful()) {
                        dataBinding.swipeContainerdNews.setRefreshing(false);
                        Logs.brij("readViewModel.getNetworkState()==" + networkState.getMsg());
                        if (progressViewDialog.isShowing()) {
                            progressViewDialog.dismiss();
                        }
                    }
                }
            });
        } else {
            // With no network, nothing is sent; the spinner stops and a message is shown.
            dataBinding.swipeContainerdNews.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_read;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.brij("ResumeReadNews");
        // Brings the arrow state in line with the calendar, then fetches the selected day again
        // each time the screen comes back.
        makeEnableDisable();
        getNews();
    }
}
