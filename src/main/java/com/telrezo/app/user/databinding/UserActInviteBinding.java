/*
 * Binding for the user_act_invite layout: a final reference per view with an id, set once in the
 * constructor, and the InviteVM in mVm that the layout's expressions read. It is built only
 * through the static inflate and bind factories, which pass the layout id to ViewDataBinding, and
 * setVm is left to a concrete subclass. Three fields are second names for views already held, the
 * same objects as their sources, so either name reaches one view.
 */
package com.telrezo.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.asset.InviteVM;

/**
 * Old invite page (collapsing header, steps, referral totals, record tabs).
 * tvRewards is the all-rewards total and tvInviteCount the referral count; the step label with
 * the id tv_rewards is tvRewardsStep.
 */
public abstract class UserActInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Here btnBack is a view of its own, not an alias as in UserActInvite2Binding.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The copy control is a CardView, and btnCopyLink below points at the same card.
   */
  @NonNull
  public final CardView btnCopy;

  @NonNull
  public final CardView btnShare;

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
  public final View referralDivider;

  @NonNull
  public final ConstraintLayout referralLay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAllRewards;

  @NonNull
  public final TextView tvAllRewardsLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvReferralLabel;

  @NonNull
  public final TextView tvReferralTip;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Alias of btnCopy: one CardView, so a click listener set through either name replaces one set
   * through the other.
   */
  @NonNull
  public final CardView btnCopyLink;

  /**
   * Alias of tvAllRewards; tvRewardsStep is a different view.
   */
  @NonNull
  public final TextView tvRewards;

  /**
   * Alias of tvReferral.
   */
  @NonNull
  public final TextView tvInviteCount;

  /**
   * Null until a model is set; the setter is setVm while the getter is getViewModel.
   */
  @Bindable
  protected InviteVM mVm;

  /**
   * The 30 views arrive in this fixed order; the three aliases are not parameters and are derived
   * at the end.
   */
  protected UserActInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ImageView btnBack,
      CardView btnCopy,
      CardView btnShare,
      ConstraintLayout inviteLay,
      ImageView ivActive,
      ImageView ivRegister,
      ImageView ivRewards,
      ImageView ivShare,
      ImageView ivTop,
      View referralDivider,
      ConstraintLayout referralLay,
      TabLayout tabLayout,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      TextView tvActive,
      TextView tvAllRewards,
      TextView tvAllRewardsLabel,
      TextView tvDesc,
      TextView tvReferral,
      TextView tvReferralLabel,
      TextView tvReferralTip,
      TextView tvReferralTitle,
      TextView tvRegister,
      TextView tvRewardsStep,
      TextView tvShare,
      TextView tvSteps,
      TextView tvTitle,
      TextView tvUnderLabel,
      ViewPager2 viewPager) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields used by the layout's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.inviteLay = inviteLay;
    this.ivActive = ivActive;
    this.ivRegister = ivRegister;
    this.ivRewards = ivRewards;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.referralDivider = referralDivider;
    this.referralLay = referralLay;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvActive = tvActive;
    this.tvAllRewards = tvAllRewards;
    this.tvAllRewardsLabel = tvAllRewardsLabel;
    this.tvDesc = tvDesc;
    this.tvReferral = tvReferral;
    this.tvReferralLabel = tvReferralLabel;
    this.tvReferralTip = tvReferralTip;
    this.tvReferralTitle = tvReferralTitle;
    this.tvRegister = tvRegister;
    this.tvRewardsStep = tvRewardsStep;
    this.tvShare = tvShare;
    this.tvSteps = tvSteps;
    this.tvTitle = tvTitle;
    this.tvUnderLabel = tvUnderLabel;
    this.viewPager = viewPager;
    // Aliases reuse the parameters, so they equal their source fields from the moment the binding
    // exists.
    this.btnCopyLink = btnCopy;
    this.tvRewards = tvAllRewards;
    this.tvInviteCount = tvReferral;
  }

  /**
   * Abstract, so a concrete binding decides how the model is stored and pushed to the views.
   */
  public abstract void setVm(@Nullable InviteVM viewModel);

  @Nullable
  public InviteVM getViewModel() {
    // Returns mVm as stored; null before any model is set.
    return mVm;
  }

  @NonNull
  public static UserActInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent handed on to the binding; null uses the default.
   */
  @NonNull
  @Deprecated
  public static UserActInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<UserActInviteBinding>inflateInternal(inflater, R.layout.user_act_invite, root, attachToRoot, component);
  }

  @NonNull
  public static UserActInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no root and attachToRoot false.
    return ViewDataBinding.<UserActInviteBinding>inflateInternal(inflater, R.layout.user_act_invite, null, false, component);
  }

  public static UserActInviteBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from user_act_invite, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated user_act_invite layout, tagged layout/user_act_invite_0.
   */
  @Deprecated
  public static UserActInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the layout id and casts the result to this type.
    return (UserActInviteBinding)bind(component, view, R.layout.user_act_invite);
  }
}
