/*
 * Holds one page of a paged message list: its paging counters and its records. Each record is
 * Parcelable, written and read field by field in one fixed order, so it can be passed between
 * screens as an extra.
 */
package com.telrezo.app.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of messages (message-notification/page). Records are handed to the detail screen as a
 * Parcelable extra.
 */
public class MessageListInfo {

    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Starts as an empty list, so a new instance returns an empty list from getRecords rather than
     * null.
     */
    private List<Records> records = new ArrayList<>();

    public List<Records> getRecords() {
        return records;
    }

    /**
     * One message. operation 1..4 are recharge/withdraw results, anything else a system
     * announcement; content is HTML; createTime is epoch milliseconds.
     */
    public static class Records implements Parcelable {
        private long id;
        private String title;
        private String content;
        private int operation;
        private boolean readFlag;
        private long createTime;

        public Records() {
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getOperation() {
            return operation;
        }

        public boolean isReadFlag() {
            return readFlag;
        }

        /**
         * The read flag is the only field with a setter, so a record can be marked read locally.
         */
        public void setReadFlag(boolean readFlag) {
            this.readFlag = readFlag;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them (id, title, content,
         * operation, readFlag, createTime). Adding or reordering a field on one side without the
         * other shifts every value after it.
         */
        protected Records(Parcel in) {
            id = in.readLong();
            title = in.readString();
            content = in.readString();
            operation = in.readInt();
            // The boolean travels as a byte, written as 1 or 0; any nonzero byte reads back as
            // true.
            readFlag = in.readByte() != 0;
            createTime = in.readLong();
        }

        public static final Creator<Records> CREATOR = new Creator<Records>() {
            @Override
            public Records createFromParcel(Parcel in) {
                return new Records(in);
            }

            @Override
            public Records[] newArray(int size) {
                // Returns an array of the given size whose slots are all null.
                return new Records[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because a record holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeInt(operation);
            dest.writeByte((byte) (readFlag ? 1 : 0));
            dest.writeLong(createTime);
        }
    }
}
