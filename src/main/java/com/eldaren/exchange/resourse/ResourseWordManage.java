/*
 * Keeps one shared cache of Word, PDF and ZIP document lists read from DBManage, and the current
 * selection of each type. getDocumentList fills all three caches once on a background thread, and
 * the view models then read them through getWordList, getPdfList and getZipList. Selection methods
 * edit the three select lists, and most single-item changes call change to tell every registered
 * OnSelectChangeListener which file type changed. init must run before any list is loaded, because
 * the loaders read dbManage, which is null until then.
 */
package com.eldaren.exchange.resourse;

import android.os.AsyncTask;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.cydadex.library.interfaces.AppResultCallback;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalPdf;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.entity.LocalZip;
import com.eldaren.exchange.enums.FileTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourseWordManage {
    private static ResourseWordManage mResourseWordManage;
    private DBManage dbManage=null;
    /**
     * Position-to-flag map that setSelectMap replaces as a whole; within this class only
     * getSelectMap reads it.
     */
    private Map<Integer, Boolean> selectMap = new ArrayMap<>();
    private List<LocalWord> mWordLists = new ArrayList<>();
    private List<LocalPdf> mPdfLists = new ArrayList<>();
    private List<LocalZip> mZipLists = new ArrayList<>();
    /**
     * Per-position flags read by isGroupImageSelect, where a position that was never set counts as
     * selected.
     */
    private Map<Integer, Boolean> mGroupImageSelectMap = new ArrayMap<>();

    private List<LocalWord> mSelectWordLists = new ArrayList<>();
    private List<LocalPdf> mSelectPdfLists = new ArrayList<>();
    private List<LocalZip> mSelectZipLists = new ArrayList<>();

    /**
     * Set to true when the background load starts, not when it ends, so a second call made during
     * the load does not start another one.
     */
    private boolean isGetAllData = false;

    /**
     * The copy-on-write list lets a listener add or remove listeners inside onChange without
     * breaking the loop in change.
     */
    private CopyOnWriteArrayList<OnSelectChangeListener> mSelectChangeListenerList = new CopyOnWriteArrayList<>();

    private ResourseWordManage() {

    }

    public void init() {
        dbManage=DBManage.getInstance();
        initAllResource();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ResourseWordManage getInstance() {
        if (mResourseWordManage == null) {
            mResourseWordManage = new ResourseWordManage();
        }
        return mResourseWordManage;
    }

    public int getTotalSelectNum(){
        // Counts the selected items of all three types, so 2 Word, 1 PDF and 0 ZIP selections give
        // 3.
        int total= getSelectWordLists().size()+getSelectPdfLists().size()+getSelectZipLists().size();
        Log.i("选择文件总数word", total+"");
        return total;
    }

    /**
     * 清除所有组信息
     */
    public void clearGroupImageSelectMap() {
        mGroupImageSelectMap.clear();
    }

    public void setGroupImageSelectMap(int position, Boolean value) {
        mGroupImageSelectMap.put(position, value);
    }

    public boolean isGroupImageSelect(int position) {
        // A position that was never set is stored as true, so the first query for position 5
        // returns true. Later queries return that stored value until setGroupImageSelectMap or
        // clearGroupImageSelectMap changes it.
        if (!mGroupImageSelectMap.containsKey(position)) {
            mGroupImageSelectMap.put(position, true);
        }
        return mGroupImageSelectMap.get(position);
    }

    public void setSelectMap(Map<Integer, Boolean> selectMap) {
        // Copies the entries into the map this class holds instead of keeping the caller's map,
        // while getSelectMap hands out the held map itself.
        this.selectMap.clear();
        this.selectMap.putAll(selectMap);
    }

    public Map<Integer, Boolean> getSelectMap() {
        return selectMap;
    }

    public void initAllResource() {
        clearSelectResource();
    }

    /**
     * 是否已开始获取所有资源
     */
    public boolean isGetAllData() {
        return isGetAllData;
    }

    /**
     * 后台获取所有word、pdf、zip文档（只执行一次）
     */
    public void getDocumentList(AppResultCallback<Boolean> callback) {
        // Only the first call starts a load, and later calls return at once without ever invoking
        // their callback.
        if (!isGetAllData) {
            isGetAllData = true;
            new AsyncTask<String, String, String>() {
                @Override
                protected void onPostExecute(String s) {
                    // Runs on the main thread after all three caches are filled, and always
                    // reports true.
                    callback.onSuccess(true);
                    super.onPostExecute(s);
                }

                @Override
                protected String doInBackground(final String... strings) {
                    // Each getter queries the database only when its own cache is empty.
                    getWordList();
                    getPdfList();
                    getZipList();
                    return "";
                }
            }.execute("");
        }
    }

    /**
     * 获取所有word文档
     */
    public List<LocalWord> getWordList() {
        // An empty cache triggers a new query, so when there are no Word documents the database is
        // queried again on every call.
        if (mWordLists.size() == 0) {
            mWordLists = dbManage.getDocumentWordData();
        }
        return mWordLists;
    }

    /**
     * 获取所有pdf文档
     */
    public List<LocalPdf> getPdfList() {
        if (mPdfLists.size() == 0) {
            mPdfLists = dbManage.getDocumentPdfData();
        }
        return mPdfLists;
    }

    /**
     * 获取所有zip文档
     */
    public List<LocalZip> getZipList() {
        if (mZipLists.size() == 0) {
            mZipLists = dbManage.getDocumentZipData();
        }
        return mZipLists;
    }

    /**
     * 获取所有选择pdf文档的大小
     */
    public long getSelectPdfSize() {
        long size = 0;
        // Sums getSize over the selected PDFs, so an empty selection gives 0 and sizes 100 and 250
        // give 350.
        for (int i = 0; i < mSelectPdfLists.size(); i++) {
            size += mSelectPdfLists.get(i).getSize();
        }
        return size;
    }

    /**
     * 获取所有选择word文档的大小
     */
    public long getSelectWordSize() {
        long size = 0;
        // Sums the selected Word sizes in the same way, giving 0 when nothing is selected.
        for (int i = 0; i < mSelectWordLists.size(); i++) {
            size += mSelectWordLists.get(i).getSize();
        }
        return size;
    }
    public List<LocalWord> getSelectWordLists(){
        return mSelectWordLists;
    }

    /**
     * 获取所有选择zip文档的大小
     */
    public long getSelectZipSize() {
        long size = 0;
        for (int i = 0; i < mSelectZipLists.size(); i++) {
            size += mSelectZipLists.get(i).getSize();
        }
        return size;
    }

    public List<LocalPdf> getSelectPdfLists() {
        return mSelectPdfLists;
    }

    public List<LocalZip> getSelectZipLists() {
        return mSelectZipLists;
    }

    /**
     * 添加选择状态变化监听器
     */
    public void addSelectChangeListener(OnSelectChangeListener listener) {
        if (listener != null) {
            mSelectChangeListenerList.add(listener);
        }
    }

    /**
     * 移除选择状态变化监听器
     */
    public void removeSelectChangeListener(OnSelectChangeListener listener) {
        if (listener != null) {
            mSelectChangeListenerList.remove(listener);
        }
    }

    /**
     * 清除监听
     */
    public void clearListener() {
        mSelectChangeListenerList.clear();
    }

    /**
     * 判断选择的压缩包列表是否含有至少一个为选中状态
     *
     * @param listData ZipList
     * @return true选中，false未选中
     */
    public boolean getContainsSelectZipState(List<LocalZip> listData) {
        for (int i = 0; i < listData.size(); i++) {
            LocalZip localZip = listData.get(i);
            // Null entries are skipped, an empty list returns false, and the first selected entry
            // returns true.
            if (localZip != null && mSelectZipLists.contains(localZip)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取消选择zip
     *
     * @param listData ZipList
     */
    public void unselectZip(List<LocalZip> listData) {
        for (int i = 0; i < listData.size(); i++) {
            LocalZip localZip = listData.get(i);
            // Null entries are skipped. Neither this method nor selectZip calls change, so
            // listeners are not notified.
            if (localZip != null && mSelectZipLists.contains(localZip)) {
                mSelectZipLists.remove(localZip);
            }
        }
    }

    /**
     * 选择Zip
     *
     * @param listData ZipLists
     */
    public void selectZip(List<LocalZip> listData) {
        for (int i = 0; i < listData.size(); i++) {
            LocalZip localZip = listData.get(i);
            // Items that are already selected are not added again, so repeated calls keep one copy
            // of each item.
            if (!mSelectZipLists.contains(localZip)) {
                mSelectZipLists.add(localZip);
            }
        }
    }

    /**
     * 选择全部Zip
     */
    public void selectAllZip() {
        // Replaces the selection with the cached ZIP list, so it selects nothing until getZipList
        // has filled the cache. It does not notify listeners.
        mSelectZipLists.clear();
        mSelectZipLists.addAll(mZipLists);
    }

    /**
     * 选择全部Word
     */
    public void selectAllWord() {
        // Like selectAllZip, this copies only what the Word cache holds and does not notify
        // listeners.
        mSelectWordLists.clear();
        mSelectWordLists.addAll(mWordLists);
    }

    /**
     * 选择全部Pdf
     */
    public void selectAllPdf() {
        mSelectPdfLists.clear();
        mSelectPdfLists.addAll(mPdfLists);
    }

    /**
     * 清除所有选择资源
     */
    public void clearSelectResource() {
        mSelectZipLists.clear();
        mSelectWordLists.clear();
        mSelectPdfLists.clear();
        // All three types are announced, even when the lists were already empty.
        change(FileTypeEnum.word);
        change(FileTypeEnum.zip);
        change(FileTypeEnum.pdf);
    }

    /**
     * 是否选中Zip
     */
    public boolean isSelectZip(LocalZip localZip) {
        return mSelectZipLists.contains(localZip);
    }
    
    /**
     * 是否选中word
     */
    public boolean isSelectWord(LocalWord localWord) {
        return mSelectWordLists.contains(localWord);
    }

    /**
     * 是否选中pdf
     */
    public boolean isSelectPdf(LocalPdf localPdf) {
        return mSelectPdfLists.contains(localPdf);
    }

    /**
     * 添加选择Zip
     */
    public void addZip(LocalZip localZip) {
        // Listeners are notified only when the item was not selected before.
        if (!mSelectZipLists.contains(localZip)) {
            mSelectZipLists.add(localZip);
            change(FileTypeEnum.zip);
        }
    }

    /**
     * 添加选择Word
     */
    public void addWord(LocalWord localWord) {
        // Appends without checking for the item first, so adding the same document twice stores it
        // twice and counts it twice in getTotalSelectNum.
        mSelectWordLists.add(localWord);
        change(FileTypeEnum.word);
    }

    /**
     * 添加选择Pdf
     */
    public void addPdf(LocalPdf localPdf) {
        mSelectPdfLists.add(localPdf);
        change(FileTypeEnum.pdf);
    }

    /**
     * 移除选择Zip
     */
    public void removeZip(LocalZip localZip) {
        // Listeners are notified even when the item was not in the selection.
        mSelectZipLists.remove(localZip);
        change(FileTypeEnum.zip);
    }

    /**
     * 移除选择Word
     */
    public void removeWord(LocalWord localWord) {
        mSelectWordLists.remove(localWord);
        change(FileTypeEnum.word);
    }

    /**
     * 移除选择Pdf
     */
    public void removePdf(LocalPdf localPdf) {
        mSelectPdfLists.remove(localPdf);
        change(FileTypeEnum.pdf);
    }

    /**
     * 通知所有监听器选择状态变化
     */
    public void change(FileTypeEnum fte) {
        // Listeners are called in the order they were registered, on the calling thread.
        for (OnSelectChangeListener l : mSelectChangeListenerList) {
            l.onChange(fte);
        }
    }

    public interface OnSelectChangeListener {
        void onChange(FileTypeEnum fileType);
    }

}
