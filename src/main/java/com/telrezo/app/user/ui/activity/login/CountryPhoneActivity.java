/*
 * Sets up a vertical RecyclerView filled by CountryPhoneAdapter, with a divider line between rows.
 * It hands the list's own LinearLayoutManager to the index bar, so the list and the bar work on
 * one layout manager. All of the wiring happens in bindViews.
 */
package com.telrezo.app.user.ui.activity.login;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.data.viewmodel.login.CountryPhoneViewModel;
import com.telrezo.app.user.databinding.UserActivityCountryPhoneBinding;
import com.telrezo.app.user.ui.adapter.login.CountryPhoneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家电话区号页
 */
public class CountryPhoneActivity extends BaseDataBindingActivity<UserActivityCountryPhoneBinding, CountryPhoneViewModel> {

    private List countries = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private CountryPhoneAdapter countryAdapter;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void bindViews() {
        initToolbar();
        // Kept in a field because the index bar below must be given this same instance, not a new
        // one.
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        countryAdapter = new CountryPhoneAdapter();
        binding.recyclerView.setAdapter(countryAdapter);

        //recyclerView添加分割线
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // Runs last, after the list already has its layout manager; index mode is switched on and
        // the bar is tied to that shared manager.
        binding.indexBar.setIndexEnabled(true).setLayoutManager(layoutManager);
    }

    @Override
    public UserActivityCountryPhoneBinding inflateBinding() {
        return UserActivityCountryPhoneBinding.inflate(getLayoutInflater());
    }
}
