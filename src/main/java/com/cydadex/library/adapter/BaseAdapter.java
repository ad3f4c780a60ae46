package com.cydadex.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.R;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base holding the list in mData. Subclasses are expected to supply
 * onCreateViewHolder and onBindViewHolder. Every mData access assumes the list is non-null, which
 * the constructors guarantee.
 */
public class BaseAdapter<M>  extends RecyclerView.Adapter<ViewHolder> {

    public List<M> mData =null;
    private int imageLoadingDefRes = R.mipmap.ic_launcher;

    public BaseAdapter(){
        mData = new ArrayList<M>();
    }

    /**
     * Values of 0 or below keep the launcher icon as the default loading image.
     */
    public BaseAdapter(int imageLoadingDefRes){
        if (imageLoadingDefRes >0){
            this.imageLoadingDefRes = imageLoadingDefRes;
        }
        mData = new ArrayList<M>();
    }

    public M getItem(int position){
        return mData.get(position);
    }


    /**
     * 添加分页数据到指定列表
     * @param moreData
     */
    public void setMoreData(List<M> moreData){
        if (moreData != null){
            // The new page goes after the current last element. Example: with 5 items, the new
            // items go at index 5.
            int startPosition =mData.size();
            if (startPosition<= -1){
                startPosition =0;
            }
            mData.addAll(startPosition,moreData);
            notifyItemRangeInserted(startPosition,moreData.size());
        }
    }

    /**
     * 清空数据
     */
    public void clear(){
        if (mData != null){
            mData.clear();
        }
    }

    /**
     * 添加数据
     * @param datas
     */
    public void addData(List<M> datas){
        if (mData != null){
            mData.addAll(datas);
            notifyItemRangeInserted(mData.size()-datas.size(),datas.size());
        }
    }

    /**
     * 获取列表数据
     * @return
     */
    public List<M> getListData(){
        return mData;
    }

    /**
     * 添加数据
     * @param m
     */
    public void addData(M m){
        if (mData != null){
            mData.add(m);
            notifyItemInserted(mData.size()-1);
        }
    }

    /**
     * 添加数据行
     * @param position
     * @param m
     */
    public void addData(int position,M m){
        if (mData != null){
            mData.add(position,m);
            notifyItemInserted(position);
        }
    }

    /**
     * 添加数据行
     * @param position
     * @param m
     */
    public void addData(int position,List<M> m){
        if (mData != null){
            mData.addAll(position,m);
            notifyItemRangeInserted(position,m.size());
        }
    }

    /**
     * 删除数据行
     * @param position
     */
    public void removeData(int position){
        if (mData != null){
            mData.remove(position);
            // Refreshes the whole list, not just the removed row.
            notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     * @param mList
     */
    public void setData(List<M> mList){
        // A non-null list is adopted by reference, so later changes the caller makes to it show up
        // here. A null list clears the current data and keeps the existing list object.
        if (mList !=null){
            mData = mList;
        }else{
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * @param position
     */
    public void changeData(int position){
        notifyItemChanged(position);
    }
    /**
     * 设置图片
     * @param imageView
     * @param imageUrl
     */
    public final void loadImage(ImageView imageView,String imageUrl){
        ImageLoader.displayImage(imageView,imageUrl);
    }

    /**
     * 设置图片
     * @param imageView
     * @param imageUrl
     * @param resId
     */
    public final void loadImage(ImageView imageView,String imageUrl,int resId){
        ImageLoader.displayImage(imageView,imageUrl,resId);
    }

    /**
     * 扩展布局
     * @param context
     * @param layoutResId
     * @return
     */
    public final ViewDataBinding inflate(Context context, int layoutResId){
        // The parent is null and attachToParent is false, so the root's layout params are not
        // resolved against a parent.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false);
    }

    /**
     * 将页面结构加入到列表中
     * @param viewGroup 列表承载节点
     * @param i 序列号
     * @return 扩展布局
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    /**
     * 填充数据
     * @param viewHolder 填充类
     * @param i 下标
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

    }

    /**
     * 获取列表长度
     * @return 列表长度值
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * 点击事件
     */
    protected OnItemClickListener onItemClickListener =null;

    /**
     * 设置点击事件
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * 销毁
     */
    public void onDestroy(){
        mData.clear();
    }

}
