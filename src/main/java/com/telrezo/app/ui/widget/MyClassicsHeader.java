package com.telrezo.app.ui.widget;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the app's lists: SmartRefreshLayout's classic header (arrow,
 * state text and last-update time).
 */
public class MyClassicsHeader extends ClassicsHeader {

    public MyClassicsHeader(Context context) {
        super(context);
    }
}
