/*
 * One page of invite records, with the current page number, total pages, page size, total count
 * and the records themselves. The records list stays null until setRecords is called, unlike
 * NTsRecordListInfo, which starts with an empty list. Each InviteRecord carries the inviter's id,
 * the invite code, the invited user's id, nickname and avatar, a receive status and a reward
 * amount.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;
import java.util.List;

public class InviteRecordListInfo{
  private int current;
  private int pages;
  /**
   * Has no default, so getRecords returns null for a page whose records were never set.
   */
  private List<InviteRecord> records;
  private int size;
  private int total;

  public int getCurrent() {
    return current;
  }

  public int getPages() {
    return pages;
  }

  public List<InviteRecord> getRecords() {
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
          List<InviteRecord> records) {
    this.records = records;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  /**
   * A static nested class, so instances need no enclosing InviteRecordListInfo and can be created
   * on their own.
   */
  public static class InviteRecord{
    /**
     * A long, while the ids below are int.
     */
    private long createTime;
    private int id;
    private String inviteCode;
    private int inviteUserId;
    private int receiveStatus;
    private String receiveUserAvatar;
    private int receiveUserId;
    private String receiveUserNickname;
    /**
     * A BigDecimal with no default, so it is null until setRewardNts runs.
     */
    private BigDecimal rewardNts;

    public long getCreateTime() {
      return createTime;
    }

    public int getId() {
      return id;
    }

    public String getInviteCode() {
      return inviteCode;
    }

    public int getInviteUserId() {
      return inviteUserId;
    }

    public int getReceiveStatus() {
      return receiveStatus;
    }

    public String getReceiveUserAvatar() {
      return receiveUserAvatar;
    }

    public int getReceiveUserId() {
      return receiveUserId;
    }

    public String getReceiveUserNickname() {
      return receiveUserNickname;
    }

    public BigDecimal getRewardNts() {
      return rewardNts;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setInviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
    }

    public void setInviteUserId(int inviteUserId) {
      this.inviteUserId = inviteUserId;
    }

    public void setReceiveStatus(int receiveStatus) {
      this.receiveStatus = receiveStatus;
    }

    public void setReceiveUserAvatar(String receiveUserAvatar) {
      this.receiveUserAvatar = receiveUserAvatar;
    }

    public void setReceiveUserId(int receiveUserId) {
      this.receiveUserId = receiveUserId;
    }

    public void setReceiveUserNickname(String receiveUserNickname) {
      this.receiveUserNickname = receiveUserNickname;
    }

    public void setRewardNts(BigDecimal rewardNts) {
      this.rewardNts = rewardNts;
    }
  }
}
