/*
 * Supplies the client context attached to network requests: the device's default time zone ID, a
 * fixed client type and version, and the current language from LocaleUtils. The constructor fills
 * an instance that also carries a UUID and a platform id. The two static setCommonParams overloads
 * write the same four shared keys into a Map or a JSONObject. getQueryObjectMap returns a fresh
 * empty map for a caller to fill.
 */
package com.telrezo.app.commonlib.network.bean.retrofit;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import app.view.LocaleUtils;
import app.view.Uuid;

public class BasicRequest {
    private String timeZone;
    private String clientType;
    private String clientVersion;
    private String lang;
    private String uuid;
    private int platformId;


    /**
     * Values are captured once, here, so a time zone or language change only shows in objects
     * built afterward.
     */
    public BasicRequest() {
        this.timeZone = TimeZone.getDefault().getID();
        this.clientType = "android";
        this.clientVersion = "2.2.1";
        this.lang = LocaleUtils.getLanguage();
        this.uuid = Uuid.getUuid();
        this.platformId = 100;
    }

    /**
     * Unlike the constructor, this adds neither uuid nor platformId, and it replaces any values
     * already stored under these keys.
     */
    public static void setCommonParams(Map<String, Object> params) {
        params.put("timeZone", TimeZone.getDefault().getID());
        params.put("clientType", "android");
        params.put("clientVersion", "2.2.1");
        params.put("lang", LocaleUtils.getLanguage());
    }

    public static void setCommonParams(JSONObject params) {
        // JSONObject.put declares JSONException, which is swallowed here; a failure partway leaves
        // params only partly filled, with no signal to the caller.
        try {
            params.put("timeZone", TimeZone.getDefault().getID());
            params.put("clientType", "android");
            params.put("clientVersion", "2.2.1");
            params.put("lang", LocaleUtils.getLanguage());

        } catch (Exception ignore) {
        }
    }

    /**
     * A new map on each call, so callers never share query state.
     */
    public static HashMap<String, Object> getQueryObjectMap() {
        return new HashMap<>();
    }

    public String getClientType() {
        return clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getLang() {
        return lang;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
