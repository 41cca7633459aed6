/*
 * Screen that lists pledge products, lets the user pick one, and submits a pledge for it after a
 * confirmation dialog. bindViews first builds the list and popups through initViews, then
 * subscribes to the "kuua" event-bus key and the view-model LiveData, then starts the product and
 * asset loads. The loaded products and assets come back through the productList and userAsset
 * observers into showProducts and showAsset. A row tap stores the chosen bean in
 * viewModel.selectedProduct, which showConfirmDialog reads when the view model fires
 * onPledgeClick. A successful submit posts true on the same event key, and this screen's
 * subscription then reloads the user's asset.
 */
package com.telrezo.app.product.ui.activity.pledge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.pledge.PledgeProductBean;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.PledgeVM;
import com.telrezo.app.product.databinding.PdActivityPledgeBinding;
import com.telrezo.app.product.ui.adapter.PledgeProductAdapter;

import app.view.StringUtils;
import app.view.ViewUtils;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import network.NetworkHelper;

import binding.BR;

import dialog.DialogFactory;

import event.EventBusHelper;

import listener.ClickListener;

public class PledgeActivity extends BaseDataBindingActivity<PdActivityPledgeBinding, PledgeVM> {

    /**
     * Created in initViews, which bindViews runs before registering the productList observer, so
     * showProducts always finds it set.
     */
    private PledgeProductAdapter adapter;

    public static void start(@NonNull Context activityContext) {

        // The Intent only needs a context to resolve the class, so the application context is
        // enough here. The caller's context does the launch, so it should be an Activity to avoid
        // needing a new-task flag.
        Intent intent = new Intent(
                BaseApplication.instance,
                PledgeActivity.class);

        activityContext.startActivity(intent);
    }

    /**
     * Wires the close button, the product list with single-selection taps, the top notice popup
     * and the coloured readme text.
     */
    private void initViews() {

        initBase();

        adapter = new PledgeProductAdapter();

        binding.btnFinish.setOnClickListener(this::onBackClick);

        binding.rvPledge.setAdapter(adapter);
        binding.rvPledge.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter.addChildClickViewIds(R.id.root); // 子控件点击

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Blocks further taps on the same row for 500 ms so fast repeats do not rerun the
                // selection logic.
                ViewUtils.disableClickableTemporarily(view, 500);

                // 判断是否已选中再确定是否刷新状态
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Clears every selected row and redraws only the rows that changed, so one
                    // item stays selected afterwards. For example, with row 2 selected and row 4
                    // tapped, row 2 is cleared and redrawn, then row 4 is set.
                    PledgeProductBean item = (PledgeProductBean) adapter.getData().get(i);
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter.notifyItemChanged(i);
                    }
                }

                // 刷新当前
                ((PledgeProductBean) adapter.getData().get(position)).setSelected(true);
                // Tapping the row that is already selected clears it in the loop and sets it again
                // here, so it stays selected.
                adapter.notifyItemChanged(position);

                // 发布选中事件
                viewModel.selectedProduct.setValue((PledgeProductBean) adapter.getItem(position));
            }
        });

        // Opens an informational popup whose only button dismisses it.
        binding.ivNoticeTop.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {

                // The popup is created before the builder so that the callback can reference it,
                // and its content is filled in onCreated, once the popup view exists.
                CommonPopup popup = new CommonPopup(getActivityContext());

                new DialogFactory.DialogBuilder(getActivityContext())
                        .setCancelable(true)
                        .setDismissOnTouchOutside(true)
                        .setHasShadowBg(false)
                        .setCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                // refreshButtons is called last so that the button configured just
                                // before is applied.
                                popup.setIcon(R.mipmap.pd_confirm_top_icon)
                                        .setTitle(getString(com.telrezo.app.commonlib.R.string.common_notice))
                                        .setMessage(getString(R.string.pd_pledge_top_notice))
                                        .setNegativeButton(getString(com.telrezo.app.commonlib.R.string.common_get_it), new ClickListener() {
                                            @Override
                                            public void onViewClick(View v) {
                                                popup.dismiss();
                                            }
                                        })
                                        .refreshButtons();
                            }
                        })
                        .setCustomPopup(popup)
                        .show();
            }
        });

        // Colours the text before the first colon. For example, "Rules: ..." colours "Rules". If
        // there is no colon, or the colon is the first character, tvNotice keeps the text from its
        // layout.
        String msg = getString(R.string.pd_pledge_readme_detail);
        int index = msg.indexOf(":");
        if (index > 0) {
            SpannableString spannableString = new SpannableString(msg);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#555555"));
            spannableString.setSpan(span, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNotice.setText(spannableString);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Event-bus handler. The Boolean payload is not read, so any post on the key triggers a fresh
     * asset fetch that updates userAsset and through it showAsset.
     */
    private void loadUserAsset(Boolean val) {
        NetworkHelper.getUserAsset(getActivityContext(), new NetworkCallback<UserAsset>() {
            @Override
            public void onSuccess(UserAsset data) {
                viewModel.userAsset.setValue(data);
            }
        });
    }


    /**
     * Reached only from the confirm action in showConfirmDialog, which has already checked that a
     * product is selected. On success it posts on the event key, which reloads the asset through
     * loadUserAsset, and shows a toast.
     */
    private void submitPledge2() {
        viewModel.submitPledge(getActivityContext(),
                viewModel.selectedProduct.getValue().getId(),
                new NetworkCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        EventBusHelper.post("kuua", true);
                        ToastUtil.show(R.string.pd_pledge_success);
                    }
                });

    }

    /**
     * Does nothing until a row has been tapped, because the selected product supplies the id that
     * submitPledge2 sends. The lambda passed to setConfirm runs the submit.
     */
    private void showConfirmDialog(Boolean val) {
        if (viewModel.selectedProduct.getValue() != null) {
            new DialogFactory.DialogBuilder(this)
                    .setConfirm(
                            getString(com.telrezo.app.commonlib.R.string.common_notice),
                            getString(R.string.pd_pledge_top_notice),
                            getString(com.telrezo.app.commonlib.R.string.common_cancel),
                            getString(com.telrezo.app.commonviewlib.R.string.base_confirm),
                            ()->{
                                submitPledge2();
                        }, null, false, R.layout.pd_pledge_confirm_dialog)
                    .show();
        }
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.pledgeVm;
    }

    @Override
    public void bindViews() {

        // Must come first: it creates the adapter that the productList observer below uses.
        initViews();

        // Subscription bound to this activity, so pledge-success posts refresh the balances shown
        // here.
        EventBusHelper
                .with(this, "kuua", Boolean.class)
                .subscribe(this::loadUserAsset);

        viewModel.onPledgeClick.observe(getActivityContext(), this::showConfirmDialog);

        viewModel.userAsset.observe(this, this::showAsset);

        viewModel.productList.observe(this, this::showProducts);

        // Its result arrives through productList and is rendered by showProducts.
        viewModel.getPledgeProductsTask(getActivityContext());

        // Same request as loadUserAsset, made once for the initial balances.
        NetworkHelper.getUserAsset(getActivityContext(), new NetworkCallback<UserAsset>() {
            @Override
            public void onSuccess(UserAsset data) {
                viewModel.userAsset.setValue(data);
            }
        });

    }

    /**
     * Shows coin with the six-decimal grouped format and NTS with the optional-decimal format.
     * Each field that is null shows two dashes instead.
     */
    private void showAsset(UserAsset userAsset) {

        if (userAsset.getCoin()!=null) {
            binding.tvBalance.setText(StringUtils.groupedSixDecimalFormat.format(userAsset.getCoin()));
        } else {
            binding.tvBalance.setText("\u2014\u2014");
        }

        if (userAsset.getNts()!=null) {
            binding.tvTotalNts.setText(StringUtils.groupedOptionalDecimalFormat.format(userAsset.getNts()));
        } else {
            binding.tvTotalNts.setText("\u2014\u2014");
        }
    }

    private void showProducts(List<PledgeProductBean> products) {

        // Replaces the whole list. Selection state comes only from each bean's selected flag.
        adapter.setList(products);
    }


    @Override
    public PdActivityPledgeBinding inflateBinding() {
        return PdActivityPledgeBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isImmersive() {
        return false;
    }
}
