/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.registry;

import org.teleal.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The devices known on the network, and the listeners told of new ones. */
public class Registry {
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    /** Adds a device found by a search; listeners hear of it only when it is new. */
    public void addDevice(Device device) {
        if (devices.contains(device)) return;
        devices.add(device);
        // Listeners run on this thread; Cling notifies them through its listener executor.
        for (RegistryListener listener : listeners) listener.deviceAdded(this, device);
    }

    /** Forgets every device, as before a fresh search; listeners hear of each removal. */
    public void removeAllRemoteDevices() {
        for (Device device : devices) {
            devices.remove(device);
            for (RegistryListener listener : listeners) listener.deviceRemoved(this, device);
        }
    }
}
