/*
 * Lets the user pick an amount on a seek bar and submit it through the asset view model, with a
 * bundled web page shown alongside. loadUserAsset fetches the user's assets, derives the seek bar
 * maximum from coin, point, wbc and the conversion flag, and wires the conversion popup. A
 * successful submit resets the bar, recomputes the maximum and reloads the assets. The point rate
 * and the static conversion flag on WBCToXBrainPopup are shared state that each recomputation
 * reads.
 */
package com.telrezo.app.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

import com.telrezo.app.R;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.databinding.ActivityAddNtsBinding;
import com.telrezo.app.user.data.viewmodel.asset.AssetVM;
import com.telrezo.app.user.ui.popup.WBCToXBrainPopup;

import dialog.DialogFactory;

import network.NetworkHelper;

import app.user.session.UserManager;

public class AddNtsActivity extends BaseDataBindingActivity<ActivityAddNtsBinding, AssetVM> {

    @Override
    public ActivityAddNtsBinding createBinding() {
        return ActivityAddNtsBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void bindViews() {
        initViews();
        loadUserAsset();
    }

    private void initViews() {
        binding.btnFinish.setOnClickListener(this::onCloseClick);
        binding.btnSure.setOnClickListener(this::onSubmitClick);
        // JavaScript must stay enabled because each asset load calls the page's loadData() through
        // evaluateJavascript.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // 设置WebView背景透明
        // 1. 设置Drawable为透明
        binding.webView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // 2. 设置背景颜色为透明
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // 3. 设置WebView的背景透明度为0（完全透明）
        binding.webView.getBackground().setAlpha(0);
        // Loads the page from the app's bundled assets rather than from the network.
        binding.webView.loadUrl("file:android_asset/add_nts.html");
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step shows 100 in one label and 1000 in the other, so progress 3 reads
                // "300" and "3000".
                binding.seekNtsValue.setText(progress * 100 + "");
                binding.addNtsValue.setText(progress * 1000 + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public boolean fitsStatusBar() {
        return false;
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    private void onSubmitClick(View view) {
        // Zero progress means nothing was chosen, so no request is made; the amount sent is
        // progress times 100, so 5 steps submits 500.
        if (binding.seekBar.getProgress() == 0) return;// 没选数值直接返回
        viewModel.addNts(this, new NetworkCallback<UserAsset>() {
            @Override
            public void onSuccess(UserAsset data) {
                super.onSuccess(data);
                binding.seekBar.setProgress(0);
                // Each seek bar step is 100 XBrain, capped at 10000 steps
                int tempPoint = Math.min(data.getPoint().intValue() / getPointRate(), data.wbc.intValue());
                // Unlike loadUserAsset, this branch reads the conversion choice from the returned
                // data rather than from the static popup flag.
                int tempCoin = data.coin.intValue() + (data.getConvertflag() == 1 ? tempPoint : 0);
                // Example: point 500 at rate 10 gives 50, which wbc 30 caps to 30; coin 1000 plus
                // 30 with the flag on is 1030, so max is 10 steps and the label reads "1000
                // XBrain".
                final int max = Math.min(10000, tempCoin / 100);
                binding.seekBarMax.setText(max * 100 + " XBrain");
                binding.seekBar.setMax(max);
                // Reloads the assets so the view model, the web page and the conversion wiring
                // match the balance after the addition.
                refreshAsset();
                binding.seekNtsValue.setText("0");
                binding.addNtsValue.setText("0");
                // onConfirm is empty, so confirming runs no extra code in this activity.
                new DialogFactory.DialogBuilder(getContext())
                        .setConfirmDialog(
                                getString(R.string.addition_success_tip),
                                "",
                                "",
                                getString(R.string.ok),
                                AddNtsActivity.this::onConfirm,
                                null,
                                false,
                                R.layout.add_nts_confirm_dialog
                        )
                        .show();
            }
        }, binding.seekBar.getProgress() * 100);
    }


    private void onConfirm(){

    }

    private void refreshAsset() {
        loadUserAsset();
    }


    /**
     * Divisor that turns points into convertible units. It starts at 10 and is replaced by the
     * server's p10 whenever that value is positive, so a zero or negative p10 keeps the last rate.
     */
    private int pointRate = 10;

    private int getPointRate() {
        return pointRate;
    }

    private void loadUserAsset() {
        // Guests trigger no request, so the maximum and the conversion row stay unset.
        if (UserManager.getInstance().isLoggedIn() == false) return;
        NetworkHelper.request(getContext(), new NetworkCallback<UserAsset>() {
            @Override
            public void onSuccess(UserAsset userAsset) {
                // The flag is static on the popup class, so the popup and every recomputation here
                // read the same value.
                WBCToXBrainPopup.convertFlag = userAsset.getConvertflag() == 1;
                viewModel.userAsset.setValue(userAsset);
                // reloadData is this callback's own method; it runs 100 ms later on the WebView's
                // thread.
                binding.webView.postDelayed(this::reloadData, 100L);
                // The rate is updated before the maximum below is computed, so that computation
                // already uses the new p10.
                if (userAsset.getP10() > 0) pointRate = userAsset.getP10();
                int tempPoint = Math.min(userAsset.getPoint().intValue() / getPointRate(), userAsset.wbc.intValue());
                int tempCoin = userAsset.coin.intValue() + (WBCToXBrainPopup.convertFlag ? tempPoint : 0);
                final int max = Math.min(10000, tempCoin / 100);
                binding.seekBarMax.setText( (max * 100) + " XBrain");
                binding.seekBar.setMax(max);
                binding.box.setSelected(WBCToXBrainPopup.convertFlag);
                // The listener is replaced on each load, so the popup receives the UserAsset from
                // the most recent load.
                binding.llConversion.setOnClickListener(view -> {
                    new DialogFactory.DialogBuilder(getContext())
                            .setCancelable(false)
                            .setCancelable(false)
                            .setCancelOnTouchOutside(false)
                            .asCustom(new WBCToXBrainPopup(getContext(), userAsset, () -> {
                                // When the popup calls back, the chosen flag is written back to
                                // the asset and the maximum is recomputed with the same formula as
                                // above.
                                userAsset.setConvertflag(WBCToXBrainPopup.convertFlag ? 1 : 0);
                                binding.box.setSelected(WBCToXBrainPopup.convertFlag);
                                int tempPoint1 = Math.min(userAsset.getPoint().intValue() / getPointRate(), userAsset.wbc.intValue());
                                int tempCoin1 = userAsset.coin.intValue() + (WBCToXBrainPopup.convertFlag ? tempPoint1 : 0);
                                final int max1 = Math.min(10000, tempCoin1 / 100);
                                binding.seekBarMax.setText( (max1 * 100) + " XBrain");
                                binding.seekBar.setMax(max1);
                            }))
                            .show();
                });
            }

            void reloadData() {
                binding.webView.evaluateJavascript("loadData()", null);
            }
        });
    }


}
