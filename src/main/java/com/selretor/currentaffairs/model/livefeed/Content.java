/*
 * Parcels the one HTML string of a feed item's content. Gson fills it from JSON, and the Parcel
 * constructor and writeToParcel write and read back that single string.
 */
package com.selretor.currentaffairs.model.livefeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Content of a feed item, filled by Gson from the key "rendered" (HTML).
 */
public class Content implements Parcelable {

    /**
     * Stays "" when the JSON has no rendered key, because Gson keeps the value set by the no-arg
     * constructor.
     */
    @Expose
    @SerializedName("rendered")
    private String rendered = "";

    public Content() {
    }

    protected Content(Parcel in) {
        // Must read exactly what writeToParcel writes: a single string, which may be null.
        rendered = in.readString();
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public String getRendered() {
        return rendered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rendered);
    }
}
