/*
 * Shows one NFT received in the "data" extra: its mint date with description, image, level tip,
 * name, contract address and token id. It then loads the NFT's history into a container below.
 * Tapping the contract address copies it, the link text opens data.opensea_link in a viewer app,
 * and the transfer button opens TransferPopup for data.id. History rows are inflated one per
 * record and appended in the order the API returns them. A failed history request leaves that
 * section empty.
 */
package com.telrezo.app.user.ui.activity.nft;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import binding.BR;

import com.bumptech.glide.Glide;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.NFTData;
import com.telrezo.app.bean.user.NFTHistoryData;
import com.telrezo.app.bean.user.NFTHistoryList;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserActivityNftDetailsBinding;

import network.ResponseConsumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import api.ApiProvider;

import app.view.ClipboardUtils;

import dialog.DialogFactory;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

public class NftDetailsActivity extends BaseDataBindingActivity<UserActivityNftDetailsBinding, NTFDetailsVM> {

    /**
     * Used only by addHistoryView, which runs on the main thread. It formats history times in the
     * device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.NTFDetailsVM;
    }

    @Override
    public void bindViews() {
        viewBinding.backButton.setOnClickListener(this::onBackClick);

        // Assumes NFTActivity set this extra; if it is missing, data is null and the lines below
        // fail.
        NFTData data = getIntent().getParcelableExtra("data");
        // mint_time holds whole seconds as text, so it is multiplied by 1000 to get milliseconds,
        // and a non-numeric value makes parseLong throw. The formatted date fills the placeholder
        // in nft_details_usercreated, and the description is appended after it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH);
        viewBinding.descriptionText.setText(getString(R.string.nft_details_usercreated,
                format.format(new Date(Long.parseLong(data.mint_time) * 1000))) + data.description);

        Glide.with(viewBinding.nftImage).load(data.image).centerCrop().into(viewBinding.nftImage);

        // The tip text depends on the level prefix of the NFT's name
        int tip = R.string.nft_details_tips_level1;
        // startsWith is case-sensitive, so a name with neither prefix, or with a lowercase one,
        // keeps the level1 tip.
        if (data.name.startsWith("Primary")) {
            tip = R.string.nft_details_tips_level2;
        } else if (data.name.startsWith("Intelligent")) {
            tip = R.string.nft_details_tips_level3;
        }
        viewBinding.tipsText.setText(tip);

        viewBinding.nameText.setText(data.name + " #" + data.token_id);
        viewBinding.contractAddressText.setText(data.contract_address);
        viewBinding.tokenIdText.setText(data.token_id);

        // Underline is added to the existing flag set of the paint.
        viewBinding.contractAddressText.getPaint().setFlags(viewBinding.contractAddressText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.openSeaLinkText.getPaint().setFlags(viewBinding.openSeaLinkText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // All three listeners capture the same data object read from the intent.
        viewBinding.contractAddressText.setOnClickListener(v -> copyContractAddress(data, v));
        viewBinding.openSeaLinkText.setOnClickListener(v -> openOpenSeaLink(data, v));
        viewBinding.transferButton.setOnClickListener(v -> showTransferDialog(data, v));

        // History is requested once per bindViews. Nothing clears activitiesContainer, so each
        // call appends its rows after any already there.
        loadHistory(data.id);
    }

    /**
     * Copies the raw contract address and confirms with a toast.
     */
    private static void copyContractAddress(NFTData data, View v) {
        ClipboardUtils.copyToClipboard(data.contract_address);
        ToastUtil.show(R.string.user_copy_success);
    }

    private void openOpenSeaLink(NFTData data, View v) {
        openUrl(data.opensea_link);
    }

    /**
     * A new popup is built on each tap and destroyed when dismissed. Back press or a touch outside
     * closes it, and dragging is off.
     */
    private void showTransferDialog(NFTData data, View v) {
        new DialogFactory.DialogBuilder(getContext())
                .destroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(false).asCustom(new TransferPopup(this, data.id)).show();

    }

    private void openUrl(String url) {
        // Any failure, including no installed app able to handle the ACTION_VIEW intent, is logged
        // and shown as a short toast with the exception message instead of crashing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error opening browser: " + e.getMessage());
            Toast.makeText(getContext(), "Error opening browser: " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public UserActivityNftDetailsBinding inflateBinding() {
        return UserActivityNftDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldUseEventBus() {
        return false;
    }

    /**
     * Fetches history for the NFT's id off the main thread and adds one row per record on the main
     * thread. Errors go to ignoreError, so a failed request adds nothing.
     */
    @SuppressLint({"CheckResult"})
    private void loadHistory(int id) {
        addDisposable(ApiProvider.getApi().getNftHistory(id)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<Object>() {
                    public void onHistoryList(NFTHistoryList response) {
                        // A null response or a null list adds no rows, and neither does an empty
                        // list.
                        if (response != null && response.history != null) {
                            for (int i = 0; i < response.history.size(); i++)
                                addHistoryView(response.history.get(i));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is cast to NFTHistoryList and handled as one complete
                        // result.
                        onHistoryList((NFTHistoryList) o);
                    }
                }, error -> ignoreError(error)));
    }

    /**
     * Discards the error, so the history section stays as it was.
     */
    private static void ignoreError(Throwable e) {
    }

    private void addHistoryView(NFTHistoryData item) {
        // Passing the container with attachToRoot false gives the row the container's layout
        // params without adding it yet; addView below appends it after earlier rows. create_time
        // is seconds as text, so it is multiplied by 1000 and shown as yyyy-MM-dd HH:mm.
        View view = LayoutInflater.from(this).inflate(R.layout.user_nft_details_activities_item, viewBinding.activitiesContainer, false);
        ((TextView) view.findViewById(R.id.tv1)).setText(item.description);
        ((TextView) view.findViewById(R.id.tv2)).setText(item.source);
        ((TextView) view.findViewById(R.id.tv3)).setText(item.user_id);
        ((TextView) view.findViewById(R.id.tv4)).setText(dateFormat.format(new Date(Long.parseLong(item.create_time) * 1000)));

        viewBinding.activitiesContainer.addView(view);
    }

    private void onBackClick(View view) {
        finish();
    }
}
