/*
 * Shows the library's recycler-list layout with a plain ViewModel; it sets no data, adapter or
 * listeners, so only that layout's initial state is displayed.
 */
package com.eldaren.exchange;

import android.content.Context;
import android.content.Intent;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.viewmodel.ViewModel;

public class AppUiListActivity extends MTitleBaseActivity<ViewModel, ActivityRecyclerListBinding> {
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AppUiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.cydadex.library.R.layout.activity_recycler_list;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setListener() {

    }
}
