/*
 * Bottom sheet where the user enters an amount to stake, picks one of three periods, sees an
 * estimate and submits. onCreate builds the tabs, hooks text and tab changes to
 * parseAndUpdateEstimate, and fetches the user asset to fill investedAmount and the balance label.
 * stakeNow parses the input again, checks it against 10 and the balance, shows a loading dialog
 * and posts invest. InvestSubmitCallback then closes the dialog and the popup and runs callback,
 * and estimates read StakeWBCFragment.tokenTable, so the tab order here must match its rows.
 */
package com.telrezo.app.product.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import network.NetworkHelper
import api.ApiProvider
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.telrezo.app.baselib.utils.ToastUtil
import com.telrezo.app.bean.user.UserAsset
import com.telrezo.app.commonlib.data.network.NetworkCallback
import com.telrezo.app.commonlib.network.RequestErrorHandler
import com.telrezo.app.commonlib.ui.activity.BaseActivity
import com.telrezo.app.product.R
import com.telrezo.app.product.databinding.PdPopupStakeInvestmentBinding
import com.telrezo.app.product.ui.fragment.StakeWBCFragment
import app.view.StringUtils
import dialog.LoadingDialog
import mainthread.MainScheduler
import network.ResponseConsumer
import schedulers.IoScheduler
import java.math.BigDecimal

class StakeInvestmentPopup(private val mContext: Context) :
    BottomPopupView(mContext) {

    /**
     * Lazy, so it binds only after popupImplView is inflated; it is first used in onCreate.
     */
    private val binding by lazy { PdPopupStakeInvestmentBinding.bind(popupImplView) }

    /**
     * Holds the wbc value from the fetched user asset; it stays 0 until that response arrives, so
     * stakeNow clicks before then fail the upper-bound check.
     */
    private var investedAmount: BigDecimal = BigDecimal(0)

    /**
     * Runs only after a successful invest, once the popup has been dismissed.
     */
    var callback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pd_popup_stake_investment
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvDown.setOnClickListener {
            dismiss()
        }
        binding.tabLayout.setTabRippleColor(null)

        // Tabs are added in the same order as the tokenTable rows, so selectedTabPosition serves
        // as the row index and, plus one, as the invest id.
        intArrayOf(R.string.pd_6_months, R.string.pd_12_months, R.string.pd_18_months).forEach {
            binding.tabLayout.newTab().also { tab ->
                tab.text = mContext.getString(it)
            }.let { tab ->
                binding.tabLayout.addTab(tab)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                parseAndUpdateEstimate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.wbcEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                parseAndUpdateEstimate()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.allInput.setOnClickListener {
            // Drops the fractional part of the balance; setting the text fires the watcher, which
            // refreshes the estimate.
            binding.wbcEt.setText(investedAmount.toInt().toString())
        }

        binding.stakeNow.setOnClickListener {
            val value = parseAndUpdateEstimate()
            // parseAndUpdateEstimate returns 0 for empty, non-numeric, decimal or under-10 input,
            // so all of those cases stop here; the upper bound uses only the whole-number part of
            // the balance.
            if (value < 10 || value > investedAmount.toInt()) {
                ToastUtil.show(R.string.pdInputErrorTip)
                return@setOnClickListener
            }

            // The loading dialog is closed either in InvestSubmitCallback on success or in the
            // error lambda below. The request sends id 1, 2 or 3 for the selected period and sends
            // amount as a string.
            LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_loading))
            (activity as BaseActivity<*>).addDisposable(
                ApiProvider.getApi()
                    .invest(
                        mapOf(
                            "id" to (binding.tabLayout.selectedTabPosition + 1),
                            "amount" to "$value",
                        )
                    )
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(InvestSubmitCallback(this), {
                        LoadingDialog.dismiss()
                        RequestErrorHandler.handleError(it, mContext)
                    })
            )
        }

        NetworkHelper.fetchUserAsset(
            activity as BaseActivity<*>,
            object : NetworkCallback<UserAsset?>() {
                override fun onSuccess(userAsset: UserAsset?) {
                    // A null asset or a null wbc keeps the previous value, but the label is still
                    // rewritten.
                    userAsset?.wbc?.let {
                        investedAmount = it
                    }
                    binding.wbcValue.text =
                        StringUtils.groupedSixDecimalFormat.format(
                            investedAmount
                        ) + "WBC"
                }
            }
        )

        // Starting estimate shown before any valid input.
        binding.ntsValue.text = mContext.getString(R.string.pdNts, "0")

    }

    /**
     * Parses the trimmed input as an Int. At 10 or more it writes value times the tier multiplier
     * to ntsValue and returns value; otherwise it returns 0 and leaves the label unchanged.
     * Example: on the 6-month tab, 200000 picks column 2 with multiplier 6, so the label shows
     * 1200000.
     */
    private fun parseAndUpdateEstimate(): Int {
        try {
            val value = binding.wbcEt.text.toString().trim().toInt()
            if (value < 10) {
                return 0
            }
            StakeWBCFragment.tokenTable[binding.tabLayout.selectedTabPosition].let {
                // Tiers are checked from the highest down, so the first threshold the amount
                // reaches decides the column.
                val index = if (value >= 50_0000) {
                    0
                } else if (value >= 30_0000) {
                    1
                } else if (value >= 10_0000) {
                    2
                } else {
                    3
                }
                binding.ntsValue.text = mContext.getString(R.string.pdNts, (value * it[index]).toString())
            }
            return value
        } catch (ignored: Exception) {
        }
        // Reached when toInt throws, for example on empty text or text such as 12.5.
        return 0
    }

    /**
     * Success consumer for invest; the response body is not used.
     */
    class InvestSubmitCallback internal constructor(private val popup: StakeInvestmentPopup) :
        ResponseConsumer<Void?>() {
        public override fun onNext(v: Void?) {
            LoadingDialog.dismiss()
            // The popup is dismissed before callback runs, so the fragment's reload and navigation
            // happen after it closes.
            popup.dismiss()
            popup.callback?.invoke()
        }
    }
}
