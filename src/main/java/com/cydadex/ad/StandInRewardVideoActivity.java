// Stand-in for the ad SDK: no ad network is built into this app, so a reward video plays
// nothing and finishes at once with RESULT_OK (the reward is granted).
package com.cydadex.ad;

import android.app.Activity;
import android.os.Bundle;

public class StandInRewardVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is set before finish, so the caller sees RESULT_OK, never RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }
}
