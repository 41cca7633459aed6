/*
 * Binds the home fragment layout to a HomeViewModel. Three observable fields (allNTs,
 * activeAmount, dailyOutput) feed three TextViews, two of them through StringUtils formatters, and
 * three view model methods become click handlers on two icons and an id-less RelativeLayout. Each
 * source owns a bit in mDirtyFlags: onFieldChange and setViewModel set bits, requestRebind
 * schedules executeBindings, and executeBindings snapshots and clears the word, then recomputes
 * only the expressions whose masks intersect it. The updateRegistration calls inside
 * executeBindings keep the observers on the current view model's fields, which routes later set()
 * calls back into onFieldChange.
 */
package com.telrezo.app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.product.R;

import binding.BR;
import app.view.StringUtils;

public class PdFragHomeBindingImpl extends PdFragHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 are absent here; they are the root and the views whose tags the constructor
        // clears, which mapBindings finds through their binding tags, and the 22 slots cover
        // indices 0 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.guide1, 9);
        sViewsWithIds.put(R.id.tv_message_count, 10);
        sViewsWithIds.put(R.id.center_layout, 11);
        sViewsWithIds.put(R.id.iv_content, 12);
        sViewsWithIds.put(R.id.iv_gif, 13);
        sViewsWithIds.put(R.id.not_active_lay, 14);
        sViewsWithIds.put(R.id.tv_wbc_unit, 15);
        sViewsWithIds.put(R.id.tv_active_des, 16);
        sViewsWithIds.put(R.id.btn_active_lay, 17);
        sViewsWithIds.put(R.id.btn_active, 18);
        sViewsWithIds.put(R.id.active_lay, 19);
        sViewsWithIds.put(R.id.tv_all_nfs_label, 20);
        sViewsWithIds.put(R.id.tv_daily_nfs_label, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // variables
    @Nullable
    private ActiveClickListener mCom2TelrezoAppProductHomeActiveClickListener;
    @Nullable
    private MessageClickListener mCom2TelrezoAppProductHomeMessageClickListener;
    @Nullable
    private ChatgptClickListener mCom2TelrezoAppProductHomeChatgptClickListener;

    public PdFragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PdFragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 used by
        // updateRegistration and onFieldChange; the casts must follow the constructor order of
        // PdFragHomeBinding.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // These views were located by tag, so the tags are cleared once the references are held.
        this.ivChatgpt.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvActiveAmount.setTag(null);
        this.tvAllNfs.setTag(null);
        this.tvDailyNfs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it falls inside every mask that executeBindings
                // tests (0x18, 0x19, 0x1a, 0x1c), so the first pass sets every text and every
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.homeVm is accepted; other ids return false with no change of state.
        if (BR.homeVm == variableId) {
            setViewModel((com.telrezo.app.product.data.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrezo.app.product.data.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also inside every mask, so a new view model re-reads all three fields,
            // re-registers their observers and rebuilds the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is allNTs, 1 is activeAmount
        // and 2 is dailyOutput; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onAllNTsChanged((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onActiveAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDailyOutputChanged((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onAllNTsChanged(androidx.databinding.ObservableField<java.math.BigDecimal> object, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id dirties the field; other ids
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActiveAmountChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDailyOutputChanged(androidx.databinding.ObservableField<java.math.BigDecimal> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and zeroing the word under the lock lets a change that arrives
        // mid-pass set new bits and schedule another rebind rather than be dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts null, so a missing view model, field or formatter leaves the
        // matching text or listener null when it is applied below.
        java.lang.String viewModelAllNTsToString = null;
        java.math.BigDecimal viewModelAllNTsGet = null;
        com.telrezo.app.product.data.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelActiveAmountGet = null;
        ChatgptClickListener viewModelOnChatgptClickCom2TelrezoAppProductHomeChatgptClickListener = null;
        MessageClickListener viewModelOnMessageClickCom2TelrezoAppProductHomeMessageClickListener = null;
        ActiveClickListener viewModelOnActiveClickCom2TelrezoAppProductHomeActiveClickListener = null;
        java.math.BigDecimal viewModelDailyOutputGet = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelAllNTs = null;
        java.lang.String viewModelDailyOutputToString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveAmount = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> viewModelDailyOutput = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Listeners depend only on the view model, so only bits 0x8 and 0x10 reach this
                // branch; a field change on its own does not rebuild them.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onChatgptClick
                            viewModelOnChatgptClickCom2TelrezoAppProductHomeChatgptClickListener = (((mCom2TelrezoAppProductHomeChatgptClickListener == null) ? (mCom2TelrezoAppProductHomeChatgptClickListener = new ChatgptClickListener()) : mCom2TelrezoAppProductHomeChatgptClickListener).setValue(viewModel));
                            // read viewModel::onMessageClick
                            viewModelOnMessageClickCom2TelrezoAppProductHomeMessageClickListener = (((mCom2TelrezoAppProductHomeMessageClickListener == null) ? (mCom2TelrezoAppProductHomeMessageClickListener = new MessageClickListener()) : mCom2TelrezoAppProductHomeMessageClickListener).setValue(viewModel));
                            // read viewModel::onActiveClick
                            viewModelOnActiveClickCom2TelrezoAppProductHomeActiveClickListener = (((mCom2TelrezoAppProductHomeActiveClickListener == null) ? (mCom2TelrezoAppProductHomeActiveClickListener = new ActiveClickListener()) : mCom2TelrezoAppProductHomeActiveClickListener).setValue(viewModel));
                        }
                }
                // Example: after allNTs.set(x) the word is 0x1; 0x1 & 0x19 is non-zero, so this
                // block runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the other two fields
                // are not re-read.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allNTs
                            viewModelAllNTs = viewModel.allNTs;
                        }
                        // Registering slot 0 even when the field is null detaches the previous
                        // observer, so a replaced or removed view model stops driving this
                        // binding.
                        updateRegistration(0, viewModelAllNTs);


                        if (viewModelAllNTs != null) {
                            // read viewModel.allNTs.get()
                            viewModelAllNTsGet = viewModelAllNTs.get();
                        }


                        // The formatter is read from the static field on every pass; if it is
                        // null, the text stays null.
                        java.text.Format groupedOptionalDecimalFormat = StringUtils.groupedOptionalDecimalFormat;
                        if (groupedOptionalDecimalFormat != null) {
                            // read StringUtils.groupedOptionalDecimalFormat.format(viewModel.allNTs.get())
                            viewModelAllNTsToString = groupedOptionalDecimalFormat.format(viewModelAllNTsGet);
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activeAmount
                            viewModelActiveAmount = viewModel.activeAmount;
                        }
                        // Same registration pattern for slot 1; activeAmount already holds a
                        // String, so it is shown without formatting.
                        updateRegistration(1, viewModelActiveAmount);


                        if (viewModelActiveAmount != null) {
                            // read viewModel.activeAmount.get()
                            viewModelActiveAmountGet = viewModelActiveAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dailyOutput
                            viewModelDailyOutput = viewModel.dailyOutput;
                        }
                        updateRegistration(2, viewModelDailyOutput);


                        if (viewModelDailyOutput != null) {
                            // read viewModel.dailyOutput.get()
                            viewModelDailyOutputGet = viewModelDailyOutput.get();
                        }


                        // Daily output goes through groupedSixDecimalFormat and the total through
                        // groupedOptionalDecimalFormat, so changing one formatter affects only its
                        // own text.
                        java.text.Format groupedSixDecimalFormat = StringUtils.groupedSixDecimalFormat;
                        if (groupedSixDecimalFormat != null) {
                            // read StringUtils.groupedSixDecimalFormat.format(viewModel.dailyOutput.get())
                            viewModelDailyOutputToString = groupedSixDecimalFormat.format(viewModelDailyOutputGet);
                        }
                }
        }
        // Views are written only after all values are computed, each under the same mask used to
        // compute it, so an untouched view keeps its current text or listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivChatgpt.setOnClickListener(viewModelOnChatgptClickCom2TelrezoAppProductHomeChatgptClickListener);
            this.ivMessage.setOnClickListener(viewModelOnMessageClickCom2TelrezoAppProductHomeMessageClickListener);
            // The id-less RelativeLayout in slot 3 receives the onActiveClick handler.
            this.mboundView3.setOnClickListener(viewModelOnActiveClickCom2TelrezoAppProductHomeActiveClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveAmount, viewModelActiveAmountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllNfs, viewModelAllNTsToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyNfs, viewModelDailyOutputToString);
        }
    }
    // Listener Stub Implementations
    public static class ChatgptClickListener implements android.view.View.OnClickListener {
        private com.telrezo.app.product.data.viewmodel.HomeViewModel value;
        /**
         * setValue returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public ChatgptClickListener setValue(com.telrezo.app.product.data.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to HomeViewModel.onChatgptClick; the other two listener
            // classes follow the same pattern for onMessageClick and onActiveClick.
            this.value.onChatgptClick(arg0); 
        }
    }
    public static class MessageClickListener implements android.view.View.OnClickListener {
        private com.telrezo.app.product.data.viewmodel.HomeViewModel value;
        public MessageClickListener setValue(com.telrezo.app.product.data.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onMessageClick(arg0); 
        }
    }
    public static class ActiveClickListener implements android.view.View.OnClickListener {
        private com.telrezo.app.product.data.viewmodel.HomeViewModel value;
        public ActiveClickListener setValue(com.telrezo.app.product.data.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onActiveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allNTs
        flag 1 (0x2L): viewModel.activeAmount
        flag 2 (0x4L): viewModel.dailyOutput
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
