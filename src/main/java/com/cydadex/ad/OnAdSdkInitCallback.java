/*
 * Called when an ad SDK has finished initializing.
 */
package com.cydadex.ad;

public interface OnAdSdkInitCallback {
    void initSuccess();
}
