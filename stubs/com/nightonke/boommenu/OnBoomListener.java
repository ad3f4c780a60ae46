/* Stand-in for BoomMenu (Nightonke's BoomMenuButton, com.nightonke.boommenu), which no registry
 * serves: boom() shows the added buttons (icon, text, sub text) in a dialog and reports the clicked
 * index to the OnBoomListener. No animation. Only the members the project calls. */
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface OnBoomListener {
    void onClicked(int index, BoomButton boomButton);

    void onBackgroundClick();

    void onBoomWillHide();

    void onBoomDidHide();

    void onBoomWillShow();

    void onBoomDidShow();
}
