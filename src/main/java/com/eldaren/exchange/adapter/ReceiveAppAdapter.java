/*
 * Shows received apps grouped into sections, one per ReceiveFile, through a sectioned RecyclerView
 * adapter. Each section has a header with the group's creation date and package count, then one
 * row per AppInfo with name, icon and size, and no footer. Section and item counts are read
 * straight from allTagList, so every group must hold a non-null receive list. A tap on a row goes
 * to OnAppItemClickListener with the app, its section and its index inside that section.
 */
package com.eldaren.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.utils.BitmapUtil;
import com.cydadex.library.utils.FileUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.ReceiveAppChildItemBinding;
import com.eldaren.exchange.databinding.ReceiveFileGroupItemBinding;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.ReceiveFile;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAppAdapter extends SectionedRecyclerViewAdapter<ReceiveAppAdapter.HeadViewHolder, ReceiveAppAdapter.ItemViewHolder, RecyclerView.ViewHolder> {

    /**
     * This field is public and replaced wholesale by setData; the adapter reads it on every count
     * and bind call.
     */
    public List<ReceiveFile<AppInfo>> allTagList = new ArrayList<>();

    public void setData(List<ReceiveFile<AppInfo>> allTagList) {
        // The caller's list itself is stored, so later edits to it show only after another notify.
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return allTagList.get(section).getReceiveList().size();
    }

    /**
     * No section has a footer, so the footer factory returns null and the footer binder is left
     * empty.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        // The header is inflated with no parent and not attached, and the holder keeps the binding
        // so the bind step can reach its views.
        ReceiveFileGroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.receive_file_group_item, null, false);
        HeadViewHolder holder = new HeadViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        ReceiveAppChildItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.receive_app_child_item, null, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadViewHolder holder, int section) {

        ReceiveFileGroupItemBinding binding = (ReceiveFileGroupItemBinding) holder.getBinding();

        ReceiveFile file = allTagList.get(section);

        // The count text comes from getCount, not from the size of the receive list.
        binding.textName.setText(file.getCreateDate());
        binding.textFileSize.setText(file.getCount() + "个安装包");
        binding.executePendingBindings();
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, final int section, final int position) {

        ReceiveAppChildItemBinding binding = (ReceiveAppChildItemBinding) holder.getBinding();

        final AppInfo mAppInfo = allTagList.get(section).getReceiveList().get(position);

        binding.textName.setText(mAppInfo.getName());

        // The icon arrives as a base64 string and is decoded into a bitmap on every bind.
        binding.imagePic.setImageBitmap(BitmapUtil.base64ToBitmap(mAppInfo.getIcon()));

        binding.textFileSize.setText("大小: " + FileUtils.renderFileSize(mAppInfo.getAppSize()));



        // section and position are captured on each bind, so a reused row reports the item bound
        // to it now.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, mAppInfo, section, position);
                }
            }
        });
        binding.executePendingBindings();
    }

    // 定义一个 ViewHolder
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once right after creation; the bind method casts it to the concrete header binding,
         * so a holder must come from its matching factory.
         */
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 定义一个 ViewHolder
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the child-row binding set in onCreateItemViewHolder, which onBindItemViewHolder
         * casts back to its concrete type.
         */
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnAppItemClickListener {
        void onItemClick(View view, AppInfo data, int section, int position);
    }

    /**
     * This stays null until a listener is set, and taps are ignored in that case.
     */
    private OnAppItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnAppItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
