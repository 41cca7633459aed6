/*
 * One page of records with paging details and sort orders. Besides total, size, current and pages,
 * it carries countId and maxLimit, plus lists of Orders (a column name with an ascending flag) and
 * Records. Both lists stay null until their setters run.
 */
package com.telrezo.app.bean.user;

import java.util.List;

public class PeListInfo {

  private int total;
  private int size;
  private int current;
  private String countId;
  private int maxLimit;
  private int pages;
  private List<Orders> orders;
  private List<Records> records;

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getCurrent() {
    return current;
  }

  public void setCurrent(int current) {
    this.current = current;
  }


  public String getCountId() {
    return countId;
  }

  public void setCountId(String countId) {
    this.countId = countId;
  }

  public int getMaxLimit() {
    return maxLimit;
  }

  public void setMaxLimit(int maxLimit) {
    this.maxLimit = maxLimit;
  }

  public int getPages() {
    return pages;
  }

  public void setPages(int pages) {
    this.pages = pages;
  }

  public List<Orders> getOrders() {
    return orders;
  }

  public void setOrders(List<Orders> orders) {
    this.orders = orders;
  }

  public List<Records> getRecords() {
    return records;
  }

  public void setRecords(List<Records> records) {
    this.records = records;
  }

  public static class Orders {

    /**
     * False by default, so an Orders object built without setAsc reads as not ascending.
     */
    private boolean asc;
    private String column;

    public boolean isAsc() {
      return asc;
    }

    public void setAsc(boolean asc) {
      this.asc = asc;
    }

    public String getColumn() {
      return column;
    }

    public void setColumn(String column) {
      this.column = column;
    }
  }

  public static class Records {
    /**
     * A long, matching the createTime of the other record classes.
     */
    private long createTime;
    /**
     * A String here, while NTsRecordListInfo.NTsRecord uses a long id.
     */
    private String id;
    /**
     * An int, so fractional amounts cannot be held, unlike the BigDecimal num in
     * NTsRecordListInfo.NTsRecord.
     */
    private int num;
    private int types;
    /**
     * An int here, while NTsRecord keeps userId as a long.
     */
    private int userId;


    public long getCreateTime() {
      return createTime;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public int getNum() {
      return num;
    }

    public void setNum(int num) {
      this.num = num;
    }

    public int getTypes() {
      return types;
    }

    public void setTypes(int types) {
      this.types = types;
    }

    public int getUserId() {
      return userId;
    }

    public void setUserId(int userId) {
      this.userId = userId;
    }
  }
}
