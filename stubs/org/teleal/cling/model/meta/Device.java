/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.model.meta;

import org.teleal.cling.model.types.UDAServiceType;

import java.util.ArrayList;
import java.util.List;

/** A UPnP device: its details and the services it offers. */
public class Device {
    private final DeviceDetails details;
    private final List<Service> services = new ArrayList<>();

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    protected void addService(UDAServiceType type) {
        services.add(new Service(this, type));
    }

    /** The service of that type, or null when the device has none. */
    public Service findService(UDAServiceType type) {
        for (Service service : services) {
            if (service.getServiceType().equals(type)) return service;
        }
        return null;
    }
}
