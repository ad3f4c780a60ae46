/*
 * Base for data-bound activities. onCreate inflates the subclass layout, optionally wraps it in a
 * shared title-bar layout and registers the activity with AppManager. It then calls the hooks
 * onCreate(), initViews, setListener and initData in that order. Subclasses listen to broadcast
 * actions through registerBroadcastAddAction and onReceiveBroadcast. onDestroy unregisters that
 * receiver and removes the activity from AppManager.
 */
package com.cydadex.library.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.databinding.ActionbarLayoutBinding;
import com.cydadex.library.utils.ViewCompatSystemBarUtils;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;
    protected final String TAG = this.getClass().getSimpleName();
    protected B getBinding() {
        return binding;
    }

    protected boolean registerBroadcast = false;
    protected Application mApplication = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can go either into the title layout's
        // linearViewGroup or straight into setContentView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        if (isCreateTitle()) {
            mActionbarLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.actionbar_layout, null, false);
            super.setContentView(mActionbarLayoutBinding.getRoot());
            mActionbarLayoutBinding.linearViewGroup.addView(binding.getRoot()
                    , LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            // Setting the BELOW anchor to 0 clears it, so the content area is no longer positioned
            // beneath the view it was anchored to.
            if (isCascadeTitle()){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mActionbarLayoutBinding.layoutContent.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW ,0);
            }

            ViewCompatSystemBarUtils.setViewCompatSystemBar(mActionbarLayoutBinding.mFitSystemWindowsLinearLayout);
        } else {
            super.setContentView(binding.getRoot());
        }
        mApplication = BaseApplication.getApp();
        AppManager.getInstance().addActivity(this);
        // Hook order matters: the no-argument onCreate runs first (MTitleBaseActivity builds its
        // action bar there), then views, listeners and data.
        onCreate();
        initViews();
        setListener();
        initData();
    }

    /**
     * Only valid when isCreateTitle returned true, since mActionbarLayoutBinding is null
     * otherwise.
     */
    private void setTitleVisibility(int visi) {
        mActionbarLayoutBinding.layoutTitleView.setVisibility(visi);
    }

    public Application getAppContext() {
        return mApplication;
    }

    public boolean isCreateTitle() {
        return false;
    }

    public boolean isCascadeTitle() {
        return false;
    }

    protected abstract int getLayoutId();
    protected void onCreate() {}
    protected abstract void initViews();
    protected abstract void setListener();
    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set only by registerBroadcastAddAction, so an activity that never registered
        // skips unregisterReceiver.
        if (registerBroadcast) {
            unregisterReceiver(receiver);
        }
        AppManager.getInstance().remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //注册广播
    protected final void registerBroadcastAddAction(String ...actions) {
        // Null or empty action lists register nothing and leave the flag false.
        if (actions!=null&&actions.length > 0) {
            registerBroadcast = true;
            IntentFilter localIntentFilter = new IntentFilter();
            for (int i = 0; i < actions.length; i++) {
                localIntentFilter.addAction(actions[i]);
            }
            // The flags overload exists from API 26; RECEIVER_EXPORTED lets matching broadcasts
            // from other apps reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().registerReceiver(receiver, localIntentFilter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(receiver, localIntentFilter);
            }
        }
    }

    protected void onReceiveBroadcast(String action, Intent intent, Context context) {

    }

    /**
     * One receiver serves all registered actions and forwards them to onReceiveBroadcast, which
     * does nothing unless overridden.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(intent.getAction(), intent, context);
        }
    };

    protected Activity getActivity() {
        return this;
    }

    /**
     * Non-null only when isCreateTitle returned true during onCreate.
     */
    protected ActionbarLayoutBinding mActionbarLayoutBinding = null;
}
