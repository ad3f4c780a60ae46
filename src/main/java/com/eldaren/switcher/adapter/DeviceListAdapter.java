/*
 * Renders each discovered UPnP Device as a list row showing its friendly name. A check mark
 * appears only on the row whose friendly name matches the device currently held by
 * ProjectionScreenManage.
 */
package com.eldaren.switcher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cydadex.library.adapter.ListBaseAdapter;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.DeviceListItemBinding;

import org.teleal.cling.model.meta.Device;

public class DeviceListAdapter extends ListBaseAdapter<Device> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item, null, false);
    }

    @Override
    protected void bindView(View convertView, int position, Device data) {
        DeviceListItemBinding binding = DataBindingUtil.bind(convertView);
        String name = data.getDetails().getFriendlyName();
        // Selection is decided by friendly name, not by device identity, so two devices with the
        // same friendly name would both show the check mark. Every branch sets the visibility
        // explicitly, so a recycled row never keeps an earlier state.
        if (ProjectionScreenManage.get().getCurrentDevice() != null) {
            if (ProjectionScreenManage.get().getCurrentDevice().getDetails()
                    .getFriendlyName().equals(name)) {
                binding.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                binding.mCheckBox.setVisibility(View.GONE);
            }
        } else {
            binding.mCheckBox.setVisibility(View.GONE);
        }
        binding.textName.setText(name);
        binding.executePendingBindings();
    }
}
