package status;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telrezo.app.commonlib.R;

/**
 * Wraps a screen's content and can show, in its place, the empty page (commonlib vw_empty) or
 * the error page (commonlib vw_error). A tap on the empty page asks the listener to refresh, a
 * tap on the error page asks it to retry. The content shows first.
 */
public class StatusLayoutManager extends FrameLayout {

    public interface OnStatusListener {
        void onRefresh();

        void onRetry();
    }

    private final View contentView;
    private final OnStatusListener listener;
    private View emptyView;
    private View errorView;

    private StatusLayoutManager(Context context, View contentView, OnStatusListener listener) {
        super(context);
        this.contentView = contentView;
        this.listener = listener;
        if (contentView != null) {
            addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = inflate(R.layout.vw_empty, v -> {
                if (listener != null) listener.onRefresh();
            });
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflate(R.layout.vw_error, v -> {
                if (listener != null) listener.onRetry();
            });
        }
        show(errorView);
    }

    private View inflate(int layoutId, View.OnClickListener onClick) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setOnClickListener(onClick);
        addView(view);
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }

    public static class Builder {
        private final Activity activity;
        private View contentView;
        private OnStatusListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnStatusListener(OnStatusListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(activity, contentView, listener);
        }
    }
}
