package com.selretor.currentaffairs.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.text.HtmlCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared messages and small static helpers.
 */
public class Utils {

    public static final String NO_INTERNET_CONNECTION = "No internet connection";
    public static final String SOMETHING_WENT_WRONG = "Something went wrong, please try again";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The text of an HTML fragment, entities decoded, without the blank lines around it.
     */
    public static String getTrimHTMLContent(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * A post date such as 2019-08-07T10:22:33 as "07 Aug 2019, 10:22 AM". Text that does not
     * parse is returned as it is.
     */
    public static String formattedDate(String date) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(input.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A date that starts with yyyy-MM-dd (any time after it is ignored) as "05 Mar 2024". Text
     * that does not parse is returned as it is.
     */
    public static String getFormatedDate(String date) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(input.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Screen density, e.g. 2.0 on an xhdpi screen.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
