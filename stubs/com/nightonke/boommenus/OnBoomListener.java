/* Stand-in for BoomMenu (Nightonke's BoomMenuButton, here com.nightonke.boommenus), which no registry
 * serves: boom() shows the added buttons (icon, text, sub text) in a dialog and reports the clicked
 * index to the OnBoomListener. No animation. Only the members the project calls. */
package com.nightonke.boommenus;

import com.nightonke.boommenus.BoomButtons.BoomButton;

public interface OnBoomListener {
    void onClicked(int index, BoomButton boomButton);

    void onBackgroundClick();

    void onBoomWillHide();

    void onBoomDidHide();

    void onBoomWillShow();

    void onBoomDidShow();
}
