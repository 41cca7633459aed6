package flag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Shows a country's flag for its two-letter code ("CA", "US", ...). The flag is the emoji made of
 * the code's two regional-indicator letters, drawn into the image view; a code that is not two
 * letters clears the view.
 */
public final class FlagHelper {

    private FlagHelper() {
    }

    public static void loadFlag(ImageView view, String countryCode) {
        String code = countryCode == null ? "" : countryCode.toUpperCase(Locale.ROOT);
        if (code.length() != 2 || code.charAt(0) < 'A' || code.charAt(0) > 'Z'
                || code.charAt(1) < 'A' || code.charAt(1) > 'Z') {
            view.setImageDrawable(null);
            return;
        }
        String flag = new StringBuilder()
                .appendCodePoint(0x1F1E6 + code.charAt(0) - 'A')
                .appendCodePoint(0x1F1E6 + code.charAt(1) - 'A')
                .toString();

        int size = view.getHeight() > 0 ? view.getHeight()
                : (int) (24 * view.getResources().getDisplayMetrics().density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(flag, size / 2f, size / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
        view.setImageBitmap(bitmap);
    }
}
