/*
 * Shows one row per image folder: each LocalImage item carries its folder's images in
 * getChildImages. The row shows a folder label, the image count and up to four rounded thumbnails.
 * Known public directories and a folder named WeiXin get fixed labels, and any other folder shows
 * its own directory name. A tap goes to onItemClickListener with the position and the folder item.
 */
package com.eldaren.switcher.adapter;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.LocalImageItemBinding;
import com.eldaren.switcher.entity.LocalImage;

import java.io.File;
import java.util.List;

public class LocalImageAdapter extends BaseAdapter<LocalImage> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocalImageItemBinding binding = (LocalImageItemBinding) inflate(parent.getContext(), R.layout.local_image_item);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalImageItemBinding binding = (LocalImageItemBinding) holder.getBinding();
        LocalImage mLocalImage = mData.get(position);
        List<LocalImage> list = mLocalImage.getChildImages();
        // When the child list is null or empty, no text or thumbnail is updated and only the click
        // listener is set.
        if (null != list && list.size() > 0) {
            // The three secondary thumbnails are reset to the placeholder first. Without this, a
            // recycled row for a folder with fewer than four images would keep thumbnails from the
            // folder it showed before. The first thumbnail is always loaded below, so it needs no
            // reset.
            binding.imagePic1.setImageResource(com.cydadex.library.R.mipmap.defultdang);
            binding.imagePic2.setImageResource(com.cydadex.library.R.mipmap.defultdang);
            binding.imagePic3.setImageResource(com.cydadex.library.R.mipmap.defultdang);
            LocalImage img = list.get(0);
            // The folder comes from the first image's parent directory; for example,
            // /storage/emulated/0/DCIM/Camera/a.jpg gives the path /storage/emulated/0/DCIM/Camera
            // and the folderName Camera.
            String path = new File(img.getPath()).getParent();
            String folderName = path.substring(path.lastIndexOf("/") + 1);
            // Full-path comparisons come before the folderName check, so a Camera or Screenshots
            // folder outside DCIM falls through to its plain directory name.
            if (path.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())) {
                binding.textFolderName.setText("下载");
            } else if (path.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {
                binding.textFolderName.setText("相册");
            } else if (path.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera")) {
                binding.textFolderName.setText("相机");
            } else if (path.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Screenshots")) {
                binding.textFolderName.setText("截图");
            } else if (folderName.equals("WeiXin")) {
                binding.textFolderName.setText("微信");
            } else {
                binding.textFolderName.setText(folderName);
            }
            binding.textNum.setText("|  " + list.size());
            // Images fill imagePic, imagePic1, imagePic2 and imagePic3 in order, each with corner
            // radius 2. The loop stops after index 3, so a folder of 10 images loads only four.
            for (int i = 0; i < list.size(); i++) {
                LocalImage image = list.get(i);
                if (i == 0)
                    ImageLoader.displayFilletImage(binding.imagePic, image.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                else if (i == 1)
                    ImageLoader.displayFilletImage(binding.imagePic1, image.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                else if (i == 2)
                    ImageLoader.displayFilletImage(binding.imagePic2, image.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                else if (i == 3) {
                    ImageLoader.displayFilletImage(binding.imagePic3, image.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                    break;
                }
            }
        }

        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, mLocalImage, binding.getRoot());
                }
            }
        });
        binding.executePendingBindings();
    }
}
