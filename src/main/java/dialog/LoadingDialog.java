package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.telrezo.app.commonviewlib.R;
import com.telrezo.app.commonviewlib.databinding.DialogLoadingBinding;

/**
 * The app's one loading dialog: a spinner with a message, on the commonviewlib dialog_loading
 * layout. show keeps a single dialog open at a time (a new show replaces the one that is open);
 * dismiss and hide close it. create only builds a dialog for a caller that keeps it itself.
 * The Compose LoadingDialog in LoadingDialogKt.kt is a different thing that shares the name.
 */
public final class LoadingDialog {

    private static Dialog dialog;

    private LoadingDialog() {
    }

    /**
     * Builds a dialog on the given context (an activity) and does not show it. Back press does not
     * close it.
     */
    public static Dialog create(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
        DialogLoadingBinding binding = DialogLoadingBinding.bind(view);
        binding.tvText.setText(message);
        binding.tvText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        Dialog d = new Dialog(context, R.style.BaseDialog);
        d.setContentView(binding.getRoot());
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    public static void show(Context context, String message) {
        dismiss();
        dialog = create(context, message);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public static void hide() {
        dismiss();
    }
}
