/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.model.meta;

import org.teleal.cling.model.types.UDAServiceType;

public class Service {
    private final Device device;
    private final UDAServiceType serviceType;

    public Service(Device device, UDAServiceType serviceType) {
        this.device = device;
        this.serviceType = serviceType;
    }

    public Device getDevice() {
        return device;
    }

    public UDAServiceType getServiceType() {
        return serviceType;
    }
}
