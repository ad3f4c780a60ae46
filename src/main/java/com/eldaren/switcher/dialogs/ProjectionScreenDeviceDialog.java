/*
 * Shows a dialog that lists the screen-projection devices found by ProjectionScreenManage and
 * reports which one the user picks. The constructor registers a device listener with the manager
 * and wires the views. show() starts the search animation, starts the search, then opens the
 * dialog. Each device update replaces the adapter's list. Picking a row stores the device on the
 * manager, closes the dialog and then tells the optional select listener. Any dismiss removes the
 * device listener.
 */
package com.eldaren.switcher.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.adapter.DeviceListAdapter;
import com.eldaren.switcher.databinding.DialogProjectionScreenDeviceListBinding;

import java.util.List;

import org.teleal.cling.model.meta.Device;

public class ProjectionScreenDeviceDialog {

    private Dialog dialog;

    private DialogProjectionScreenDeviceListBinding binding = null;

    private DeviceListAdapter mDeviceListAdapter = null;

    /**
     * Stays null until setOnSelectDeviceListener is called. Until then a pick only sets the device
     * on the manager and closes the dialog.
     */
    private OnSelectDeviceListener onSelectDeviceListener = null;

    private Activity activity;

    public ProjectionScreenDeviceDialog(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        // Each instance registers its own listener. It is removed in the dismiss listener below,
        // so the add and the remove come in pairs for every dialog.
        ProjectionScreenManage.get().addDeviceListener(onAddDeviceListener);

        this.dialog = new Dialog(activity);

        // Inflated with no parent and not attached, because setContentView on the next line
        // becomes its parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_projection_screen_device_list, null, false);

        dialog.setContentView(binding.getRoot());

        mDeviceListAdapter = new DeviceListAdapter();

        binding.mDeviceListView.setAdapter(mDeviceListAdapter);

        binding.mDeviceListView.setOnItemClickListener(onItemClickListener);

        // The close button only dismisses. Unregistering happens in the dismiss listener, so
        // closing, a back press or a row pick all run the same cleanup.
        binding.textColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ProjectionScreenManage.get().removeDeviceListener(onAddDeviceListener);
            }
        });
    }

    /**
     * The animation and the search start before the dialog appears, so results can arrive while it
     * is opening.
     */
    public void show() {
        binding.mSearchDevice.playMusic();
        ProjectionScreenManage.get().search();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnSelectDeviceListener(OnSelectDeviceListener onSelectDeviceListener) {
        this.onSelectDeviceListener = onSelectDeviceListener;
    }

    /**
     * newDevice replaces the adapter data with the full list it receives, so repeated calls never
     * duplicate rows. currentDevice and connectionDevice are ignored here.
     */
    ProjectionScreenManage.OnAddDeviceListener onAddDeviceListener = new ProjectionScreenManage.OnAddDeviceListener() {
        @Override
        public void newDevice(List<Device> devices, Device currentDevice) {
            mDeviceListAdapter.setData(devices);
            mDeviceListAdapter.notifyDataSetChanged();
        }

        @Override
        public void connectionDevice(Device device) {}
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {
            // A null item is ignored, and the dialog stays open.
            Device device = mDeviceListAdapter.getItem(position);
            if (device == null) return;

            // The device is stored on the manager before the dialog closes and before the callback
            // runs, so the listener already sees it as the current device.
            ProjectionScreenManage.get().setDevice(device);

            dismiss();

            if (onSelectDeviceListener != null)
                onSelectDeviceListener.selectDevice(device);
        }
    };


    public interface OnSelectDeviceListener {
        void selectDevice(Device device);
    }
}
