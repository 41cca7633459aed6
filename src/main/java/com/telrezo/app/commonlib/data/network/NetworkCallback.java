/*
 * Callback base with three hooks: a typed success result, an error throwable and completion. Each
 * hook does nothing until a subclass overrides it. It is Parcelable but holds no state, so writing
 * it to a parcel stores nothing.
 */
package com.telrezo.app.commonlib.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public class NetworkCallback<T> implements Parcelable {

    public void onSuccess(T t) {
    }

    public void onError(Throwable throwable) {
    }

    public void onComplete() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NetworkCallback() {
    }

    protected NetworkCallback(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<NetworkCallback> CREATOR = new Parcelable.Creator<NetworkCallback>() {
        @Override
        public NetworkCallback createFromParcel(Parcel source) {
            // This creator never reads the parcel and always returns a base NetworkCallback whose
            // hooks do nothing.
            return new NetworkCallback(source);
        }

        @Override
        public NetworkCallback[] newArray(int size) {
            return new NetworkCallback[size];
        }
    };
}
