/*
 * Hosts the app's navigation graph and the shared chrome around it: a toolbar and a bottom
 * navigation bar that fragments control through the OnFragmentInteractionListener methods. On
 * creation it wires navigation and asks Google Play for update info, starting an immediate in-app
 * update when one is available and allowed; the result returns through onActivityResult. Fragments
 * register go-to-top and reset callbacks, which the toolbar button and back handling later invoke.
 * They also report scrolling, so the activity collapses or expands the toolbar and bottom bar
 * together. Back presses on the five top-level destinations are intercepted to restore the bars,
 * reset the news list or confirm exit.
 */
package com.selretor.currentaffairs.ui.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivityMainBinding;
import com.selretor.currentaffairs.singletone.ReadNewsSingleton;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.callback.GotoTopNewsCallback;
import com.selretor.currentaffairs.ui.callback.HideViewWhenScrolledCallback;
import com.selretor.currentaffairs.ui.callback.OnFragmentInteractionListener;
import com.selretor.currentaffairs.ui.callback.ResetNewsCallback;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.MenuEnum;
import com.selretor.currentaffairs.ui.utils.MonthYearPickerDialog;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Calendar;
import java.util.Objects;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements OnFragmentInteractionListener,
        BottomNavigationView.OnNavigationItemSelectedListener, DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in setUpNavigation during onCreate; onBackPressed and the navigate methods
     * dereference it without a null check.
     */
    public NavController navController;

    /**
     * Set by a fragment through gotoTopReadNews and null until then, so the go-to-top click checks
     * it first.
     */
    GotoTopNewsCallback gotoTopNewsCallback;
    /**
     * Registered through resetNewsViews; onBackPressed null-checks it before asking the news list
     * to reset.
     */
    ResetNewsCallback resetNewsCallback;
    /**
     * Records whether the bars were last expanded (true) or collapsed (false).
     */
    boolean isUp = false;
    /**
     * Built in setUpNavigation; popping up to readFragment without including it keeps readFragment
     * as the base of the back stack for navigateFragmentCallback targets.
     */
    NavOptions navOptions;

    /**
     * Passed to every resetNewsView call and starts as false.
     */
    private boolean dateChangeOfNews = false;


    Calendar calendar = Calendar.getInstance();
    /**
     * Year chosen in the yearly quiz picker, as a string; it starts as the calendar's current year
     * and onDateSet replaces it.
     */
    public String selectedYear = "" + calendar.get(Calendar.YEAR);

    /// inAppUpdate
    int MY_REQUEST_CODE = 1003;
    /**
     * Created in onCreate; its getAppUpdateInfo task drives the immediate-update check.
     */
    AppUpdateManager appUpdateManager;
    Task<AppUpdateInfo> appUpdateInfoTask;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpNavigation();

        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Runs asynchronously once Play returns the info; only an available update whose IMMEDIATE
        // type is allowed starts the full-screen flow, whose result comes back to onActivityResult
        // under MY_REQUEST_CODE.
        appUpdateInfoTask.addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to send the update intent is rethrown as an unchecked
                        // exception from inside the listener.
                        throw new RuntimeException(e);
                    }
                }
            }
        });

        // The label shows the current year underlined through HTML; onDateSet rewrites it in the
        // same format.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        dataBinding.tvYearPicker.setText(Html.fromHtml("Quiz for <u>" + year + "</u>"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the update flow are handled; any result other than RESULT_OK,
        // including the user cancelling, shows a toast.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update failed!, Please update app for more updates from play store", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds the bottom bar to the nav controller, then sets this activity as its item listener so
     * taps go through clickOnMenu; the order matters because setupWithNavController installs its
     * own item listener, which the later call replaces.
     */
    public void setUpNavigation() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(dataBinding.navView, navController);
        navOptions = new NavOptions.Builder().setPopUpTo(R.id.readFragment, false).build();
        dataBinding.navView.setOnNavigationItemSelectedListener(this);

        dataBinding.llToolbarGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (gotoTopNewsCallback != null) {
                    // Asks the registered fragment to scroll its list to position 0.
                    gotoTopNewsCallback.gotoTopReadNews(0);
                }
            }
        });

    }


    /**
     * Fragments call this to configure the chrome. hideToolbar sets the toolbar and nav bar
     * together, but hideNavView is applied afterwards and wins for the nav bar, e.g.
     * hideToolbar=true with hideNavView=false leaves the nav bar visible.
     */
    @Override
    public void setupToolbar(String title, boolean showSubTitle, boolean showGotoTop,
                             boolean hideToolbar, boolean showBackArrow, boolean hideNavView, boolean hideYearlyQuiz) {

        if (hideToolbar) {
            dataBinding.toolbar.setVisibility(View.GONE);
            dataBinding.navView.setVisibility(View.GONE);

        } else {
            dataBinding.toolbar.setVisibility(View.VISIBLE);
            dataBinding.navView.setVisibility(View.VISIBLE);
        }
        if (showBackArrow) {
            dataBinding.ivBackArrow.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivBackArrow.setVisibility(View.GONE);
        }

        dataBinding.llToolbarTitle.setVisibility(View.VISIBLE);

        if (hideNavView) {
            dataBinding.navView.setVisibility(View.GONE);
        } else {
            dataBinding.navView.setVisibility(View.VISIBLE);
        }
        if (hideYearlyQuiz) {
            dataBinding.relayYearlyQuiz.setVisibility(View.GONE);
        } else {
            dataBinding.relayYearlyQuiz.setVisibility(View.VISIBLE);
        }


        // Reassigned on every call; the back arrow goes through onBackPressed so it gets the same
        // top-level handling as the system back key.
        dataBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setToolbarTitle(title, showSubTitle);
        if (showGotoTop) {
            dataBinding.llToolbarGotoTop.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llToolbarGotoTop.setVisibility(View.GONE);
        }


        // Each tap creates a new month-year picker, and this activity receives the chosen year
        // through onDateSet.
        dataBinding.relayYearlyQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthYearPickerDialog pd = new MonthYearPickerDialog();
                pd.show(getSupportFragmentManager(), "YearlyPickerDialog");
                pd.setListener(MainActivity.this);

            }
        });


    }


    /**
     * Only the year is used; the month and day passed in are ignored.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dataBinding.tvYearPicker.setText(Html.fromHtml("Quiz for <u>" + year + "</u>"));
        selectedYear = year + "";
    }



    /**
     * Hides the go-to-top button when the list is at position 0 and shows it for any other
     * position.
     */
    @Override
    public void getReadNewsCurrentPosition(int currentPosition) {
        if (currentPosition == 0) {
            dataBinding.llToolbarGotoTop.setVisibility(View.GONE);

        } else {
            dataBinding.llToolbarGotoTop.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void gotoTopReadNews(GotoTopNewsCallback gotoTopNewsCallback) {
        this.gotoTopNewsCallback = gotoTopNewsCallback;
    }

    @Override
    public void resetNewsViews(ResetNewsCallback resetNewsCallback) {
        this.resetNewsCallback = resetNewsCallback;

    }

    /**
     * isScroll true always collapses both bars and tells the callback to hide. Otherwise it
     * toggles: if both bars are expanded they collapse, and if either is collapsed both expand and
     * the callback is told to show.
     */
    @Override
    public void doToggleAnimationForTopViewAndBottomView(HideViewWhenScrolledCallback callback, boolean isScroll) {
        if (isScroll) {

            dataBinding.llExpdToolbar.collapse(true);
            dataBinding.llExpdBottomBar.collapse(true);
            callback.doHideView(true);
            Logs.brij("Slide up");
            isUp = false;

        } else {
            if (dataBinding.llExpdToolbar.isExpanded() && dataBinding.llExpdBottomBar.isExpanded()) {
                dataBinding.llExpdToolbar.collapse(true);
                dataBinding.llExpdBottomBar.collapse(true);
                callback.doHideView(true);
                Logs.brij("Slide up");
                isUp = false;
            } else {
                dataBinding.llExpdToolbar.expand(true);
                dataBinding.llExpdBottomBar.expand(true);
                Logs.brij("Slide down");
                callback.doHideView(false);
                isUp = true;
            }

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to the nav controller of the host fragment, returning false when there is
        // nothing to navigate up to.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }

    @Override
    public void onBackPressed() {

        // requireNonNull turns a missing current destination into an immediate
        // NullPointerException.
        int currentDestination = Objects.requireNonNull(navController.getCurrentDestination()).getId();
        Logs.brij("getCurrentDestination===" + currentDestination);

        // The five bottom-bar destinations never pop on back; any other destination falls through
        // to the default back behaviour.
        if (R.id.readFragment == currentDestination || R.id.quizFragment == currentDestination ||
                R.id.liveFeedFragment == currentDestination || R.id.savedFragment == currentDestination ||
                R.id.settingsFragment == currentDestination) {

            // On the read screen, back first restores the bars: if they are collapsed it expands
            // both and resets the news view. If both are already expanded, a pending date change
            // is handled by resetting the list; only when none is pending does back offer to exit.
            // A pending change with no reset callback registered makes the press do nothing.
            if (R.id.readFragment == currentDestination) {
                if (dataBinding.llExpdToolbar.isExpanded() && dataBinding.llExpdBottomBar.isExpanded()) {
                    Logs.brij("Slide up");
                    isUp = false;
                    if (ReadNewsSingleton.getInstance().isDateChanged) {
                        if (resetNewsCallback != null) {
                            resetNewsCallback.resetNewsView(dateChangeOfNews);
                            // Cleared only after the reset is requested, so the next back press
                            // reaches the exit dialog.
                            ReadNewsSingleton.getInstance().isDateChanged = false;
                        }
                    } else {
                        showExitAlertDialog();
                    }
                } else {
                    dataBinding.llExpdToolbar.expand(true);
                    dataBinding.llExpdBottomBar.expand(true);
                    Logs.brij("Slide down");

                    if (resetNewsCallback != null) {
                        resetNewsCallback.resetNewsView(dateChangeOfNews);
                    }
                    isUp = true;
                }
            } else {
                showExitAlertDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Non-cancelable, so only the buttons close it; Yes finishes this activity and No just
     * dismisses the dialog.
     */
    public void showExitAlertDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.exit_app_dialog_title)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * isClick only switches the subtitle's visibility; the subtitle text is not set here.
     */
    public void setToolbarTitle(String title, boolean isClick) {
        dataBinding.tvToolbarTitle.setText(title);
        if (isClick) {
            dataBinding.tvToolbarSubTitle.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvToolbarSubTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateFragmentCallback(int fragmentId, Bundle bundle) {
        // Applies navOptions, so the back stack is popped to readFragment before the new
        // destination is pushed.
        navController.navigate(fragmentId, bundle, navOptions);
    }

    /**
     * Unlike navigateFragmentCallback, no NavOptions are passed, so only options defined in the
     * graph apply.
     */
    public void clickOnMenu(MenuEnum menuEnum) {
        switch (menuEnum) {
            case READ_FRAGMENT:
                navController.navigate(R.id.readFragment);
                break;
            case QUIZ_FRAGMENT:
                navController.navigate(R.id.quizFragment);
                break;
            case LIVE_FEED_FRAGMENT:
                navController.navigate(R.id.liveFeedFragment);
                break;
            case SAVE_FRAGMENT:
                navController.navigate(R.id.savedFragment);
                break;
            case SETTINGS_FRAGMENT:
                navController.navigate(R.id.settingsFragment);
                break;
        }
    }

    /**
     * Returns true for every item, including unmatched ids, which marks the tapped item as
     * selected in the bar.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_read:
                clickOnMenu(MenuEnum.READ_FRAGMENT);
                break;
            case R.id.menu_quiz:
                clickOnMenu(MenuEnum.QUIZ_FRAGMENT);
                break;
            case R.id.menu_live_feed:
                clickOnMenu(MenuEnum.LIVE_FEED_FRAGMENT);
                break;
            case R.id.menu_saved:
                clickOnMenu(MenuEnum.SAVE_FRAGMENT);
                break;
            case R.id.menu_settings:
                clickOnMenu(MenuEnum.SETTINGS_FRAGMENT);
                break;
        }
        return true;
    }

    @Override
    public void onPrepareSupportNavigateUpTaskStack(@NonNull TaskStackBuilder builder) {
        super.onPrepareSupportNavigateUpTaskStack(builder);
    }
}
