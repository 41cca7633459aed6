/*
 * Maps numeric operation types from asset records to localized display labels, with one table for
 * WBC records and one for NTs records. Each method switches on the type code, loads the matching
 * string resource through the application returned by AppContext.getApplication(), and falls back
 * to the generic user_other label for any code it does not list. Neither method keeps state, so
 * both can be called in any order.
 */
package com.telrezo.app.user.data.viewmodel.asset;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.user.R;

import app.view.AppContext;

public class AssetRecordVM extends BaseViewModel {

    public AssetRecordVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Resolves a WBC record type to its label; code 8 and every code outside 1 to 10 fall through
     * to the default, so getWBCRecordName(8) returns the user_other text.
     */
    public String getWBCRecordName(int operateType) {
        String name;
        switch (operateType) {
            case 1: // 充值
                name = AppContext.getApplication().getString(R.string.user_deposit);
                break;
            case 2://提现
                name = AppContext.getApplication().getString(R.string.user_withdraw);;
                break;
            case 3:
                name = AppContext.getApplication().getString(R.string.user_pledge);;
                break;
            case 4:
                name = AppContext.getApplication().getString(R.string.user_active);;
                break;
            case 5:
                name = AppContext.getApplication().getString(R.string.user_redeem);;
                break;
            case 6:
                name = AppContext.getApplication().getString(R.string.user_wbc_freeze);;
                break;
            case 7:
                name = AppContext.getApplication().getString(R.string.user_wbc_deduct);;
                break;
            case 9:
                name = AppContext.getApplication().getString(R.string.user_interaction_reward);;
                break;
            case 10:
                name = AppContext.getApplication().getString(R.string.user_wbc_withdrawal_fail);;
                break;
            // Unknown codes, including 0, negative values and codes added on the server later,
            // show a generic label instead of failing.
            default:
                name = AppContext.getApplication().getString(R.string.user_other);
                break;
        }
        return name;
    }

    /**
     * Resolves an NTs record type using a table separate from getWBCRecordName, so one code can
     * mean different things, e.g. 2 is sign-in here but withdraw there; codes 1 and 3 both give
     * the pledge label.
     */
    public String getNTsRecordName(int operateType){
        String name;
        switch (operateType){
            case 1:
                name = AppContext.getApplication().getString(R.string.user_pledge);
                break;
            case 2://每日签到
                name = AppContext.getApplication().getString(R.string.user_sign_in);
                break;
            case 3:
                name = AppContext.getApplication().getString(R.string.user_pledge);
                break;
            case 4:
                name = AppContext.getApplication().getString(R.string.user_invite);
                break;
            case 5:
                name = AppContext.getApplication().getString(R.string.user_invalid);
                break;
            case 6:
                name = AppContext.getApplication().getString(R.string.user_pe);
                break;
            case 7:
                name = AppContext.getApplication().getString(R.string.user_redeem);
                break;
            case 8:
                name = AppContext.getApplication().getString(R.string.user_active);
                break;
            case 9:
                name = AppContext.getApplication().getString(R.string.user_forever_reward);
                break;
            case 10:
                name = AppContext.getApplication().getString(R.string.user_pe_reward);
                break;
            case 11:
                name = AppContext.getApplication().getString(R.string.user_pledge_reward);
                break;
            // Codes below 1 or above 11 give the user_other label.
            default:
                name = AppContext.getApplication().getString(R.string.user_other);
                break;
        }
        return name;
    }
}
