/*
 * Lists local word-document entries as rows with a fixed icon, formatted name, rendered size and a
 * check mark. A tap on a row adds the entry to, or removes it from, the selection kept by the
 * ResourseWordManage singleton. newView only inflates the row, while bindView fills it and reads
 * the selection state on every bind, so the singleton, not the adapter, decides which rows show as
 * chosen.
 */
package com.eldaren.exchange.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.shehuan.niv.NiceImageView;
import com.eldaren.exchange.R;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.resourse.ResourseWordManage;

public class LocalWordAdapter extends ListBaseAdapter<LocalWord> {

    @Override
    protected View newView(int position, View view, ViewGroup parent) {
        // The binding object is not kept, so bindView has to find each child by id on every call.
        ViewBinding mViewBinding = inflate(parent.getContext(), R.layout.sw_local_app_item);
        return mViewBinding.getRoot();

    }

    @Override
    protected void bindView(View view, int position, LocalWord mLocalWord) {

        NiceImageView imagePic = view.findViewById(R.id.imagePic);
        ImageView checkBox = view.findViewById(R.id.mCheckBox);
        FrameLayout layoutCheckBox = view.findViewById(R.id.layoutCheckBox);
        FrameLayout layoutItem = view.findViewById(R.id.layoutItem);
        TextView textName = view.findViewById(R.id.textName);
        TextView textFileSize = view.findViewById(R.id.textFileSize);

        imagePic.setImageResource(R.mipmap.icon_word);

        textName.setText(StringUtils.formatString(mLocalWord.getName()));

        textFileSize.setText("大小: " + FileUtils.renderFileSize(mLocalWord.getSize()));

        // The listener is replaced on every bind, so a reused row always toggles the entry that is
        // bound to it now.
        layoutItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This is a toggle: an entry already in the selection is removed, and any other
                // entry is added.
                if (ResourseWordManage.getInstance().isSelectWord(mLocalWord)) {
                    ResourseWordManage.getInstance().removeWord(mLocalWord);
                } else {
                    ResourseWordManage.getInstance().addWord(mLocalWord);
                }
                // A full redraw is needed because the tint and check image are set only in
                // bindView, which re-reads the selection.
                notifyDataSetChanged();
            }
        });

        // Both branches set the tint and the check image, so a reused row never keeps the look of
        // its previous entry.
        if (ResourseWordManage.getInstance().isSelectWord(mLocalWord)) {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_4), PorterDuff.Mode.SRC_ATOP);
            checkBox.setImageResource(R.mipmap.check_box_pressed);
        }else {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_5), PorterDuff.Mode.SRC_ATOP);
            checkBox.setImageResource(R.mipmap.check_box_normal);
        }
    }
}
