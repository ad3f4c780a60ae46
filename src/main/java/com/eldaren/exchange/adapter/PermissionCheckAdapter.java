/*
 * Shows one row per permission-backed category, with icon, name, a selected/total count, a check
 * mark, and either a file size or a prompt that the permission is missing. Check state lives in
 * selectMap and is keyed by list position, not by entity. bindView derives that state from each
 * entity's focus and default-select flags. A tap either reports a VIP hint or changes the state
 * and reports it through OnSelectCheckBoxChangeListener.
 */
package com.eldaren.exchange.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.adapter.ListBaseAdapter;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.eldaren.exchange.R;
import com.eldaren.exchange.databinding.PermissionCheckItemBinding;
import com.eldaren.exchange.entity.PermissionEntity;

public class PermissionCheckAdapter extends ListBaseAdapter<PermissionEntity> {

    /**
     * Maps a position to its checked flag; an entry appears the first time its row is bound, or
     * when setSelect writes it.
     */
    private ArrayMap<Integer,Boolean> selectMap=new ArrayMap<>();

    public void setSelect(int  position,boolean isSelect) {
        selectMap.put(position,isSelect);
    }

    /**
     * Returns the live map itself, so changes made by the caller alter what the next bind shows.
     */
    public ArrayMap<Integer, Boolean> getSelectMap() {
        return selectMap;
    }

    @Override
    protected View newView(int position, View view, ViewGroup parent) {
        PermissionCheckItemBinding mViewBinding = (PermissionCheckItemBinding) inflate(parent.getContext(), R.layout.permission_check_item);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView(View view, int position, PermissionEntity entity) {
        PermissionCheckItemBinding binding = DataBindingUtil.bind(view);
        binding.imageIcon.setImageResource(entity.getDrawableIcon());
        binding.textName.setText(entity.getPermissionName());
        binding.textSize.setText(entity.getSelectNum()+"/"+entity.getTotalNum());

        // Seeding false ensures that the unboxing get below, and the one in the click handler,
        // never meet a missing key.
        if(!selectMap.containsKey(position)){
            selectMap.put(position,false);
        }

        if(entity.isFocus()){
            binding.textLengthOrPermission.setTextColor(StringUtils.getColorValue(com.cydadex.library.R.color.text_808080));
            binding.textLengthOrPermission.setText(FileUtils.renderFileSize(entity.getFileSize()));
            // Default selection forces true only while the flag is set; the click handler clears
            // it, so a later bind keeps the user's choice.
            if (entity.isDefaultSelect())
                selectMap.put(position,true);
        }else{
            binding.textLengthOrPermission.setTextColor(StringUtils.getColorValue(com.cydadex.library.R.color.text_E03325));
            binding.textLengthOrPermission.setText("无"+entity.getPermissionName()+"权限,如需要传输请点击开启");
            // Without focus the row can never read as checked, whatever setSelect stored for this
            // position.
            selectMap.put(position,false);
        }

        // Both states are set, so a reused row does not keep a badge from an earlier entity.
        if(entity.isVipIcon()){
            binding.imageVipIcon.setVisibility(View.VISIBLE);
        }else {
            binding.imageVipIcon.setVisibility(View.GONE);
        }

        boolean mValue=selectMap.get(position);

        binding.mCheckBox.setImageResource(mValue?R.mipmap.check_box_pressed: R.mipmap.check_box_normal);

        // The arrow is hidden only for a focused row that is not clickable; every other
        // combination shows it.
        if(!entity.isClickable()&&entity.isFocus()){
            binding.imageArrows.setVisibility(View.GONE);
        }else {
            binding.imageArrows.setVisibility(View.VISIBLE);
        }


        binding.layoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //是否vip  是否打开
                if(entity.isVipIcon()&& AdManage.getAdManage().getConfigAd().isOpenVip()&& !UserManage.getInstance().isVipUser()){
                    if (onSelectCheckBoxChangeListener!=null)
                        onSelectCheckBoxChangeListener.hintVip(position,entity.getPermissionName());
                }else {
                    // Example: a focused row at position 2 with default select is bound as true. A
                    // tap clears the flag, stores false and redraws, and the rebind keeps false,
                    // so onChange(2, false) is sent.
                    entity.setDefaultSelect(false);
                    boolean mValue = selectMap.get(position);
                    // An unfocused row keeps the false set by bindView and is not redrawn; only
                    // the check image is reset before onChange reports false.
                    if (!entity.isFocus()) {
                        binding.mCheckBox.setImageResource(R.mipmap.check_box_normal);
                    } else {
                        if (mValue) {
                            selectMap.put(position, false);
                        } else {
                            selectMap.put(position, true);
                        }
                        notifyDataSetChanged();
                    }

                    if (onSelectCheckBoxChangeListener != null)
                        onSelectCheckBoxChangeListener.onChange(position, selectMap.get(position));
                }
            }
        });

        binding.executePendingBindings();
    }


    public interface OnSelectCheckBoxChangeListener {
        void onChange(int position ,boolean isSelect);

        void hintVip(int position,String permissionName);
    }

    private OnSelectCheckBoxChangeListener onSelectCheckBoxChangeListener = null;

    public void setOnSelectCheckBoxChangeListener(OnSelectCheckBoxChangeListener onSelectCheckBoxChangeListener) {
        this.onSelectCheckBoxChangeListener = onSelectCheckBoxChangeListener;
    }

}
