/*
 * Shows the user's pledged items as a paged list with pull-to-refresh and load-more, and lets
 * finished pledges be redeemed. Setup in initViewObservable wires the list, the refresh layout and
 * the row click, then starts an automatic refresh. The refresh listener resets pageIndex to 1 and
 * calls requestData. requestData fetches pages of 10, using pageIndex both as the request
 * parameter and to choose between replacing and appending rows. redeem sends the item id, then
 * updates that row locally instead of reloading the list.
 */
package com.telrezo.app.product.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiProvider
import binding.BR
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.telrezo.app.bean.PageData
import com.telrezo.app.bean.PledgedNts
import com.telrezo.app.commonlib.R as CommonR
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity
import com.telrezo.app.product.R
import com.telrezo.app.product.data.viewmodel.NormalViewModel
import com.telrezo.app.product.databinding.PdMyFinancialsActivityBinding
import com.telrezo.app.product.ui.adapter.MyFinancialsAdapter
import dialog.LoadingDialog
import network.ResponseConsumer
import app.view.DensityUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MyFinancialsActivity :
    BaseDataBindingActivity<PdMyFinancialsActivityBinding, NormalViewModel>() {

    private val adapter by lazy { MyFinancialsAdapter() }

    /**
     * Next page to request; the value 1 means the response replaces the list. It only advances
     * after a successful page, so a failed load-more retries the same page.
     */
    private var pageIndex = 1

    override fun isTitleBarHidden() = false
    override fun getVariableId() = BR.viewModel
    override fun initViewObservable() {
        bindingView.btnFinish.setOnClickListener { finish() }
        bindingView.recycleView.adapter = adapter
        bindingView.recycleView.layoutManager = LinearLayoutManager(this)
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        bindingView.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            // Load-more may have been switched off after a previous last page, so a fresh refresh
            // turns it back on.
            bindingView.refreshLayout.setEnableLoadMore(true)
            requestData()
        }
        adapter.addChildClickViewIds(R.id.tv_reedem)
        // This is the same check the adapter uses to colour the button, so taps on grey buttons do
        // nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only active pledges whose term has ended can be redeemed
            if (item.status == 1 && item.endTime < System.currentTimeMillis()) {
                redeem(item, position)
            }
        }
        // 15dp is converted to pixels once and used as the gap below every row, including the
        // last.
        val itemSpace = DensityUtils.dpToPx(15f).toInt()
        bindingView.recycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = itemSpace
            }
        })

        bindingView.refreshLayout.setOnLoadMoreListener { requestData() }
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a manual pull.
        bindingView.refreshLayout.autoRefresh()
    }

    private fun requestData() {
        addDisposable(
            ApiProvider.getApi().getMyFinancials(pageIndex, 10, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseConsumer<PageData<PledgedNts>>() {
                    override fun onNext(result: PageData<PledgedNts>) {
                        // pageIndex is still 1 only when this response answers a refresh.
                        if (pageIndex == 1) {
                            bindingView.refreshLayout.finishRefresh()
                            adapter.setList(result.records)
                        } else {
                            adapter.addData(result.records)
                            bindingView.refreshLayout.finishLoadMore(1500)
                        }
                        // Example with total 25: after pages 1, 2 and 3 the list holds 10, 20 and
                        // 25 rows, so load-more stays on until the third page and then turns off.
                        bindingView.refreshLayout.setEnableLoadMore(adapter.data.size < result.total)
                        pageIndex++
                        if (adapter.data.isEmpty()) {
                            setEmptyView()
                        }
                    }
                }, {
                    // pageIndex is unchanged on error, so it still tells which indicator, refresh
                    // or load-more, needs closing.
                    if (pageIndex == 1) {
                        bindingView.refreshLayout.finishRefresh()
                    } else {
                        bindingView.refreshLayout.finishLoadMore()
                    }
                })
        )
    }

    private fun setEmptyView() {
        adapter.setEmptyView(CommonR.layout.vw_empty)
    }

    private fun redeem(item: PledgedNts, position: Int) {
        // The dialog is dismissed in both the success and the error branch below.
        LoadingDialog.show(getContext(), getContext().getString(CommonR.string.dialog_loading))
        addDisposable(
            ApiProvider.getApi().redeemFinancial(mapOf(Pair("id", item.id)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseConsumer<Void?>() {
                    override fun onNext(result: Void?) {
                        // Redeemed: the row now shows pdReedemed (the server's status after unstake).
                        item.status = 2
                        // position was captured at click time. Changing the item in place and
                        // notifying that one row redraws its button without fetching the list
                        // again.
                        adapter.notifyItemChanged(position)
                        LoadingDialog.dismiss()
                    }
                }, {
                    LoadingDialog.dismiss()
                })
        )
    }

    override fun createBinding(): PdMyFinancialsActivityBinding =
        PdMyFinancialsActivityBinding.inflate(layoutInflater)

    override fun isFullScreen() = false

}
