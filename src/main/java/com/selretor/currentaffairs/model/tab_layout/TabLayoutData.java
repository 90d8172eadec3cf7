/*
 * Holds an id and a collection name for one tab and carries them across a Parcel as an int
 * followed by a string; the Parcel constructor reads them back in that same order.
 */
package com.selretor.currentaffairs.model.tab_layout;

import android.os.Parcel;
import android.os.Parcelable;

public class TabLayoutData implements Parcelable {
    private int id;
    /**
     * Has no default, so it is null until set or read from a Parcel; a null written by writeString
     * is read back as null.
     */
    private String collection_name;
    public TabLayoutData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCollection_name() {
        return collection_name;
    }

    public void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    public static final Creator<TabLayoutData> CREATOR = new Creator<TabLayoutData>() {
        @Override
        public TabLayoutData createFromParcel(Parcel in) {
            return new TabLayoutData(in);
        }

        @Override
        public TabLayoutData[] newArray(int size) {
            return new TabLayoutData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(collection_name);
    }

    protected TabLayoutData(Parcel in) {
        id = in.readInt();
        collection_name = in.readString();
    }
}
