/*
 * Lets the user turn personalised ad recommendations on or off with one switch. The switch starts
 * from the state stored by AdPersonalManage, and each change is written to both AdPersonalManage
 * and HuaweiAdPersonalManage so the two stay in step.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.renrifen.huaweiadsad.manage.HuaweiAdPersonalManage;
import com.cydadex.ad.AdPersonalManage;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivityPrivateSettingBinding;

public class PrivateSettingActivity extends MTitleBaseActivity<ViewModel, ActivityPrivateSettingBinding>{

    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,PrivateSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setListener() {
        getBinding().mAdSwitcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The same checked value goes to both managers, each given the application context
            // rather than the activity.
            AdPersonalManage.getInstance().setAdPersonalRecommend(getApplication(),isChecked);
            HuaweiAdPersonalManage.getInstance().setAdPersonalRecommend(getApplication(),isChecked);
        }
    };

    @Override
    protected void initViews() {
        setToolBarTitle("隐私设置");
        setViewModel(new ViewModel());

        // Only AdPersonalManage is read for the initial state. HuaweiAdPersonalManage is kept
        // equal to it by the listener, which writes to both.
        getBinding().mAdSwitcher.setChecked(AdPersonalManage.getInstance().isAdPersonalRecommend(getApplication()));
    }
}
