/*
 * Maps layout ids and view tags to the data binding classes for 26 app layouts, as an Android data
 * binding DataBinderMapper. In getDataBinder, a layoutId is first turned into a compact internal
 * number from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which
 * checks the root view's tag string and builds the matching BindingImpl. getLayoutId works the
 * other way, from tag string back to layoutId, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding-variable ids into names through InnerBrLookup. Every table is
 * static, filled once by a static initializer and only read afterward, and collectDependencies
 * hands back two further mappers.
 */
package com.eldaren.exchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.databinding.ActivityConnectionSuccessBindingImpl;
import com.eldaren.exchange.databinding.ActivityExchangeBindingImpl;
import com.eldaren.exchange.databinding.ActivityExchangeTabBindingImpl;
import com.eldaren.exchange.databinding.ActivityExportBindingImpl;
import com.eldaren.exchange.databinding.ActivityHelpBindingImpl;
import com.eldaren.exchange.databinding.ActivityImportBindingImpl;
import com.eldaren.exchange.databinding.ActivityLocalImageListBindingImpl;
import com.eldaren.exchange.databinding.ActivityNewDevicePermissionBindingImpl;
import com.eldaren.exchange.databinding.ActivityPermissionCheckBindingImpl;
import com.eldaren.exchange.databinding.ActivityQrcodeCreateBindingImpl;
import com.eldaren.exchange.databinding.ActivityReceiveTabBindingImpl;
import com.eldaren.exchange.databinding.ActivitySuccessBindingImpl;
import com.eldaren.exchange.databinding.DialogSmsBindingImpl;
import com.eldaren.exchange.databinding.ImportSuccessDialogBindingImpl;
import com.eldaren.exchange.databinding.PermissionCheckItemBindingImpl;
import com.eldaren.exchange.databinding.ReceiveAppChildItemBindingImpl;
import com.eldaren.exchange.databinding.ReceiveFileGroupItemBindingImpl;
import com.eldaren.exchange.databinding.ReceiveImageChildItemBindingImpl;
import com.eldaren.exchange.databinding.ReceiveMusicChildItemBindingImpl;
import com.eldaren.exchange.databinding.SwActivityLocalImageBindingImpl;
import com.eldaren.exchange.databinding.SwActivityLocalListBindingImpl;
import com.eldaren.exchange.databinding.SwActivityRecyclerLocalImageBindingImpl;
import com.eldaren.exchange.databinding.SwLocalAppItemBindingImpl;
import com.eldaren.exchange.databinding.SwLocalChildImageItemBindingImpl;
import com.eldaren.exchange.databinding.SwLocalImageItemBindingImpl;
import com.eldaren.exchange.databinding.SwLocalVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables or builds new objects, so any
 * two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 26 with no gaps or repeats, since they serve as switch case
   * labels. None of them is 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCONNECTIONSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGETAB = 3;

  private static final int LAYOUT_ACTIVITYEXPORT = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYIMPORT = 6;

  private static final int LAYOUT_ACTIVITYLOCALIMAGELIST = 7;

  private static final int LAYOUT_ACTIVITYNEWDEVICEPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYPERMISSIONCHECK = 9;

  private static final int LAYOUT_ACTIVITYQRCODECREATE = 10;

  private static final int LAYOUT_ACTIVITYRECEIVETAB = 11;

  private static final int LAYOUT_ACTIVITYSUCCESS = 12;

  private static final int LAYOUT_DIALOGSMS = 13;

  private static final int LAYOUT_IMPORTSUCCESSDIALOG = 14;

  private static final int LAYOUT_PERMISSIONCHECKITEM = 15;

  private static final int LAYOUT_RECEIVEAPPCHILDITEM = 16;

  private static final int LAYOUT_RECEIVEFILEGROUPITEM = 17;

  private static final int LAYOUT_RECEIVEIMAGECHILDITEM = 18;

  private static final int LAYOUT_RECEIVEMUSICCHILDITEM = 19;

  private static final int LAYOUT_SWACTIVITYLOCALIMAGE = 20;

  private static final int LAYOUT_SWACTIVITYLOCALLIST = 21;

  private static final int LAYOUT_SWACTIVITYRECYCLERLOCALIMAGE = 22;

  private static final int LAYOUT_SWLOCALAPPITEM = 23;

  private static final int LAYOUT_SWLOCALCHILDIMAGEITEM = 24;

  private static final int LAYOUT_SWLOCALIMAGEITEM = 25;

  private static final int LAYOUT_SWLOCALVIDEOITEM = 26;

  /**
   * Keys are incoming layoutId values and values are the internal numbers above; the initial
   * capacity of 26 equals the number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each internal number appears exactly once in this block, so each of the 26 switch cases in
    // getDataBinder can be reached. Adding a layout needs a put here, a case with its tag string,
    // and a matching InnerLayoutIdLookup entry, or the two directions of lookup disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_success, LAYOUT_ACTIVITYCONNECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_tab, LAYOUT_ACTIVITYEXCHANGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import, LAYOUT_ACTIVITYIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_image_list, LAYOUT_ACTIVITYLOCALIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_device_permission, LAYOUT_ACTIVITYNEWDEVICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_check, LAYOUT_ACTIVITYPERMISSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_create, LAYOUT_ACTIVITYQRCODECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_tab, LAYOUT_ACTIVITYRECEIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms, LAYOUT_DIALOGSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_success_dialog, LAYOUT_IMPORTSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_check_item, LAYOUT_PERMISSIONCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_app_child_item, LAYOUT_RECEIVEAPPCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_file_group_item, LAYOUT_RECEIVEFILEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_image_child_item, LAYOUT_RECEIVEIMAGECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_music_child_item, LAYOUT_RECEIVEMUSICCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_local_image, LAYOUT_SWACTIVITYLOCALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_local_list, LAYOUT_SWACTIVITYLOCALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_activity_recycler_local_image, LAYOUT_SWACTIVITYRECYCLERLOCALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_local_app_item, LAYOUT_SWLOCALAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_local_child_image_item, LAYOUT_SWLOCALCHILDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_local_image_item, LAYOUT_SWLOCALIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sw_local_video_item, LAYOUT_SWLOCALVIDEOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the check below, and falls through to the final return
    // null without the view ever being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails with a plain RuntimeException, which is a
      // different type from the IllegalArgumentException thrown for a tag with the wrong text.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: the layoutId of activity_help maps to 5, which selects LAYOUT_ACTIVITYHELP,
      // and ActivityHelpBindingImpl is built only when the tag equals "layout/activity_help_0".
      // Every case calls equals on the string constant, so a tag of any type can be compared, and
      // a tag that is not a String simply fails the check and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONNECTIONSUCCESS: {
          if ("layout/activity_connection_success_0".equals(tag)) {
            return new ActivityConnectionSuccessBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which calls its toString,
          // so the actual value shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_connection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGETAB: {
          if ("layout/activity_exchange_tab_0".equals(tag)) {
            return new ActivityExchangeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORT: {
          if ("layout/activity_import_0".equals(tag)) {
            return new ActivityImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALIMAGELIST: {
          if ("layout/activity_local_image_list_0".equals(tag)) {
            return new ActivityLocalImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDEVICEPERMISSION: {
          if ("layout/activity_new_device_permission_0".equals(tag)) {
            return new ActivityNewDevicePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_device_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONCHECK: {
          if ("layout/activity_permission_check_0".equals(tag)) {
            return new ActivityPermissionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODECREATE: {
          if ("layout/activity_qrcode_create_0".equals(tag)) {
            return new ActivityQrcodeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVETAB: {
          if ("layout/activity_receive_tab_0".equals(tag)) {
            return new ActivityReceiveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMS: {
          if ("layout/dialog_sms_0".equals(tag)) {
            return new DialogSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTSUCCESSDIALOG: {
          if ("layout/import_success_dialog_0".equals(tag)) {
            return new ImportSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONCHECKITEM: {
          if ("layout/permission_check_item_0".equals(tag)) {
            return new PermissionCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVEAPPCHILDITEM: {
          if ("layout/receive_app_child_item_0".equals(tag)) {
            return new ReceiveAppChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_app_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVEFILEGROUPITEM: {
          if ("layout/receive_file_group_item_0".equals(tag)) {
            return new ReceiveFileGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_file_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVEIMAGECHILDITEM: {
          if ("layout/receive_image_child_item_0".equals(tag)) {
            return new ReceiveImageChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_image_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVEMUSICCHILDITEM: {
          if ("layout/receive_music_child_item_0".equals(tag)) {
            return new ReceiveMusicChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_music_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWACTIVITYLOCALIMAGE: {
          if ("layout/sw_activity_local_image_0".equals(tag)) {
            return new SwActivityLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_local_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SWACTIVITYLOCALLIST: {
          if ("layout/sw_activity_local_list_0".equals(tag)) {
            return new SwActivityLocalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_local_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SWACTIVITYRECYCLERLOCALIMAGE: {
          if ("layout/sw_activity_recycler_local_image_0".equals(tag)) {
            return new SwActivityRecyclerLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_activity_recycler_local_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SWLOCALAPPITEM: {
          if ("layout/sw_local_app_item_0".equals(tag)) {
            return new SwLocalAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_local_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWLOCALCHILDIMAGEITEM: {
          if ("layout/sw_local_child_image_item_0".equals(tag)) {
            return new SwLocalChildImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_local_child_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWLOCALIMAGEITEM: {
          if ("layout/sw_local_image_item_0".equals(tag)) {
            return new SwLocalImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_local_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWLOCALVIDEOITEM: {
          if ("layout/sw_local_video_item_0".equals(tag)) {
            return new SwLocalVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sw_local_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layoutId values missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // switch case ends in either a return or a throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which makes sure views[0] below exists
    // whenever it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, but for a known layout it only checks
    // that the first view has a tag and never compares the tag's value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for any layoutId,
    // known or not.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; 0 is also the result for a tag that is not in the table, so
    // callers cannot tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    // Worked case: "layout/dialog_sms_0" yields the dialog_sms layoutId, and passing that id back
    // to getDataBinder maps it to 13, whose case accepts this same tag. The first reference to
    // InnerLayoutIdLookup runs its static initializer, so the map is filled on the first call
    // only.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning a null Integer as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only 0 and 1 give a name, with 1
    // giving "mViewModel", and any other localId gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on each call, so callers never share them.
    // The capacity of 2 matches the two adds, and the base-adapters mapper always comes before the
    // second library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the names for the binding-variable ids. Because it is a nested holder class, its table
   * is built the first time convertBrIdToString touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are the localId values that convertBrIdToString accepts; they start at 0, unlike the
      // layout numbers, since this table is read with get and a missing key shows up as null
      // rather than 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  /**
   * Runs the tag checks of getDataBinder in reverse. Each key is the exact string one switch case
   * requires, and each value is a layoutId that INTERNAL_LAYOUT_ID_LOOKUP accepts, so a tag found
   * here leads back to the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // The 26 entries match the 26 puts in INTERNAL_LAYOUT_ID_LOOKUP one for one, and each key
      // has the form "layout/" plus the layout name plus "_0", the same form the switch cases
      // compare against.
      sKeys.put("layout/activity_connection_success_0", R.layout.activity_connection_success);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_tab_0", R.layout.activity_exchange_tab);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_import_0", R.layout.activity_import);
      sKeys.put("layout/activity_local_image_list_0", R.layout.activity_local_image_list);
      sKeys.put("layout/activity_new_device_permission_0", R.layout.activity_new_device_permission);
      sKeys.put("layout/activity_permission_check_0", R.layout.activity_permission_check);
      sKeys.put("layout/activity_qrcode_create_0", R.layout.activity_qrcode_create);
      sKeys.put("layout/activity_receive_tab_0", R.layout.activity_receive_tab);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/dialog_sms_0", R.layout.dialog_sms);
      sKeys.put("layout/import_success_dialog_0", R.layout.import_success_dialog);
      sKeys.put("layout/permission_check_item_0", R.layout.permission_check_item);
      sKeys.put("layout/receive_app_child_item_0", R.layout.receive_app_child_item);
      sKeys.put("layout/receive_file_group_item_0", R.layout.receive_file_group_item);
      sKeys.put("layout/receive_image_child_item_0", R.layout.receive_image_child_item);
      sKeys.put("layout/receive_music_child_item_0", R.layout.receive_music_child_item);
      sKeys.put("layout/sw_activity_local_image_0", R.layout.sw_activity_local_image);
      sKeys.put("layout/sw_activity_local_list_0", R.layout.sw_activity_local_list);
      sKeys.put("layout/sw_activity_recycler_local_image_0", R.layout.sw_activity_recycler_local_image);
      sKeys.put("layout/sw_local_app_item_0", R.layout.sw_local_app_item);
      sKeys.put("layout/sw_local_child_image_item_0", R.layout.sw_local_child_image_item);
      sKeys.put("layout/sw_local_image_item_0", R.layout.sw_local_image_item);
      sKeys.put("layout/sw_local_video_item_0", R.layout.sw_local_video_item);
    }
  }
}
