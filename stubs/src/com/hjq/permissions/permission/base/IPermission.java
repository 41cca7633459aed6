// Stand-in for XXPermissions (com.hjq.permissions, getActivity/XXPermissions), which the registry
// does not serve: one runtime permission.
package com.hjq.permissions.permission.base;

public interface IPermission {

    /** The Android permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();
}
