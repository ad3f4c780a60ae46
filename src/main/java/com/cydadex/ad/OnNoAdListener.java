/*
 * Callback an ad implementation invokes when it has no ad to show.
 */
package com.cydadex.ad;

public interface OnNoAdListener {
    void noAd();
}
