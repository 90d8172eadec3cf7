/*
 * Holds one article's fields as Gson reads them, and moves them through a Parcel in a fixed order.
 * The getters only read, and no method here changes a field after Gson or the Parcel constructor
 * has set it. The Parcel constructor and writeToParcel must list the same seven fields in the same
 * order; otherwise each later string would be read into the wrong field.
 */
package com.selretor.currentaffairs.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news article of a day, read from JSON by Gson, stored as JSON in the bookmark list and
 * passed to the saved-news detail screen as a Parcelable. Bookmarks are matched by id.
 */
public class Articles implements Parcelable {

    /**
     * Defaults to 0 when the JSON has no id key.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The strings default to "" when a key is absent, so the getters return "" rather than null in
     * that case; an explicit JSON null still sets the field to null.
     */
    @SerializedName("title")
    @Expose
    private String title = "";
    @SerializedName("description")
    @Expose
    private String description = "";
    @SerializedName("img")
    @Expose
    private String img = "";
    @SerializedName("news_date")
    @Expose
    private String newsDate = "";
    @SerializedName("create_date")
    @Expose
    private String createDate = "";
    @SerializedName("url")
    @Expose
    private String url = "";

    public Articles() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, then the six strings.
     */
    protected Articles(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        img = in.readString();
        newsDate = in.readString();
        createDate = in.readString();
        url = in.readString();
    }

    /**
     * The framework uses this to rebuild an Articles from a Parcel and to create typed arrays of a
     * given size.
     */
    public static final Creator<Articles> CREATOR = new Creator<Articles>() {
        @Override
        public Articles createFromParcel(Parcel in) {
            return new Articles(in);
        }

        @Override
        public Articles[] newArray(int size) {
            return new Articles[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes an int first, then six strings. Adding a field means adding it at the same place
        // in the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(img);
        parcel.writeString(newsDate);
        parcel.writeString(createDate);
        parcel.writeString(url);
    }
}
