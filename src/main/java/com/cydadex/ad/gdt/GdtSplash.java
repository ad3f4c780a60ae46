// Stand-in for the ad SDK (Gdt splash): shows no ad and hands on to the next screen.
package com.cydadex.ad.gdt;

import com.cydadex.ad.StandInSplash;

/**
 * Same behaviour as StandInSplash; nothing is overridden.
 */
public class GdtSplash extends StandInSplash {
}
