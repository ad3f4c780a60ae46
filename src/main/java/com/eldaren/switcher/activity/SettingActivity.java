/*
 * Settings screen that sends taps to the agreement pages, the private-settings screen, the app's
 * settings page and the app store. The click handlers are public methods that take the clicked
 * View. A long press on the logo opens the reward video screen.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.IntentUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.privacyagreement.AreementActivity;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivitySettingBinding;

public class SettingActivity extends MTitleBaseActivity<ViewModel, ActivitySettingBinding> {

    private final String SHARE_STATE = "share_state";
    private final int RECONER_SMS = 2;

    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViews() {
        setToolBarTitle("设置");
        setViewModel(new ViewModel());
    }

    @Override
    protected void setListener() {
        getBinding().imageLogo.setOnLongClickListener(onLongClickListener);
    }

    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Starts RewardVideoActivity with 0 and returns false, so the long press is not
            // reported as consumed.
            RewardVideoActivity.start(getActivity(),0);
            return false;
        }
    };

    public void onSettingSMS(View view){
        PreferenceUtils.getPrefBoolean(getApplication(),"system_sms_bool",false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onGradeClick(View view) {
        // Opens the store page for this app's own package name, then sets SHARE_STATE to true
        // whatever the user does in the store.
        IntentUtils.goAppShop(this, getPackageName(), "");
        PreferenceUtils.setPrefBoolean(this, SHARE_STATE, true);
    }

    public void onAgreementClick(View view){
        // Chooses one of four destinations by the clicked view's id; a view with any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.linearYinSiXieYi) {
            AreementActivity.start(getActivity(),AreementActivity.TYPE_PRIVACY);
        } else if (id == R.id.linearServiceAgreement) {
            AreementActivity.start(getActivity(),AreementActivity.TYPE_SERVICE);
        } else if (id == R.id.linearPrivateSetting) {
            PrivateSettingActivity.start(getActivity());
        } else if (id == R.id.linearPermissionSetting) {
            IntentUtils.toSelfSetting(getApplication());
        }
    }
}
