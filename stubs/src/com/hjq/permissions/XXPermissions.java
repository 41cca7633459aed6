// Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve. request()
// checks each permission with checkSelfPermission; those not yet granted are asked of the host
// activity (through its ActivityResultRegistry, which calls ActivityCompat.requestPermissions), and
// the answer is reported to the callback on the main thread. A context that is no ComponentActivity
// cannot hear an answer, so the current state is reported at once.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> missing = new ArrayList<>();
        for (IPermission p : permissions) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        Activity activity = findActivity(context);
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            if (callback != null) {
                callback.onResult(granted, missing);
            }
            return;
        }
        String[] names = new String[missing.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = missing.get(i).getPermissionName();
        }
        ComponentActivity host = (ComponentActivity) activity;
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = host.getActivityResultRegistry().register(
                "xxpermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<IPermission> denied = new ArrayList<>();
                    for (IPermission p : missing) {
                        Boolean answer = result.get(p.getPermissionName());
                        if (Boolean.TRUE.equals(answer) || isGranted(context, p)) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                        }
                    }
                    if (callback != null) {
                        callback.onResult(granted, denied);
                    }
                });
        holder[0].launch(names);
    }

    /**
     * True when some of these permissions are denied and the system will no longer ask for them
     * (denied, and no rationale is to be shown).
     */
    public static boolean isDoNotAskAgainPermissions(Context context, List<IPermission> permissions) {
        Activity activity = findActivity(context);
        if (activity == null || permissions == null) {
            return false;
        }
        for (IPermission p : permissions) {
            if (!isGranted(activity, p)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p.getPermissionName())) {
                return true;
            }
        }
        return false;
    }

    /** Opens the system's settings page of this app, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<IPermission> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isGranted(Context context, IPermission permission) {
        return ContextCompat.checkSelfPermission(context, permission.getPermissionName())
                == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
