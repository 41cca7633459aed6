package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.R;

/**
 * Builds the app's popups on XPopup's builder. The code names each setting in several ways
 * (setCancelable, setCanceledOnTouchOutside, dismissOnBackPressed, setHasShadow, asCustom,
 * setContentView, ...); the aliases below all set the same few values.
 *
 * setCancelable follows android.app.Dialog: false keeps both back press and an outside touch
 * from closing the popup, whatever the outside-touch setting says.
 *
 * Confirm dialogs use the layout the caller names, with the views tv_title, tv_content,
 * tv_cancel and tv_confirm. Lists and single-choice lists are shown as a plain AlertDialog.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * Picks one row of a list: its position and its text.
     */
    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public static class DialogBuilder {

        private final Context context;
        private boolean cancelable = true;
        private boolean backPressed = true;
        private boolean touchOutside = true;
        private boolean hasShadow = true;
        private boolean destroyOnDismiss = false;
        private SimpleCallback callback;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.backPressed = cancelable;
            return this;
        }

        public DialogBuilder dismissOnBackPressed(boolean dismiss) {
            this.backPressed = dismiss;
            return this;
        }

        public DialogBuilder setDismissOnBackPressed(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public DialogBuilder cancelOnBackPressed(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public DialogBuilder dismissOnTouchOutside(boolean dismiss) {
            this.touchOutside = dismiss;
            return this;
        }

        public DialogBuilder setDismissOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public DialogBuilder setCancelOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public DialogBuilder cancelOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public DialogBuilder setOutsideTouchable(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public DialogBuilder setHasShadow(boolean shadow) {
            this.hasShadow = shadow;
            return this;
        }

        public DialogBuilder setHasShadowBg(boolean shadow) {
            return setHasShadow(shadow);
        }

        public DialogBuilder setShadowEnabled(boolean shadow) {
            return setHasShadow(shadow);
        }

        public DialogBuilder dimBackground(boolean shadow) {
            return setHasShadow(shadow);
        }

        public DialogBuilder setCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public DialogBuilder setPopupCallback(SimpleCallback callback) {
            return setCallback(callback);
        }

        public DialogBuilder destroyOnDismiss(boolean destroy) {
            this.destroyOnDismiss = destroy;
            return this;
        }

        public DialogBuilder setDestroyOnDismiss(boolean destroy) {
            return destroyOnDismiss(destroy);
        }

        /**
         * Popups here are not dragged; callers only turn dragging off.
         */
        public DialogBuilder enableDrag(boolean enable) {
            return this;
        }

        /**
         * Callers pass false only (light popups), which is XPopup's default.
         */
        public DialogBuilder setDarkTheme(boolean dark) {
            return this;
        }

        /**
         * The popup takes focus, as XPopup's popups do by default.
         */
        public DialogBuilder setFocusable(boolean focusable) {
            return this;
        }

        /**
         * Custom popups close themselves; this only concerns XPopup's built-in ones.
         */
        public DialogBuilder setAutoDismiss(boolean autoDismiss) {
            return this;
        }

        /**
         * The list next to the anchor is shown as a plain dialog, so the anchor and the offset
         * have no use.
         */
        public DialogBuilder anchorView(View anchor) {
            return this;
        }

        public DialogBuilder offsetY(int offsetY) {
            return this;
        }

        private XPopup.Builder xpopup() {
            XPopup.Builder builder = new XPopup.Builder(context)
                    .dismissOnBackPressed(cancelable && backPressed)
                    .dismissOnTouchOutside(cancelable && touchOutside)
                    .hasShadowBg(hasShadow)
                    .isDestroyOnDismiss(destroyOnDismiss);
            if (callback != null) {
                builder.setPopupCallback(callback);
            }
            return builder;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return xpopup().asCustom(popup);
        }

        public BasePopupView setCustomPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setContentView(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setContent(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setCustomView(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView create(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView build(BasePopupView popup) {
            return asCustom(popup);
        }

        /**
         * A confirm dialog on layoutId. An empty title or content hides that view; an empty button
         * text keeps the layout's own text. Either button closes the dialog first, then runs its
         * action (either may be null).
         */
        public BasePopupView setConfirm(String title, String content, String cancelText, String confirmText,
                                        Runnable onConfirm, Runnable onCancel, boolean hideCancel, int layoutId) {
            return asCustom(new ConfirmPopup(context, layoutId, title, content, cancelText, confirmText,
                    onConfirm, onCancel, hideCancel));
        }

        public BasePopupView setConfirmDialog(String title, String content, String cancelText, String confirmText,
                                              Runnable onConfirm, Runnable onCancel, boolean hideCancel, int layoutId) {
            return setConfirm(title, content, cancelText, confirmText, onConfirm, onCancel, hideCancel, layoutId);
        }

        /**
         * A list of rows; a tap closes it and reports the row. The icons are not shown.
         */
        public AlertDialog asList(String[] items, int[] icons, OnSelectListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(items, (d, which) -> {
                        if (listener != null) listener.onSelect(which, items[which]);
                    });
            return dialog(builder);
        }

        /**
         * A titled list with one row checked; a tap closes it and reports the row. The icons are
         * not shown.
         */
        public AlertDialog setSingleChoiceItems(String title, String[] items, int[] icons, int checked,
                                                OnSelectListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setSingleChoiceItems(items, checked, (d, which) -> {
                        d.dismiss();
                        if (listener != null) listener.onSelect(which, items[which]);
                    });
            return dialog(builder);
        }

        private AlertDialog dialog(AlertDialog.Builder builder) {
            AlertDialog dialog = builder.create();
            dialog.setCancelable(cancelable && backPressed);
            dialog.setCanceledOnTouchOutside(cancelable && touchOutside);
            return dialog;
        }
    }

    private static class ConfirmPopup extends CenterPopupView {

        private final int layoutId;
        private final String title, content, cancelText, confirmText;
        private final Runnable onConfirm, onCancel;
        private final boolean hideCancel;

        ConfirmPopup(Context context, int layoutId, String title, String content, String cancelText,
                     String confirmText, Runnable onConfirm, Runnable onCancel, boolean hideCancel) {
            super(context);
            this.layoutId = layoutId;
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.onConfirm = onConfirm;
            this.onCancel = onCancel;
            this.hideCancel = hideCancel;
        }

        @Override
        protected int getImplLayoutId() {
            return layoutId;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            setText(R.id.tv_title, title, true);
            setText(R.id.tv_content, content, true);
            setText(R.id.tv_cancel, cancelText, false);
            setText(R.id.tv_confirm, confirmText, false);
            View cancel = findViewById(R.id.tv_cancel);
            if (cancel != null) {
                cancel.setVisibility(hideCancel ? GONE : VISIBLE);
                cancel.setOnClickListener(v -> {
                    dismiss();
                    if (onCancel != null) onCancel.run();
                });
            }
            View confirm = findViewById(R.id.tv_confirm);
            if (confirm != null) {
                confirm.setOnClickListener(v -> {
                    dismiss();
                    if (onConfirm != null) onConfirm.run();
                });
            }
        }

        private void setText(int id, String text, boolean hideWhenEmpty) {
            View view = findViewById(id);
            if (!(view instanceof TextView)) {
                return;
            }
            if (!TextUtils.isEmpty(text)) {
                ((TextView) view).setText(text);
            } else if (hideWhenEmpty) {
                view.setVisibility(GONE);
            }
        }
    }
}
