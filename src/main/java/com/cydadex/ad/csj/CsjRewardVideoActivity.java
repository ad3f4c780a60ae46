// Stand-in for the ad SDK (Csj reward video): finishes at once with RESULT_OK.
package com.cydadex.ad.csj;

import com.cydadex.ad.StandInRewardVideoActivity;

/**
 * Overrides nothing; like any activity it must be declared in the manifest.
 */
public class CsjRewardVideoActivity extends StandInRewardVideoActivity {
}
