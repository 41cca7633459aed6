/*
 * Data holder for one pledge product: an id, a name, two BigDecimal amounts and a creation time
 * kept as a String.
 */
package com.telrezo.app.bean.pledge;

import java.math.BigDecimal;

public class PledgeProductBean {

  /**
   * Selection flag held beside the product data; it defaults to false and changes only through
   * setSelected.
   */
  private boolean isSelected;

  private long   id;
  private String name;
  private BigDecimal wbc;
  private BigDecimal ntsNum;
  /**
   * Kept as a String, while the record classes in the user package keep createTime as a long.
   */
  private String createTime;

  public String getCreateTime() {
    return createTime;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public BigDecimal getNtsNum() {
    return ntsNum;
  }

  public BigDecimal getWbc() {
    return wbc;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNtsNum(BigDecimal ntsNum) {
    this.ntsNum = ntsNum;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setWbc(BigDecimal wbc) {
    this.wbc = wbc;
  }


}
