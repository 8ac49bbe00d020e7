/*
 * Bundles the activity reference, package helper and version helper for install code.
 */
package com.selrinix.updatemanager.helpers

import android.app.Activity
import java.lang.ref.WeakReference

class UpdateInstallContext(
    val activityWeakRef: WeakReference<Activity>,
    val packageManagerHelper: PackageManagerHelper,
    val buildHelper: AndroidVersion
)
