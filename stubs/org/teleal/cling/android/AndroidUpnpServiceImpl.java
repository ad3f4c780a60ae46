/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.registry.Registry;

/** Bound service holding the registry and the control point; binders are AndroidUpnpService. */
public class AndroidUpnpServiceImpl extends Service {
    protected AndroidUpnpServiceConfiguration configuration;
    protected Registry registry;
    protected ControlPoint controlPoint;
    protected final Binder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // The configuration feeds nothing in this stub; Cling builds its UPnP network layer from
        // it.
        configuration = createConfiguration((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        registry = new Registry();
        controlPoint = new ControlPoint(registry);
    }

    protected AndroidUpnpServiceConfiguration createConfiguration(WifiManager wifiManager) {
        return new AndroidUpnpServiceConfiguration(wifiManager);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    protected class LocalBinder extends Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return registry;
        }

        @Override
        public ControlPoint getControlPoint() {
            return controlPoint;
        }
    }
}
