package format;

import app.view.StringUtils;

/**
 * Masks an account for display: an email keeps its first 4 characters and its domain
 * ("abcd****@x.com"), anything else (a phone number) keeps its first and last 3 characters
 * ("138***678").
 */
public final class MaskUtils {

    private MaskUtils() {
    }

    public static String mask(String account) {
        if (account.contains("@")) {
            return StringUtils.maskEmail(account);
        }
        return StringUtils.maskPhone(account);
    }
}
