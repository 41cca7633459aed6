/*
 * Data holder for invite figures: a share URL, counts kept as Strings and three BigDecimal
 * amounts.
 */
package com.telrezo.app.bean.user;

import java.math.BigDecimal;

public class InviteInfo {
    private String count;//邀请人数
    private String shareUrl;
    /**
     * Kept as a String like count, so it must be parsed before any arithmetic.
     */
    private String totalTeamNum;
    /**
     * The three BigDecimal fields start at zero, so their getters return a value even when never
     * set, unless a setter is passed null.
     */
    private BigDecimal rewardNts = new BigDecimal(0);
    private BigDecimal teamNts= new BigDecimal(0);
    private BigDecimal burnTokens = new BigDecimal(0);

    public BigDecimal getBurnTokens() {
        return burnTokens;
    }

    public String getCount() {
        return count;
    }

    public BigDecimal getRewardNts() {
        return rewardNts;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public BigDecimal getTeamNts() {
        return teamNts;
    }

    public String getTotalTeamNum() {
        return totalTeamNum;
    }

    public void setBurnTokens(BigDecimal burnTokens) {
        this.burnTokens = burnTokens;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRewardNts(BigDecimal rewardNts) {
        this.rewardNts = rewardNts;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTeamNts(BigDecimal teamNts) {
        this.teamNts = teamNts;
    }

    public void setTotalTeamNum(String totalTeamNum) {
        this.totalTeamNum = totalTeamNum;
    }
}
