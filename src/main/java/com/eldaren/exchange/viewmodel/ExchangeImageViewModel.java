/*
 * Fills mExchangeImageAdapter from ResourseManage's image list at init and again on each update
 * call. The refresh-complete callback fires after every load, including when the list is null and
 * the adapter is left unchanged.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.ExchangeImageAdapter;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.List;

public class ExchangeImageViewModel extends ViewModel {
    public ExchangeImageAdapter mExchangeImageAdapter=null;

    @Override
    public void init() {
        getAllImages();
    }

    public void update(){
        getAllImages();
    }

    private void getAllImages(){
        List<LocalImage> data= ResourseManage.getInstance().getImageList();
        if (data!=null){
            mExchangeImageAdapter.setData(data);
            mExchangeImageAdapter.notifyDataSetChanged();
        }
        getOnViewModelCallback().onRefreshComplete();
    }
}
