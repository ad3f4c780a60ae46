/*
 * Keeps a process-wide list of UPnP media renderers, read as a copy through getDeviceList().
 * search() binds WireUpnpService the first time it is needed and, until the connection arrives,
 * only marks the search as pending. onServiceConnected then attaches mRegistryListener, replays
 * the devices the registry already holds and runs the pending search. The listener keeps mDevices
 * to AVTransport devices without duplicates, and each change posts onDeviceRefresh to the main
 * thread.
 */
package com.eldaren.projection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.types.UDAServiceType;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryListener;

/**
 * Binds the UPnP service (WireUpnpService) at the first search, follows its registry for media
 * renderers (devices with an AVTransport service) and reports every change of that list on the
 * main thread.
 */
public class DLNAManager {
    /**
     * A device must offer this service type to count as a renderer. DLNAPlayer uses the same
     * constant to find the service it drives.
     */
    static final UDAServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");

    private static DLNAManager sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write because registry callbacks write it while getDeviceList() may copy it,
     * possibly on another thread.
     */
    private final List<Device> mDevices = new CopyOnWriteArrayList<>();
    private AndroidUpnpService mUpnpService;
    private DeviceRefreshListener mDeviceRefreshListener;
    /**
     * Holds bindService's result, so if a bind fails the next search() tries again.
     */
    private boolean mBound = false;
    /** A search asked for before the service is bound runs once it is. */
    private boolean mSearchPending = false;

    /** One instance, made at the first call. */
    public static synchronized DLNAManager getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept so that the singleton never holds an Activity.
            sInstance = new DLNAManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private DLNAManager(Context context) {
        mContext = context;
    }

    public void setOnDeviceRefreshListener(DeviceRefreshListener listener) {
        mDeviceRefreshListener = listener;
    }

    /** Forgets the renderers found so far and searches the network again. */
    public void search() {
        if (mUpnpService == null) {
            mSearchPending = true;
            if (!mBound) {
                // Only one bind is issued. Further searches before the connection arrives just
                // leave the pending flag set.
                mBound = mContext.bindService(new Intent(mContext, WireUpnpService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            return;
        }
        mSearchPending = false;
        mDevices.clear();
        // This also empties the registry, so renderers still on the network are listed again only
        // when they are discovered anew.
        mUpnpService.getRegistry().removeAllRemoteDevices();
        mUpnpService.getControlPoint().search();
    }

    /** Null until the service is bound. */
    public ControlPoint getControlPoint() {
        return mUpnpService == null ? null : mUpnpService.getControlPoint();
    }

    public List<Device> getDeviceList() {
        // Returns a copy, so callers can keep or iterate it while the live list changes.
        return new ArrayList<>(mDevices);
    }

    private void refresh() {
        // Posted so that the listener runs on the main thread whichever thread reported the
        // change.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDeviceRefreshListener != null) mDeviceRefreshListener.onDeviceRefresh();
            }
        });
    }

    private final RegistryListener mRegistryListener = new RegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device device) {
            // Skips devices without AVTransport and devices already listed; contains() relies on
            // Device equality.
            if (device.findService(AV_TRANSPORT) == null || mDevices.contains(device)) return;
            mDevices.add(device);
            refresh();
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            // Refreshes only when the device was listed, so removals of non-renderers stay silent.
            if (mDevices.remove(device)) refresh();
        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // With any other binder, mUpnpService stays null, so search() keeps only marking
            // searches as pending.
            if (!(service instanceof AndroidUpnpService)) return;
            mUpnpService = (AndroidUpnpService) service;
            Registry registry = mUpnpService.getRegistry();
            registry.addListener(mRegistryListener);
            // The registry knew these devices before the listener was attached, so they go through
            // the same filter here.
            for (Device device : registry.getDevices()) mRegistryListener.deviceAdded(registry, device);
            // search() now finds the service and clears the pending flag.
            if (mSearchPending) search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // From here on getControlPoint() returns null and searches only mark themselves
            // pending. Listeners are told the list is empty.
            mUpnpService = null;
            mDevices.clear();
            refresh();
        }
    };

    public interface DeviceRefreshListener {
        void onDeviceRefresh();
    }
}
