/*
 * Gson model of a live-feed post: id, date, link, title, content, excerpt and featured media URL.
 * It implements Parcelable and provides a DiffUtil callback for list adapters. Nested Title,
 * Content and Excerpt objects are written and read as Parcelables, in field order. The constructor
 * that reads from a Parcel relies on that same order.
 */
package com.selretor.currentaffairs.model.livefeed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveFeed implements Parcelable {

    /**
     * Decides whether two list entries are the same item and whether the shown item must be
     * rebound.
     */
    public static DiffUtil.ItemCallback<LiveFeed> DIFF_CALLBACK = new DiffUtil.ItemCallback<LiveFeed>() {
        @Override
        public boolean areItemsTheSame(@NonNull LiveFeed oldItem, @NonNull LiveFeed newItem) {
            // Two entries are the same item when their ids match.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LiveFeed oldItem, @NonNull LiveFeed newItem) {
            // Compares by reference. A new instance with the same id and the same data counts as
            // changed and is rebound. The same instance always counts as unchanged, even if it was
            // changed through its setters.
            return oldItem == newItem;
        }
    };
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * The field is named dates, but it maps to the JSON key "date" and is reached through getDate
     * and setDate.
     */
    @Expose
    @SerializedName("date")
    private String dates = "";
    @Expose
    @SerializedName("link")
    private String link = "";
    /**
     * Nested objects start as empty instances, so callers can chain calls such as getTitle() when
     * the JSON has no such key.
     */
    @Expose
    @SerializedName("title")
    private Title title = new Title();
    @Expose
    @SerializedName("content")
    private Content content = new Content();
    @Expose
    @SerializedName("excerpt")
    private Excerpt excerpt = new Excerpt();
    @Expose
    @SerializedName("jetpack_featured_media_url")
    private String jetpackFeaturedMediaUrl = "";

    public LiveFeed() {
    }

    /**
     * The read order must mirror writeToParcel exactly. Each nested Parcelable uses its own
     * class's loader to find its Creator.
     */
    protected LiveFeed(Parcel in) {
        id = in.readInt();
        dates = in.readString();
        link = in.readString();
        title = in.readParcelable(Title.class.getClassLoader());
        content = in.readParcelable(Content.class.getClassLoader());
        excerpt = in.readParcelable(Excerpt.class.getClassLoader());
        // The featured media URL comes last, matching its position in writeToParcel.
        jetpackFeaturedMediaUrl = in.readString();
    }

    public static final Creator<LiveFeed> CREATOR = new Creator<LiveFeed>() {
        @Override
        public LiveFeed createFromParcel(Parcel in) {
            return new LiveFeed(in);
        }

        @Override
        public LiveFeed[] newArray(int size) {
            return new LiveFeed[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return dates;
    }

    public void setDate(String date) {
        this.dates = date;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public Excerpt getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(Excerpt excerpt) {
        this.excerpt = excerpt;
    }

    public String getJetpackFeaturedMediaUrl() {
        return jetpackFeaturedMediaUrl;
    }

    public void setJetpackFeaturedMediaUrl(String jetpackFeaturedMediaUrl) {
        this.jetpackFeaturedMediaUrl = jetpackFeaturedMediaUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(dates);
        dest.writeString(link);
        // The flags passed in are handed on to each nested Parcelable's writeToParcel.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(content, flags);
        dest.writeParcelable(excerpt, flags);
        dest.writeString(jetpackFeaturedMediaUrl);
    }
}
