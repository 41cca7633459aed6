/*
 * Carries four strings for a recharge: an address, a network id and name, and a symbol. All are
 * plain fields with getters and setters that stay null until set, and the address gets no format
 * check.
 */
package com.telrezo.app.bean.user;

public class RechargeInfoBean {
    private String address;
    private String networkId;
    private String networkName;
    private String symbol;

    public String getAddress() {
        return address;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
