/*
 * Lists LocalPdf documents in rows built from the app item layout, choosing a CAD or PDF icon by
 * mime type and showing the name and size. Unlike the media adapters, selection is held in the
 * ResourseWordManage singleton. A tap on layoutItem toggles the document there, and
 * notifyDataSetChanged redraws every row so its tint and check box match.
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
import com.eldaren.exchange.entity.LocalPdf;
import com.eldaren.exchange.resourse.ResourseWordManage;

public class LocalPdfAdapter extends ListBaseAdapter<LocalPdf> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // The app row layout is reused here because it has the same icon, name, size and check box
        // views this adapter fills.
        return inflate(parent.getContext(), R.layout.sw_local_app_item).getRoot();
    }

    @Override
    protected void bindView(View view, int position, LocalPdf mLocalPdf) {
        NiceImageView imagePic = view.findViewById(R.id.imagePic);
        ImageView mCheckBox = view.findViewById(R.id.mCheckBox);
        FrameLayout layoutCheckBox = view.findViewById(R.id.layoutCheckBox);
        FrameLayout layoutItem = view.findViewById(R.id.layoutItem);
        TextView textName = view.findViewById(R.id.textName);
        TextView textFileSize = view.findViewById(R.id.textFileSize);

        // Only the exact mime type string dwg picks the CAD icon; any other value, such as pdf,
        // falls through to the PDF icon.
        if (mLocalPdf.getMimeType().equals("dwg")){//cad文件
            imagePic.setImageResource(R.mipmap.ic_cad_item);
        }else{
            imagePic.setImageResource(R.mipmap.ic_pdf_item);
        }

        textName.setText(StringUtils.formatString(mLocalPdf.getName()));
        // The size comes from getSize on the entry and not from the file on disk, so no file
        // access happens here.
        textFileSize.setText("大小: " + FileUtils.renderFileSize(mLocalPdf.getSize()));


        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourseWordManage.getInstance().isSelectPdf(mLocalPdf)) {
                    ResourseWordManage.getInstance().removePdf(mLocalPdf);
                } else {
                    ResourseWordManage.getInstance().addPdf(mLocalPdf);
                }

                notifyDataSetChanged();
            }
        });

        // Tint and check box are set in both branches, so a reused row always reflects the current
        // document's selection.
        if (ResourseWordManage.getInstance().isSelectPdf(mLocalPdf)) {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_4), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_pressed);
        } else {
            imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_5), PorterDuff.Mode.SRC_ATOP);
            mCheckBox.setImageResource(R.mipmap.check_box_normal);
        }
    }
}
