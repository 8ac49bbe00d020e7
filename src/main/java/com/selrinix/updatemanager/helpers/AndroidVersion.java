/*
 * Captures Build.VERSION.SDK_INT once, at construction, into sdkInt.
 */
package com.selrinix.updatemanager.helpers;

import android.os.Build;

public final class AndroidVersion {
    public final int sdkInt;

    public AndroidVersion() {
        sdkInt = Build.VERSION.SDK_INT;
    }
}
