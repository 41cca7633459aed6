/*
 * Shows staking figures for three lock periods, lets the user pick a period or open a staking
 * popup, and reloads pledge info. initData wires everything up. The period picker writes index and
 * calls updateValue, which copies that row of tokenTable into four labels. Swipe-to-refresh, the
 * event bus key and the popup's callback all lead to loadPledgeInfo, whose onComplete stops the
 * refresh spinner. A feature-switch request decides whether financialGroup is shown, and
 * StakeInvestmentPopup also reads tokenTable, so row order must match the period order in both
 * places.
 */
package com.telrezo.app.product.ui.fragment

import android.graphics.Color
import android.view.View
import api.ApiProvider
import com.telrezo.app.bean.user.PledgeMiningInfo
import com.telrezo.app.commonlib.data.network.NetworkCallback
import com.telrezo.app.commonlib.ui.activity.BaseActivity
import com.telrezo.app.commonlib.ui.fragment.BaseBindingFragment
import com.telrezo.app.product.R
import com.telrezo.app.product.data.viewmodel.PledgeHomeVM
import com.telrezo.app.product.databinding.PdFragmentStakeWbcBinding
import com.telrezo.app.product.gpt.AIChatActivity
import com.telrezo.app.product.ui.activity.MyFinancialsActivity
import com.telrezo.app.product.ui.activity.pledge.PledgeActivity
import com.telrezo.app.product.ui.popup.StakeInvestmentPopup
import binding.BR
import dialog.DialogFactory
import event.EventBusHelper
import mainthread.MainScheduler
import network.ResponseConsumer
import schedulers.IoScheduler

class StakeWBCFragment : BaseBindingFragment<PdFragmentStakeWbcBinding, PledgeHomeVM>() {
    /**
     * Selected row of tokenTable: 0, 1 or 2, in the same order as the three picker items; it is
     * also the preselected item when the picker reopens.
     */
    private var index = 0
    override fun getLayoutId(): Int {
        return R.layout.pd_fragment_stake_wbc
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        rootView.setBackgroundColor(Color.TRANSPARENT)

        // Reloads pledge info whenever a Boolean is posted under this key; the subscription is
        // added to the fragment's disposables so it is released with the fragment.
        addDisposable(
            EventBusHelper.get(this, "kuua", Boolean::class.java)
                .subscribe {
                    loadPledgeInfo()
                }
        )

        viewModel.onPledgeClick.observe(this) {
            PledgeActivity.start(activity)
        }
        viewModel.refreshData.observe(this) {
            loadPledgeInfo()
        }

        binding.refreshLayout.setColorSchemeColors(resources.getColor(com.telrezo.app.commonlib.R.color.primary))
        // Refresh goes through refreshData instead of calling loadPledgeInfo directly, so it
        // shares the observer above; the spinner is cleared in loadPledgeInfo's onComplete.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshData.value = true
        }

        binding.chatBg.setOnClickListener {
            AIChatActivity.start(requireActivity())
        }


        binding.dateSelect.setOnClickListener {
            DialogFactory.DialogBuilder(context)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setSingleChoiceItems(null,
                    arrayOf(
                        getString(R.string.pd_6_months),
                        getString(R.string.pd_12_months),
                        getString(R.string.pd_18_months)
                    ),
                    null,
                    index
                ) { which, s ->
                    run {
                        // which is the picked position and becomes the tokenTable row; s is its
                        // label, shown on the button.
                        binding.dateSelect.text = s
                        index = which
                        updateValue()
                    }
                }
                .show()
        }

        // Fills the labels for the default row 0 before any selection is made.
        updateValue()

        loadPledgeInfo()


        binding.btnJoin.setOnClickListener {
            DialogFactory.DialogBuilder(requireActivity())
                .setCanceledOnTouchOutside(true)
                .setHasShadow(true)
                .setDarkTheme(false)
                .asCustom(StakeInvestmentPopup(requireActivity()).apply {
                    // The popup runs this only after a successful invest: reload pledge info, then
                    // open the financials screen.
                    callback = {
                        loadPledgeInfo()
                        openActivity(MyFinancialsActivity::class.java)
                    }
                })
                .show()
        }


        addDisposable(
            ApiProvider.getApi().getFeatureSwitches()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResponseConsumer<Map<String, Any?>?>() {
                    public override fun onNext(map: Map<String, Any?>?) {
                        // Shows the group only when the map has enableFinancialNav set to true; a
                        // null map or a missing key falls back to false and hides it.
                        binding.financialGroup.visibility =
                            if ((map?.getOrDefault("enableFinancialNav", false) ?: false) as Boolean) View.VISIBLE else View.GONE
                    }
                }) {

                }
        )
    }

    private fun loadPledgeInfo() {
        // Only onComplete is overridden here, to turn off the refresh spinner; the result itself
        // is left to the view model.
        viewModel.getPledgeInfoTask(
            activity as BaseActivity<*>?,
            object : NetworkCallback<PledgeMiningInfo>() {
                override fun onComplete() {
                    binding.refreshLayout.isRefreshing = false
                }
            })
    }

    private fun updateValue() {
        // The row picks the period, and columns 0 to 3 go to mmValue1 through mmValue4 in order.
        // Example: index 1 shows 14, 11, 8 and 6.
        tokenTable[index].let {
            binding.mmValue1.text = getString(R.string.pdTokens, it[0].toString())
            binding.mmValue2.text = getString(R.string.pdTokens, it[1].toString())
            binding.mmValue3.text = getString(R.string.pdTokens, it[2].toString())
            binding.mmValue4.text = getString(R.string.pdTokens, it[3].toString())
        }
    }

    companion object {
        //50w 30w 10w <10w

        val tokenTable = arrayOf(
            arrayOf(10, 8, 6, 4),   //6个月
            arrayOf(14, 11, 8, 6),  //12个月
            arrayOf(20, 16, 12, 10), //18个月
        )

    }
}
