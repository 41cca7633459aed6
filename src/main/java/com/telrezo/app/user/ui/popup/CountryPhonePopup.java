/*
 * Shows a bottom sheet listing country dialing codes that the user can search and pick from.
 * onCreate binds the layout and wires the list, index bar and search box, then calls
 * getAreaCodeTask. That task loads the codes off the main thread, sorts them and pushes the same
 * list to both the adapter and the index bar. Each keystroke filters from the full areaCodes list,
 * so a result is never narrowed from an earlier result. Tapping a row marks it selected, hands the
 * AreaCode to the listener and closes the sheet.
 */
package com.telrezo.app.user.ui.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupCountryPhoneBinding;
import com.telrezo.app.user.ui.adapter.login.CountryPhoneAdapter;

import api.ApiProvider;
import dialog.LoadingDialog;
import mainthread.MainScheduler;
import network.ResponseConsumer;
import schedulers.IoScheduler;
import app.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryPhonePopup extends BottomPopupView {

    UserPopupCountryPhoneBinding binding;
    private CountryPhoneAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OnCodeSelectListener listener;

    /**
     * Full, unfiltered list; it stays empty until the request returns, so a search typed before
     * then yields no rows.
     */
    private List areaCodes = new ArrayList<>();
    private BaseActivity activity;

    public CountryPhonePopup(BaseActivity context, OnCodeSelectListener listener) {
        super(context);
        this.listener = listener;
        this.activity = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_country_phone;
    }

    @Override
    protected int getPopupHeight() {
        // The sheet takes 85% of the screen height, e.g. a 2000 px screen gives (int) 1700.0 =
        // 1700 px.
        return (int) (ViewUtils.getScreenHeight() * 0.85);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = UserPopupCountryPhoneBinding.bind(getPopupImplView());
        binding.tvDone.setOnClickListener(this::onCloseClick);
        binding.recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));

        adapter = new CountryPhoneAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);

        // The index bar is given the same layout manager the RecyclerView uses, and every list
        // update below also goes to its setSourceData so the two stay on the same data.
        binding.indexBar.setShowIndex(true).setLayoutManager(layoutManager);

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the full list rather than filtering with an empty key.
                if (s.length() == 0) {
                    adapter.setList(areaCodes);
                    binding.indexBar.setSourceData(areaCodes);
                } else {
                    String key = s.toString();
                    List searchResult = new ArrayList();
                    for (AreaCode code : (List<AreaCode>) areaCodes) {
                        // The country match ignores case, e.g. key "chi" matches "China"; the
                        // phone match below compares the raw key and is case-sensitive.
                        String lowerCountry = code.getCountry().toLowerCase();
                        String lowerCountryHint = key.toLowerCase();
                        String phoneHint = code.getPhone();
                        if (lowerCountry.contains(lowerCountryHint))
                            searchResult.add(code);
                        if (phoneHint.contains(key))
                            searchResult.add(code);
                    }
                    adapter.setList(searchResult);
                    binding.indexBar.setSourceData(searchResult);
                }
            }
        });
        getAreaCodeTask();
    }

    private void showError(Throwable e) {
        RequestErrorHandler.handleError(e, activity);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AreaCode code = this.adapter.getItem(position);
        // Records the chosen code on the adapter and redraws every row so the selection mark
        // moves, before notifying the listener and closing.
        this.adapter.selectedCountryCode = code.getCountryCode();
        this.adapter.notifyDataSetChanged();
        listener.onSelect(code);
        dismiss();
    }

    public void getAreaCodeTask() {
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_loading));
        // Shows a loading dialog, runs the request on the IO scheduler and handles it on the main
        // thread; doFinally dismisses the dialog after success or error, and the subscription is
        // registered through the activity's addDisposable.
        activity.addDisposable(ApiProvider.getApi().getAreaCodes()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Object>() {
                    public void handleResult(List codes) {
                        // Sorted by AreaCode's natural ordering before it becomes the shared full
                        // list.
                        Collections.sort(codes);
                        areaCodes = codes;
                        adapter.setList(areaCodes);
                        binding.indexBar.setSourceData(areaCodes);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((List) o);
                    }
                }, this::showError));
    }

    /**
     * Receives the AreaCode the user tapped, just before the sheet dismisses.
     */
    public interface OnCodeSelectListener {
        void onSelect(AreaCode code);
    }
}
