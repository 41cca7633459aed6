package config;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.net.URI;

import app.view.AppContext;
import app.view.GlobalFlag;
import app.view.LocaleUtils;
import app.view.Prefs;

/**
 * The app's configuration, set once at start by init.
 *
 * The server's base URL is a setting, not part of the code. It is read on first use from the
 * system property api.base.url when that is set, otherwise from the string resource named
 * api_base_url (looked up by name). setBaseUrl replaces it, e.g. in tests; set it before the
 * first request, since the API service is built once with the URL of that moment.
 */
public final class ApiConfig {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String BASE_URL_RESOURCE = "api_base_url";

    private static Application application;
    private static String packageName;
    private static String prefix;
    private static int placeholderRes;
    private static int errorRes;
    private static String baseUrl;

    private ApiConfig() {
    }

    /**
     * Keeps the application, the package name, the name prefix and the default and error image
     * resources; names the preferences file; sets the debug flag; sets the default language.
     */
    public static void init(Application app, String pkg, String prefsName, boolean debug, String namePrefix,
                            int placeholderImage, int errorImage, String language) {
        application = app;
        packageName = pkg;
        prefix = namePrefix;
        placeholderRes = placeholderImage;
        errorRes = errorImage;
        Prefs.setFileName(prefsName);
        GlobalFlag.setFlag(debug);
        LocaleUtils.setDefaultLanguage(language);
    }

    public static synchronized String getBaseUrl() {
        if (baseUrl == null) {
            String property = System.getProperty(BASE_URL_PROPERTY);
            if (!TextUtils.isEmpty(property)) {
                baseUrl = property;
            } else {
                Context context = application != null ? application : AppContext.getApplication();
                int id = context.getResources().getIdentifier(BASE_URL_RESOURCE, "string", context.getPackageName());
                if (id != 0) {
                    baseUrl = context.getString(id);
                }
            }
        }
        return baseUrl;
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * The server root of the base URL, e.g. "http://host:8080/" for "http://host:8080/x/".
     */
    public static String getHOST() {
        URI uri = URI.create(getBaseUrl());
        return uri.getScheme() + "://" + uri.getRawAuthority() + "/";
    }
}
