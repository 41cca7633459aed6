package util;

/**
 * Text of the account line on the password setup screen (the layout binds
 * AccountFormatter.format(viewModel.account)). The phone number or email is shown as it was
 * entered; a missing account shows as empty text.
 */
public final class AccountFormatter {

    private AccountFormatter() {
    }

    public static String format(String account) {
        return account == null ? "" : account.trim();
    }
}
