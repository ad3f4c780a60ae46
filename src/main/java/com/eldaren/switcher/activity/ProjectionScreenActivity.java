/*
 * Finds screen-projection devices and lets the user pick one, while two tabs show local videos and
 * local images. initData shows the connected WiFi name and starts a search through
 * ProjectionScreenManage. Each found device comes back through onAddDeviceListener, which
 * refreshes the list and may select a device on its own. A bottom panel toggles between a
 * collapsed bar and a full-height device list. Opening that panel, or tapping search, clears the
 * list and searches again. The chosen device's friendly name is saved in preferences so that a
 * later search can reconnect to it.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.view.RotateImageView;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.adapter.DeviceListAdapter;
import com.eldaren.switcher.databinding.ActivityProjectionScreenTabBinding;
import com.eldaren.switcher.fragment.LocalImageFragment;
import com.eldaren.switcher.fragment.LocalVideoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class ProjectionScreenActivity extends MTitleBaseActivity<ViewModel, ActivityProjectionScreenTabBinding> {

    /**
     * Preference key for the friendly name of the last connected device. newDevice reads it and
     * connectionDevice writes it.
     */
    private final String AGAIN_CONNECTION_DEVICE_NAME = "again_connection_device";

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles;
    private ListView mDeviceListView;
    private RotateImageView mRotateImageView = null;
    private DeviceListAdapter mDeviceListAdapter = null;

    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,ProjectionScreenActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        initProjectionScreen();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_projection_screen_tab;
    }

    @Override
    public void initViews() {
        setToolBarTitle("投屏");
        setViewModel(new ViewModel());

        initFragment();

        mDeviceListView = getBinding().getRoot().findViewById(R.id.mDeviceListView);
        // The adapter reads fragments and tabTitles by the same index. The string array must
        // therefore hold at least as many titles as there are fragments (two), or getPageTitle
        // throws. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        getBinding().mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        getBinding().tabLayout.setViewPager(getBinding().mViewPager);

        mRotateImageView = getBinding().getRoot().findViewById(R.id.mSearchDevice);
        mDeviceListAdapter = new DeviceListAdapter();
        mDeviceListView.setAdapter(mDeviceListAdapter);
    }

    private void initProjectionScreen(){
        // The SSID is wrapped in a font tag and parsed with Html.fromHtml, so it shows in its own
        // colour next to the label.
        String name = "当前WiFi: <font color='#F4652D'>" + AndroidDevices.getConnectWifiSsid(getActivity().getApplication()) + "</font>";
        getBinding().textWifiName.setText(Html.fromHtml(name));

        // Results of this search arrive through onAddDeviceListener, which is registered in
        // setListener.
        ProjectionScreenManage.get().search();
    }

    private void initFragment(){
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.projection_screen_tab_menu));

        fragments.add(LocalVideoFragment.getNewFragment());
        fragments.add(LocalImageFragment.getNewFragment());
    }

    @Override
    public void setListener() {
        // mDeviceListView is looked up in initViews, so this method must run after initViews or
        // the reference is still null.
        mDeviceListView.setOnItemClickListener(onItemClickListener);
        ProjectionScreenManage.get().addDeviceListener(onAddDeviceListener);

        getBinding().linearProjectionScreenBody.setOnClickListener(onClickListener);
        getBinding().getRoot().findViewById(R.id.textColse).setOnClickListener(onClickListener);
        getBinding().getRoot().findViewById(R.id.linearSearchDevice).setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.linearProjectionScreenBody || id == R.id.textColse) {
                // Two views share this branch and both toggle the panel. When the list is showing,
                // it is hidden, the bottom area shrinks to wrap its content on a white background,
                // and the search animation stops.
                if (getBinding().linearDeviceList.getVisibility() == View.VISIBLE) {
                    getBinding().linearDeviceList.setVisibility(View.GONE);
                    getBinding().linearBottomDevice.setBackgroundColor(ContextCompat.getColor(
                            getActivity().getApplication(),com.cydadex.library.R.color.white));
                    // The cast requires the bottom area's parent to be a FrameLayout; any other
                    // parent type throws ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBinding().linearBottomDevice.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    getBinding().linearBottomDevice.setLayoutParams(params);

                    //停止搜索的动画
                    mRotateImageView.stopMusic();

                } else {
                    // Opening the panel stretches the bottom area to fill its parent. It then
                    // empties the list and starts a fresh search, so no stale devices are shown.
                    getBinding().linearDeviceList.setVisibility(View.VISIBLE);
                    getBinding().linearBottomDevice.setBackgroundColor(ContextCompat.getColor(
                            getActivity().getApplication(),com.cydadex.library.R.color.text_707070));
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBinding().linearBottomDevice.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getBinding().linearBottomDevice.setLayoutParams(params);
                    //搜索设备的动画
                    mRotateImageView.playMusic();
                    mDeviceListAdapter.clear();
                    mDeviceListAdapter.notifyDataSetChanged();
                    ProjectionScreenManage.get().search();
                }
            } else if (id == R.id.linearSearchDevice) {
                //搜索设备的动画
                mRotateImageView.playMusic();
                mDeviceListAdapter.clear();
                mDeviceListAdapter.notifyDataSetChanged();
                ProjectionScreenManage.get().search();
            }
        }
    };

    ProjectionScreenManage.OnAddDeviceListener onAddDeviceListener = new ProjectionScreenManage.OnAddDeviceListener() {

        @Override
        public void newDevice(List<Device> devices,Device device) {
            mDeviceListAdapter.setData(devices);
            mDeviceListAdapter.notifyDataSetChanged();

            //判断是否已经连接设备
            if (!ProjectionScreenManage.get().isAddDevice()){
                //判断是否,再次连接设备上
                String deviceName = device.getDetails().getFriendlyName();
                String againConnectionDeviceName = PreferenceUtils.getPrefString(getApplication(),
                        AGAIN_CONNECTION_DEVICE_NAME,"");
                if (!TextUtils.isEmpty(againConnectionDeviceName)){
                    if (againConnectionDeviceName.equals(deviceName)){
                        ProjectionScreenManage.get().setDevice(device);
                    }
                }else{
                    ProjectionScreenManage.get().setDevice(device);
                }
            }else{
                device = ProjectionScreenManage.get().getCurrentDevice();
                connectionDevice(device);
            }
        }

        @Override
        public void connectionDevice(Device device) {
            // A null device leaves the label and the saved name unchanged. Otherwise its friendly
            // name is shown and stored, so newDevice can match it after a later search.
            if (device != null) {
                String name = "已连接设备: <font color='#F4652D'>" + device.getDetails().getFriendlyName() + "</font>";
                getBinding().textDeviceName.setText(Html.fromHtml(name));
                PreferenceUtils.setPrefString(getApplication(),
                        AGAIN_CONNECTION_DEVICE_NAME,device.getDetails().getFriendlyName());
            }
        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Picking a row makes that device the current one and refreshes the list. It then
            // clicks the body view, which closes the panel because the list is visible at this
            // point.
            Device device = mDeviceListAdapter.getItem(position);
            if (null != device) {
                //选择设备
                ProjectionScreenManage.get().setDevice(device);
                mDeviceListAdapter.notifyDataSetChanged();
                getBinding().linearProjectionScreenBody.performClick();
            }
        }
    };

    /**
     * Clicks the body view in code, so it toggles the panel: a hidden list opens and starts a
     * search, while a visible list closes.
     */
    public void searchDevice(){
        getBinding().linearProjectionScreenBody.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the device listener added in setListener, so device reports stop reaching
        // this destroyed screen.
        ProjectionScreenManage.get().removeDeviceListener(onAddDeviceListener);
        fragments.clear();
        this.fragments = null;
    }
}
