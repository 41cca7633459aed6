package app.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * The pinyin of one character: for a Chinese character, its first reading without the tone
 * number ("中" gives "zhong"); any other character is returned as it is.
 */
public final class PinyinUtil {

    private PinyinUtil() {
    }

    public static String toPinyin(char c) {
        String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
        if (readings == null || readings.length == 0) {
            return String.valueOf(c);
        }
        return readings[0].replaceAll("[0-9]", "");
    }
}
