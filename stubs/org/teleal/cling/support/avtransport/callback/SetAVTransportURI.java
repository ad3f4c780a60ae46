/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.support.avtransport.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

/** AVTransport SetAVTransportURI: tells the renderer the URL (and DIDL-Lite metadata) to play. */
public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service, "SetAVTransportURI")
                .setInput("InstanceID", "0")
                .setInput("CurrentURI", uri)
                .setInput("CurrentURIMetaData", metadata));
    }
}
