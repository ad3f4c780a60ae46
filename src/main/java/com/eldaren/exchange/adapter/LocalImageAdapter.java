/*
 * Lists image folders: each LocalImage item is a group whose child images supply a folder label,
 * an image count and up to four thumbnails. A tap on the row is passed to onItemClickListener. A
 * tap on the check box selects or clears every child image at once through the ResourseManage
 * singleton, and records the group's state there by adapter position. After a check box change,
 * the image type is reported through change and all rows are redrawn, so the box state read back
 * by isGroupImageSelect stays in step with the row.
 */
package com.eldaren.exchange.adapter;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.adapter.BaseAdapter;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.image.ImageLoader;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.SwLocalImageItemBinding;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;

import java.io.File;
import java.util.List;

public class LocalImageAdapter extends BaseAdapter<LocalImage> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwLocalImageItemBinding mDataBing = (SwLocalImageItemBinding) inflate(parent.getContext(), R.layout.sw_local_image_item);
        ViewHolder mHolder = new ViewHolder(mDataBing.getRoot());
        mHolder.setBinding(mDataBing);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SwLocalImageItemBinding binding = (SwLocalImageItemBinding) holder.getBinding();

        LocalImage mLocalImage = mData.get(position);
        List<LocalImage> mChildLists = mLocalImage.getChildImages();
        // Groups with a null or empty child list get no label, count, thumbnails or check box
        // image on this bind.
        if (mChildLists != null && mChildLists.size() > 0) {
            if (ResourseManage.getInstance().isGroupImageSelect(position)) {
                binding.mCheckBox.setImageResource(R.mipmap.check_box_pressed);
            } else {
                binding.mCheckBox.setImageResource(R.mipmap.check_box_normal);
            }

            // The three extra thumbnails are reset to the placeholder first, so a group with fewer
            // than four images does not keep pictures from a group this holder showed before.
            // imagePic needs no reset because child 0 always loads into it.
            binding.imagePic1.setImageResource(com.cydadex.library.R.mipmap.defultdang);
            binding.imagePic2.setImageResource(com.cydadex.library.R.mipmap.defultdang);
            binding.imagePic3.setImageResource(com.cydadex.library.R.mipmap.defultdang);

            LocalImage image = mChildLists.get(0);

            // imageName is the full parent directory of the first child and folderName is its last
            // segment. For example, /storage/emulated/0/DCIM/Camera/a.jpg gives imageName
            // /storage/emulated/0/DCIM/Camera and folderName Camera.
            String imageName = new File(image.getPath()).getParent();
            String folderName = imageName.substring(imageName.lastIndexOf("/") + 1);

            // Known public directories get fixed labels, compared on the full path. A folder whose
            // last segment is WeiXin gets its own label, and any other folder shows folderName as
            // it is, for example MyPics.
            if (imageName.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())) {//下载
                binding.textFolderName.setText("下载");
            } else if (imageName.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {//手机相册
                binding.textFolderName.setText("相册");
            } else if (imageName.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera")) {//相机
                binding.textFolderName.setText("相机");
            } else if (imageName.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Screenshots")) {//截图
                binding.textFolderName.setText("截图");
            } else if (folderName.equals("WeiXin")) {//微信
                binding.textFolderName.setText("微信");
            } else {
                binding.textFolderName.setText(folderName);
            }

            binding.textNum.setText(mChildLists.size() + "");

            // Child i is loaded into the i-th thumbnail by displayFilletImage with the argument 2.
            // The loop stops after index 3, so a group of ten images fills only four views.
            for (int i = 0; i < mChildLists.size(); i++) {
                LocalImage mImage = mChildLists.get(i);
                if (i == 0) {
                    ImageLoader.displayFilletImage(binding.imagePic, mImage.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                } else if (i == 1) {
                    ImageLoader.displayFilletImage(binding.imagePic1, mImage.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                } else if (i == 2) {
                    ImageLoader.displayFilletImage(binding.imagePic2, mImage.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                } else if (i == 3) {
                    ImageLoader.displayFilletImage(binding.imagePic3, mImage.getPath(), 2, com.cydadex.library.R.mipmap.defultdang);
                    break;
                }
            }
        }
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position, the group item and the row root are handed to the listener
                    // only if one has been set.
                    onItemClickListener.onItemClick(position, mLocalImage, binding.getRoot());
                }
            }
        });

        binding.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group flag is keyed by position, so the stored state belongs to a row index
                // and not to the folder itself.
                if (ResourseManage.getInstance().isGroupImageSelect(position)) {
                    ResourseManage.getInstance().unselectImage(mChildLists);
                    ResourseManage.getInstance().setGroupImageSelectMap(position, false);
                } else {
                    ResourseManage.getInstance().selectImage(mChildLists);
                    ResourseManage.getInstance().setGroupImageSelectMap(position, true);
                }

                ResourseManage.getInstance().change(FileTypeEnum.image);
                notifyDataSetChanged();
            }
        });

        binding.executePendingBindings();
    }
}
