/*
 * Holds one NFT's details in public fields and can be passed between Android components through a
 * Parcel. writeToParcel writes an int, seven Strings, an int and a String, and the Parcel
 * constructor reads them back in exactly that order. Adding, removing or reordering a field in one
 * without the other shifts every later value.
 */
package com.telrezo.app.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class NFTData implements Parcelable {

    public int id;
    public String name;
    public String description;
    public String image;
    public String contract_address;
    public String token_id;
    public String mint_time;
    public String opensea_link;
    public int series;
    public String from;

    protected NFTData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.contract_address = in.readString();
        this.token_id = in.readString();
        this.mint_time = in.readString();
        this.opensea_link = in.readString();
        this.series = in.readInt();
        this.from = in.readString();
    }

    public static final Creator<NFTData> CREATOR = new Creator<NFTData>() {
        @Override
        public NFTData createFromParcel(Parcel in) {
            return new NFTData(in);
        }

        @Override
        public NFTData[] newArray(int size) {
            return new NFTData[size];
        }
    };

    /**
     * Leaves every field at its default: the ints are zero and the Strings are null.
     */
    public NFTData() {

    }

    @Override
    public int describeContents() {
        // writeToParcel writes only ints and Strings, with no file descriptors, so no content
        // flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.contract_address);
        dest.writeString(this.token_id);
        dest.writeString(this.mint_time);
        dest.writeString(this.opensea_link);
        dest.writeInt(this.series);
        dest.writeString(this.from);
    }
}
