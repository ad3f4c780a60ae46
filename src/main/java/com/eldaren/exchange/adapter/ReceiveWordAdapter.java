/*
 * Shows received document-like files in a RecyclerView, grouped into sections with one header per
 * ReceiveFile group and one row per LocalWord. The FileTypeEnum given to the constructor is fixed
 * for the adapter's life. It picks the header's unit label and the row icon for three cases, pdf,
 * zip and word, and any other value leaves both unset. setData supplies the groups, and the
 * sectioned base adapter drives the counts and the create and bind hooks. A tap on a row goes to
 * the listener from setOnItemClickListener, along with the file and its section and position.
 */
package com.eldaren.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.utils.FileUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.ReceiveAppChildItemBinding;
import com.eldaren.exchange.databinding.ReceiveFileGroupItemBinding;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveWordAdapter extends SectionedRecyclerViewAdapter<ReceiveWordAdapter.HeadViewHolder, ReceiveWordAdapter.ItemViewHolder, RecyclerView.ViewHolder> {
    /**
     * One section per entry, with the rows in each entry's receive list. The list is replaced by
     * reference in setData.
     */
    public List<ReceiveFile<LocalWord>> allTagList = new ArrayList<>();
    private OnWordItemClickListener onItemClickListener = null;

    /**
     * Read in both bind methods to choose the label text and the icon. It is set only in the
     * constructor.
     */
    private FileTypeEnum mFileTypeEnum;

    public ReceiveWordAdapter(FileTypeEnum mFileTypeEnum) {
        this.mFileTypeEnum = mFileTypeEnum;
    }


    /**
     * Keeps the caller's list as it is and redraws everything. It must not be null, since the
     * count methods call size on it.
     */
    public void setData(List<ReceiveFile<LocalWord>> list) {
        this.allTagList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A group with an empty receive list shows only its header.
        return allTagList.get(section).getReceiveList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer hooks below stay empty.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the view. The binding is kept on the
        // holder for the bind step.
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
        // Rows reuse the receive_app_child_item layout, which gives the name, icon and size views
        // that are bound below.
        ReceiveAppChildItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.receive_app_child_item, null, false);
        ItemViewHolder vh = new ItemViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadViewHolder holder, int section) {
        ReceiveFileGroupItemBinding binding = (ReceiveFileGroupItemBinding) holder.getBinding();
        ReceiveFile receiveFile = allTagList.get(section);
        binding.textName.setText(receiveFile.getCreateDate());
        // pdf and word both use the same documents label, and zip uses the archives label. For any
        // other type the size text is not set here, so a recycled header keeps its old text.
        if (mFileTypeEnum == FileTypeEnum.pdf) {
            binding.textFileSize.setText(receiveFile.getCount()+"个文档");
        } else if (mFileTypeEnum == FileTypeEnum.zip) {
            binding.textFileSize.setText(receiveFile.getCount()+"个压缩包");
        } else if (mFileTypeEnum == FileTypeEnum.word) {
            binding.textFileSize.setText(receiveFile.getCount()+"个文档");
        }
        binding.executePendingBindings();
    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {
        ReceiveAppChildItemBinding binding = (ReceiveAppChildItemBinding) holder.getBinding();
        LocalWord mLocalWord = allTagList.get(section).getReceiveList().get(position);
        binding.textName.setText(mLocalWord.getName());
        // For pdf, a mime type of exactly "dwg" gets the CAD icon. The match uses String.equals,
        // so it is case-sensitive. Any other value, and an empty one by TextUtils.isEmpty, gets
        // the pdf icon. For example, "dwg" shows the CAD icon, while "DWG" or "pdf" shows the pdf
        // icon.
        if (mFileTypeEnum == FileTypeEnum.pdf) {
            if (!TextUtils.isEmpty(mLocalWord.getMimeType())) {
                if (mLocalWord.getMimeType().equals("dwg")) {
                    binding.imagePic.setImageResource(R.mipmap.ic_cad_item);
                } else {
                    binding.imagePic.setImageResource(R.mipmap.ic_pdf_item);
                }

            } else {
                binding.imagePic.setImageResource(R.mipmap.ic_pdf_item);
            }

        } else if (mFileTypeEnum == FileTypeEnum.zip) {
            binding.imagePic.setImageResource(R.mipmap.ic_zip_item);
        } else if (mFileTypeEnum == FileTypeEnum.word) {
            binding.imagePic.setImageResource(R.mipmap.icon_word);
        }
        // The size is set for every type, since it does not depend on the chosen type.
        binding.textFileSize.setText("大小: "+ FileUtils.renderFileSize(mLocalWord.getSize()));

        // A new listener is set on each bind, so taps report the row's current file, section and
        // position. The null check at tap time drops taps while no listener is set.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(view,mLocalWord,section,position);
                }
            }
        });
        // Applies the binding changes at once, before the row is shown.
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
     * Holds the file row's data binding, set when the holder is created.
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


    public void setOnItemClickListener(OnWordItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Gets the tapped view, the row's LocalWord, and its section and position within that section.
     */
    public interface OnWordItemClickListener{
       void onItemClick(View view, LocalWord localFile, int section, int position);
    }

}
