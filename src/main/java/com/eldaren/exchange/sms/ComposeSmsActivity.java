/*
 * Declares an Activity with no members, so it has only the platform's default Activity behavior.
 */
package com.eldaren.exchange.sms;

import android.app.Activity;

public class ComposeSmsActivity extends Activity {
}
