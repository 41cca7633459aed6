/*
 * Contract for the content view of a refresh layout: it exposes its views, moves with the spinner
 * offset, reports whether refresh and load-more apply, and is attached to a RefreshKernel with
 * fixed header and footer views.
 */
package refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import i4.ScrollListener;

public interface RefreshContent {

    View getView();

    View getScrollableView();

    void moveSpinner(int spinner, int extendHeight, int footerHeight);

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int spinner);

    boolean isEnableRefresh();

    boolean canLoadMore();

    void setOnScrollListener(ScrollListener listener);

    void setEnableLoadMore(boolean enabled);

    void attachKernel(RefreshKernel kernel, View fixedHeader, View fixedFooter);

    void onTouchEvent(MotionEvent event);
}
