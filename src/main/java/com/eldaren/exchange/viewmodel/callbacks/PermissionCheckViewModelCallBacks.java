package com.eldaren.exchange.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

/**
 * Adds the all-permissions event to OnViewModelCallback.
 */
public abstract class PermissionCheckViewModelCallBacks extends OnViewModelCallback {

    /**
     * @param isAllOk true when every permission row is granted
     */
    public abstract void onAllFocus(boolean isAllOk);
}
