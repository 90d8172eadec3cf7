/*
 * Holds one eagerly created shared instance with a context set by init and a public isDateChanged
 * flag that callers set and read directly.
 */
package com.selretor.currentaffairs.singletone;

import android.content.Context;

public class ReadNewsSingleton {
    private static final ReadNewsSingleton ourInstance = new ReadNewsSingleton();
    private Context mContext;
    public boolean isDateChanged = false;

    private ReadNewsSingleton() {

    }

    public void init(Context context) {
        this.mContext = context;
    }

    public static ReadNewsSingleton getInstance() {
        return ourInstance;
    }

}
