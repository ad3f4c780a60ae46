/*
 * View-model callback type whose onEmptyList hook does nothing unless a subclass overrides it.
 */
package com.eldaren.exchange.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class ReceiveFileViewModelCallbacks extends OnViewModelCallback {

    public void onEmptyList(){

    }
}
