/*
 * Holds pledge-mining totals as three BigDecimal amounts and a string apy, with public fields as
 * well as matching accessors.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;

public class PledgeMiningInfo {

    public String apy;
    public BigDecimal wbc;
    public BigDecimal rewardWbc;
    public BigDecimal ntsNum;

    /**
     * Starts the three amounts at zero so callers can read or add them before any setter runs; apy
     * is not set here and stays null.
     */
    public PledgeMiningInfo() {
        this.wbc = new BigDecimal(0);
        this.rewardWbc = new BigDecimal(0);
        this.ntsNum = new BigDecimal(0);
    }

    public String getApy() {
        return apy;
    }

    public BigDecimal getNtsNum() {
        return ntsNum;
    }

    public BigDecimal getRewardWbc() {
        return rewardWbc;
    }

    public BigDecimal getWbc() {
        return wbc;
    }

    public void setApy(String apy) {
        this.apy = apy;
    }

    public void setNtsNum(BigDecimal ntsNum) {
        this.ntsNum = ntsNum;
    }

    public void setRewardWbc(BigDecimal rewardWbc) {
        this.rewardWbc = rewardWbc;
    }

    public void setWbc(BigDecimal wbc) {
        this.wbc = wbc;
    }
}
