/*
 * Base for ListView or GridView adapters that keeps items in a List and splits getView into
 * newView, called only when there is no recycled view, and bindView, called on every getView. The
 * list-changing methods only touch the data and never notify, so callers must call
 * notifyDataSetChanged afterwards for the view to refresh.
 */
package com.cydadex.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<M> extends android.widget.BaseAdapter {


    protected List<M> mListData;

    protected abstract View newView(int position, View convertView, ViewGroup parent);

    protected abstract void bindView(View convertView, int position, M object);

    /**
     * Scans from the last index down and returns the highest index whose item equals m, or -1 when
     * none does; m must not be null, since equals is called on it.
     */
    public int findPosition(M m)  {
        int position = getCount();
        while (position-- > 0) {
            if (m.equals(getItem(position))) {
                return position;
            }
        }
        return -1;
    }

    public List<M> getListData() {
        return mListData;
    }
    //创建对象，初始化数据集合
    public ListBaseAdapter(){
        mListData = new ArrayList<M>();
    }

    /**
     * 添加数据
     * @param m
     */
    public void add(M m){
        mListData.add(m);
    }

    /**
     * 添加数据
     * @param array
     */
    public void addData(List<M> array) {
        mListData.addAll(array);
    }
    /**
     * 向指定位置添加数据
     * @param array
     */
    public void addData(int position,List<M> array) {
        mListData.addAll(position,array);
    }

    /**
     * 数据修改
     * @param index
     * @param element
     */
    public void set(int index,M element){
        mListData.set(index,element);
    }

    /**
     * 设置初始化数据
     *
     * @param mList
     */
    public void setData(List<M> mList) {
        if (mList != null) {
            // A non-null list is adopted as it is, not copied, so later changes the caller makes
            // to it show up in the adapter; null keeps the current list object and empties it.
            mListData = mList;
        } else {
            mListData.clear();
        }
    }

    /**
     * 向自定义位置添加数据
     * @param m
     */
    public void add(int location,M m){
        mListData.add(location,m);
    }

    /**
     * 删除数据
     * @param position
     */
    public void remove(int position){
        mListData.remove(position);
    }

    /**
     * 清空
     */
    public void removeAll(){
        mListData.clear();
    }

    public void clear(){
        mListData.clear();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public M getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not stay stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view skips inflation but is still rebound below, so bindView must set every
        // field it shows.
        if (convertView == null) {
            convertView = newView(position, convertView, parent);
        }

        bindView(convertView, position, mListData.get(position));
        return convertView;
    }

    public final void imageLoad(ImageView imageView, String imagePath){
        ImageLoader.displayImage(imageView,imagePath);
    }

    public void onDestroy(){
        mListData.clear();
    }

    public final ViewDataBinding inflate(Context context, int layoutResId){
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false);
    }
}
