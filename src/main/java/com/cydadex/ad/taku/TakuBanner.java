// Stand-in for the ad SDK (Taku banner): shows nothing.
package com.cydadex.ad.taku;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.StandInBanner;

public class TakuBanner extends StandInBanner {
    public TakuBanner(ViewGroup viewGroup, Activity activity) {
        // The activity argument is ignored; only the container is kept.
        super(viewGroup);
    }
}
