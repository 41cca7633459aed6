/*
 * Keeps the logged-in user in a process-wide singleton. The User is cached in memory and stored as
 * JSON under the "user" preference, and isLoggedIn loads it from there on demand. login either
 * runs its callback at once or waits for a "key_login_success" event, which is registered and
 * removed under the private cache object. logout clears both the preference and the cached user.
 */
package app.user.session;

import android.content.Context;
import android.text.TextUtils;

import com.telrezo.app.commonlib.login.bean.User;

import event.EventBusHelper;

import app.view.JsonUtils;
import app.view.Prefs;

/*
 * 用户管理
 */
public class UserManager {

    public interface LoginCallback {
        void onLogin(Context context);
    }

    public interface LogoutCallback {
        void onLogout(Context context);
    }

    private static final UserManager instance = new UserManager();

    private User user;
    private LogoutCallback logoutCallback;
    private Object cache;

    private UserManager() {
        cache = new Object();
    }

    public static UserManager getInstance() {
        return instance;
    }

    private void onLoginSucceeded(Context context, LoginCallback callback, String value) {
        // Unregisters first, so the callback runs once per login request; a null context skips the
        // callback.
        EventBusHelper.remove(cache, "key_login_success");
        if (context != null)
            callback.onLogin(context);
    }

    public void login(Context context, LoginCallback callback) {
        if (UserManager.getInstance().isLoggedIn()) {
            callback.onLogin(context);
        } else {
            // Drops any earlier waiting callback and lets the logout callback react before this
            // one is registered, so only the latest login request waits.
            notifyLogout(context);
            // wait for the login success event before running the callback
            EventBusHelper.with(cache, "key_login_success", String.class).observe(value -> this.onLoginSucceeded(context, callback, value));
        }
    }

    public void logout(Context context) {
        // isLoggedIn treats an empty string as no stored user.
        Prefs.putString("user", "");
        getInstance().setUser(null);
    }

    public User getUser() {
        if (user == null){
            isLoggedIn();
        }
        return user;
    }

    public String getToken() {
        if (isLoggedIn())
            return user.getToken();
        else
            return "";
    }

    public boolean isLoggedIn() {
        if (user != null)
            return true;
        String json = Prefs.getString("user");
        if (!TextUtils.isEmpty(json)) {
            // JSON that fails to parse is printed and treated as logged out.
            try {
                User user = JsonUtils.fromJson(json, User.class);
                if (user != null) {
                    this.user = user;
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void notifyLogout(Context context) {
        EventBusHelper.remove(cache, "key_login_success");
        if (logoutCallback != null) {
            logoutCallback.onLogout(context);
        }
    }

    public void saveUser(User user) {
        this.user = user;
        Prefs.putString("user", JsonUtils.toJson(user));
        getInstance().setUser(user);
    }

    public void setLogoutCallback(LogoutCallback callback) {
        this.logoutCallback = callback;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User mergeUser(User u) {
        // The merged user keeps the current token and, if it has no nickname, takes the current
        // user's name. It replaces the cached user but is not written to preferences.
        if (user != null) {
            u.setToken(user.getToken());
        }
        if (TextUtils.isEmpty(u.getNickName()) && user != null) {
            // When u has no nickname, the current user, if any, supplies the name.
            u.setNickName(user.getName());
        }
        user = u;
        return u;
    }
}
