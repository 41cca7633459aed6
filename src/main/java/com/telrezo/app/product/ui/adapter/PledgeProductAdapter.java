/*
 * Renders pledge product rows. Each row shows the amount, name and NTS count from its bean and
 * copies the bean's selected flag onto the root view's selected state. The row's background is
 * chosen as first, middle or last from its position.
 */
package com.telrezo.app.product.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.pledge.PledgeProductBean;
import com.telrezo.app.product.R;

import app.view.StringUtils;

public class PledgeProductAdapter extends BaseQuickAdapter<PledgeProductBean, BaseViewHolder> {

    public PledgeProductAdapter() {
        super(R.layout.pd_item_pledge_product);
    }

    @Override
    protected void convert(BaseViewHolder holder, PledgeProductBean item) {
        holder.setText(R.id.tv_amount, StringUtils.groupedSixDecimalFormat.format(item.getWbc()));
        holder.setText(R.id.tv_label, item.getName());
        holder.setText(R.id.tv_nts, StringUtils.groupedOptionalDecimalFormat.format(item.getNtsNum()));
        final View view = holder.getView(R.id.root);
        view.setSelected(item.isSelected());
        final int position = holder.getLayoutPosition();
        // Position 0 is tested first, so a single-item list gets the first background. With three
        // items, rows 0, 1 and 2 get the first, center and last backgrounds.
        if (position == 0) {
            view.setBackgroundResource(R.drawable.pd_first_bg);
        } else if (position == getData().size() - 1) {
            view.setBackgroundResource(R.drawable.pd_last_bg);
        } else {
            view.setBackgroundResource(R.drawable.pd_center_bg);
        }
    }
}
