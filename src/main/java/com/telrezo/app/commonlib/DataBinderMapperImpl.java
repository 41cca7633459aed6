/*
 * Maps this module's four layouts to their binding classes for the data binding runtime. A static
 * SparseIntArray turns each layout resource id into a small local constant, getDataBinder switches
 * on that constant and checks the root view's tag before building the binding, and getLayoutId
 * maps a tag string back to the layout id. collectDependencies hands over mappers for the base
 * adapters library and the commonviewlib module, so layouts outside this module can be looked up
 * there.
 */
package com.telrezo.app.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.app.commonlib.databinding.ActivitySimpleListBindingImpl;
import com.telrezo.app.commonlib.databinding.PopupUpdateBindingImpl;
import com.telrezo.app.commonlib.databinding.VwEmptyBindingImpl;
import com.telrezo.app.commonlib.databinding.VwSimpleViewpager2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSIMPLELIST = 1;

  private static final int LAYOUT_POPUPUPDATE = 2;

  private static final int LAYOUT_VWEMPTY = 3;

  private static final int LAYOUT_VWSIMPLEVIEWPAGER2 = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_list, LAYOUT_ACTIVITYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_update, LAYOUT_POPUPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_empty, LAYOUT_VWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_simple_viewpager2, LAYOUT_VWSIMPLEVIEWPAGER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the check below fails and the method returns
    // null, so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be the exact string for that layout. A null tag throws a RuntimeException and
      // any other mismatch an IllegalArgumentException naming the layout and the tag received; for
      // example a vw_empty view tagged layout/popup_update_0 fails at the vw_empty case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIMPLELIST: {
          if ("layout/activity_simple_list_0".equals(tag)) {
            return new ActivitySimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUPDATE: {
          if ("layout/popup_update_0".equals(tag)) {
            return new PopupUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update is invalid. Received: " + tag);
        }
        case  LAYOUT_VWEMPTY: {
          if ("layout/vw_empty_0".equals(tag)) {
            return new VwEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VWSIMPLEVIEWPAGER2: {
          if ("layout/vw_simple_viewpager2_0".equals(tag)) {
            return new VwSimpleViewpager2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_simple_viewpager2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup. For a known layout only the tag of
    // views[0] is checked and a null tag throws; otherwise every path returns null, so none of the
    // four layouts gets a binding from this overload.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrezo.app.commonviewlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to _all; SparseArray.get gives null for any other id.
    String tmpVal = zmInternalBrLookup(localId);
    return tmpVal;
  }

  private static class BrLookup {
    private static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private String zmInternalBrLookup(int localId) {
    return BrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same value the lookup table gives for no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_simple_list_0", com.telrezo.app.commonlib.R.layout.activity_simple_list);
      sKeys.put("layout/popup_update_0", com.telrezo.app.commonlib.R.layout.popup_update);
      sKeys.put("layout/vw_empty_0", com.telrezo.app.commonlib.R.layout.vw_empty);
      sKeys.put("layout/vw_simple_viewpager2_0", com.telrezo.app.commonlib.R.layout.vw_simple_viewpager2);
    }
  }
}
