/*
 * Carries the data for one withdrawal: network id and name, symbol and destination address as
 * strings, num, fee, min and f1 as BigDecimal, and four int fields p20, p50, p500 and p1000. Each
 * is a plain field with a getter and setter and no checks, so nothing here compares num with min
 * or subtracts fee from it.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;

public class WithdrawInfoBean {
    private String networkId;
    private String networkName;
    private String symbol;
    private String address;
    /**
     * The four BigDecimal values are null until set, so any arithmetic on them must guard against
     * null first.
     */
    private BigDecimal num;
    private BigDecimal fee;
    private BigDecimal min;
    /**
     * These four ints read 0 until set and are stored and returned unchanged.
     */
    private int p20;
    private int p50;
    private int p500;
    private int p1000;
    private BigDecimal f1;

    public String getAddress() {
        return address;
    }

    public BigDecimal getF1() {
        return f1;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public BigDecimal getMin() {
        return min;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public BigDecimal getNum() {
        return num;
    }

    public int getP1000() {
        return p1000;
    }

    public int getP20() {
        return p20;
    }

    public int getP50() {
        return p50;
    }

    public int getP500() {
        return p500;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setF1(BigDecimal f1) {
        this.f1 = f1;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public void setP1000(int p1000) {
        this.p1000 = p1000;
    }

    public void setP20(int p20) {
        this.p20 = p20;
    }

    public void setP50(int p50) {
        this.p50 = p50;
    }

    public void setP500(int p500) {
        this.p500 = p500;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
