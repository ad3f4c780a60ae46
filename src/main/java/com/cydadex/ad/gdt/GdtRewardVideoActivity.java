// Stand-in for the ad SDK (Gdt reward video): finishes at once with RESULT_OK.
package com.cydadex.ad.gdt;

import com.cydadex.ad.StandInRewardVideoActivity;

/**
 * Overrides nothing; like any activity it must be declared in the manifest.
 */
public class GdtRewardVideoActivity extends StandInRewardVideoActivity {
}
