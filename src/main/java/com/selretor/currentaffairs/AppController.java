package com.selretor.currentaffairs;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSDeviceState;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;
import com.selretor.currentaffairs.singletone.BookmarkQuestionSingleton;
import com.selretor.currentaffairs.singletone.OneSignalReceivedNotification;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.singletone.ReadNewsSingleton;
import com.selretor.currentaffairs.ui.utils.Utils;

/**
 * The app's Application. onCreate sets up the stores, analytics and push before any activity
 * starts; getInstance gives the shared helpers below to activities, fragments and adapters.
 */
public class AppController extends Application {

    /**
     * Placeholder Firebase settings (not secret). The manifest provider that would read them from
     * resources does not run everywhere, so FirebaseApp is started here when nothing started it.
     */
    private static final String FIREBASE_APP_ID = "1:000000000000:android:0000000000000000";
    private static final String FIREBASE_API_KEY = "placeholder-api-key";
    private static final String FIREBASE_PROJECT_ID = "current-affairs-placeholder";

    /**
     * Placeholder push app id (not secret).
     */
    private static final String ONESIGNAL_APP_ID = "00000000-0000-0000-0000-000000000000";

    private static AppController mInstance;

    public FirebaseAnalytics mFirebaseAnalytics;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // Every store keeps this application context; SplashActivity reads UserManager at once.
        UserManager.getInstance().init(this);
        BookmarkNewsSingleton.getInstance().init(this);
        BookmarkQuestionSingleton.getInstance().init(this);
        QuizSingleton.getInstance().init(this);
        ReadNewsSingleton.getInstance().init(this);
        OneSignalReceivedNotification.getInstance().init(this);

        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(FIREBASE_APP_ID)
                    .setApiKey(FIREBASE_API_KEY)
                    .setProjectId(FIREBASE_PROJECT_ID)
                    .build());
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        // An opened notification opens its URL if it has one, else the app with its data payload,
        // else just the app.
        OneSignal.setNotificationOpenedHandler(result -> {
            OSNotification notification = result.getNotification();
            String launchUrl = notification.getLaunchURL();
            if (launchUrl != null && !launchUrl.isEmpty()) {
                OneSignalReceivedNotification.getInstance().openLaunchUrl(launchUrl);
            } else if (notification.getAdditionalData() != null) {
                OneSignalReceivedNotification.getInstance().gotoDashboard(notification.getAdditionalData());
            } else {
                OneSignalReceivedNotification.getInstance().startApplication();
            }
        });
    }

    /**
     * The push player id, sent with login and sign-up; "" while the push service has none.
     */
    public String getPlayerIdFromOneSignal() {
        OSDeviceState deviceState = OneSignal.getDeviceState();
        if (deviceState == null || deviceState.getUserId() == null) {
            return "";
        }
        return deviceState.getUserId();
    }

    public void setRecycleLinearLayoutManagerVertical(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    public void setRecycleLinearLayoutManagerHorizontal(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * Two vertical columns.
     */
    public void setRecycleStaggeredGridLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    public void setRecycleLinearLayoutManagerGrid(RecyclerView recyclerView, int span) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span));
    }

    /**
     * Saves the card picture to the shared images (the storage permission is asked before) and
     * sends it to WhatsApp with the article's title and link.
     */
    public void shareOnWhatsApp(Context context, Bitmap bitmap, Articles news) {
        String title = Utils.getTrimHTMLContent(news.getTitle());
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + news.getUrl());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the app's store link through the system chooser.
     */
    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * The view as drawn now, on white so a transparent background does not turn black in the JPEG.
     */
    public Bitmap getScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Screen height in pixels.
     */
    public int getScreenHeightSize() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in pixels.
     */
    public int getScreenWidthSize() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void disconnectFromFacebook() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Signs the Google account out with the same options the sign-in screens use.
     */
    public void revokeAccess() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleSignIn.getClient(this, gso).signOut();
    }
}
