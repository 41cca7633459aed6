/*
 * Public int fields for team and invite counts and amounts, all zero by default.
 */
package com.telrezo.app.bean.user;

public class InviteUserCount {

    public int totalTeamNum;
    public int count;
    public int rewardNts;
    public int teamNts;
    public int burnTokens;
}
