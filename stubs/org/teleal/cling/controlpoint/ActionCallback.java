/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.controlpoint;

import org.teleal.cling.model.action.ActionInvocation;

/** An action to run on a device's service, with its outcome. */
public abstract class ActionCallback {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public abstract void success(ActionInvocation invocation);

    /** Cling passes the UPnP response too; the stand-in has none, only the message. */
    public abstract void failure(ActionInvocation invocation, String defaultMsg);
}
