// Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve: the
// permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new NamedPermission(Manifest.permission.CAMERA);
    }

    /** READ_MEDIA_IMAGES on Android 13 and later; READ_EXTERNAL_STORAGE before. */
    public static IPermission getReadMediaImagesPermission() {
        return new NamedPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static final class NamedPermission implements IPermission {
        private final String name;

        NamedPermission(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
