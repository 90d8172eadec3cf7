/*
 * Gson-mapped excerpt of a live-feed item that holds the rendered text and a protected flag. It is
 * Parcelable, so it can travel between Android components.
 */
package com.selretor.currentaffairs.model.livefeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Excerpt implements Parcelable {

    @Expose
    @SerializedName("rendered")
    private String rendered = "";
    @Expose
    @SerializedName("protected")
    private boolean _protected;

    public Excerpt() {
    }

    /**
     * Must read in the same order that writeToParcel writes: first the string, then the byte.
     */
    protected Excerpt(Parcel in) {
        rendered = in.readString();
        _protected = in.readByte() != 0;
    }

    public static final Creator<Excerpt> CREATOR = new Creator<Excerpt>() {
        @Override
        public Excerpt createFromParcel(Parcel in) {
            return new Excerpt(in);
        }

        @Override
        public Excerpt[] newArray(int size) {
            return new Excerpt[size];
        }
    };

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }

    public boolean getProtected() {
        return _protected;
    }

    public void setProtected(boolean _protected) {
        this._protected = _protected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rendered);
        // Parcel has no boolean writer here, so the flag is stored as a byte: 1 for true and 0 for
        // false.
        dest.writeByte((byte) (_protected ? 1 : 0));
    }
}
