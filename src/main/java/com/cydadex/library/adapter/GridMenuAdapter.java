/*
 * Fills a grid or list of menu cells from GridMenu items, inflating one data-binding layout per
 * new cell and rebinding the title, icon and optional hint on each getView.
 */
package com.cydadex.library.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cydadex.library.R;
import com.cydadex.library.databinding.GridMenuItemBinding;
import com.cydadex.library.entity.GridMenu;

public class GridMenuAdapter  extends ListBaseAdapter<GridMenu> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        GridMenuItemBinding binding = (GridMenuItemBinding) inflate(parent.getContext(), R.layout.grid_menu_item);
        return binding.getRoot();
    }

    @Override
    protected void bindView(View convertView, int position, GridMenu object) {
        GridMenuItemBinding binding = DataBindingUtil.bind(convertView);
        binding.textTitle.setText(object.getTitle());
        // The icon resource goes in the top slot, so it is drawn above the title text.
        binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(0, object.getResId(), 0, 0);
        if(object.isShowHint()) {
            binding.textHint.setText(object.getHint());
            binding.textHint.setVisibility(View.VISIBLE);
        } else {
            // The hint is hidden with GONE whenever it is off, so a recycled cell that showed a
            // hint earlier loses both the text and its space.
            binding.textHint.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }
}
