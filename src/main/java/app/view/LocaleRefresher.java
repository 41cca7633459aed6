package app.view;

import java.text.DecimalFormatSymbols;

/**
 * After a language change, gives the number formats that follow the device locale (the ones in
 * StringUtils built without explicit symbols) the separators of the new default locale.
 */
public abstract class LocaleRefresher {

    public static void refresh() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        StringUtils.groupedTwoDecimalFormat.setDecimalFormatSymbols(symbols);
        StringUtils.twoDecimalFormat.setDecimalFormatSymbols(symbols);
        StringUtils.optionalTwoDecimalFormat.setDecimalFormatSymbols(symbols);
    }
}
