// Stand-in for the ad SDK (Taku splash): shows no ad and hands on to the next screen.
package com.cydadex.ad.taku;

import com.cydadex.ad.StandInSplash;

/**
 * Same behaviour as StandInSplash; nothing is overridden.
 */
public class TakuSplash extends StandInSplash {
}
