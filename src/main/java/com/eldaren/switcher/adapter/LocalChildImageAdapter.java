/*
 * Lists single LocalImage entries as thumbnails, loading each one from its file path through
 * ImageLoader.
 */
package com.eldaren.switcher.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.image.ImageLoader;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.LocalChildImageItemBinding;
import com.eldaren.switcher.entity.LocalImage;

public class LocalChildImageAdapter extends ListBaseAdapter<LocalImage> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        // The binding is created here and recovered in bindView by calling DataBindingUtil.bind on
        // the same root view.
        LocalChildImageItemBinding binding = (LocalChildImageItemBinding) inflate(parent.getContext(), R.layout.local_child_image_item);
        return binding.getRoot();
    }

    @Override
    protected void bindView(View convertView, int position, LocalImage data) {
        LocalChildImageItemBinding binding = DataBindingUtil.bind(convertView);
        // The library placeholder drawable is passed as the default image for this path.
        ImageLoader.displayImage(binding.imagePic, data.getPath(), com.cydadex.library.R.mipmap.defultdang);
        binding.executePendingBindings();
    }
}
