/*
 * Mutable record of a user's profile, session token, balances and security settings. Callers fill
 * and read it through plain setters and getters. The only logic is in the constructor, which sets
 * balances to zero, and in getAccount, which picks a login identifier from phone or email. The id,
 * levelName, emailMask and phoneMask fields have getters but no setters in this class.
 */
package com.telrezo.app.commonlib.login.bean;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * User
 *
 * @description 用户实体
 */
public class User {
    private boolean chatgptEnable;
    /**
     * Starts as an empty string rather than null, so getToken on a new instance returns "" until
     * setToken is called; setToken still accepts null.
     */
    private String token = "";
    private String userName;
    private String nickName;
    private long id;
    /**
     * A boolean despite the name; its getter is getUserType, not isUserType.
     */
    private boolean userType;
    private String sex;
    /**
     * The constructor sets this and the other four BigDecimal balances to zero; only the setters
     * can make them null.
     */
    private BigDecimal coin;
    private BigDecimal point;

    private BigDecimal wbc;
    private BigDecimal nts;
    private BigDecimal peNts;

    private String avatar;
    private String levelName;
    /**
     * The getter is isActive() and the setter is setActive(), so the field name differs from the
     * property name.
     */
    private boolean isActive;
    private boolean authenticator;
    private String authenticatorKey;
    private String authenticatorQrCodeUrl;
    private String emailMask;
    private String phoneMask;
    private String inviteCode;

    private String phone;
    private String email;

    /**
     * Each balance starts as BigDecimal zero with scale 0, so arithmetic on a new User does not
     * hit a null; every other field keeps its Java default, except token.
     */
    public User() {
        wbc = new BigDecimal(0);
        coin = new BigDecimal(0);
        point = new BigDecimal(0);
        nts = new BigDecimal(0);
        peNts = new BigDecimal(0);
    }

    public String getAccount() {
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        } else if (!TextUtils.isEmpty(email)) {
            return email;
        }
        return "";
    }

    public String getAuthenticatorKey() {
        return authenticatorKey;
    }

    public String getAuthenticatorQrCodeUrl() {
        return authenticatorQrCodeUrl;
    }

    public void setAuthenticatorKey(String authenticatorKey) {
        this.authenticatorKey = authenticatorKey;
    }

    public void setAuthenticatorQrCodeUrl(String authenticatorQrCodeUrl) {
        this.authenticatorQrCodeUrl = authenticatorQrCodeUrl;
    }

    public BigDecimal getCoin() {
        return coin;
    }

    public void setCoin(BigDecimal coin) {
        this.coin = coin;
    }

    public void setUserType(boolean userType) {
        this.userType = userType;
    }

    public boolean getUserType() {
        return userType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public long getId() {
        return id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public String getEmailMask() {
        return emailMask;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isAuthenticator() {
        return authenticator;
    }

    public void setAuthenticator(boolean authenticator) {
        this.authenticator = authenticator;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneMask() {
        return phoneMask;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public BigDecimal getWbc() {
        return wbc;
    }

    public void setWbc(BigDecimal wbc) {
        this.wbc = wbc;
    }

    public BigDecimal getPoint() {
        return point;
    }

    public void setPoint(BigDecimal point) {
        this.point = point;
    }

    public BigDecimal getNts() {
        return nts;
    }

    public void setNts(BigDecimal nts) {
        this.nts = nts;
    }

    public BigDecimal getPeNts() {
        return peNts;
    }

    public void setPeNts(BigDecimal peNts) {
        this.peNts = peNts;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Returns nickName, the same value as getNickName, not userName.
     */
    public String getName() {
        return nickName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * False until setChatgptEnable is called, since the constructor leaves it at the boolean
     * default.
     */
    public boolean getChatgptEnable() {
        return chatgptEnable;
    }
    public void setChatgptEnable(boolean chatgptEnable) {
        this.chatgptEnable = chatgptEnable;
    }
}
