/*
 * getDataBinder turns an app-wide layout id into a local code from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag names the same layout before it
 * builds that layout's binding. getLayoutId goes the other way, from a tag to a layout id, and
 * convertBrIdToString turns a BR id into its name. collectDependencies adds the base adapters
 * mapper, so the merged mapper asks that one as well. All lookups are static tables filled in
 * static initializers; the two nested holders are filled on first use, not when this class loads.
 */
package com.cydadex.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.databinding.ActionbarLayoutBindingImpl;
import com.cydadex.library.databinding.ActivityListBindingImpl;
import com.cydadex.library.databinding.ActivityRecyclerListBindingImpl;
import com.cydadex.library.databinding.GridMenuItemBindingImpl;
import com.cydadex.library.databinding.RecyclerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes the library's layout ids and view tags to its binding classes. The LAYOUT_* constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup list the same 5 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this library's.
   */
  private static final int LAYOUT_ACTIONBARLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLIST = 2;

  private static final int LAYOUT_ACTIVITYRECYCLERLIST = 3;

  private static final int LAYOUT_GRIDMENUITEM = 4;

  private static final int LAYOUT_RECYCLERLAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_layout, LAYOUT_ACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_list, LAYOUT_ACTIVITYRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_menu_item, LAYOUT_GRIDMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_layout, LAYOUT_RECYCLERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0, so the method falls through and returns null,
    // leaving that id to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated through data binding carries a tag such as "layout/actionbar_layout_0"; a
      // null tag means the view did not come from one of these layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARLAYOUT: {
          // If the tag names a different layout than the id, the method throws instead of building
          // a binding for the wrong views.
          if ("layout/actionbar_layout_0".equals(tag)) {
            return new ActionbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLERLIST: {
          if ("layout/activity_recycler_list_0".equals(tag)) {
            return new ActivityRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDMENUITEM: {
          if ("layout/grid_menu_item_0".equals(tag)) {
            return new GridMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERLAYOUT: {
          if ("layout/recycler_layout_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the library has several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even with a known id and a tag, this returns null; only the null-tag case throws.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/grid_menu_item_0" gives R.layout.grid_menu_item; an unknown tag gives
    // 0, the same not-found value that getDataBinder uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id: 1 gives "mViewModel", while 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This is the one mapper this module depends on; the list's capacity of 1 matches it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These must stay in step with the constants in BR, whose _all is 0 and mViewModel is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // The keys are the same tag strings that getDataBinder compares against. Adding a layout
      // means adding it here, to the LAYOUT_ constants, to INTERNAL_LAYOUT_ID_LOOKUP and to the
      // switch.
      sKeys.put("layout/actionbar_layout_0", R.layout.actionbar_layout);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_recycler_list_0", R.layout.activity_recycler_list);
      sKeys.put("layout/grid_menu_item_0", R.layout.grid_menu_item);
      sKeys.put("layout/recycler_layout_0", R.layout.recycler_layout);
    }
  }
}
