/*
 * Shows LocalImage items in a list as sw_local_child_image_item rows with a thumbnail, check box
 * and tint taken from the image selection in the ResourseManage singleton. newView only inflates
 * the row. bindView gets the data binding back from that row, loads the picture, and wires a tap
 * that toggles the image in the shared selection and redraws all rows.
 */
package com.eldaren.exchange.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.image.ImageLoader;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.SwLocalChildImageItemBinding;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.resourse.ResourseManage;

public class LocalChildImageAdapter extends ListBaseAdapter<LocalImage> {
    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        SwLocalChildImageItemBinding mResultBing = (SwLocalChildImageItemBinding) inflate(parent.getContext(), R.layout.sw_local_child_image_item);
        return mResultBing.getRoot();
    }

    @Override
    protected void bindView(View view, int position, LocalImage mLocalImage) {
        // The binding is recovered from the row view itself, since newView returns only the root
        // and the binding object is not kept anywhere else.
        SwLocalChildImageItemBinding binding = DataBindingUtil.bind(view);
        ImageLoader.displayImage(binding.imagePic, mLocalImage.getPath(), com.cydadex.library.R.mipmap.defultdang);

        // The listener is replaced on each bind so it toggles the image now shown, not one from an
        // earlier use of the row.
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourseManage.getInstance().isSelectImage(mLocalImage)) {
                    ResourseManage.getInstance().removeImage(mLocalImage);
                } else {
                    ResourseManage.getInstance().addImage(mLocalImage);
                }

                notifyDataSetChanged();
            }
        });

        // Tint and check box are both set in each branch, so the row always reflects the current
        // image's selection.
        if (ResourseManage.getInstance().isSelectImage(mLocalImage)) {
            binding.imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_4), PorterDuff.Mode.SRC_ATOP);
            binding.mCheckBox.setImageResource(R.mipmap.check_box_pressed);
        } else {
            binding.imagePic.setColorFilter(ContextCompat.getColor(BaseApplication.getApp(), com.cydadex.library.R.color.color_black_5), PorterDuff.Mode.SRC_ATOP);
            binding.mCheckBox.setImageResource(R.mipmap.check_box_normal);
        }

        binding.executePendingBindings();
    }
}
