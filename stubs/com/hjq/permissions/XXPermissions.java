// Stands in for com.hjq.permissions.XXPermissions (com.github.getActivity:XXPermissions), which no
// registry here serves. Real runtime permissions: checks with checkSelfPermission and asks the
// system through a headless fragment, with the library's version rules for storage permissions.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    /** The library's manifest and debug checks are skipped; this stand-in makes none. */
    public XXPermissions unchecked() {
        return this;
    }

    /**
     * All already granted: onGranted(all, true) at once. Otherwise asks the system; then
     * onDenied(refused, never) and, if some were granted, onGranted(granted, false); or
     * onGranted(all, true).
     */
    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        if (isGranted(activity, asked.toArray(new String[0]))) {
            callback.onGranted(asked, true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = asked;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** true when every permission is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        // From Android 13 (target 33+) the system refuses WRITE_EXTERNAL_STORAGE without asking;
        // the library reports it as granted so that results agree across versions.
        if (Build.VERSION.SDK_INT >= 33 && context.getApplicationInfo().targetSdkVersion >= 33
                && Permission.WRITE_EXTERNAL_STORAGE.equals(permission)) return true;
        return ContextCompat.checkSelfPermission(context, systemName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** Before Android 13 the media read permissions are READ_EXTERNAL_STORAGE. */
    private static String systemName(String permission) {
        if (Build.VERSION.SDK_INT < 33 && (Permission.READ_MEDIA_IMAGES.equals(permission)
                || Permission.READ_MEDIA_VIDEO.equals(permission) || Permission.READ_MEDIA_AUDIO.equals(permission))) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    /** Asks for the permissions when added, reports the result, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5858;
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated by the system: the caller is gone
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Set<String> names = new LinkedHashSet<>();
            for (String p : permissions) {
                if (!isGranted(getActivity(), p)) names.add(systemName(p));
            }
            requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (isGranted(activity, p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    never |= !activity.shouldShowRequestPermissionRationale(systemName(p));
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            if (denied.isEmpty()) {
                cb.onGranted(granted, true);
                return;
            }
            cb.onDenied(denied, never);
            if (!granted.isEmpty()) cb.onGranted(granted, false);
        }
    }
}
