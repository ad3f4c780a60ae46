/*
 * Loads every stored video record from the database, groups the records by parent directory, and
 * gives the adapter one entry per directory with the grouped videos as its children. Each entry is
 * also tagged as a folder or a file by how many videos it holds. init triggers the rebuild, so
 * mLocalVideoAdapter must be set beforehand.
 */
package com.eldaren.switcher.viewmodel;

import androidx.collection.ArrayMap;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.switcher.adapter.LocalVideoAdapter;
import com.eldaren.switcher.db.DBManage;
import com.eldaren.switcher.entity.LocalVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoViewModel extends ViewModel {

    /**
     * Stays null until the owner assigns it; getLocalVideo dereferences it at the end.
     */
    public LocalVideoAdapter mLocalVideoAdapter = null;

    //视频列表
    private List<LocalVideo> mLocalVideoList = new ArrayList<>();
    //视频分类
    private ArrayMap<String, List<LocalVideo>> mVideoClassifyMap = new ArrayMap<>();

    @Override
    public void init() {
        getLocalVideo();
    }

    /**
     * 获取本地视频
     */
    private void getLocalVideo() {
        // When this returns null, the previous list, map and adapter contents stay as they were
        // and no refresh callback fires.
        List<LocalVideo> list = DBManage.getDBManage(application).getAllVideoList();
        if (null != list) {
            // Clearing first lets init be called again to rebuild rather than append.
            mVideoClassifyMap.clear();
            mLocalVideoList.clear();
            if (getOnViewModelCallback() != null) {
                getOnViewModelCallback().onRefreshComplete();
            }
            for (int i = 0; i < list.size(); i++) {
                LocalVideo localVideo = list.get(i);
                String path = localVideo.getPath();
                File file = new File(path);
                // Parent directory as grouping key, e.g. /m/a.mp4 gives /m.
                String parentPath = file.getParent();
                if (mVideoClassifyMap.containsKey(parentPath)) {
                    mVideoClassifyMap.get(parentPath).add(localVideo);
                } else {
                    List<LocalVideo> videos = new ArrayList<>();
                    videos.add(localVideo);
                    mVideoClassifyMap.put(parentPath, videos);
                }
            }
            // The order of directory entries follows the map's internal ordering rather than the
            // database order.
            for (String key : mVideoClassifyMap.keySet()) {
                LocalVideo localVideo = new LocalVideo();
                List<LocalVideo> videos = mVideoClassifyMap.get(key);
                localVideo.setPath(key);
                if (videos != null) {
                    localVideo.setChildVideos(videos);
                    // Two or more videos make a folder entry, one makes a file entry. For example,
                    // /m/a.mp4 and /m/b.mp4 yield a folder entry /m. A lone /n/c.mp4 yields a file
                    // entry whose path is still the directory /n.
                    if (videos.size() > 1) {
                        localVideo.setLocalFileType(LocalVideo.LocalFileType.folder);
                    } else {
                        localVideo.setLocalFileType(LocalVideo.LocalFileType.file);
                    }
                }
                mLocalVideoList.add(localVideo);
            }
            mLocalVideoAdapter.setData(mLocalVideoList);
            mLocalVideoAdapter.notifyDataSetChanged();
        }
    }
}
