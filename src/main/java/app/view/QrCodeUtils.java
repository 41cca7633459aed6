/*
 * Renders text as a QR code bitmap with ZXing: encode to a bit matrix, map each cell to one of two
 * colours, then copy the pixels into an ARGB_8888 bitmap. createQrCode uses UTF-8, error
 * correction level H, margin 2, black on white.
 */
package app.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

public abstract class QrCodeUtils {

    public static Bitmap createQrCode(String content, int width, int height) {
        return createColoredQrCode(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    public static Bitmap createColoredQrCode(String content, int width, int height, String characterSet, String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        // Empty content, negative sizes and encoding failures all return null rather than
        // throwing.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (width < 0 || height < 0) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // Empty hint strings are left out so ZXing's own defaults apply.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }

            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }

            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
            com.google.zxing.common.BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // Pixels are stored row by row: with width 200, column 5 of row 3 sits at index 3 *
            // 200 + 5 = 605; BitMatrix.get takes column first.
            int[] pixels = new int[width * height];

            for (int m = 0; m < height; m++) {
                for (int n = 0; n < width; n++) {
                    if (bitMatrix.get(n, m)) {
                        pixels[m * width + n] = colorBlack;
                    } else {
                        pixels[m * width + n] = colorWhite;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stride equals width, matching the row layout above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

}
