/*
 * Groups ResourseManage's images by their parent folder and gives the adapter one entry per
 * folder. Each entry is a new LocalImage whose path is the folder and whose child images are the
 * images found in it. A null image list leaves both collections and the adapter unchanged.
 */
package com.eldaren.exchange.viewmodel;

import androidx.collection.ArrayMap;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.LocalImageAdapter;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.resourse.ResourseManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LocalImageListViewModel extends ViewModel {
    public LocalImageAdapter mLocalImageAdapter=null;
    private List<LocalImage> mLocalImageList=new ArrayList<>();
    private ArrayMap<String,List<LocalImage>> mImageClassifyMap=new ArrayMap<>();

    @Override
    public void init() {
        getAllImages();
    }

    private void getAllImages(){
        List<LocalImage> data= ResourseManage.getInstance().getImageList();
        if (data!=null){
            // Both collections are cleared first so that a repeated load does not add each group
            // twice.
            mLocalImageList.clear();
            mImageClassifyMap.clear();
            // The refresh callback fires before the grouping, and only when a callback is set.
            if (getOnViewModelCallback()!=null){
                getOnViewModelCallback().onRefreshComplete();
            }
            // 按所在文件夹分组
            for (int i=0;i<data.size();++i){
                LocalImage localImage=data.get(i);
                String path=localImage.getPath();
                // For /a/x.jpg, /a/y.jpg and /b/z.jpg this gives the key /a with two images and
                // the key /b with one.
                String itemPath=new File(path).getParent();
                if (mImageClassifyMap.containsKey(itemPath)){
                    mImageClassifyMap.get(itemPath).add(localImage);
                }else{
                    List<LocalImage> localImageList=new ArrayList<>();
                    localImageList.add(localImage);
                    mImageClassifyMap.put(itemPath,localImageList);
                }
            }
            // Groups are added in the map's key order, which need not match the order of the
            // images in data.
            Set<String> set=mImageClassifyMap.keySet();
            Iterator<String> ite= set.iterator();
            while (ite.hasNext()){
                String key=ite.next();
                LocalImage localImageParents=new LocalImage();
                List<LocalImage> child=mImageClassifyMap.get(key);
                localImageParents.setPath(key);
                if (child!=null){
                    localImageParents.setChildImages(child);
                }
                mLocalImageList.add(localImageParents);
            }
            mLocalImageAdapter.setData(mLocalImageList);
            mLocalImageAdapter.notifyDataSetChanged();
        }
    }
}
