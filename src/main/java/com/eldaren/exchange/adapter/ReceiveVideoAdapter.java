/*
 * Shows received video files in a RecyclerView, grouped into sections with one header per
 * ReceiveFile group and one row per LocalVideo. setData supplies the groups, and the sectioned
 * base adapter then drives the counts and the create and bind hooks. Each header shows the group's
 * date and count. Each row loads a rounded thumbnail from the video path, with a default image,
 * and shows the duration, the name without its extension, and the size. The row's checkbox is
 * hidden, and a tap goes to the listener from setOnItemClickListener.
 */
package com.eldaren.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.ReceiveFileGroupItemBinding;
import com.eldaren.exchange.databinding.SwLocalVideoItemBinding;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.ReceiveFile;

import java.util.ArrayList;
import java.util.List;

public class ReceiveVideoAdapter extends SectionedRecyclerViewAdapter<ReceiveVideoAdapter.HeadViewHolder, ReceiveVideoAdapter.ItemViewHolder, RecyclerView.ViewHolder> {
    /**
     * One section per entry, with the rows in each entry's receive list. The list is replaced by
     * reference in setData.
     */
    public List<ReceiveFile<LocalVideo>> allTagList = new ArrayList<>();
    private OnVideoItemClickListener onItemClickListener = null;


    /**
     * Keeps the caller's list as it is and redraws everything. Later edits to that list need
     * another call here, or a notify, to show up.
     */
    public void setData(List<ReceiveFile<LocalVideo>> list) {
        this.allTagList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // The list must not be null; an empty list gives no sections.
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // An empty receive list gives a header with no rows.
        return allTagList.get(section).getReceiveList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Footers are turned off for every section, so the footer create and bind hooks do
        // nothing.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The header view is inflated without a parent; RecyclerView attaches it when it places
        // the holder.
        ReceiveFileGroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.receive_file_group_item, null, false);
        HeadViewHolder vh = new HeadViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row uses the shared local video item layout, and its binding is stored on the holder
        // so that it can be cast back when the row is bound.
        SwLocalVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sw_local_video_item, null, false);
        ItemViewHolder vh = new ItemViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadViewHolder holder, int section) {
        ReceiveFileGroupItemBinding binding = (ReceiveFileGroupItemBinding) holder.getBinding();
        ReceiveFile receiveFile = allTagList.get(section);
        binding.textName.setText(receiveFile.getCreateDate());
        // The label shows the group's own count field, which is read separately from the number of
        // rows in the section.
        binding.textFileSize.setText(receiveFile.getCount()+"部视频");
        binding.executePendingBindings();
    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {
        SwLocalVideoItemBinding binding = (SwLocalVideoItemBinding) holder.getBinding();
        LocalVideo mLocalVideo = allTagList.get(section).getReceiveList().get(position);
        String realPicPath = mLocalVideo.getPath();
        // The thumbnail comes from the video file path itself, and the library's default image is
        // used as a fallback.
        ImageLoader.displayFilletImage(binding.imagePic, realPicPath, com.cydadex.library.R.mipmap.defultdang);
        binding.textDuration.setText(StringUtils.generateTime(mLocalVideo.getDuration()));
        // Keeps the text before the first dot, so "clip.final.mp4" shows as "clip". A name with no
        // dot shows in full, and a name that starts with a dot shows as empty text.
        binding.textName.setText(mLocalVideo.getDisplayName().split("\\.")[0]);
        // The shared layout has a selection checkbox, and it is hidden here so that received rows
        // show none.
        binding.mCheckBox.setVisibility(View.GONE);

        binding.textFileSize.setText("大小: "+FileUtils.renderFileSize(mLocalVideo.getSize()));

        // The listener is replaced on every bind, so the section and position it reports match the
        // row as it is now bound. A missing listener just drops the tap.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(view,mLocalVideo,section,position);
                }
            }
        });
        // Applies the pending binding updates at once, so the recycled row does not show stale
        // data for a frame.
        binding.executePendingBindings();
    }

    /**
     * Holds the header row's data binding for the bind step to cast back.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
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


    /**
     * Holds the video row's data binding, set when the holder is created.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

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


    public void setOnItemClickListener(OnVideoItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Gets the tapped view, the row's LocalVideo, and its section and position within that
     * section.
     */
    public interface OnVideoItemClickListener{
       void onItemClick(View view, LocalVideo localFile, int section, int position);
    }

}
