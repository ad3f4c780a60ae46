/*
 * Shows the Word list cached by ResourseWordManage. A non-empty list goes to mLocalWordAdapter and
 * reports success, and a null or empty list sends an empty-state reminder.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.LocalWordAdapter;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.resourse.ResourseWordManage;

import java.util.List;

public class FileExchangeWordViewModel extends ViewModel {
    public LocalWordAdapter mLocalWordAdapter=null;

    @Override
    public void init() {
        getAllWords();
    }

    private void getAllWords(){
        // If the shared cache is still empty, this call queries the database itself on the current
        // thread.
        List<LocalWord> words= ResourseWordManage.getInstance().getWordList();
        if (words!=null&&words.size()>0){
            mLocalWordAdapter.setData(words);
            mLocalWordAdapter.notifyDataSetChanged();
            getOnViewModelCallback().onSuccess();
        }else{
            getOnViewModelCallback().onReminder(EmptyConfig.createNewInstance("没有Word文档哟！",R.mipmap.data_empty));
        }
    }
}
