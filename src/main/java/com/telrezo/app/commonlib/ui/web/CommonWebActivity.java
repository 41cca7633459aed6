package com.telrezo.app.commonlib.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.telrezo.app.commonlib.ui.activity.BaseActivity;

/**
 * Shows a web page in a CommonWebFragment. With hasToolbar the fragment floats its own title over
 * the page; without it this screen's title bar (with the back button) shows the title. The colour
 * is that of the title bar and the status bar.
 */
public class CommonWebActivity extends BaseActivity<Object> {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HAS_TOOLBAR = "hasToolbar";
    private static final String EXTRA_COLOR = "color";
    private static final String STATE_CONTAINER_ID = "containerId";

    private int containerId;

    public static void start(Activity activity, String url, String title, boolean hasToolbar, int color) {
        Intent intent = new Intent(activity, CommonWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HAS_TOOLBAR, hasToolbar);
        intent.putExtra(EXTRA_COLOR, color);
        activity.startActivity(intent);
    }

    @Override
    public boolean isTitleEnabled() {
        return !getIntent().getBooleanExtra(EXTRA_HAS_TOOLBAR, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        boolean hasToolbar = intent.getBooleanExtra(EXTRA_HAS_TOOLBAR, false);
        if (intent.hasExtra(EXTRA_COLOR)) {
            int color = intent.getIntExtra(EXTRA_COLOR, 0);
            titleBar.setBackgroundColor(color);
            getWindow().setStatusBarColor(color);
        }
        titleBar.setTitle(title == null ? "" : title);

        // A recreated screen keeps the container id, so the restored fragment finds its place.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_CONTAINER_ID) : View.generateViewId();
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);

        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(EXTRA_URL, intent.getStringExtra(EXTRA_URL));
            args.putString(EXTRA_TITLE, title);
            args.putBoolean(EXTRA_HAS_TOOLBAR, hasToolbar);
            CommonWebFragment fragment = new CommonWebFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }
}
