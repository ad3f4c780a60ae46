/*
 * Shows LocalVideo entries as rows with a thumbnail loaded from the video path, the display name,
 * a formatted duration and the size on disk. Selection is shared through the ResourseManage
 * singleton: tapping layoutItem adds or removes the video there. notifyDataSetChanged then redraws
 * all rows so each tint and check box reads the current selection.
 */
package com.eldaren.exchange.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.shehuan.niv.NiceImageView;
import com.eldaren.exchange.R;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.resourse.ResourseManage;

import java.io.File;

public class LocalVideoAdapter extends ListBaseAdapter<LocalVideo> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return inflate(parent.getContext(), R.layout.sw_local_video_item).getRoot();
    }

    @Override
    protected void bindView(View view, int position, LocalVideo mLocalVideo) {
        NiceImageView imagePic = view.findViewById(R.id.imagePic);
        FrameLayout layoutCheckBox = view.findViewById(R.id.layoutCheckBox);
        ImageView mCheckBox = view.findViewById(R.id.mCheckBox);
        FrameLayout layoutItem = view.findViewById(R.id.layoutItem);
        TextView textName = view.findViewById(R.id.textName);
        TextView textDuration = view.findViewById(R.id.textDuration);
        TextView textFileSize = view.findViewById(R.id.textFileSize);

        //显示视频第一帧
        ImageLoader.displayFilletImage(imagePic, mLocalVideo.getPath(), com.cydadex.library.R.mipmap.defultdang);

        // Appending an empty string turns the display name into text, so a null name would appear
        // as the word null.
        textName.setText(mLocalVideo.getDisplayName() + "");

        // The file is checked on every bind, so a video removed from storage after the list was
        // built loses its size label but keeps its duration.
        File file = new File(mLocalVideo.getPath());
        // Size is shown only when the file exists; otherwise the size field is cleared, so a
        // recycled row does not keep the previous video's size.
        if (file.exists()) {
            // The duration comes from the entry's stored value and is formatted by generateTime in
            // both branches, whether or not the file exists.
            textDuration.setText(StringUtils.generateTime(mLocalVideo.getDuration()));
            textFileSize.setText("大小: " + FileUtils.renderFileSize(file.length()));
        } else {
            textDuration.setText(StringUtils.generateTime(mLocalVideo.getDuration()));
            textFileSize.setText("");
        }

        // The listener is set again on each bind so it acts on the video now in this row.
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourseManage.getInstance().isSelectVideo(mLocalVideo)) {
                    ResourseManage.getInstance().removeVideo(mLocalVideo);
                } else {
                    ResourseManage.getInstance().addVideo(mLocalVideo);
                }

                notifyDataSetChanged();
            }
        });

        // Both branches set the tint and the check box, so a reused row never keeps the previous
        // video's look.
        if (ResourseManage.getInstance().isSelectVideo(mLocalVideo)) {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_4), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_pressed);
        } else {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_5), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_normal);
        }
    }
}
