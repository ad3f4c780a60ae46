// Stand-in for the ad SDK (Csj banner): shows nothing.
package com.cydadex.ad.csj;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.StandInBanner;

public class CsjBanner extends StandInBanner {
    public CsjBanner(Activity activity, ViewGroup viewGroup) {
        // The activity argument is ignored; only the container is kept.
        super(viewGroup);
    }
}
