// Stand-in for the QR-code scanner screen of the scanner library (a camera device, not rebuilt here).
// It only tells the user that scanning is not available and returns RESULT_CANCELED, so the
// address is typed in by hand; a scan would return RESULT_OK with the text in "result_string".
package com.telrezo.libs.qrcodescanner.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("No camera scanner on this device. Go back and enter the address.");
        setContentView(text);
        setResult(RESULT_CANCELED);
    }
}
