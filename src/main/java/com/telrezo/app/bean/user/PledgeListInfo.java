/*
 * Holds one page of pledge records together with its paging data. The outer class carries page
 * number, page size, page count, total, the count options and the sort orders, and the nested
 * Records and Orders classes hold each entry and each sort key. Every member is a plain field with
 * a getter and setter and no checks, so unset fields keep Java defaults: 0, false, or null for the
 * string and both lists. The list getters hand back the stored list itself rather than a copy, so
 * a caller that changes it changes this object.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;
import java.util.List;

public class PledgeListInfo {
    private String countId;
    private int current;
    private int maxLimit;
    private boolean optimizeCountSql;
    private boolean optimizeJoinOfCountSql;
    /**
     * pages is not derived from total and size here. For total 45 and size 10 the holder reports
     * whatever pages was set to, not a computed 5, so a caller must set both.
     */
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Both lists are null until their setters run, so callers iterating them must check for null
     * first.
     */
    private List<Orders> orders;
    private List<Records> records;

    public String getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean getOptimizeJoinOfCountSql() {
        return optimizeJoinOfCountSql;
    }

    public List<Orders> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public boolean getSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOptimizeJoinOfCountSql(boolean optimizeJoinOfCountSql) {
        this.optimizeJoinOfCountSql = optimizeJoinOfCountSql;
    }

    public void setOrders(List<Orders> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry per pledge. The three timestamps are held as long values and the four amounts as
     * BigDecimal, so the amounts keep their exact decimal digits rather than passing through
     * floating point.
     */
    public static class Records {
        private long createTime;
        private long endTime;
        private long id;
        private BigDecimal nts;
        private long pledgeTime;
        private BigDecimal reclaimWbc;
        private BigDecimal rewardWbc;
        /**
         * An int code stored and returned as is; no value is checked or named here.
         */
        private int status;
        private int userId;
        private BigDecimal wbc;

        public long getCreateTime() {
            return createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getId() {
            return id;
        }

        public BigDecimal getNts() {
            return nts;
        }

        public long getPledgeTime() {
            return pledgeTime;
        }

        public BigDecimal getReclaimWbc() {
            return reclaimWbc;
        }

        public BigDecimal getRewardWbc() {
            return rewardWbc;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public BigDecimal getWbc() {
            return wbc;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNts(BigDecimal nts) {
            this.nts = nts;
        }

        public void setPledgeTime(long pledgeTime) {
            this.pledgeTime = pledgeTime;
        }

        public void setReclaimWbc(BigDecimal reclaimWbc) {
            this.reclaimWbc = reclaimWbc;
        }

        public void setRewardWbc(BigDecimal rewardWbc) {
            this.rewardWbc = rewardWbc;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWbc(BigDecimal wbc) {
            this.wbc = wbc;
        }
    }

    /**
     * Pairs a column name with a direction flag. asc reads false and column reads null until set.
     */
    public static class Orders {
        private boolean asc;
        private String column;

        /**
         * This boolean getter uses the is prefix, while the outer class's boolean getters use get,
         * so code that finds properties by getter name sees both forms.
         */
        public boolean isAsc() {
            return asc;
        }

        public String getColumn() {
            return column;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }
}
