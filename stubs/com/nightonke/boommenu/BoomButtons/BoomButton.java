/* Stand-in for BoomMenu (Nightonke's BoomMenuButton, com.nightonke.boommenu), which no registry
 * serves: boom() shows the added buttons (icon, text, sub text) in a dialog and reports the clicked
 * index to the OnBoomListener. No animation. Only the members the project calls. */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

/** One button of a boomed menu. */
public abstract class BoomButton extends LinearLayout {
    protected BoomButton(Context context) {
        super(context);
    }
}
