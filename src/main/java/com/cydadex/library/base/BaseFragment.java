/*
 * Base for data-bound fragments that hold an optional ViewModel. onCreateView inflates the layout,
 * runs initViews, setListener and initData, then returns the root view. onDestroyView calls the
 * ViewModel's onDestroy and drops it. It also unregisters the broadcast receiver if
 * registerBroadcastAddAction registered one.
 */
package com.cydadex.library.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cydadex.library.viewmodel.ViewModel;

public abstract class BaseFragment<VM extends ViewModel,B extends ViewDataBinding> extends Fragment {

    private B binding;
    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public B getBinding() {
        return binding;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding exists before the hooks run, so they may use getBinding, but its root is not
        // yet attached to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        initViews();
        setListener();
        initData();
        return binding.getRoot();
    }

    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void setListener();

    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        // After the view is destroyed, getViewModel returns null until setViewModel is called
        // again.
        viewModel = null;
        // The receiver was registered on the host activity, so it is unregistered through
        // getActivity as well.
        if (registerBroadcast) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    //注册广播
    protected final void registerBroadcastAddAction(String ...actions) {
        // Null or empty lists do nothing; otherwise every action goes into one filter registered
        // on the host activity.
        if (actions!=null&&actions.length>0){
            registerBroadcast = true;
            IntentFilter localIntentFilter = new IntentFilter();
            for (int i = 0; i < actions.length; i++) {
                localIntentFilter.addAction(actions[i]);
            }
            getActivity().registerReceiver(receiver, localIntentFilter);
        }
    }

    protected void onReceiveBroadcast(String action, Intent intent, Context context) {

    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(intent.getAction(), intent, context);
        }
    };

    protected boolean registerBroadcast = false;
}
