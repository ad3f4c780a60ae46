/*
 * Lists local zip archives for the sending side. The view model fills the adapter made in
 * initViews and calls back with onReminder, which shows the empty-list hint with the given config,
 * or onSuccess, which hides it. A ResourseWordManage listener redraws the list only for the zip
 * type, and it is added in setListener and removed in onDestroyView.
 */
package com.eldaren.exchange.fragments;

import com.cydadex.library.R;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.eldaren.exchange.adapter.LocalZipAdapter;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseWordManage;
import com.eldaren.exchange.viewmodel.ExchangeZipViewModel;

/**
 * @description  发送端-ZIP
 */
public class ExchangeZipFragment extends BaseFragment<ExchangeZipViewModel, ActivityListBinding> {

    public static ExchangeZipFragment getNewFragment(){
        return new ExchangeZipFragment();
    }

    private LocalZipAdapter mLocalZipAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setViewModel(new ExchangeZipViewModel());
        mLocalZipAdapter = new LocalZipAdapter();
        getBinding().mListView.setAdapter(mLocalZipAdapter);
        // Hands the adapter to the view model, which populates it after initData calls init().
        getViewModel().mLocalZipAdapter = mLocalZipAdapter;
    }

    /**
     * ResourseWordManage also reports word and pdf changes, which this check ignores.
     */
    ResourseWordManage.OnSelectChangeListener onSelectChangeListener = new ResourseWordManage.OnSelectChangeListener() {
        @Override
        public void onChange(FileTypeEnum fte) {
            if (FileTypeEnum.zip == fte) {
                mLocalZipAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The callback keeps linearEmptyList in step with the view model's last outcome.
     */
    OnViewModelCallback    onViewModelCallback  = new OnViewModelCallback() {
        @Override
        public void onReminder(EmptyConfig            config) {
            super.onReminder(config);
            getBinding().linearEmptyList.showHint(config);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            getBinding().linearEmptyList.hideHint();
        }
    };

    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        ResourseWordManage.getInstance().addSelectChangeListener(onSelectChangeListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the singleton from notifying this fragment after its view is destroyed.
        ResourseWordManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
    }

    
}
