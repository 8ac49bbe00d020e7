/*
 * Reads the app's version codes and installer through the PackageManager of a weakly held context.
 * It picks the newer or older API by the SDK level that AndroidVersion reports. When the context
 * has been collected, each method falls back to a default: 0 for version codes, APK for the
 * install source and an empty string for the package name.
 */
package com.selrinix.updatemanager.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import java.lang.ref.WeakReference

class PackageManagerHelper(private val context: WeakReference<Context>, private val buildHelper: AndroidVersion) {

    fun getVersionCodeFromUri(uri: Uri): Long {
        var versionCode: Long = 0
        var derivedVersionCode: Long? = null
        val currentContext = context.get() ?: return versionCode
        try {
            val packageManager = currentContext.packageManager
            // The APK is read from the uri's file path, and a uri without a path queries an empty
            // string. A null package info leaves the result at 0.
            val packageInfo = packageManager.getPackageArchiveInfo(uri.path ?: "", 0)
            // longVersionCode exists from API 28 (P); on earlier levels the int versionCode is
            // widened instead.
            derivedVersionCode = if (buildHelper.sdkInt >= Build.VERSION_CODES.P) packageInfo?.longVersionCode else packageInfo?.versionCode?.toLong()
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        if (derivedVersionCode != null) {
            versionCode = derivedVersionCode
        }
        return versionCode
    }

    fun getInstalledVersionCode(): Long {
        val currentContext = context.get() ?: return 0
        var installedVersionCode: Long = 0
        try {
            val packageInfo = currentContext.packageManager.getPackageInfo(currentContext.packageName, 0)
            installedVersionCode = (if (buildHelper.sdkInt >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode).toLong()
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return installedVersionCode
    }

    fun getInstallSource(): InstallSource {
        val currentContext = context.get() ?: return InstallSource.APK
        // From API 30 (R) the installer comes from getInstallSourceInfo, and on older levels from
        // getInstallerPackageName; both are queried with getPackageName().
        val installerPackageName = if (buildHelper.sdkInt >= Build.VERSION_CODES.R) {
            currentContext.packageManager.getInstallSourceInfo(getPackageName()).installingPackageName
        } else {
            currentContext.packageManager.getInstallerPackageName(getPackageName())
        } ?: ""
        // Only the installer name com.android.vending maps to GOOGLE. A missing installer or any
        // other name gives APK.
        return if (installerPackageName == "com.android.vending") InstallSource.GOOGLE else InstallSource.APK
    }

    fun getPackageName(): String {
        val currentContext = context.get()
        return if (currentContext != null) {
            val packageName = currentContext.packageName
            packageName ?: ""
        } else {
            ""
        }
    }

    @Suppress("unused")
    enum class InstallSource { APK, GOOGLE }
}
