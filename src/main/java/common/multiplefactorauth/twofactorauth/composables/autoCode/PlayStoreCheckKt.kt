/*
 * Reports whether the recorded installer of this app is the Play Store package, returning false
 * whenever the lookup fails.
 */
package common.multiplefactorauth.twofactorauth.composables.autoCode

import android.content.Context
import android.os.Build
import android.util.Log
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType

internal fun Context.isInstalledFromPlayStore(): Boolean {
    val installer: String? = try {
        // Above API 29 the install source info is used; older versions use the deprecated
        // installer lookup.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            packageManager?.getInstallSourceInfo(packageName)?.getInstallingPackageName()
        } else {
            @Suppress("DEPRECATION")
            packageManager?.getInstallerPackageName(packageName)
        } ?: ""
    } catch (throwable: Throwable) {
        Logger.log(Log.INFO, "Error", "Could not get package name $throwable")
        Logger.logException(throwable, LoggerType.CRASHLYTICS)
        // A null installer never equals the Play Store name, so any failure returns false.
        null
    }
    return "com.android.vending" == installer
}
