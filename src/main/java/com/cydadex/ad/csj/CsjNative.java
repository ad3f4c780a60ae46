// Stand-in for the ad SDK (Csj native ad): shows nothing.
package com.cydadex.ad.csj;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.StandInNative;

public class CsjNative extends StandInNative {
    public CsjNative(ViewGroup adContainer, Activity activity) {
        // The activity argument is ignored; only the container is kept.
        super(adContainer);
    }
}
