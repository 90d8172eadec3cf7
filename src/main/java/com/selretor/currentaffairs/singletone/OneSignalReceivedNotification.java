/*
 * Holds a Context and starts activities from it in response to push notifications: the splash
 * screen with the notification JSON as a string extra, the splash screen alone, or a view of a
 * URL. init must be called before any of these, since mContext is otherwise null.
 */
package com.selretor.currentaffairs.singletone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selretor.currentaffairs.ui.activities.SplashActivity;

import org.json.JSONObject;

public class OneSignalReceivedNotification {

    private Context mContext;

    private static final OneSignalReceivedNotification ourInstance = new OneSignalReceivedNotification();

    private OneSignalReceivedNotification()
    {

    }
    public void init(Context context){
        mContext = context;
    }

    public static OneSignalReceivedNotification getInstance() {
        return ourInstance;
    }

    public void gotoDashboard(JSONObject obj){

        Intent intent = new Intent(mContext, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the activity; REORDER_TO_FRONT
        // brings an existing instance forward instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notification_data",obj.toString());
        mContext.startActivity(intent);
    }

    public void openLaunchUrl(String url){

        // Parsing or starting can fail, for example when no installed app can view the URL; the
        // error is only printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            mContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startApplication(){

        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
