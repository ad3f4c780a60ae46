// Stand-in for the ad SDK (Csj splash): shows no ad and hands on to the next screen.
package com.cydadex.ad.csj;

import com.cydadex.ad.StandInSplash;

/**
 * Same behaviour as StandInSplash; nothing is overridden.
 */
public class CsjSplash extends StandInSplash {
}
