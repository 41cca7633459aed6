/*
 * Binds each pledged item to a list row: a term label picked by productId, two dates, three
 * amounts and a redeem button. The button text depends only on status. Its colours also require
 * endTime to have passed, the same rule the activity checks before allowing a redeem.
 */
package com.telrezo.app.product.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrezo.app.bean.PledgedNts
import com.telrezo.app.product.R
import java.text.SimpleDateFormat
import java.util.Locale
import com.chad.library.adapter.base.module.LoadMoreModule

class MyFinancialsAdapter : BaseQuickAdapter<PledgedNts, BaseViewHolder>(
    R.layout.pd_my_finalcials_item,
    null
), LoadMoreModule {
    /**
     * Dates show as year-month-day only, with no time of day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    override fun convert(holder: BaseViewHolder, item: PledgedNts) {
        holder.setText(
            R.id.date_type, when (item.productId) {
                // Any productId other than 60002 or 60003 falls through to the 18-month label.
                60002 -> R.string.pd_12_months
                60003 -> R.string.pd_6_months
                else -> R.string.pd_18_months
            }
        )
        holder.setText(R.id.value1, dateFormat.format(item.createTime))
        holder.setText(R.id.value2, item.wbc.toString())
        holder.setText(R.id.value3, item.nts.toString())
        holder.setText(R.id.value4, item.rewardWbc.toString())
        holder.setText(R.id.value5, dateFormat.format(item.endTime))

        holder.setText(
            R.id.tv_reedem,
            if (item.status == 1) R.string.pdReedem else R.string.pdReedemed
        )
        holder.getView<TextView>(R.id.tv_reedem).apply {
            // Example: status 1 with an endTime still in the future shows the redeem text on the
            // grey background, so it is visibly not yet usable.
            val canReedem = item.status == 1 && item.endTime < System.currentTimeMillis()
            setBackgroundResource(if (canReedem) R.drawable.pd_reedem_bg1 else R.drawable.pd_reedem_bg)
            setTextColor(if (canReedem) Color.WHITE else Color.parseColor("#ff666666"))
        }

    }
}
