package naming;

import android.text.TextUtils;

/**
 * A display name for a user who has not chosen one, made from the account: the part of an email
 * before the "@", or "User" and the last 4 digits of a phone number.
 */
public final class NicknameGenerator {

    private NicknameGenerator() {
    }

    public static String generate(String account) {
        if (TextUtils.isEmpty(account)) {
            return "User";
        }
        int at = account.indexOf('@');
        if (at > 0) {
            return account.substring(0, at);
        }
        return "User" + account.substring(Math.max(0, account.length() - 4));
    }
}
