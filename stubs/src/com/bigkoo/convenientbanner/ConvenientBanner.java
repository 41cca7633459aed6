// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which the registry does not serve.
// The app only places it in a layout (activity_main's splash pager) and keeps a reference to it, so
// this is the banner's frame: a RelativeLayout holding the pages a caller adds.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConvenientBanner<T> extends RelativeLayout {

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
