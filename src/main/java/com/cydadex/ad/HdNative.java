/*
 * Native ad contract NativeManage uses to load, destroy and detect no fill.
 */
package com.cydadex.ad;

public interface HdNative {

    void load();

    void destroy();

    void setOnNoAdListener(OnNoAdListener onNoAdListener);

}
