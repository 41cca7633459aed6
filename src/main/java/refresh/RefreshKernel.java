/*
 * Interface for driving the refresh layout: state changes, header scroll, spinner moves and
 * animators. Most methods return the kernel so calls can be chained.
 */
package refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel resetStatus();

    RefreshKernel setHeaderScroll(RefreshHeader refreshHeader, int y);

    RefreshKernel animateSpinner(int offset, boolean animate);

    ValueAnimator startSpinnerAnimator(int endSpinner);
}
