/*
 * Public-field holder for one pledge record; its amounts mix BigDecimal (rewardWbc, reclaimWbc)
 * and long (nts, wbc).
 */
package com.telrezo.app.bean;

import java.math.BigDecimal;

public class PledgedNts {

    public String	id;
    public long	createTime;		//时间
    public int		productId;		//产品ID
    public BigDecimal rewardWbc;		//获得激励Wbc
    public long		endTime;		//结束时间
    public BigDecimal	reclaimWbc;		//可回收Wbc数量
    public int		status;
    public long nts;
    public long wbc;
    public long userId;
    public long pledgeTime;
}
