/*
 * Holds one page of wbc change records. The outer class keeps the change type, page number, page
 * size, page count and total, and each nested WBCRecord holds one change with its amount, remark,
 * type codes, ids and creation time. Every member is a plain field with a getter and setter and no
 * checks, so unset ints read 0 and the records list reads null.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;
import java.util.List;

public class WBCRecordListInfo {

    /**
     * changeType appears both here and on each record; the two are stored separately and nothing
     * keeps them equal.
     */
    private int changeType;
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * getRecords returns this list itself, not a copy, so changes made through it show up here.
     */
    private List<WBCRecord> records;

    public int getChangeType() {
        return changeType;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<WBCRecord> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<WBCRecord> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class WBCRecord {
        private int changeType;
        private long createTime;
        private long id;
        /**
         * num is a BigDecimal so the amount keeps its exact decimal digits; it is null until set.
         */
        private BigDecimal num;
        private String remark;
        private int types;
        private long userId;

        public int getChangeType() {
            return changeType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public BigDecimal getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }

        public int getTypes() {
            return types;
        }

        public long getUserId() {
            return userId;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNum(BigDecimal num) {
            this.num = num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
