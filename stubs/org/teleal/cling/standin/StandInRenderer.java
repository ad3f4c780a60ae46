/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.standin;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.types.UDAServiceType;

/** Not part of Cling: the TV. A media renderer with an AVTransport service that records the URL
 * it is told to play and answers Play once it has one. */
public class StandInRenderer extends Device {
    private volatile String currentURI;
    private volatile String currentURIMetaData;
    private volatile String transportState = "NO_MEDIA_PRESENT";

    public StandInRenderer() {
        super(new DeviceDetails("Stand-in TV"));
        addService(new UDAServiceType("AVTransport"));
    }

    /** Runs an action; returns null on success, else the error message. */
    public synchronized String invoke(ActionInvocation invocation) {
        switch (invocation.getActionName()) {
            case "SetAVTransportURI":
                currentURI = invocation.getInput("CurrentURI");
                currentURIMetaData = invocation.getInput("CurrentURIMetaData");
                transportState = "STOPPED";
                return null;
            case "Play":
                if (currentURI == null) return "Transition not available";
                transportState = "PLAYING";
                return null;
            default:
                return "Invalid Action";
        }
    }

    public String getCurrentURI() {
        return currentURI;
    }

    public String getCurrentURIMetaData() {
        return currentURIMetaData;
    }

    public String getTransportState() {
        return transportState;
    }
}
