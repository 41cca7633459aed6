/*
 * Pairs a reward amount with a flag; the amount reads null and the flag false until their setters
 * run.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;

public class SignInfo {
    private BigDecimal reward;
    private boolean rewardFlag;

    public BigDecimal getReward() {
        return reward;
    }

    public boolean isRewardFlag() {
        return rewardFlag;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }

    public void setRewardFlag(boolean rewardFlag) {
        this.rewardFlag = rewardFlag;
    }
}
