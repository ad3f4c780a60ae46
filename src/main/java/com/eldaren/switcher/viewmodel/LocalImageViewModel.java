/*
 * Reads every stored image record from the database, groups the records by the directory holding
 * each file, and gives the adapter one entry per directory. Each entry's path is the directory and
 * its children are the images inside it. init runs this whole rebuild, so mLocalImageAdapter must
 * be assigned before init is called.
 */
package com.eldaren.switcher.viewmodel;

import androidx.collection.ArrayMap;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.switcher.adapter.LocalImageAdapter;
import com.eldaren.switcher.db.DBManage;
import com.eldaren.switcher.entity.LocalImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地图片管理
 */
public class LocalImageViewModel extends ViewModel {

    /**
     * Public so the owner can attach it; getAllImages uses it with no null check.
     */
    public LocalImageAdapter mLocalImageAdapter;

    //图片列表
    private List<LocalImage> mLocalImageList = new ArrayList<>();
    //图片分类
    private ArrayMap<String, List<LocalImage>> mImageClassifyMap = new ArrayMap<>();

    @Override
    public void init() {
        getAllImages();
    }

    /**
     * 按所在目录归类本地图片
     */
    private void getAllImages() {
        // A null list skips everything below: the old lists, the adapter contents and the refresh
        // callback are left untouched.
        List<LocalImage> list = DBManage.getDBManage(application).getAllImageList();
        if (list != null) {
            // Both collections are emptied first so that a repeated init rebuilds the list instead
            // of appending duplicate groups.
            mLocalImageList.clear();
            mImageClassifyMap.clear();
            if (getOnViewModelCallback() != null) {
                getOnViewModelCallback().onRefreshComplete();
            }
            for (int i = 0; i < list.size(); i++) {
                LocalImage localImage = list.get(i);
                String path = localImage.getPath();
                File file = new File(path);
                // The grouping key is the file's directory; for example, /a/b/x.jpg and /a/b/y.jpg
                // both land under /a/b.
                String parentPath = file.getParent();
                if (mImageClassifyMap.containsKey(parentPath)) {
                    mImageClassifyMap.get(parentPath).add(localImage);
                } else {
                    List<LocalImage> images = new ArrayList<>();
                    images.add(localImage);
                    mImageClassifyMap.put(parentPath, images);
                }
            }
            // Directory entries follow the map's internal order, not the order the images came
            // from the database.
            for (String key : mImageClassifyMap.keySet()) {
                // Each new LocalImage represents a folder: its path is the directory and its
                // children are the grouped images.
                LocalImage localImage = new LocalImage();
                List<LocalImage> images = mImageClassifyMap.get(key);
                localImage.setPath(key);
                if (images != null) {
                    localImage.setChildImages(images);
                }
                mLocalImageList.add(localImage);
            }
            mLocalImageAdapter.setData(mLocalImageList);
            mLocalImageAdapter.notifyDataSetChanged();
        }
    }
}
