/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * library. getDataBinder turns an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected tag string for that
 * layout, and only then builds the matching binding. getLayoutId runs the other way, from tag
 * string to R.layout id, and convertBrIdToString turns a BR id into its variable name; both read
 * holder classes that are built on first use. collectDependencies returns the mappers of three
 * other modules.
 */
package com.eldaren.switcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.databinding.ActivityAppDownloadBindingImpl;
import com.eldaren.switcher.databinding.ActivityFtpManageBindingImpl;
import com.eldaren.switcher.databinding.ActivityLaunchBindingImpl;
import com.eldaren.switcher.databinding.ActivityLocalImageBindingImpl;
import com.eldaren.switcher.databinding.ActivityLocalVideoBindingImpl;
import com.eldaren.switcher.databinding.ActivityMainBindingImpl;
import com.eldaren.switcher.databinding.ActivityPayBindingImpl;
import com.eldaren.switcher.databinding.ActivityPrivateSettingBindingImpl;
import com.eldaren.switcher.databinding.ActivityProjectionScreenTabBindingImpl;
import com.eldaren.switcher.databinding.ActivitySettingBindingImpl;
import com.eldaren.switcher.databinding.DeviceListItemBindingImpl;
import com.eldaren.switcher.databinding.DialogProjectionScreenDeviceListBindingImpl;
import com.eldaren.switcher.databinding.FragmentLocalImageBindingImpl;
import com.eldaren.switcher.databinding.LocalChildImageItemBindingImpl;
import com.eldaren.switcher.databinding.LocalChildVideoItemBindingImpl;
import com.eldaren.switcher.databinding.LocalImageItemBindingImpl;
import com.eldaren.switcher.databinding.LocalVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYAPPDOWNLOAD = 1;

  private static final int LAYOUT_ACTIVITYFTPMANAGE = 2;

  private static final int LAYOUT_ACTIVITYLAUNCH = 3;

  private static final int LAYOUT_ACTIVITYLOCALIMAGE = 4;

  private static final int LAYOUT_ACTIVITYLOCALVIDEO = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPAY = 7;

  private static final int LAYOUT_ACTIVITYPRIVATESETTING = 8;

  private static final int LAYOUT_ACTIVITYPROJECTIONSCREENTAB = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_DEVICELISTITEM = 11;

  private static final int LAYOUT_DIALOGPROJECTIONSCREENDEVICELIST = 12;

  private static final int LAYOUT_FRAGMENTLOCALIMAGE = 13;

  private static final int LAYOUT_LOCALCHILDIMAGEITEM = 14;

  private static final int LAYOUT_LOCALCHILDVIDEOITEM = 15;

  private static final int LAYOUT_LOCALIMAGEITEM = 16;

  private static final int LAYOUT_LOCALVIDEOITEM = 17;

  /**
   * Keyed by R.layout id and valued by the local ids above; sized for its 17 entries and filled
   * once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_download, LAYOUT_ACTIVITYAPPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ftp_manage, LAYOUT_ACTIVITYFTPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_image, LAYOUT_ACTIVITYLOCALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_video, LAYOUT_ACTIVITYLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projection_screen_tab, LAYOUT_ACTIVITYPROJECTIONSCREENTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_projection_screen_device_list, LAYOUT_DIALOGPROJECTIONSCREENDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_image, LAYOUT_FRAGMENTLOCALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_child_image_item, LAYOUT_LOCALCHILDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_child_video_item, LAYOUT_LOCALCHILDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_image_item, LAYOUT_LOCALIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_video_item, LAYOUT_LOCALVIDEOITEM);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for layouts this module does not
   * own and throws when a known layout's root view has a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the method skips to the end and returns
    // null. For example, R.layout.activity_pay gives 7 and selects the LAYOUT_ACTIVITYPAY case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is checked before any binding is created; a view with no tag fails at
      // once with a RuntimeException, even though the layout id was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows the same pattern. The tag must equal the exact layout/<name>_0 string
        // listed for that layout, or an IllegalArgumentException reports the tag received. A
        // matching tag returns a new instance of that layout's Impl binding, built from the given
        // component and view.
        case  LAYOUT_ACTIVITYAPPDOWNLOAD: {
          if("layout/activity_app_download_0".equals(tag)) {
            return new ActivityAppDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFTPMANAGE: {
          if("layout/activity_ftp_manage_0".equals(tag)) {
            return new ActivityFtpManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ftp_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALIMAGE: {
          if("layout/activity_local_image_0".equals(tag)) {
            return new ActivityLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALVIDEO: {
          if("layout/activity_local_video_0".equals(tag)) {
            return new ActivityLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATESETTING: {
          if("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTIONSCREENTAB: {
          if("layout/activity_projection_screen_tab_0".equals(tag)) {
            return new ActivityProjectionScreenTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projection_screen_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTITEM: {
          if("layout/device_list_item_0".equals(tag)) {
            return new DeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROJECTIONSCREENDEVICELIST: {
          if("layout/dialog_projection_screen_device_list_0".equals(tag)) {
            return new DialogProjectionScreenDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_projection_screen_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALIMAGE: {
          if("layout/fragment_local_image_0".equals(tag)) {
            return new FragmentLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCHILDIMAGEITEM: {
          if("layout/local_child_image_item_0".equals(tag)) {
            return new LocalChildImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_child_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALCHILDVIDEOITEM: {
          if("layout/local_child_video_item_0".equals(tag)) {
            return new LocalChildVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_child_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALIMAGEITEM: {
          if("layout/local_image_item_0".equals(tag)) {
            return new LocalImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALVIDEOITEM: {
          if("layout/local_video_item_0".equals(tag)) {
            return new LocalVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout whose first view has a tag the method falls
      // through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here loads that holder class and fills its map, on the first
    // call only. An unknown tag gives null, which is reported as 0; for example,
    // layout/activity_main_0 gives R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Loads InnerBrLookup on first use; any id other than 0 or 1 is absent from the SparseArray
    // and comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds three mappers: the base adapters mapper from androidx data binding and the
    // mappers of two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    result.add(new com.eldaren.exchange.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same two entries as the BR constants, from id to name: 0 is _all and 1 is
     * mViewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each expected root tag string maps to its
     * R.layout id, 17 entries in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_app_download_0", R.layout.activity_app_download);
      sKeys.put("layout/activity_ftp_manage_0", R.layout.activity_ftp_manage);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_local_image_0", R.layout.activity_local_image);
      sKeys.put("layout/activity_local_video_0", R.layout.activity_local_video);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_private_setting_0", R.layout.activity_private_setting);
      sKeys.put("layout/activity_projection_screen_tab_0", R.layout.activity_projection_screen_tab);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/device_list_item_0", R.layout.device_list_item);
      sKeys.put("layout/dialog_projection_screen_device_list_0", R.layout.dialog_projection_screen_device_list);
      sKeys.put("layout/fragment_local_image_0", R.layout.fragment_local_image);
      sKeys.put("layout/local_child_image_item_0", R.layout.local_child_image_item);
      sKeys.put("layout/local_child_video_item_0", R.layout.local_child_video_item);
      sKeys.put("layout/local_image_item_0", R.layout.local_image_item);
      sKeys.put("layout/local_video_item_0", R.layout.local_video_item);
    }
  }
}
