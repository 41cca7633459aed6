/*
 * Holds a user's balances as six public BigDecimal fields plus two int values, convertflag and
 * p10.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;

public class UserAsset {

    /**
     * These six amounts have getters but no setters, so they are filled by direct field access and
     * read null until assigned.
     */
    public BigDecimal wbc;
    public BigDecimal nts;
    public BigDecimal peNts;
    public BigDecimal coin;
    public BigDecimal usdt;
    public BigDecimal point;
    /**
     * Only these two ints are private with setters; both read 0 until set.
     */
    private int convertflag;
    private int p10;

    public BigDecimal getCoin() {
        return coin;
    }

    public int getConvertflag() {
        return convertflag;
    }

    public BigDecimal getNts() {
        return nts;
    }

    public int getP10() {
        return p10;
    }

    public BigDecimal getPeNts() {
        return peNts;
    }

    public BigDecimal getPoint() {
        return point;
    }

    public BigDecimal getUsdt() {
        return usdt;
    }

    public BigDecimal getWbc() {
        return wbc;
    }

    public void setConvertflag(int convertflag) {
        this.convertflag = convertflag;
    }

    public void setP10(int p10) {
        this.p10 = p10;
    }
}
