/*
 * Lists individual LocalVideo files as holder-based rows showing a thumbnail, rendered size, name
 * and formatted duration. Each row also has a boom menu built from the parallel label, subtitle
 * and icon arrays. A tap on the row goes to onItemClickListener with the position and the video.
 */
package com.eldaren.switcher.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.LocalChildVideoItemBinding;
import com.eldaren.switcher.entity.LocalVideo;

public class LocalChildVideoAdapter extends BaseAdapter<LocalVideo> {
    /**
     * The three arrays are parallel: index i of each describes menu button i, and each holds two
     * entries.
     */
    private final String[] mBoomMenuTexts = {"投屏", "播放"};
    private final String[] mBoomMenuSubNormalText = {"当前视频投屏到电视设备", "视频播放"};
    private final int[] mBoomMenuIcons = {R.mipmap.icon_item_projection_screen, R.mipmap.icon_item_play};

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocalChildVideoItemBinding binding = (LocalChildVideoItemBinding) inflate(parent.getContext(), R.layout.local_child_video_item);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalChildVideoItemBinding binding = (LocalChildVideoItemBinding) holder.getBinding();
        LocalVideo mLocalVideo = mData.get(position);
        ImageLoader.displayImage(binding.imagePic,mLocalVideo.getPath(),com.cydadex.library.R.mipmap.defultdang);
        binding.textFileSize.setText("大小: " + FileUtils.renderFileSize(mLocalVideo.getSize()));
        binding.textName.setText(mLocalVideo.getDisplayName());
        // The duration is narrowed to int before formatting, so the long value has to fit in an
        // int.
        binding.textDuration.setText(StringUtils.generateTime((int) mLocalVideo.getDuration()));
        // The listener is replaced on every bind so that it carries this bind's position and
        // video, not those of an item the recycled holder showed before.
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, mLocalVideo, binding.getRoot());
                }
            }
        });
        // Builders are cleared first because the holder is reused; otherwise each rebind would add
        // buttons to those already present.
        binding.bmb2.clearBuilders();
        for (int i = 0; i < binding.bmb2.getPiecePlaceEnum().pieceNumber(); i++)
            binding.bmb2.addBuilder(getHamButtonBuilder(i));
        binding.executePendingBindings();
    }

    /**
     * Returns the builder for menu button index, which must be 0 or 1, so the menu's piece count
     * must not exceed the two array entries.
     */
    HamButton.Builder getHamButtonBuilder(int index) {
        return new HamButton.Builder()
                .normalImageRes(mBoomMenuIcons[index])
                .normalText(mBoomMenuTexts[index])
                .subNormalText(mBoomMenuSubNormalText[index]);
    }
}
