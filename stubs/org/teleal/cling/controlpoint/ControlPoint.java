/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.controlpoint;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.standin.StandInRenderer;

/** Searches the network and runs actions on the devices found. */
public class ControlPoint {
    private final Registry registry;
    /** The TV is a device: the one renderer every search finds. */
    private final StandInRenderer renderer = new StandInRenderer();

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search() {
        // Listeners hear of the device before search returns; Cling reports found devices later.
        registry.addDevice(renderer);
    }

    /** Runs the action on its device at once and reports the outcome to the callback. */
    public void execute(ActionCallback callback) {
        ActionInvocation invocation = callback.getActionInvocation();
        Device device = invocation.getService().getDevice();
        String error = device instanceof StandInRenderer
                ? ((StandInRenderer) device).invoke(invocation) : "Device does not answer";
        if (error == null) callback.success(invocation);
        else callback.failure(invocation, error);
    }
}
