package refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

/**
 * 下拉刷新头部接口
 */
public interface RefreshHeader extends RefreshComponent {

    /**
     * 手指拖动下拉
     *
     * @param isDragging    是否正在拖动
     * @param percent       下拉的百分比
     * @param offset        下拉的像素偏移量
     * @param headerHeight  Header 的高度
     * @param extendHeight  MaxDragHeight 最大拖动高度
     */
    void onPulling(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 释放手指(开始动画) Release animation begins
     *
     * @param refreshLayout  刷新布局
     * @param headerHeight   显示高度
     * @param extendHeight   拉伸高度
     */
    void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    /**
     * 开始刷新 Start refresh animation
     *
     * @param refreshLayout  刷新布局
     * @param headerHeight   显示高度
     * @param extendHeight   拉伸高度
     */
    void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    /**
     * 结束刷新 End refresh animation
     *
     * @param refreshLayout 刷新布局
     * @param success 数据是否成功刷新或加载
     * @return 完成动画所需要时间
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /**
     * 水平拖动 Horizontal drag
     *
     * @param percentX  水平拖动的百分比
     * @param offsetX   水平拖动的偏移量
     * @param offsetMax 最大偏移量
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 是否支持水平拖动 Whether to support horizontal drag
     */
    boolean isSupportHorizontalDrag();

    /**
     * 初始化 Initialization
     *
     * @param kernel        刷新核心
     * @param headerHeight  显示高度
     * @param extendHeight  拉伸高度
     */
    void onInitialized(RefreshKernel kernel, int headerHeight, int extendHeight);

    /**
     * 获取变换方式 Get spinner style
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 获取视图 Get view
     */
    View getView();

    /**
     * 设置主题颜色 Set primary colors
     *
     * @param colors 颜色
     */
    void setPrimaryColors(int... colors);
}
