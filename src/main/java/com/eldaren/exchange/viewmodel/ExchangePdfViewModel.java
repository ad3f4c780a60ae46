/*
 * Shows the PDF list cached by ResourseWordManage. A non-empty list goes to mLocalPdfAdapter and
 * reports success, and a null or empty list sends an empty-state reminder.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.LocalPdfAdapter;
import com.eldaren.exchange.entity.LocalPdf;
import com.eldaren.exchange.resourse.ResourseWordManage;

import java.util.List;

public class ExchangePdfViewModel extends ViewModel {
    public LocalPdfAdapter mLocalPdfAdapter=null;

    @Override
    public void init() {
        getAllPdfs();
    }

    private void getAllPdfs(){
        // If the shared cache is still empty, for example before getDocumentList has finished,
        // this call queries the database itself on the current thread.
        List<LocalPdf> localPdfs= ResourseWordManage.getInstance().getPdfList();
        if (localPdfs!=null&&localPdfs.size()>0){
            mLocalPdfAdapter.setData(localPdfs);
            mLocalPdfAdapter.notifyDataSetChanged();
            getOnViewModelCallback().onSuccess();
        }else {
            getOnViewModelCallback().onReminder(EmptyConfig.createNewInstance("没有Pdf文档哟！",R.mipmap.data_empty));
        }
    }
}
