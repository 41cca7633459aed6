/*
 * Public-field holder pairing wbc and nts with preWbc and preNts values, plus a burnValue.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;

public class AddNtsResult {
    public String userId;
    public BigDecimal wbc;
    public BigDecimal burnValue;
    public BigDecimal preWbc;
    public BigDecimal preNts;
    public BigDecimal nts;
}
