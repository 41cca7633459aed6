/*
 * Shows the user's private placement page: a header with the placement balance above a list whose
 * rows are bound by the adapter built in createAdapter. init inflates the header and fills it from
 * the locally stored user. setupView requests fresh user info, merges it into the stored user,
 * saves it and rewrites the same balance text. Each row's label comes from the view model
 * according to the record's type.
 */
package com.telrezo.app.user.ui.activity.pe;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.user.session.UserManager;
import app.view.DateFormats;
import app.view.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.bean.user.PeListInfo;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.databinding.ActivitySimpleListBinding;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindListActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.MyViewModel;
import com.telrezo.app.user.data.viewmodel.my.PEListVM;
import com.telrezo.app.user.databinding.UserLayoutPeListTopBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dialog.LoadingDialog;

/**
 * 私募记录列表页面
 */
public class PEListActivity extends BaseDataBindListActivity<ActivitySimpleListBinding, PEListVM> {
    private final List<PeListInfo.Records> records = new ArrayList<>();
    private BaseQuickAdapter recordAdapter;
    UserLayoutPeListTopBinding topBinding;

    public static void launch(Context context) {
        // The intent is built from the application context, so the passed context is used only to
        // start it.
        context.startActivity(new Intent(BaseApplication.instance, PEListActivity.class));
    }

    private void loadUserInfo() {
        addDisposable(MyViewModel.getUserInfoTask(getActivity(), new NetworkCallback<User>() {
            @Override
            public void onSuccess(User fetchedUser) {
                // mergeUser combines the fetched fields with the stored user. The merged result,
                // not the raw reply, is saved and supplies the balance shown.
                User user = UserManager.getInstance().mergeUser(fetchedUser);
                UserManager.getInstance().saveUser(user);
                topBinding.tvNts.setText(StringUtils.groupedOptionalDecimalFormat.format(user.getPeNts()));
            }
        }));
    }

    @Override
    public void setupView() {
        super.setupView();
        loadUserInfo();
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // Only closes any loading dialog still showing; no records are requested here.
        LoadingDialog.dismiss();
    }

    @Override
    public void createAdapter() {
        // The same adapter instance is kept in both the base class field and recordAdapter.
        adapter = recordAdapter = new BaseQuickAdapter<PeListInfo.Records, BaseViewHolder>(R.layout.user_item_asset_record) {
            @Override
            protected void convert(BaseViewHolder holder, PeListInfo.Records element) {
                holder.setText(R.id.tv_name, viewModel.getPERecordName(element.getTypes()));
                // A createTime of 0 is shown as an empty time. Other values are read as
                // milliseconds since the epoch, so formatting 0 would print the epoch start
                // instead.
                if (element.getCreateTime() == 0) {
                    holder.setText(R.id.tv_time, "");
                } else {
                    holder.setText(R.id.tv_time, DateFormats.dateTimeMinuteFormat.format(new Date(element.getCreateTime())));
                }
                // Amounts use the same grouped format as the header balance.
                holder.setText(R.id.tv_amount, StringUtils.groupedOptionalDecimalFormat.format(element.getNum()));
            }
        };
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public ActivitySimpleListBinding createBinding() {
        return ActivitySimpleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        titleBar.setTitle(R.string.user_my_private_placement);
        // Inflated without attaching so that addView below can set the size.
        topBinding = UserLayoutPeListTopBinding.inflate(getLayoutInflater(), binding.topLay, false);
        binding.topLay.addView(topBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shows the cached balance straight away; loadUserInfo replaces it when the fresh user
        // arrives.
        User user = UserManager.getInstance().getUser();
        topBinding.tvNts.setText(StringUtils.groupedOptionalDecimalFormat.format(user.getPeNts()));
        // Hides contentPtr, which leaves the header as the visible content.
        binding.contentPtr.setVisibility(View.GONE);
    }
}
