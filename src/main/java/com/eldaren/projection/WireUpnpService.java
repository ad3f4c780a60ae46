/*
 * Android UPnP service that supplies the Cling library's standard Android configuration, built
 * from the given WifiManager, with nothing overridden.
 */
package com.eldaren.projection;

import android.net.wifi.WifiManager;

import org.teleal.cling.android.AndroidUpnpServiceConfiguration;
import org.teleal.cling.android.AndroidUpnpServiceImpl;

public class WireUpnpService extends AndroidUpnpServiceImpl {

    @Override
    protected AndroidUpnpServiceConfiguration createConfiguration(
            WifiManager wifiManager) {
        return new AndroidUpnpServiceConfiguration(wifiManager) {
        };
    }
}
