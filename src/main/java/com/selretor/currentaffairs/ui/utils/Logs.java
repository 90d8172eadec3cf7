package com.selretor.currentaffairs.ui.utils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class Logs {

    private static final String TAG = "brij";

    public static void brij(String msg) {
        Log.d(TAG, msg);
    }
}
