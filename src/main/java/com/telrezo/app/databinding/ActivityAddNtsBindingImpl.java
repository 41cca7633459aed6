/*
 * Maps the activity_add_nts layout's views into the abstract binding and keeps three balance texts
 * in step with the AssetVM's userAsset LiveData. Setting the view model, a change in the LiveData,
 * or invalidateAll each sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits under the object's lock, re-registers the LiveData observer and
 * writes the formatted coin, point and wbc values into their TextViews. The lock guards only the
 * flags.
 */
package com.telrezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrezo.app.R;

import app.view.StringUtils;

public class ActivityAddNtsBindingImpl extends ActivityAddNtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 21-entry bindings array. Slots 0 to 3 are not listed because
     * the root and the three bound TextViews are found by their binding tags instead, and the
     * constructor then clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish, 4);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.webContainer, 7);
        sViewsWithIds.put(R.id.add_nts_label, 8);
        sViewsWithIds.put(R.id.add_nts_value, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.blance_label, 11);
        sViewsWithIds.put(R.id.assets_small_card_row, 12);
        sViewsWithIds.put(R.id.seek_nts_value, 13);
        sViewsWithIds.put(R.id.seek_bar, 14);
        sViewsWithIds.put(R.id.seek_bar_max, 15);
        sViewsWithIds.put(R.id.ll_conversion, 16);
        sViewsWithIds.put(R.id.box, 17);
        sViewsWithIds.put(R.id.btn_active_lay, 18);
        sViewsWithIds.put(R.id.btn_sure, 19);
        sViewsWithIds.put(R.id.note_label, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * invalidateAll bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddNtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover indices 0 to 20, used by sViewsWithIds and by the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddNtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, used for the userAsset LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (com.telrezo.libs.shadowlayout.ShadowLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Tags set for the binding lookup are cleared once the views are mapped, so getTag() on
        // these views returns null afterwards.
        this.coinValue.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pointValue.setTag(null);
        this.wbcValue.setTag(null);
        // Ties the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the first pass as a full refresh, so the three texts are written even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Bit 0x4 still lies inside the 0x7
                // mask used by executeBindings, so every text is recomputed.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the assetVM variable
        if (1 == variableId) {
            setAssetVM((com.telrezo.app.user.data.viewmodel.asset.AssetVM) variable);
        }
        else {
            // Unknown ids report false so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssetVM(@Nullable com.telrezo.app.user.data.viewmodel.asset.AssetVM AssetVM) {
        this.mAssetVM = AssetVM;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged(1) tells property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the userAsset LiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onUserAssetChanged((com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onUserAssetChanged(com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent userAsset, int fieldId) {
        // 0 means any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, which leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A change that arrives mid-pass sets fresh
        // bits and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointJavaLangObjectNullPointerExceptionEmptyString = null;
        com.telrezo.app.user.data.viewmodel.asset.AssetVM assetVM = mAssetVM;
        java.math.BigDecimal userAssetWbc = null;
        java.lang.String stringUtilsGroupedSixDecimalFormatFormatUserAssetCoinJavaLangObjectNullPointerExceptionEmptyString = null;
        java.math.BigDecimal userAssetPoint = null;
        java.text.Format stringUtilsGroupedSixDecimalFormat = null;
        java.lang.String stringUtilsOneDecimalFormatFormatUserAssetPointJavaLangObjectNullPointerExceptionEmptyString = null;
        java.text.Format stringUtilsOneDecimalFormat = null;
        java.math.BigDecimal userAssetCoin = null;
        com.telrezo.app.bean.user.UserAsset userAssetGetValue = null;
        androidx.lifecycle.LiveData<com.telrezo.app.bean.user.UserAsset> userAsset = null;
        java.text.Format stringUtilsGroupedOptionalDecimalFormat = null;

        // The mask covers all three flags, so any change recomputes all three texts; the work is
        // not split per flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (assetVM != null) {
                    // read assetVM.userAsset
                    userAsset = assetVM.userAsset;
                }
                // Runs even when userAsset is null, which drops the observer left from an earlier
                // view model. When userAsset is non-null it subscribes slot 0, so later LiveData
                // updates reach onFieldChange.
                updateLiveDataRegistration(0, userAsset);


                if (userAsset != null) {
                    // read assetVM.userAsset.getValue()
                    userAssetGetValue = userAsset.getValue();
                }


                if (userAssetGetValue != null) {
                    // read assetVM.userAsset.getValue().point
                    userAssetPoint = userAssetGetValue.getPoint();
                    // read assetVM.userAsset.getValue().wbc
                    userAssetWbc = userAssetGetValue.getWbc();
                    // read assetVM.userAsset.getValue().coin
                    userAssetCoin = userAssetGetValue.getCoin();
                }
            // read StringUtils.oneDecimalFormat
            stringUtilsOneDecimalFormat = StringUtils.oneDecimalFormat;
            // read StringUtils.groupedSixDecimalFormat
            stringUtilsGroupedSixDecimalFormat = StringUtils.groupedSixDecimalFormat;
            // read StringUtils.groupedOptionalDecimalFormat
            stringUtilsGroupedOptionalDecimalFormat = StringUtils.groupedOptionalDecimalFormat;


                // read StringUtils.oneDecimalFormat.format(assetVM.userAsset.getValue().point)
                stringUtilsOneDecimalFormatFormatUserAssetPointJavaLangObjectNullPointerExceptionEmptyString = (stringUtilsOneDecimalFormat != null) ? stringUtilsOneDecimalFormat.format(userAssetPoint) : null;
                // read StringUtils.groupedSixDecimalFormat.format(assetVM.userAsset.getValue().coin)
                stringUtilsGroupedSixDecimalFormatFormatUserAssetCoinJavaLangObjectNullPointerExceptionEmptyString = (stringUtilsGroupedSixDecimalFormat != null) ? stringUtilsGroupedSixDecimalFormat.format(userAssetCoin) : null;
                // read StringUtils.groupedOptionalDecimalFormat.format(assetVM.userAsset.getValue().wbc)
                if(stringUtilsGroupedOptionalDecimalFormat != null) {
                    // The variable named for point receives the wbc amount, formatted with the
                    // grouped optional-decimal format, and it is the text later set on wbcValue.
                    pointJavaLangObjectNullPointerExceptionEmptyString = stringUtilsGroupedOptionalDecimalFormat.format(userAssetWbc);
                }
        }
        // Uses the same mask as above, so the three TextViews are set on every pass that had any
        // dirty bit. Point uses the one-decimal format and coin the grouped six-decimal one.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.coinValue, stringUtilsGroupedSixDecimalFormatFormatUserAssetCoinJavaLangObjectNullPointerExceptionEmptyString);
            TextViewBindingAdapter.setText(this.pointValue, stringUtilsOneDecimalFormatFormatUserAssetPointJavaLangObjectNullPointerExceptionEmptyString);
            TextViewBindingAdapter.setText(this.wbcValue, pointJavaLangObjectNullPointerExceptionEmptyString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userAsset
        flag 1 (0x2L): assetVM
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
