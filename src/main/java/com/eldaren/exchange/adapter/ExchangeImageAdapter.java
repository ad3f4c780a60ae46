/*
 * Binds each LocalImage in a list to a sw_local_child_image_item row: a thumbnail loaded from the
 * image path, plus a check box and tint taken from the selection kept in the ResourseManage
 * singleton. Tapping a row flips that image's membership in the shared selection and then redraws
 * every row. Because of this, how each row looks always follows the singleton and not any state
 * held by the adapter.
 */
package com.eldaren.exchange.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.image.ImageLoader;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.SwLocalChildImageItemBinding;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.resourse.ResourseManage;

public class ExchangeImageAdapter extends BaseAdapter<LocalImage> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated binding is stored on the holder so onBindViewHolder can get the typed views
        // back without findViewById.
        SwLocalChildImageItemBinding mDataBing = (SwLocalChildImageItemBinding) inflate(parent.getContext(), R.layout.sw_local_child_image_item);
        ViewHolder mHolder = new ViewHolder(mDataBing.getRoot());
        mHolder.setBinding(mDataBing);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SwLocalChildImageItemBinding binding = (SwLocalChildImageItemBinding) holder.getBinding();

        LocalImage mLocalImage = mData.get(position);

        ImageLoader.displayImage(binding.imagePic, mLocalImage.getPath(), com.cydadex.library.R.mipmap.defultdang);

        // A new listener is set on each bind, so the captured mLocalImage is the item now shown at
        // this position and not one bound earlier to the same holder.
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

        // Both branches set the tint and the check box image, so a reused holder never keeps the
        // look of the item it showed before.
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
