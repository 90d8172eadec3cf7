/*
 * Carries a feed item's title as one HTML string that Gson reads from JSON and the Parcel methods
 * write and read back.
 */
package com.selretor.currentaffairs.model.livefeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Title of a feed item, filled by Gson from the key "rendered" (HTML).
 */
public class Title implements Parcelable {

    /**
     * Defaults to "", which Gson leaves in place when the key is missing.
     */
    @Expose
    @SerializedName("rendered")
    private String rendered = "";

    public Title() {
    }

    protected Title(Parcel in) {
        // Mirrors writeToParcel: one string, read from the same position.
        rendered = in.readString();
    }

    public static final Creator<Title> CREATOR = new Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };

    public String getRendered() {
        return rendered;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rendered);
    }
}
