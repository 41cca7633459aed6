/*
 * Dialog that shows an update download as a progress bar plus a percentage label. Each constructor
 * calls init, which sets the layout, looks up both views and swaps in a custom progress drawable,
 * so setProgress works as soon as the dialog is built.
 */
package com.telrezo.app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.app.commonlib.R;

public class UpdateDownloadDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvProgress;

    public UpdateDownloadDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public UpdateDownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected UpdateDownloadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }


    private void init(){
        setContentView(R.layout.dialog_update);
        progressBar =  findViewById(R.id.progress_bar);
        tvProgress = findViewById(R.id.tv_progress);
        progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_progress));
    }


    /**
     * 设置进度
     *
     * @param progress 进度百分比
     */
    public void setProgress(int progress) {
        // UpdateManager passes whole percents from 0 to 100. For example, 45 moves the bar to 45
        // and sets the label to "45%"; the label shows the number as given.
        progressBar.setProgress(progress);
        tvProgress.setText(progress+"%");
    }

}
