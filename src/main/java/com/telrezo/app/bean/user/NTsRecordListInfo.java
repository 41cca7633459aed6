/*
 * One page of records with the current page, total pages, size and total count. Unlike
 * InviteRecordListInfo, records starts as an empty ArrayList, so getRecords returns a list that
 * can be iterated without a null check unless setRecords is given null.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NTsRecordListInfo {

  private int current;


  private int pages;
  private List<NTsRecord> records = new ArrayList<>();

  private int size;
  private int total;

  public int getCurrent() {
    return current;
  }

  public int getPages() {
    return pages;
  }

  public List<NTsRecord> getRecords() {
    return records;
  }

  public int getSize() {
    return size;
  }

  public int getTotal() {
    return total;
  }

  public void setCurrent(int current) {
    this.current = current;
  }

  public void setPages(int pages) {
    this.pages = pages;
  }

  public void setRecords(
          List<NTsRecord> records) {
    this.records = records;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  /**
   * Each record has a long id, a long creation time, a BigDecimal amount, an int types code and a
   * long user id.
   */
  public static class NTsRecord{
    private long createTime;
    private long id;
    /**
     * Null until setNum runs, so any arithmetic on it needs a null check.
     */
    private BigDecimal num;
    private int types;
    private long userId;

    public long getCreateTime() {
      return createTime;
    }

    public long getId() {
      return id;
    }

    public BigDecimal getNum() {
      return num;
    }

    public int getTypes() {
      return types;
    }

    public long getUserId() {
      return userId;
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

    public void setTypes(int types) {
      this.types = types;
    }

    public void setUserId(long userId) {
      this.userId = userId;
    }
  }
}
