/*
 * Shows pledge records as a paged list and lets eligible records be redeemed. loadData fetches a
 * page through MyPledgeVM, adds it to the records list and hands the whole list to the adapter.
 * convert then fills each row, picking a title, a level icon and a redeem button state from the
 * record's amounts, times and status. Each row's PledgeViewHolder runs its own CountDownTimer to
 * the record's pledge time, and every holder created is kept in holders so onDestroy can cancel
 * the timers. A confirmed redeem updates the record locally and rebinds that row.
 */
package com.telrezo.app.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.PledgeListInfo;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.databinding.ActivitySimpleListBinding;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindListActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.MyPledgeVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import event.EventBusHelper;
import listener.ClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import dialog.DialogFactory;

import app.view.AppContext;
import app.view.DateFormats;
import app.view.DensityUtils;
import app.view.StringUtils;
import app.view.ViewUtils;

public class MyPledgeActivity extends BaseDataBindListActivity<ActivitySimpleListBinding, MyPledgeVM> {
    /**
     * Same object as the base class's adapter field (set in createAdapter), kept here with its
     * concrete type for empty views, item lookup and row refresh.
     */
    private BaseQuickAdapter pledgeAdapter;
    /**
     * Accumulates rows across pages; cleared only when a result arrives while refreshing, so
     * load-more pages append to it.
     */
    private final List<PledgeListInfo.Records> records = new ArrayList<>();
    /**
     * Every holder made by onCreateDefViewHolder, on screen or not, so onDestroy can reach each
     * running countdown.
     */
    private final List<PledgeViewHolder> holders = new ArrayList<>();

    /**
     * The intent is built on the application context but started from the caller's context with no
     * new-task flag, so an Activity context is expected.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(BaseApplication.instance, MyPledgeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {
        // Blocks further load-more while this request is in flight; onComplete turns it back on.
        canLoadMore = false;
        viewModel.getPledgeInfo(getContext(), page, new NetworkCallback<PledgeListInfo>() {
            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
                canLoadMore = true;
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the page counter back so the failed page is requested again on the next
                // load.
                page = lastPage;
                RequestErrorHandler.handleError(e, getContext());
                if (!pledgeAdapter.hasEmptyView()) {
                    pledgeAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
                }
            }

            @Override
            public void onSuccess(PledgeListInfo info) {
                // An empty page sets the base class's loading flag; the records and adapter are
                // still updated below, so a refresh that returns nothing leaves an empty list
                // showing the empty view.
                if (info.getRecords().size() == 0) {
                    loading = true;
                }
                if (refreshing) {
                    records.clear();
                }
                if (!pledgeAdapter.hasEmptyView()) {
                    pledgeAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
                }
                records.addAll(info.getRecords());
                // The whole accumulated list is passed each time, not just the new page.
                pledgeAdapter.setList(records);
            }
        });
    }

    @Override
    public void createAdapter() {
        pledgeAdapter = new BaseQuickAdapter<PledgeListInfo.Records, PledgeViewHolder>(R.layout.user_item_my_pledge2) {

            @Override
            protected void convert(PledgeViewHolder holder, PledgeListInfo.Records record)
            {
                holder.setText(R.id.tv_nts, StringUtils.groupedOptionalDecimalFormat.format(record.getNts()));
                holder.setText(R.id.tv_wbc, StringUtils.groupedSixDecimalFormat.format(record.getReclaimWbc()));
                // Records created before December 31, 2025, 00:00 (local time) show the "WBC" title
                Calendar wbcTitleCutoff = Calendar.getInstance();
                // The cutoff is rebuilt on every bind in the device's default time zone, so the
                // same record can fall on different sides of it on devices in different zones.
                wbcTitleCutoff.set(2025, Calendar.DECEMBER, 31, 0, 0, 0);
                // Clear milliseconds to ensure precise comparison
                wbcTitleCutoff.set(Calendar.MILLISECOND, 0);

                long wbcTitleCutoffMillis = wbcTitleCutoff.getTimeInMillis();
                if (record.getCreateTime() < wbcTitleCutoffMillis)
                {
                    holder.setText(R.id.tv_title, "WBC");
                }
                else
                {
                    // Views are recycled, so a row that showed "WBC" for an older record must be
                    // reset to the layout's own title captured in the holder.
                    holder.setText(R.id.tv_title, holder.defaultTitle);
                }
                holder.setText(R.id.tv_pledge_time, DateFormats.dateTimeFormat.format(new Date(record.getCreateTime())));
                // Must run on each bind so a recycled row never keeps counting down for the record
                // it showed before.
                holder.bindRedeemTime(record);

                // An end time of 0 is shown as "--"; a successful redeem below replaces it with
                // the moment of redeeming.
                if (record.getEndTime() == 0)
                {
                    holder.setText(R.id.tv_end_time, "--");
                }
                else
                {
                    holder.setText(R.id.tv_end_time, DateFormats.dateTimeFormat.format(new Date(record.getEndTime())));
                }
                ImageView levelIcon = holder.getView(R.id.iv_lv);
                // Thresholds on nts: 1,000,000 or more gives lv3, 100,000 or more lv2, anything
                // lower lv1; for example 250,000 fails the first test and passes the second, so
                // lv2.
                if (record.getNts().compareTo(new BigDecimal(1000000)) >= 0)
                {
                    levelIcon.setImageResource(R.drawable.user_pledge_lv3);
                } else if (record.getNts().compareTo(new BigDecimal(100000)) >= 0)
                {
                    levelIcon.setImageResource(R.drawable.user_pledge_lv2);
                } else if (record.getNts().compareTo(new BigDecimal(10000)) >= 0)
                {
                    levelIcon.setImageResource(R.drawable.user_pledge_lv1);
                } else
                {
                    levelIcon.setImageResource(R.drawable.user_pledge_lv1);
                }
                // Three button states: before the pledge time it is a gray redeem button; after
                // it, status 1 gives the purple clickable redeem button and any other status the
                // gray "redeemed" one. Turning clickability off stops touch clicks, so the child
                // click handler is reached by touch only for status-1 rows past their pledge time.
                if (System.currentTimeMillis() < record.getPledgeTime()) {
                    TextView btnRedeem = ((TextView) holder.getView(R.id.btn_redeem));
                    btnRedeem.setText(getString(R.string.user_redeem));
                    btnRedeem.setBackgroundResource(R.drawable.user_bg_grayd8_28dp);
                    ((ShadowLayout) holder.getView(R.id.btn_redeem_lay)).setShadowColor(getResources().getColor(com.telrezo.app.commonlib.R.color.shadow_gray));
                    btnRedeem.setClickable(false);
                } else {
                    TextView btnRedeem = ((TextView) holder.getView(R.id.btn_redeem));
                    if (record.getStatus() == 1) {
                        btnRedeem.setText(getString(R.string.user_redeem));
                        btnRedeem.setBackgroundResource(R.drawable.user_bg_purple_28dp);
                        ((ShadowLayout) holder.getView(R.id.btn_redeem_lay)).setShadowColor(getResources().getColor(com.telrezo.app.commonlib.R.color.shadow_purple));
                        btnRedeem.setClickable(true);
                    } else {
                        btnRedeem.setText(getString(R.string.user_redeemed));
                        btnRedeem.setBackgroundResource(R.drawable.user_bg_grayd8_28dp);
                        ((ShadowLayout) holder.getView(R.id.btn_redeem_lay)).setShadowColor(getResources().getColor(com.telrezo.app.commonlib.R.color.shadow_gray));
                        btnRedeem.setClickable(false);
                    }
                }
            }

            @Override
            protected PledgeViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType)
            {
                // Inflated here so the adapter uses PledgeViewHolder, which carries the countdown
                // and the default title.
                PledgeViewHolder holder = new PledgeViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_item_my_pledge2, parent, false));
                // Holders are not removed until onDestroy, so the list grows with the number of
                // holders RecyclerView creates, not with the number of records.
                holders.add(holder);
                return holder;
            }
        };

        // Set before any data arrives; loadData only adds it again when it is missing.
        pledgeAdapter.setEmptyView(com.telrezo.app.commonlib.R.layout.vw_empty);
        adapter = pledgeAdapter;

        // Only the redeem button is routed to the child click listener.
        pledgeAdapter.addChildClickViewIds(R.id.btn_redeem);
        pledgeAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                ViewUtils.disableClickableTemporarily(view, 500);
                // The record is looked up by the position at tap time, and that same position is
                // refreshed after a successful redeem.
                PledgeListInfo.Records record = (PledgeListInfo.Records) MyPledgeActivity.this.pledgeAdapter.getItem(position);
                CommonPopup popup = new CommonPopup(getContext());
                new DialogFactory.DialogBuilder(getContext())
                        .destroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(new SimpleCallback()
                        {
                            @Override
                            public void onCreated(BasePopupView popupView)
                            {
                                super.onCreated(popupView);
                                // Title, message and buttons are filled in once the popup reports
                                // it was created; the message shows the record's reclaimable WBC
                                // amount.
                                popup.setTitle(getString(com.telrezo.app.commonlib.R.string.common_notice))
                                        .setMessage(getString(R.string.user_redeem_popup_msg, StringUtils.groupedSixDecimalFormat.format(record.getReclaimWbc())))
                                        .setPositiveButton(getString(R.string.user_confirm), new ClickListener() {
                                            @Override
                                            public void onViewClick(View v)
                                            {
                                                viewModel.redeemTask(getContext(), record.getId(), new NetworkCallback<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean aBoolean) {
                                                        ToastUtil.show(R.string.user_redeem_success);
                                                        // Local update instead of a reload: status 2 makes
                                                        // convert show the gray "redeemed" button, and a
                                                        // non-zero end time fills the end-time column and
                                                        // makes bindRedeemTime show the fixed pledge time
                                                        // rather than a countdown.
                                                        record.setStatus(2);
                                                        record.setEndTime(System.currentTimeMillis());
                                                        MyPledgeActivity.this.pledgeAdapter.notifyItemChanged(position);
                                                        // Posts Boolean.TRUE under the "kuub" key for other
                                                        // subscribers to react to the redeem.
                                                        EventBusHelper.post("kuub", Boolean.TRUE);
                                                    }
                                                });
                                            }
                                        })
                                        .setNegativeButton(getString(com.telrezo.app.commonlib.R.string.common_cancel), new ClickListener() {
                                            @Override
                                            public void onViewClick(View v)
                                            {
                                                popup.dismiss();
                                            }
                                        })
                                        .refreshButtons();
                            }
                        })
                        .asCustom(popup).show();
            }
        });
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public ActivitySimpleListBinding createBinding() {
        return ActivitySimpleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        toolbar.setTitle(R.string.user_my_pledge);
        // Adds 10 dp of top padding, converted to pixels, above the first row.
        recyclerView.setPadding(0, (int) DensityUtils.dpToPx(10.0F), 0, 0);
    }

    @Override
    protected Integer getToolbarColor() {
        return com.telrezo.app.commonlib.R.color.white;
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops every countdown so none keeps setting text after the activity is gone; the list is
        // cleared before the base class's teardown.
        for (PledgeViewHolder holder : holders) {
            if (holder.countdownTimer != null) {
                holder.countdownTimer.cancel();
            }
        }
        holders.clear();
        super.onDestroy();
    }

    private static class PledgeViewHolder extends BaseViewHolder {

        CountDownTimer countdownTimer;
        /**
         * Text of tv_title as inflated from the layout, read once per holder.
         */
        final CharSequence defaultTitle;

        public PledgeViewHolder(@NonNull View view) {
            super(view);
            defaultTitle = ((TextView) view.findViewById(R.id.tv_title)).getText();
        }

        public void bindRedeemTime(PledgeListInfo.Records record) {
            // A recycled holder may still own the previous record's timer.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // A live countdown runs only when the record has no end time and its pledge time is
            // still ahead; otherwise the pledge time is shown as a date.
            if (record.getEndTime() == 0 && System.currentTimeMillis() < record.getPledgeTime()) {
                long current = System.currentTimeMillis();
                // Ticks every second over the remaining time; each tick prints days when there are
                // any, then zero-padded hh:mm:ss.
                countdownTimer = new CountDownTimer(record.getPledgeTime() - current, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        StringBuilder time = new StringBuilder();

                        // Worked example: 90,061,000 ms left gives days = 1, hours = (90,061,500 -
                        // 86,400,000) / 3,600,000 = 1, remainingMs = 61,500, minutes = 1, then
                        // seconds = 1, shown as 1 with the day string followed by 01:01:01.
                        int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                        // 500ms is added before splitting the remainder into hours, minutes and seconds
                        int hours = (int) ((millisUntilFinished + 500 - (days * 24 * 60 * 60 * 1000L)) / (1000 * 60 * 60));
                        long remainingMs = millisUntilFinished + 500 - (hours * 60 * 60 * 1000L) - (days * 24 * 60 * 60 * 1000L);

                        int minutes = (int) (remainingMs / (1000 * 60));
                        remainingMs -= minutes * 60 * 1000;

                        int seconds = (int) (remainingMs / 1000);

                        // Values 0 to 9 get a leading zero; larger values, hours included, are
                        // printed as they are.
                        String formattedHours = hours > 9 ? String.valueOf(hours) : "0" + hours;
                        String formattedMinutes = minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
                        String formattedSeconds = seconds > 9 ? String.valueOf(seconds) : "0" + seconds;

                        time.append(days > 0 ? days + AppContext.getApplication().getString(R.string.user_day) + " " : "")
                                .append(formattedHours)
                                .append(":")
                                .append(formattedMinutes)
                                .append(":")
                                .append(formattedSeconds);

                        setText(R.id.tv_redeem_time, time.toString());
                    }

                    @Override
                    public void onFinish() {
                        // Switches to the same date text the non-countdown branch shows; the
                        // redeem button state changes only when the row is bound again.
                        setText(R.id.tv_redeem_time, DateFormats.dateTimeFormat.format(new Date(record.getPledgeTime())));
                    }
                }.start();
            } else {
                setText(R.id.tv_redeem_time, DateFormats.dateTimeFormat.format(new Date(record.getPledgeTime())));
            }

        }
    }
}
