/*
 * Stores the app's language choice in preferences and applies it to contexts, resources and the
 * default locale. getLanguage caches the choice and falls back to the default when it is blank or
 * unsupported; the other entry points turn it into a Locale through toLocale and push it into a
 * Configuration with font scale fixed at 1.0. Prefs and AppContext must be set up first.
 */
package app.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class LocaleUtils {

    private static String defaultLanguage = "en";
    private static String language;
    /**
     * Empty until setDefaultLanguage runs, so before that every stored language counts as
     * unsupported.
     */
    private static Set supportedLanguages = new HashSet();

    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static String getLanguage() {
        // Preferences are read only while the cache is null.
        if (language == null) {
            language = Prefs.getString("LOCALE_SP");
        }

        // A missing key reads as an empty string, so a first run stores and returns the default,
        // as does a stored "null" or a code outside the set.
        if (StringUtils.isBlank(language) || !supportedLanguages.contains(language)) {
            language = defaultLanguage;
            Prefs.putString("LOCALE_SP", language);
        }

        return language;
    }

    /**
     * Call before getLanguage; it also registers the nine codes toLocale knows.
     */
    public static void setDefaultLanguage(String str) {
        defaultLanguage = str;
        supportedLanguages.add("de");
        supportedLanguages.add("fr");
        supportedLanguages.add("es");
        supportedLanguages.add("en");
        supportedLanguages.add("ko");
        supportedLanguages.add("ja");
        supportedLanguages.add("th");
        supportedLanguages.add("zh");
        supportedLanguages.add("zh_rTW");
    }

    private static boolean isLocaleChanged(Context context, Locale locale) {
        return locale != null && !getCurrentLocale(context).equals(locale);
    }

    public static Context wrapContext(Context context) {
        Locale locale = toLocale(getLanguage());


        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Pins font scale at 1.0 so the system font size setting does not scale text.
        configuration.fontScale = 1.0F;
        configuration.setLocales(new LocaleList(locale));
        context = context.createConfigurationContext(configuration);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, dm);
        return context;
    }

    private static Locale toLocale(String language) {
        // The grouped cases end in the same language-only Locale as default; only zh and zh_rTW
        // add a region, simplified and traditional Chinese.
        switch (language) {
            case "en":
            case "ja":
            case "ko":
            case "th":

            case "fr":
            case "es":
            case "de":

                return new Locale(language);

            case "zh":
                return Locale.SIMPLIFIED_CHINESE;
            case "zh_rTW":
                return Locale.TRADITIONAL_CHINESE;
            default:
                return new Locale(language);
        }
    }


    public static void applyLocale() {
        Resources resources = AppContext.getApplication().getApplicationContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        Locale locale = toLocale(getLanguage());
        config.locale = locale;
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        AppContext.getApplication().getApplicationContext().createConfigurationContext(config);
        Locale.setDefault(locale);
        resources.updateConfiguration(config, metrics);
    }

    private static void saveLanguage(String language) {
        LocaleUtils.language = language;
        Prefs.putString("LOCALE_SP", language);
    }

    public static void initDateFormats() {

        // Runs before the default locale is read, so the number format below reflects whatever
        // that call leaves.
        LocaleRefresher.refresh();
        Locale locale = Locale.getDefault();
        StringUtils.numberFormat = NumberFormat.getInstance(locale);

        // Reads the field directly, so getLanguage or changeLanguage must have run; a null string
        // here throws NullPointerException. English gets month first, the East Asian codes year
        // first and all others day first.
        switch (language) {
            case "en":
                DateFormats.dateTimeFormat = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                DateFormats.dateTimeMinuteFormat = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.ENGLISH);
                break;
            case "ja":
            case "zh":
            case "zh_rTW":
            case "ko":
                DateFormats.dateTimeFormat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
                DateFormats.dateTimeMinuteFormat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
                break;
            default:
                DateFormats.dateTimeFormat = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
                DateFormats.dateTimeMinuteFormat = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH);
                break;
        }

    }

    public static Context changeLanguage(Context context, String language) {
        saveLanguage(language);
        Locale locale = toLocale(language);
        // The choice is saved either way, but only a context whose first locale differs is
        // rebuilt; otherwise it is returned as is, and the default locale is set on both paths.
        if (isLocaleChanged(context, locale)) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.fontScale = 1.0F;
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(configuration);
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, dm);
        }

        Locale.setDefault(locale);
        return context;
    }
}
