/*
 * Shared date patterns, all built with Locale.ENGLISH; LocaleUtils.initDateFormats replaces the
 * two date-time fields per language, so read these fields at use rather than caching them.
 */
package app.view;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {

    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static SimpleDateFormat dateTimeMinuteFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

}
