/*
 * Turns layout resource ids into binding objects for six layouts of this module, for Android's
 * data binding library. A layout id is first mapped through layoutIndexes to a local index from 1
 * to 6. getDataBinder then checks the root view's tag against the one expected tag string and
 * builds the matching binding. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies hands the library
 * three other modules' mappers. The static tables are filled once when the class loads and are
 * only read afterwards.
 */
package com.telrezo.app.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.product.databinding.PdActChatgptBindingImpl;
import com.telrezo.app.product.databinding.PdActivityPledgeBindingImpl;
import com.telrezo.app.product.databinding.PdFragHomeBindingImpl;
import com.telrezo.app.product.databinding.PdFragPledge2BindingImpl;
import com.telrezo.app.product.databinding.PdFragmentStakeWbcBindingImpl;
import com.telrezo.app.product.databinding.PdMyFinancialsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 means the
   * layout is not one of these six.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    layoutIndexes.put(R.layout.pd_act_chatgpt, 1);
    layoutIndexes.put(R.layout.pd_activity_pledge, 2);
    layoutIndexes.put(R.layout.pd_frag_home, 3);
    layoutIndexes.put(R.layout.pd_frag_pledge2, 4);
    layoutIndexes.put(R.layout.pd_fragment_stake_wbc, 5);
    layoutIndexes.put(R.layout.pd_my_financials_activity, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0, which skips the switch and returns
    // null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is known here, a view without a tag is an error and throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. A known layout id whose view carries any other tag throws
          // IllegalArgumentException.
          if ("layout/pd_act_chatgpt_0".equals(tag)) {
            return new PdActChatgptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pd_act_chatgpt is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/pd_activity_pledge_0".equals(tag)) {
            return new PdActivityPledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pd_activity_pledge is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/pd_frag_home_0".equals(tag)) {
            return new PdFragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pd_frag_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/pd_frag_pledge2_0".equals(tag)) {
            return new PdFragPledge2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pd_frag_pledge2 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/pd_fragment_stake_wbc_0".equals(tag)) {
            return new PdFragmentStakeWbcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pd_fragment_stake_wbc is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/pd_my_financials_activity_0".equals(tag)) {
            return new PdMyFinancialsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pd_my_financials_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIndexes, since the switch covers all six indexes
    // the table holds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // For a known layout id, the only outcome besides null is the exception for an untagged
    // views[0]. No binding is built from an array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonlib.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonviewlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpReturn = null;
    // SparseArray.get returns null for an unknown id, so this method returns null in that case.
    tmpReturn = BrIdNames.brNamesById.get(localId);
    return tmpReturn;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdNames {
    /**
     * Id 0 is mapped to "_all", and ids 1 to 5 each name one variable.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(6);
    static {
      brNamesById.put(1, "ChatgptVM");
      brNamesById.put(2, "HomeViewModel");
      brNamesById.put(3, "NormalViewModel");
      brNamesById.put(4, "PledgeHomeVM");
      brNamesById.put(5, "PledgeVM");
      brNamesById.put(0, "_all");
    }
  }
  private static class LayoutTagIds {
    /**
     * Each key is the same tag string that getDataBinder compares against, so a tag changed in one
     * place must be changed in the other.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);
    static {
      layoutIdsByTag.put("layout/pd_act_chatgpt_0", R.layout.pd_act_chatgpt);
      layoutIdsByTag.put("layout/pd_activity_pledge_0", R.layout.pd_activity_pledge);
      layoutIdsByTag.put("layout/pd_frag_home_0", R.layout.pd_frag_home);
      layoutIdsByTag.put("layout/pd_frag_pledge2_0", R.layout.pd_frag_pledge2);
      layoutIdsByTag.put("layout/pd_fragment_stake_wbc_0", R.layout.pd_fragment_stake_wbc);
      layoutIdsByTag.put("layout/pd_my_financials_activity_0", R.layout.pd_my_financials_activity);
    }
  }
}
