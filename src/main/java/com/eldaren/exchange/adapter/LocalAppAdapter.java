/*
 * Fills sw_local_app_item rows for AppInfo entries with a decoded icon, a formatted name and a
 * size label, and mirrors each app's selection state held in the ResourseManage singleton. The
 * base list adapter asks newView for a fresh row and bindView to fill it. A tap on layoutItem adds
 * the app to the shared selection or removes it, and notifyDataSetChanged then makes every row
 * read that selection again.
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
import com.cydadex.library.utils.BitmapUtil;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.shehuan.niv.NiceImageView;
import com.eldaren.exchange.R;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.resourse.ResourseManage;

public class LocalAppAdapter extends ListBaseAdapter<AppInfo> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return inflate(parent.getContext(), R.layout.sw_local_app_item).getRoot();
    }

    @Override
    protected void bindView(View view, int position, AppInfo mAppInfo) {
        // Views are looked up on every bind, since this adapter keeps no holder for them.
        NiceImageView imagePic = view.findViewById(R.id.imagePic);
        ImageView mCheckBox = view.findViewById(R.id.mCheckBox);
        FrameLayout layoutCheckBox = view.findViewById(R.id.layoutCheckBox);
        FrameLayout layoutItem = view.findViewById(R.id.layoutItem);
        TextView textName = view.findViewById(R.id.textName);
        TextView textFileSize = view.findViewById(R.id.textFileSize);

        // The icon is stored on AppInfo as a string and is turned into a Bitmap by base64ToBitmap
        // on each bind.
        imagePic.setImageBitmap(BitmapUtil.base64ToBitmap(mAppInfo.getIcon()));

        textName.setText(StringUtils.formatString(mAppInfo.getName()));
        // The size label puts the text 大小 in front of the byte count from getAppSize, as formatted
        // by renderFileSize.
        textFileSize.setText("大小: " + FileUtils.renderFileSize(mAppInfo.getAppSize()));


        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourseManage.getInstance().isSelectApp(mAppInfo)) {
                    ResourseManage.getInstance().removeApp(mAppInfo);
                } else {
                    ResourseManage.getInstance().addApp(mAppInfo);
                }

                notifyDataSetChanged();
            }
        });

        // Each branch sets both the tint and the check box image, so a reused row always shows the
        // state of its current app.
        if (ResourseManage.getInstance().isSelectApp(mAppInfo)) {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_4), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_pressed);
        } else {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_5), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_normal);
        }
    }
}
