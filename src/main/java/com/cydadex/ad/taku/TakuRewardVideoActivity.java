// Stand-in for the ad SDK (Taku reward video): finishes at once with RESULT_OK.
package com.cydadex.ad.taku;

import com.cydadex.ad.StandInRewardVideoActivity;

/**
 * Overrides nothing; like any activity it must be declared in the manifest.
 */
public class TakuRewardVideoActivity extends StandInRewardVideoActivity {
}
