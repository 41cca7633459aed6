/*
 * Text helpers: shared number formats that truncate rather than round, format checks for email,
 * password, digits and 0x-prefixed addresses, masking of emails and phone numbers, and span
 * removal. The formats are public static and shared, and LocaleUtils replaces numberFormat when
 * the language changes.
 */
package app.view;

import android.text.SpannableString;
import android.text.TextUtils;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class StringUtils {

    /**
     * Without explicit symbols these use the default locale's separators, fixed at class load.
     */
    public static DecimalFormat groupedTwoDecimalFormat = new DecimalFormat(",###,##0.00");
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("#0.00");
    public static DecimalFormat optionalTwoDecimalFormat = new DecimalFormat("#0.##");

    public static DecimalFormat groupedOptionalDecimalFormat = new DecimalFormat(",###,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static DecimalFormat groupedTwoDecimalEnFormat = new DecimalFormat(",###,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static DecimalFormat groupedSixDecimalFormat = new DecimalFormat(",###,##0.######", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static DecimalFormat optionalTwoDecimalEnFormat = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static DecimalFormat twoDecimalEnFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    public static DecimalFormat sixDecimalFormat = new DecimalFormat("#0.######", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * Reassigned by LocaleUtils.initDateFormats to the then default locale.
     */
    public static NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

    private static final Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * At least 8 characters, each an ASCII letter, digit or one of the listed symbols; a space
     * anywhere fails the match.
     */
    private static final Pattern passwordPattern = Pattern.compile("[0-9A-Za-z~!@#$%^&*()_+`\\-={}|\\[\\]\\\\:\";'<>?,./]{8,}");

    private static final char[] hexChars = "0123456789abcdef".toCharArray();

    public static boolean isPassword(String password) {
        return passwordPattern.matcher(password).matches();
    }

    static {
        // DOWN truncates toward zero: twoDecimalFormat prints 1.239 as 1.23 and -1.239 as -1.23.
        groupedOptionalDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        groupedTwoDecimalEnFormat.setRoundingMode(RoundingMode.DOWN);
        groupedSixDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        oneDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        optionalTwoDecimalEnFormat.setRoundingMode(RoundingMode.DOWN);
        twoDecimalEnFormat.setRoundingMode(RoundingMode.DOWN);
        sixDecimalFormat.setRoundingMode(RoundingMode.DOWN);

        groupedTwoDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        twoDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        optionalTwoDecimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    public static void clearSpans(SpannableString spannableString) {
        Object[] spans = spannableString.getSpans(0, spannableString.length(), Object.class);

        for (Object span : spans) {
            spannableString.removeSpan(span);
        }
    }

    public static String maskEmail(String email) {
        // Text already containing * is taken as masked and returned unchanged.
        if (email.contains("*")) {
            return email;
        }

        try {
            // Keeps up to four characters, never the one just before @: a seven-character local
            // part keeps 4, a three-character one keeps 2. Without @, the negative index makes
            // substring throw and the input returns unchanged.
            email = email.substring(0, Math.min(4, email.indexOf("@") - 1)) + "****" + email.substring(email.indexOf("@"));
        } catch (Exception e) {
            //ignore
        }

        return email;
    }

    public static String maskPhone(String phone) {
        if (phone.contains("*")) {
            return phone;
        }

        try {
            // Keeps the first and last three characters; input shorter than three throws inside
            // and comes back unchanged.
            phone = phone.substring(0, 3) + "***" + phone.substring(phone.length() - 3);
        } catch (Exception e) {
            //ignore
        }

        return phone;
    }

    public static boolean isEthAddress(String address) {
        if (TextUtils.isEmpty(address) || !address.startsWith("0x")) {
            return false;
        }
        return isValidHexAddress(address);
    }

    public static boolean isEmail(String emailAddress) {
        if (emailAddress == null || emailAddress.trim().length() == 0) {
            return false;
        } else {
            return emailPattern.matcher(emailAddress).matches();
        }
    }

    public static boolean isBlank(String str) {
        // The text "null" in any case counts as blank, and only space, tab, CR and LF count as
        // whitespace.
        if ((str == null) || ("".equals(str)) || ("null".equals(str.toLowerCase()))) {
            return true;
        }

        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if ((ch != ' ') && (ch != '\t') && (ch != '\r') && (ch != '\n')) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNumeric(String str) {
        // Needs seven or more ASCII digits: 1234567 passes, 123456 fails.
        return !isBlank(str) && str.matches("[0-9]{7,}");
    }

    public static boolean isValidHexAddress(String hexAddress) {
        // Drops everything through the first x, or nothing if there is none; an empty remainder
        // fails the parse.
        String address = hexAddress.substring(hexAddress.indexOf("x") + 1);
        BigInteger value = new BigInteger("0");
        try {
            value = new BigInteger(address, 16);
        } catch (NumberFormatException e) {
            return false;
        }

        // Exactly 40 hex digits are required, so with the 0x prefix a valid address is 42
        // characters.
        if (address.length() != 40) {
            return false;
        }

        return true;
    }

}
