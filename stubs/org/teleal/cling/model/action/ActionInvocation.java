/* Stand-in for Cling (org.teleal.cling, UPnP), which no registry serves. UPnP is not rebuilt here:
 * a search "finds" one stand-in renderer (org.teleal.cling.standin.StandInRenderer) that records the
 * URL it is told to play and answers Play. Only the members the project calls. */
package org.teleal.cling.model.action;

import org.teleal.cling.model.meta.Service;

import java.util.HashMap;
import java.util.Map;

/** One call of a named action on a service, with its input arguments. */
public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, String> input = new HashMap<>();

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public ActionInvocation setInput(String name, String value) {
        input.put(name, value);
        return this;
    }

    public String getInput(String name) {
        return input.get(name);
    }
}
