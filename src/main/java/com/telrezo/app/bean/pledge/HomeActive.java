/*
 * Data holder with an activation flag and three amounts; only nts starts at zero, and the rest
 * stay null until set.
 */
package com.telrezo.app.bean.pledge;

import java.math.BigDecimal;

public class HomeActive {

  /**
   * A boxed Boolean, so it may be null; unboxing a null into a boolean throws
   * NullPointerException.
   */
  private Boolean  activation;
  private BigDecimal mining;
  private  BigDecimal nts = new BigDecimal(0);
  private BigDecimal wbc;

  public Boolean getActivation() {
    return activation;
  }

  public BigDecimal getMining() {
    return mining;
  }

  public BigDecimal getNts() {
    return nts;
  }

  public BigDecimal getWbc() {
    return wbc;
  }

  public void setActivation(Boolean activation) {
    this.activation = activation;
  }

  public void setMining(BigDecimal mining) {
    this.mining = mining;
  }

  public void setNts(BigDecimal nts) {
    this.nts = nts;
  }

  public void setWbc(BigDecimal wbc) {
    this.wbc = wbc;
  }
}
