/*
 * Tells whether the app process holds a given Android permission, checked against the current
 * process and user IDs; it answers false whenever WeakContext supplies no Context.
 */
package com.velvetec.precheck.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.NonNull;

/**
 * Util class for permissions
 */
public class PermissionUtils {
    public PermissionUtils() {
    }

    static public boolean isPermissionGranted(@NonNull String permission) {
        Context context = WeakContext.getContext();
        if (context == null)
            return false;

        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
