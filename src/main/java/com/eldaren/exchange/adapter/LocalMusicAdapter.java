/*
 * Shows LocalMusic entries as rows built from the video item layout, with a fixed cover, the song
 * title and the file size read from disk. Selection lives in the ResourseManage singleton: a tap
 * on layoutItem adds or removes the track. notifyDataSetChanged then redraws all rows so each tint
 * and check box follows that shared state.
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
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.shehuan.niv.NiceImageView;
import com.eldaren.exchange.R;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.resourse.ResourseManage;

import java.io.File;

public class LocalMusicAdapter extends ListBaseAdapter<LocalMusic> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // The video row layout is reused for music, and its duration field is hidden in bindView.
        return inflate(parent.getContext(), R.layout.sw_local_video_item).getRoot();
    }

    @Override
    protected void bindView(View view, int position, LocalMusic mLocalMusic) {
        NiceImageView imagePic = view.findViewById(R.id.imagePic);
        ImageView mCheckBox = view.findViewById(R.id.mCheckBox);
        FrameLayout layoutCheckBox = view.findViewById(R.id.layoutCheckBox);
        FrameLayout layoutItem = view.findViewById(R.id.layoutItem);
        TextView textName = view.findViewById(R.id.textName);
        TextView textDuration = view.findViewById(R.id.textDuration);
        TextView textFileSize = view.findViewById(R.id.textFileSize);

        textDuration.setVisibility(View.GONE);
        // Every track gets the same music_cover image, since no artwork is loaded for each song.
        imagePic.setImageResource(R.mipmap.music_cover);

        textName.setText(StringUtils.formatString(mLocalMusic.getSong()));
        // The size is read from the file at bind time. File.length returns 0 for a path that does
        // not exist, so a missing file shows the rendering of 0 bytes.
        textFileSize.setText("大小: " + FileUtils.renderFileSize(new File(mLocalMusic.getPath()).length()));


        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourseManage.getInstance().isSelectMusic(mLocalMusic)) {
                    ResourseManage.getInstance().removeMusic(mLocalMusic);
                } else {
                    ResourseManage.getInstance().addMusic(mLocalMusic);
                }

                notifyDataSetChanged();
            }
        });

        // Both branches set the tint and the check box, so a reused row never keeps the previous
        // track's state.
        if (ResourseManage.getInstance().isSelectMusic(mLocalMusic)) {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_4), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_pressed);
        } else {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_5), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_normal);
        }
    }
}
