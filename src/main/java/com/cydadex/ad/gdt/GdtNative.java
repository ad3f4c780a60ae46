// Stand-in for the ad SDK (Gdt native ad): shows nothing.
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.StandInNative;

public class GdtNative extends StandInNative {
    public GdtNative(ViewGroup adContainer, Activity activity) {
        // The activity argument is ignored; only the container is kept.
        super(adContainer);
    }
}
