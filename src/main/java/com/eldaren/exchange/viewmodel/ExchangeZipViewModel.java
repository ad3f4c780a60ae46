/*
 * Shows the ZIP list cached by ResourseWordManage. A non-empty list goes to mLocalZipAdapter and
 * reports success, and a null or empty list sends an empty-state reminder.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.LocalZipAdapter;
import com.eldaren.exchange.entity.LocalZip;
import com.eldaren.exchange.resourse.ResourseWordManage;

import java.util.List;

public class ExchangeZipViewModel extends ViewModel {
    public LocalZipAdapter mLocalZipAdapter=null;

    @Override
    public void init() {
        getAllZips();
    }

    private void getAllZips(){
        // If the shared cache is still empty, this call queries the database itself on the current
        // thread.
        List<LocalZip> zips= ResourseWordManage.getInstance().getZipList();
        if (zips!=null&&zips.size()>0){
            mLocalZipAdapter.setData(zips);
            mLocalZipAdapter.notifyDataSetChanged();
            getOnViewModelCallback().onSuccess();
        }else {
            getOnViewModelCallback().onReminder(EmptyConfig.createNewInstance("没有Zip压缩包哟！",R.mipmap.data_empty));
        }
    }
}
