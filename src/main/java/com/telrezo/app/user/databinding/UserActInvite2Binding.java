/*
 * Holds a final reference to each view with an id in the user_act_invite2 layout, all set once in
 * the constructor, plus the InviteVM that the layout's expressions read. Instances come only from
 * the static inflate and bind factories, which hand the layout id to ViewDataBinding, and the
 * concrete subclass supplies setViewModel. Seven extra fields are second names for views already
 * held: each points at the same object as its source field, so text set through either name shows
 * on the one view.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.InviteVM;
import com.telrezo.libs.shadowlayout.ShadowLayout;

/**
 * Invite page: invite code, copy and share buttons, referral totals and the record tabs.
 * InviteActivity2 reads the totals as tvRewards (all rewards), tvInviteCount (my referrals),
 * tvTeamNum, tvTeamRewards and tvBurnTokens (the three team rows).
 */
public abstract class UserActInvite2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ShadowLayout cancelBt;

  @NonNull
  public final ShadowLayout confirmBt;

  @NonNull
  public final ConstraintLayout inviteLay;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout referralLay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAllRewards;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTip;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRewardsStep;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvUnder;

  @NonNull
  public final TextView tvUnder2;

  @NonNull
  public final TextView tvUnder3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same ImageView as btnFinish, and btnCopyLink below is the same TextView as btnCopy.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCopyLink;

  /**
   * Alias of tvAllRewards; setText through either name changes the same view.
   */
  @NonNull
  public final TextView tvRewards;

  /**
   * Alias of tvReferral, the referral count view.
   */
  @NonNull
  public final TextView tvInviteCount;

  /**
   * tvTeamNum, tvTeamRewards and tvBurnTokens point at tvUnder, tvUnder2 and tvUnder3, in that
   * order.
   */
  @NonNull
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvTeamRewards;

  @NonNull
  public final TextView tvBurnTokens;

  /**
   * Null until a model is set; getViewModel returns it as stored.
   */
  @Bindable
  protected InviteVM viewModel;

  /**
   * Parameter order is fixed: the 33 views arrive in the order listed, and swapping two of the
   * same type would bind the wrong views without any error.
   */
  protected UserActInvite2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy,
      ImageView btnFinish,
      TextView btnShare,
      ShadowLayout cancelBt,
      ShadowLayout confirmBt,
      ConstraintLayout inviteLay,
      ImageView ivActive,
      ImageView ivRegister,
      ImageView ivRewards,
      ImageView ivShare,
      ImageView ivTop,
      ConstraintLayout referralLay,
      TabLayout tabLayout,
      TextView tvActive,
      TextView tvAllRewards,
      TextView tvDesc,
      TextView tvInviteCode,
      TextView tvInviteCodeTip,
      TextView tvLabel1,
      TextView tvLabel2,
      TextView tvLabel3,
      TextView tvLabel4,
      TextView tvLabel5,
      TextView tvReferral,
      TextView tvReferralTitle,
      TextView tvRegister,
      TextView tvRewardsStep,
      TextView tvShare,
      TextView tvSteps,
      TextView tvUnder,
      TextView tvUnder2,
      TextView tvUnder3,
      ViewPager2 viewPager) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields used by the layout's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnFinish = btnFinish;
    this.btnShare = btnShare;
    this.cancelBt = cancelBt;
    this.confirmBt = confirmBt;
    this.inviteLay = inviteLay;
    this.ivActive = ivActive;
    this.ivRegister = ivRegister;
    this.ivRewards = ivRewards;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.referralLay = referralLay;
    this.tabLayout = tabLayout;
    this.tvActive = tvActive;
    this.tvAllRewards = tvAllRewards;
    this.tvDesc = tvDesc;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTip = tvInviteCodeTip;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvReferral = tvReferral;
    this.tvReferralTitle = tvReferralTitle;
    this.tvRegister = tvRegister;
    this.tvRewardsStep = tvRewardsStep;
    this.tvShare = tvShare;
    this.tvSteps = tvSteps;
    this.tvUnder = tvUnder;
    this.tvUnder2 = tvUnder2;
    this.tvUnder3 = tvUnder3;
    this.viewPager = viewPager;
    // The aliases reuse the parameters, so no views of their own exist in the layout behind these
    // names.
    this.btnBack = btnFinish;
    this.btnCopyLink = btnCopy;
    this.tvRewards = tvAllRewards;
    this.tvInviteCount = tvReferral;
    this.tvTeamNum = tvUnder;
    this.tvTeamRewards = tvUnder2;
    this.tvBurnTokens = tvUnder3;
  }

  /**
   * Abstract, so a concrete binding decides how the model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable InviteVM viewModel);

  @Nullable
  public InviteVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserActInvite2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActInvite2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<UserActInvite2Binding>inflateInternal(inflater, R.layout.user_act_invite2, root, attachToRoot, component);
  }

  @NonNull
  public static UserActInvite2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActInvite2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no root and attachToRoot false.
    return ViewDataBinding.<UserActInvite2Binding>inflateInternal(inflater, R.layout.user_act_invite2, null, false, component);
  }

  public static UserActInvite2Binding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from user_act_invite2, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_act_invite2 layout, tagged layout/user_act_invite2_0.
   */
  @Deprecated
  public static UserActInvite2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the layout id and casts the result to this type.
    return (UserActInvite2Binding)bind(component, view, R.layout.user_act_invite2);
  }
}
