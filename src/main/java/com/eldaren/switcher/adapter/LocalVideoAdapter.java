/*
 * Shows one row per video group. When a LocalVideo's child list holds more than one video, the row
 * stands for the folder: it shows a summed size, a video count, the first video's thumbnail and
 * duration, and hides its boom menu. With one video, the row shows that file and its two-button
 * boom menu. A tap goes to onItemClickListener with the position and the group item, not a child.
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
import com.eldaren.switcher.databinding.LocalVideoItemBinding;
import com.eldaren.switcher.entity.LocalVideo;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseAdapter<LocalVideo> {
    /**
     * These are parallel arrays indexed by menu button, and each holds two entries.
     */
    private final String[] mBoomMenuTexts = {"投屏", "播放"};
    private final String[] mBoomMenuSubNormalText = {"当前视频投屏到电视设备", "视频播放"};
    private final int[] mBoomMenuIcons = {R.mipmap.icon_item_projection_screen, R.mipmap.icon_item_play};

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocalVideoItemBinding binding = (LocalVideoItemBinding) inflate(parent.getContext(), R.layout.local_video_item);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalVideoItemBinding binding = (LocalVideoItemBinding) holder.getBinding();
        LocalVideo mLocalVideo = mData.get(position);
        List<LocalVideo> mChildVideos = mLocalVideo.getChildVideos();
        // A null child list leaves the row's content untouched. A non-null list must hold at least
        // one video, because both branches read entry 0.
        if (mChildVideos != null) {
            if (mChildVideos.size() > 1){
                binding.bmb2.setVisibility(View.GONE);
                // Sizes are summed as a long; for example, children of 3 MB and 5 MB give 8 MB,
                // which renderFileSize formats for the size text.
                long size = 0;
                for (int i = 0; i < mChildVideos.size(); i++) {
                    LocalVideo video = mChildVideos.get(i);
                    size += video.getSize();
                }
                binding.textNum.setVisibility(View.VISIBLE);
                LocalVideo video = mChildVideos.get(0);
                ImageLoader.displayImage(binding.imagePic,video.getPath(),com.cydadex.library.R.mipmap.defultdang);
                binding.textFileSize.setText("大小: " + FileUtils.renderFileSize(size));
                File file = new File(video.getPath());
                String path = file.getParent();
                String folderName = path.substring(path.lastIndexOf("/") + 1);
                // Any path containing AiRecordScreen gets the screen-recording folder label. This
                // check comes before the WeiXin folder-name check, and other folders show the last
                // path segment.
                if (path.contains("AiRecordScreen")) {
                    binding.textName.setText("录屏文件夹");
                }else if (folderName.equals("WeiXin")) {
                    binding.textName.setText("微信");
                }else {
                    binding.textName.setText(folderName);
                }
                binding.textNum.setText(mChildVideos.size() + "个视频");
                // The group row shows the first video's duration, not the total of its children.
                binding.textDuration.setText(StringUtils.generateTime((int) video.getDuration()));
            }else {
                binding.bmb2.setVisibility(View.VISIBLE);
                binding.textNum.setVisibility(View.GONE);
                LocalVideo video = mChildVideos.get(0);
                ImageLoader.displayImage(binding.imagePic, video.getPath(), com.cydadex.library.R.mipmap.defultdang);
                binding.textFileSize.setText("大小: " + FileUtils.renderFileSize(video.getSize()));
                binding.textName.setText(video.getDisplayName());
                binding.textDuration.setText(StringUtils.generateTime((int) video.getDuration()));
                // The menu is rebuilt on every single-video bind so that a recycled holder does
                // not keep buttons from an earlier bind.
                binding.bmb2.clearBuilders();
                for (int i = 0; i < binding.bmb2.getPiecePlaceEnum().pieceNumber(); i++)
                    binding.bmb2.addBuilder(getHamButtonBuilder(i));
            }
        }
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, mLocalVideo, binding.getRoot());
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Builds menu button index from the parallel arrays; the menu's piece count must not exceed
     * their two entries.
     */
    private HamButton.Builder getHamButtonBuilder(int index) {
        return new HamButton.Builder()
                .normalImageRes(mBoomMenuIcons[index])
                .normalText(mBoomMenuTexts[index])
                .subNormalText(mBoomMenuSubNormalText[index]);
    }
}
