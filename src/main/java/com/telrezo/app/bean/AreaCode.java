/*
 * Holds one country's calling-code entry as an IndexItem that sorts by English name and can be
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * keep the same field order: countryCode, then phoneCode, then englishName. getTarget and
 * getBaseIndexTag feed the index list from englishName.
 */
package com.telrezo.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.contact.bean.IndexItem;

public class AreaCode extends IndexItem implements Parcelable,Comparable<AreaCode> {
    private String countryCode;
    private String phoneCode;
    private String englishName;

    public AreaCode() {

    }
    public AreaCode(String name, String phone, String countryCode) {
        this.englishName = name;
        this.phoneCode = phone;
        this.countryCode = countryCode;
    }

    @Override
    public int compareTo(AreaCode another) {
        // englishName must be non-null on both sides; the no-argument constructor leaves it null,
        // and comparing such an instance throws NullPointerException.
        return englishName.compareTo(another.englishName);
    }

    public AreaCode(String name, String phone) {
        this(name, phone, "");
    }

    // Expects "countryCode*phoneCode"
    public void setCountryPhone(String countryPhone) {
        // For example, "CN*86" gives countryCode "CN" and phoneCode "86"; input with no '*' splits
        // into one element, so arr[1] throws ArrayIndexOutOfBoundsException.
        String[] arr = countryPhone.split("\\*");
        countryCode = arr[0];
        phoneCode = arr[1];
    }

    public String getCountry() {
        return englishName;
    }

    public String getPhone() {
        return phoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEnglishName() {
        return englishName;
    }

    protected AreaCode(Parcel in) {
        countryCode = in.readString();
        phoneCode = in.readString();
        englishName = in.readString();
    }

    public static final Creator<AreaCode> CREATOR = new Creator<AreaCode>() {
        @Override
        public AreaCode createFromParcel(Parcel in) {
            return new AreaCode(in);
        }

        @Override
        public AreaCode[] newArray(int size) {
            return new AreaCode[size];
        }
    };

    public AreaCode copy(AreaCode source) {
        // Builds the new instance from source's fields, not from this instance's.
        return new AreaCode(source.englishName,source.phoneCode,source.countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(phoneCode);
        dest.writeString(englishName);
    }

    @Override
    public String getTarget() {
        return englishName;
    }

    @Override
    public String getBaseIndexTag() {
        // Returns the first character of englishName, so an empty name throws
        // StringIndexOutOfBoundsException.
        return englishName.substring(0, 1);
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public boolean mustSort() {
        return false;
    }

}
