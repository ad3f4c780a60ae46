/*
 * Keeps one shared object that ties DLNA device discovery to a single player. init stores the
 * Context and creates the DLNAPlayer, registering this object's refresh listener with DLNAManager
 * and its event listener with the player; it must run before setDevice or play, which call the
 * player directly. search asks DLNAManager to look for devices, and each refresh is passed on to
 * the registered OnAddDeviceListener callbacks. setDevice binds the chosen device to the player,
 * using the control point taken from the first refresh, and then notifies the same listeners.
 */
package com.eldaren.projection;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.model.MediaInfo;
import org.teleal.cling.support.model.PositionInfo;

public class ProjectionScreenManage {
    /**
     * Created on the first get() call and reused after that; init must still be called on it
     * before the player exists.
     */
    private static ProjectionScreenManage mProjectionScreenManage;
    /**
     * Copy-on-write, so callbacks iterate over a snapshot, and a listener may add or remove
     * listeners while being notified without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<OnAddDeviceListener> mDeviceListeners;
    private boolean isAddDevice = false;
    private Device mCurrentDevice = null;
    private Context context;
    private ControlPoint mControlPoint; //通过control point可以搜索，控制设备，播放媒体等等信息
    private DLNAPlayer mPlayer;

    private ProjectionScreenManage() {
        mDeviceListeners = new CopyOnWriteArrayList<>();
    }

    public void init(Context context) {
        this.context = context;
        initCling();
    }

    public static ProjectionScreenManage get() {
        if (mProjectionScreenManage == null) {
            mProjectionScreenManage = new ProjectionScreenManage();
        }
        return mProjectionScreenManage;
    }


    private void initCling() {
        // 初始化播放器
        mPlayer = new DLNAPlayer();
        DLNAManager.getInstance(context).setOnDeviceRefreshListener(deviceRefreshListener);
        mPlayer.addListener(eventListener);

    }

    /**
     * Reports a bound device only while the player exists and still has a control point; otherwise
     * it also resets the stored flag, so true is seen again only after another setDevice call.
     */
    public boolean isAddDevice() {
        if (mPlayer == null) {
            isAddDevice = false;
        } else if (mPlayer.getControlPoint() == null) {
            isAddDevice = false;
        }
        return isAddDevice;
    }

    public Device getCurrentDevice() {
        return mCurrentDevice;
    }

    /**
     * The player is set up before listeners are told, so a connectionDevice handler can already
     * call play. mControlPoint stays null until the first device refresh has run.
     */
    public void setDevice(Device device) {
        mCurrentDevice = device;
        mPlayer.setUp(device, mControlPoint);
        isAddDevice = true;
        for (OnAddDeviceListener addDeviceListener : mDeviceListeners) {
            addDeviceListener.connectionDevice(device);
        }
    }

    public void search() {
        DLNAManager.getInstance(context).search();
    }

    public void play(String displayName, String path, String mimeType) {
        mPlayer.play(displayName,path,mimeType);
    }

    public void addDeviceListener(OnAddDeviceListener addDeviceListener) {
        mDeviceListeners.add(addDeviceListener);
    }

    public void removeDeviceListener(OnAddDeviceListener addDeviceListener) {
        mDeviceListeners.remove(addDeviceListener);
    }

    public interface OnAddDeviceListener {
        void connectionDevice(Device device);

        void newDevice(List<Device> devices, Device changeDevice);
    }

    DLNAManager.DeviceRefreshListener deviceRefreshListener = new DLNAManager.DeviceRefreshListener() {

        @Override
        public void onDeviceRefresh() {
            // The control point is fetched once, on the first refresh, and kept for later
            // setDevice calls.
            if (mControlPoint == null) {
                mControlPoint = DLNAManager.getInstance(context).getControlPoint();
            }
            List<Device> devices = DLNAManager.getInstance(context).getDeviceList();
            // Each device in the refreshed list triggers one newDevice call per listener, always
            // passing the whole list as well; for example 3 devices and 2 listeners give 6 calls,
            // and an empty list gives none.
            for (int i = 0; i < devices.size(); i++) {
                Device device = devices.get(i);
                for (OnAddDeviceListener addDeviceListener : mDeviceListeners) {
                    addDeviceListener.newDevice(devices, device);
                }
            }
        }
    };

    DLNAPlayer.EventListener eventListener = new DLNAPlayer.EventListener() {
        @Override
        public void onPlay() {
            System.out.print("");
        }

        @Override
        public void onGetMediaInfo(MediaInfo mediaInfo) {
            System.out.print("");
        }

        @Override
        public void onPlayerError() {
            System.out.print("");
        }

        @Override
        public void onTimelineChanged(PositionInfo positionInfo) {
            System.out.print("");
        }

        @Override
        public void onSeekCompleted() {
            System.out.print("");
        }

        @Override
        public void onPaused() {
            System.out.print("");
        }

        @Override
        public void onMuteStatusChanged(boolean isMute) {
            System.out.print("");
        }

        @Override
        public void onVolumeChanged(int volume) {
            System.out.print("");
        }

        @Override
        public void onStop() {
            System.out.print("");
        }
    };


}
