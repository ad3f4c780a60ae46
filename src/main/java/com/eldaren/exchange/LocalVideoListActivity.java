/*
 * Shows local video files in the shared library list layout, with a banner below the list and a
 * right-hand toolbar text that selects every video file. The adapter is created in initViews and
 * stored on the view model. The view model's init, called from initData, fills it, and the
 * select-all click redraws that same adapter after updating the selection in ResourseManage.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.utils.StringUtils;
import com.eldaren.exchange.adapter.LocalVideoAdapter;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.LocalVideoListViewModel;

public class LocalVideoListActivity extends MTitleBaseActivity<LocalVideoListViewModel, ActivityListBinding> {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LocalVideoListActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return com.cydadex.library.R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        addRightText("全选");
        setToolBarTitle("视频文件");
        setViewModel(new LocalVideoListViewModel());
        // Background colour comes from the library's layout_bg colour resource.
        getBinding().linearListLayout.setBackgroundColor(StringUtils.getColorValue(com.cydadex.library.R.color.layout_bg));
        LocalVideoAdapter mLocalVideoAdapter = new LocalVideoAdapter();
        getBinding().mListView.setAdapter(mLocalVideoAdapter);
        // The view model keeps this adapter to fill it, and the select-all click reads it back
        // through the view model.
        getViewModel().mLocalVideoAdapter = mLocalVideoAdapter;
        // Banner ad is placed in the layout's linearAd container.
        showBanner(getBinding().linearAd);
    }

    @Override
    protected void setListener() {
        getRightView(0).setOnClickListener(mRightClickListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    };

    private View.OnClickListener mRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Unlike the image group screen, this only selects; a second tap does not clear the
            // selection.
            ResourseManage.getInstance().selectAllVideo();
            // change is called for the video type after the selection is updated, and the list
            // then redraws to show it.
            ResourseManage.getInstance().change(FileTypeEnum.video);
            getViewModel().mLocalVideoAdapter.notifyDataSetChanged();
        }
    };

}
