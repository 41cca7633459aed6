/*
 * Resolves data-binding classes for this app module's layouts and points the runtime at the
 * mappers of the modules it depends on. A layout resource id is first turned into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag picks the binding class.
 * LayoutIds and BrIdNames answer the reverse lookups, from tag string to layout id and from
 * binding-variable id to name. Static blocks fill all of these tables when the class loads, and
 * nothing here changes them afterwards.
 */
package com.telrezo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.databinding.ActivityAddNtsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYADDNTS = 1;

  /**
   * Maps R layout ids to local codes. SparseIntArray returns 0 for an absent key, which is why the
   * codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_nts, LAYOUT_ACTIVITYADDNTS);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here and falls through to return null, so the
    // dependency mappers can handle it instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNTS: {
          // The tag must name the exact layout variant. For example, a root tagged
          // layout/activity_add_nts_0 gets an ActivityAddNtsBindingImpl, and any other tag throws.
          if ("layout/activity_add_nts_0".equals(tag)) {
            return new ActivityAddNtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_nts is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call: the base adapters first, then the app's library and
    // feature modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonlib.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonviewlib.DataBinderMapperImpl());
    result.add(new com.telrezo.app.product.DataBinderMapperImpl());
    result.add(new com.telrezo.app.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
    // An unknown or null tag gives 0, the same not-found value the layout lookup above uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 23.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdToName
        = new SparseArray<String>(24);

    static {
      // Id 0 is the catch-all entry. Ids 1 to 23 follow the names in character-code order, which
      // is why lowercase verification comes last.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "AssetVM");
      brIdToName.put(2, "ChatgptVM");
      brIdToName.put(3, "CountryPhone");
      brIdToName.put(4, "ForgetPassViewModel");
      brIdToName.put(5, "GoogleVerifyVM");
      brIdToName.put(6, "HomeViewModel");
      brIdToName.put(7, "InviteVM");
      brIdToName.put(8, "LoginViewModel");
      brIdToName.put(9, "ModifyPswVM");
      brIdToName.put(10, "MyViewModel");
      brIdToName.put(11, "NFTListVM");
      brIdToName.put(12, "NTFDetailsVM");
      brIdToName.put(13, "NicknameVM");
      brIdToName.put(14, "NormalViewModel");
      brIdToName.put(15, "PledgeHomeVM");
      brIdToName.put(16, "PledgeVM");
      brIdToName.put(17, "ProfileVM");
      brIdToName.put(18, "RechargeVM");
      brIdToName.put(19, "SecurityBindVM");
      brIdToName.put(20, "SetupPswViewModel");
      brIdToName.put(21, "VerifyOTPViewModel");
      brIdToName.put(22, "WithdrawVM");
      brIdToName.put(23, "verification");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(1);

    static {
      layoutNameToId.put("layout/activity_add_nts_0", R.layout.activity_add_nts);
    }
  }
}
