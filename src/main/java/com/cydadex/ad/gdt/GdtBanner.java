// Stand-in for the ad SDK (Gdt banner): shows nothing.
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.StandInBanner;

public class GdtBanner extends StandInBanner {
    public GdtBanner(Activity activity, ViewGroup viewGroup) {
        // The activity argument is ignored; only the container is kept.
        super(viewGroup);
    }
}
