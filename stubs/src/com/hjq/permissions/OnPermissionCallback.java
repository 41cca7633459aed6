// Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve: hears which
// of the asked permissions were granted and which denied.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
