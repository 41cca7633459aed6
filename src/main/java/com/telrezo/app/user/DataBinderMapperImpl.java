/*
 * Turns the root views of this module's inflated layouts into their generated binding objects for
 * the data binding runtime. A static SparseIntArray maps each layout resource id to a small local
 * index from 1 to 27. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string back to a resource id, through a HashMap in a nested holder class,
 * while convertBrIdToString reads binding-variable names from a second holder. collectDependencies
 * supplies four further mappers from other modules, and all tables are filled once in static
 * initializers and only read afterwards.
 */
package com.telrezo.app.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.user.databinding.UserActBindGoogleVerifyBindingImpl;
import com.telrezo.app.user.databinding.UserActEditNameBindingImpl;
import com.telrezo.app.user.databinding.UserActInvite2BindingImpl;
import com.telrezo.app.user.databinding.UserActInviteBindingImpl;
import com.telrezo.app.user.databinding.UserActMessageDetailBindingImpl;
import com.telrezo.app.user.databinding.UserActModifyPswBindingImpl;
import com.telrezo.app.user.databinding.UserActProfileBindingImpl;
import com.telrezo.app.user.databinding.UserActRechargeBindingImpl;
import com.telrezo.app.user.databinding.UserActSecurityBindingImpl;
import com.telrezo.app.user.databinding.UserActWithdrawBindingImpl;
import com.telrezo.app.user.databinding.UserActivityCountryPhoneBindingImpl;
import com.telrezo.app.user.databinding.UserActivityForgetPswBindingImpl;
import com.telrezo.app.user.databinding.UserActivityLoginBindingImpl;
import com.telrezo.app.user.databinding.UserActivityNftBindingImpl;
import com.telrezo.app.user.databinding.UserActivityNftDetailsBindingImpl;
import com.telrezo.app.user.databinding.UserActivityRegisterBindingImpl;
import com.telrezo.app.user.databinding.UserActivitySetupPswBindingImpl;
import com.telrezo.app.user.databinding.UserActivityVerifyOtpBindingImpl;
import com.telrezo.app.user.databinding.UserFragAssetHome2BindingImpl;
import com.telrezo.app.user.databinding.UserFragAssetHomeBindingImpl;
import com.telrezo.app.user.databinding.UserFragMyBindingImpl;
import com.telrezo.app.user.databinding.UserInviteEmptyBindingImpl;
import com.telrezo.app.user.databinding.UserPopupPeReceiveBindingImpl;
import com.telrezo.app.user.databinding.UserPopupSecurityBindBindingImpl;
import com.telrezo.app.user.databinding.UserPopupVerifycationBindingImpl;
import com.telrezo.app.user.databinding.UserPopupWbcToXbrainBindingImpl;
import com.telrezo.app.user.databinding.UserPopupWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup from the binding runtime; the class keeps no instance
 * state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not a layout of this module". Each value must stay unique
   * and match exactly one case label in the switch.
   */
  private static final int LAYOUT_USERACTBINDGOOGLEVERIFY = 1;

  private static final int LAYOUT_USERACTEDITNAME = 2;

  private static final int LAYOUT_USERACTINVITE = 3;

  private static final int LAYOUT_USERACTINVITE2 = 4;

  private static final int LAYOUT_USERACTMESSAGEDETAIL = 5;

  private static final int LAYOUT_USERACTMODIFYPSW = 6;

  private static final int LAYOUT_USERACTPROFILE = 7;

  private static final int LAYOUT_USERACTRECHARGE = 8;

  private static final int LAYOUT_USERACTSECURITY = 9;

  private static final int LAYOUT_USERACTWITHDRAW = 10;

  private static final int LAYOUT_USERACTIVITYCOUNTRYPHONE = 11;

  private static final int LAYOUT_USERACTIVITYFORGETPSW = 12;

  private static final int LAYOUT_USERACTIVITYLOGIN = 13;

  private static final int LAYOUT_USERACTIVITYNFT = 14;

  private static final int LAYOUT_USERACTIVITYNFTDETAILS = 15;

  private static final int LAYOUT_USERACTIVITYREGISTER = 16;

  private static final int LAYOUT_USERACTIVITYSETUPPSW = 17;

  private static final int LAYOUT_USERACTIVITYVERIFYOTP = 18;

  private static final int LAYOUT_USERFRAGASSETHOME = 19;

  private static final int LAYOUT_USERFRAGASSETHOME2 = 20;

  private static final int LAYOUT_USERFRAGMY = 21;

  private static final int LAYOUT_USERINVITEEMPTY = 22;

  private static final int LAYOUT_USERPOPUPPERECEIVE = 23;

  private static final int LAYOUT_USERPOPUPSECURITYBIND = 24;

  private static final int LAYOUT_USERPOPUPVERIFYCATION = 25;

  private static final int LAYOUT_USERPOPUPWBCTOXBRAIN = 26;

  private static final int LAYOUT_USERPOPUPWITHDRAW = 27;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants; the initial capacity of 27
   * equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every layout listed here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; with an entry here but no case, the switch matches nothing and
    // getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_bind_google_verify, LAYOUT_USERACTBINDGOOGLEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_edit_name, LAYOUT_USERACTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_invite, LAYOUT_USERACTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_invite2, LAYOUT_USERACTINVITE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_message_detail, LAYOUT_USERACTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_modify_psw, LAYOUT_USERACTMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_profile, LAYOUT_USERACTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_recharge, LAYOUT_USERACTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_security, LAYOUT_USERACTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_act_withdraw, LAYOUT_USERACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_country_phone, LAYOUT_USERACTIVITYCOUNTRYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_forget_psw, LAYOUT_USERACTIVITYFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_nft, LAYOUT_USERACTIVITYNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_nft_details, LAYOUT_USERACTIVITYNFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setup_psw, LAYOUT_USERACTIVITYSETUPPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_otp, LAYOUT_USERACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_asset_home, LAYOUT_USERFRAGASSETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_asset_home2, LAYOUT_USERFRAGASSETHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag_my, LAYOUT_USERFRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_invite_empty, LAYOUT_USERINVITEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_pe_receive, LAYOUT_USERPOPUPPERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_security_bind, LAYOUT_USERPOPUPSECURITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_verifycation, LAYOUT_USERPOPUPVERIFYCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_wbc_to_xbrain, LAYOUT_USERPOPUPWBCTOXBRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_withdraw, LAYOUT_USERPOPUPWITHDRAW);
  }

  /**
   * Given the root view of one inflated layout and its resource id, returns a new binding, or null
   * when the id is not one of this module's layouts. Example: R.layout.user_act_profile looks up
   * to 7, the switch picks LAYOUT_USERACTPROFILE, and if the view's tag is
   * "layout/user_act_profile_0" a UserActProfileBindingImpl is built on that view with the given
   * component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, so ids of layouts from other modules skip the whole block and
    // reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // never have to carry one.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException, distinct from the IllegalArgumentException
      // thrown when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout, compared with equals, so a view
      // whose tag belongs to another layout, or ends in a suffix other than _0, is rejected
      // instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTBINDGOOGLEVERIFY: {
          if ("layout/user_act_bind_google_verify_0".equals(tag)) {
            return new UserActBindGoogleVerifyBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag that was actually received.
          throw new IllegalArgumentException("The tag for user_act_bind_google_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTEDITNAME: {
          if ("layout/user_act_edit_name_0".equals(tag)) {
            return new UserActEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTINVITE: {
          if ("layout/user_act_invite_0".equals(tag)) {
            return new UserActInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTINVITE2: {
          if ("layout/user_act_invite2_0".equals(tag)) {
            return new UserActInvite2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_invite2 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTMESSAGEDETAIL: {
          if ("layout/user_act_message_detail_0".equals(tag)) {
            return new UserActMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTMODIFYPSW: {
          if ("layout/user_act_modify_psw_0".equals(tag)) {
            return new UserActModifyPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_modify_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTPROFILE: {
          if ("layout/user_act_profile_0".equals(tag)) {
            return new UserActProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTRECHARGE: {
          if ("layout/user_act_recharge_0".equals(tag)) {
            return new UserActRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTSECURITY: {
          if ("layout/user_act_security_0".equals(tag)) {
            return new UserActSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_security is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTWITHDRAW: {
          if ("layout/user_act_withdraw_0".equals(tag)) {
            return new UserActWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_withdraw is invalid. Received: " + tag);
        }
        // The user_activity_ layouts follow the same pattern as the user_act_ ones; only the tag
        // string and the binding class differ.
        case  LAYOUT_USERACTIVITYCOUNTRYPHONE: {
          if ("layout/user_activity_country_phone_0".equals(tag)) {
            return new UserActivityCountryPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_country_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFORGETPSW: {
          if ("layout/user_activity_forget_psw_0".equals(tag)) {
            return new UserActivityForgetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_forget_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYNFT: {
          if ("layout/user_activity_nft_0".equals(tag)) {
            return new UserActivityNftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_nft is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYNFTDETAILS: {
          if ("layout/user_activity_nft_details_0".equals(tag)) {
            return new UserActivityNftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_nft_details is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTER: {
          if ("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETUPPSW: {
          if ("layout/user_activity_setup_psw_0".equals(tag)) {
            return new UserActivitySetupPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setup_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYOTP: {
          if ("layout/user_activity_verify_otp_0".equals(tag)) {
            return new UserActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_otp is invalid. Received: " + tag);
        }
        // Fragment layouts are resolved exactly like activity layouts; the mapper does not
        // distinguish how a layout is used.
        case  LAYOUT_USERFRAGASSETHOME: {
          if ("layout/user_frag_asset_home_0".equals(tag)) {
            return new UserFragAssetHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_asset_home is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGASSETHOME2: {
          if ("layout/user_frag_asset_home2_0".equals(tag)) {
            return new UserFragAssetHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_asset_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMY: {
          if ("layout/user_frag_my_0".equals(tag)) {
            return new UserFragMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_my is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINVITEEMPTY: {
          if ("layout/user_invite_empty_0".equals(tag)) {
            return new UserInviteEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_invite_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPPERECEIVE: {
          if ("layout/user_popup_pe_receive_0".equals(tag)) {
            return new UserPopupPeReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_pe_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPSECURITYBIND: {
          if ("layout/user_popup_security_bind_0".equals(tag)) {
            return new UserPopupSecurityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_security_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPVERIFYCATION: {
          if ("layout/user_popup_verifycation_0".equals(tag)) {
            return new UserPopupVerifycationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_verifycation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPWBCTOXBRAIN: {
          if ("layout/user_popup_wbc_to_xbrain_0".equals(tag)) {
            return new UserPopupWbcToXbrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_wbc_to_xbrain is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPWITHDRAW: {
          if ("layout/user_popup_withdraw_0".equals(tag)) {
            return new UserPopupWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_withdraw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the 27 cases either returns a binding
    // or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, with the tag read from the first one. The
   * switch has no cases, so for an id found in the lookup the method returns null once the tag
   * check passes; a null tag on views[0] throws as in the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/user_frag_my_0" back to R.layout.user_frag_my; a null tag and an
   * unknown tag both give 0, the same "absent" value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result is checked before unboxing, which
    // would otherwise throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, or null for an id not in InnerBrLookup,
   * since SparseArray.get yields null for a missing key. Example: 8 gives "LoginViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other modules, one of them the library's base adapters; each call
   * builds a new list and new mapper instances, so a caller may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonlib.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonviewlib.DataBinderMapperImpl());
    result.add(new com.telrezo.app.product.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built the first time the class is touched, here only through
   * convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 24 equals the number of entries, ids 0 through 23.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Ids must stay unique, because a second put with the same id would replace the first name.
      sKeys.put(0, "_all");
      sKeys.put(1, "AssetVM");
      sKeys.put(2, "ChatgptVM");
      sKeys.put(3, "CountryPhone");
      sKeys.put(4, "ForgetPassViewModel");
      sKeys.put(5, "GoogleVerifyVM");
      sKeys.put(6, "HomeViewModel");
      sKeys.put(7, "InviteVM");
      sKeys.put(8, "LoginViewModel");
      sKeys.put(9, "ModifyPswVM");
      sKeys.put(10, "MyViewModel");
      sKeys.put(11, "NFTListVM");
      sKeys.put(12, "NTFDetailsVM");
      sKeys.put(13, "NicknameVM");
      sKeys.put(14, "NormalViewModel");
      sKeys.put(15, "PledgeHomeVM");
      sKeys.put(16, "PledgeVM");
      sKeys.put(17, "ProfileVM");
      sKeys.put(18, "RechargeVM");
      sKeys.put(19, "SecurityBindVM");
      sKeys.put(20, "SetupPswViewModel");
      sKeys.put(21, "VerifyOTPViewModel");
      sKeys.put(22, "WithdrawVM");
      sKeys.put(23, "verification");
    }
  }

  /**
   * Holder for the tag-to-id map, initialized only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 27 keys are the same tag strings getDataBinder compares against, so the two must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Values use the fully qualified com.telrezo.app.user.R, the same class the short R names in
      // this package, so these ids agree with the keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/user_act_bind_google_verify_0", com.telrezo.app.user.R.layout.user_act_bind_google_verify);
      sKeys.put("layout/user_act_edit_name_0", com.telrezo.app.user.R.layout.user_act_edit_name);
      sKeys.put("layout/user_act_invite_0", com.telrezo.app.user.R.layout.user_act_invite);
      sKeys.put("layout/user_act_invite2_0", com.telrezo.app.user.R.layout.user_act_invite2);
      sKeys.put("layout/user_act_message_detail_0", com.telrezo.app.user.R.layout.user_act_message_detail);
      sKeys.put("layout/user_act_modify_psw_0", com.telrezo.app.user.R.layout.user_act_modify_psw);
      sKeys.put("layout/user_act_profile_0", com.telrezo.app.user.R.layout.user_act_profile);
      sKeys.put("layout/user_act_recharge_0", com.telrezo.app.user.R.layout.user_act_recharge);
      sKeys.put("layout/user_act_security_0", com.telrezo.app.user.R.layout.user_act_security);
      sKeys.put("layout/user_act_withdraw_0", com.telrezo.app.user.R.layout.user_act_withdraw);
      sKeys.put("layout/user_activity_country_phone_0", com.telrezo.app.user.R.layout.user_activity_country_phone);
      sKeys.put("layout/user_activity_forget_psw_0", com.telrezo.app.user.R.layout.user_activity_forget_psw);
      sKeys.put("layout/user_activity_login_0", com.telrezo.app.user.R.layout.user_activity_login);
      sKeys.put("layout/user_activity_nft_0", com.telrezo.app.user.R.layout.user_activity_nft);
      sKeys.put("layout/user_activity_nft_details_0", com.telrezo.app.user.R.layout.user_activity_nft_details);
      sKeys.put("layout/user_activity_register_0", com.telrezo.app.user.R.layout.user_activity_register);
      sKeys.put("layout/user_activity_setup_psw_0", com.telrezo.app.user.R.layout.user_activity_setup_psw);
      sKeys.put("layout/user_activity_verify_otp_0", com.telrezo.app.user.R.layout.user_activity_verify_otp);
      sKeys.put("layout/user_frag_asset_home_0", com.telrezo.app.user.R.layout.user_frag_asset_home);
      sKeys.put("layout/user_frag_asset_home2_0", com.telrezo.app.user.R.layout.user_frag_asset_home2);
      sKeys.put("layout/user_frag_my_0", com.telrezo.app.user.R.layout.user_frag_my);
      sKeys.put("layout/user_invite_empty_0", com.telrezo.app.user.R.layout.user_invite_empty);
      sKeys.put("layout/user_popup_pe_receive_0", com.telrezo.app.user.R.layout.user_popup_pe_receive);
      sKeys.put("layout/user_popup_security_bind_0", com.telrezo.app.user.R.layout.user_popup_security_bind);
      sKeys.put("layout/user_popup_verifycation_0", com.telrezo.app.user.R.layout.user_popup_verifycation);
      sKeys.put("layout/user_popup_wbc_to_xbrain_0", com.telrezo.app.user.R.layout.user_popup_wbc_to_xbrain);
      sKeys.put("layout/user_popup_withdraw_0", com.telrezo.app.user.R.layout.user_popup_withdraw);
    }
  }
}
