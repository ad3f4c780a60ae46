/*
 * Shows received music files in a RecyclerView, grouped into sections with one header per
 * ReceiveFile group and one row per LocalMusic inside it. The caller passes the groups to setData,
 * and the sectioned base adapter then asks for section and item counts and calls the create and
 * bind hooks below. Each header shows the group's date and count, and each row shows a fixed
 * cover, the duration, the song name and the file size. A tap on a row goes to the listener set
 * through setOnItemClickListener, along with the song and its section and position.
 */
package com.eldaren.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.ReceiveFileGroupItemBinding;
import com.eldaren.exchange.databinding.ReceiveMusicChildItemBinding;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.ReceiveFile;

import java.util.ArrayList;
import java.util.List;

public class ReceiveMusicAdapter extends SectionedRecyclerViewAdapter<ReceiveMusicAdapter.HeadViewHolder, ReceiveMusicAdapter.ItemViewHolder, RecyclerView.ViewHolder> {
    /**
     * Each entry is one section, and its receive list holds the rows of that section. setData
     * swaps in the caller's list as it is, so this list is shared with the caller.
     */
    public List<ReceiveFile<LocalMusic>> allTagList = new ArrayList<>();
    private OnMusicItemClickListener onItemClickListener = null;


    /**
     * Holds on to the caller's list and redraws everything. Call this again after changing the
     * list so that the counts and rows stay in step with it.
     */
    public void setData(List<ReceiveFile<LocalMusic>> list) {
        this.allTagList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // The list must not be null, since its size gives the number of sections; an empty list
        // shows nothing.
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count comes from the group's receive list, so a section with an empty list shows
        // only its header.
        return allTagList.get(section).getReceiveList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer hooks below are never used.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The header layout is inflated without a parent and not attached; RecyclerView adds the
        // view itself. The binding is kept on the holder so that the bind step can reach the
        // views.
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
        ReceiveMusicChildItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.receive_music_child_item, null, false);
        ItemViewHolder vh = new ItemViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadViewHolder holder, int section) {
        ReceiveFileGroupItemBinding binding = (ReceiveFileGroupItemBinding) holder.getBinding();
        ReceiveFile receiveFile = allTagList.get(section);
        // The header shows the group's stored count followed by a unit label, not the size of its
        // receive list.
        binding.textName.setText(receiveFile.getCreateDate());
        binding.textFileSize.setText(receiveFile.getCount()+"首音乐");
        binding.executePendingBindings();
    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {
        ReceiveMusicChildItemBinding binding = (ReceiveMusicChildItemBinding) holder.getBinding();
        // The section and position come from the base adapter and index straight into the same
        // nested lists that the counts were read from.
        LocalMusic mLocalMusic = allTagList.get(section).getReceiveList().get(position);
        // Every row gets the same bundled cover image; no per-file artwork is loaded.
        binding.imagePic.setImageResource(R.mipmap.music_cover);
        binding.textDuration.setText(StringUtils.generateTime(mLocalMusic.getDuration()));
        binding.textName.setText(mLocalMusic.getSong());
        binding.textFileSize.setText("大小: "+FileUtils.renderFileSize(mLocalMusic.getSize()));

        // A new listener is set on each bind, so a recycled row always reports its current song,
        // section and position. The null check runs at tap time, so a listener set after binding
        // still gets the taps.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(view,mLocalMusic,section,position);
                }
            }
        });
        // Pushes the binding changes to the views at once, before the row is laid out.
        binding.executePendingBindings();
    }

    /**
     * Holds the data binding of a header row so that the bind step can cast it back to the header
     * binding type.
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
     * Holds the data binding of a music row, set once when the holder is created.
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


    public void setOnItemClickListener(OnMusicItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Gets the tapped view, the LocalMusic of that row, and the row's section index and its index
     * within that section.
     */
    public interface OnMusicItemClickListener{
       void onItemClick(View view, LocalMusic localFile, int section, int position);
    }

}
