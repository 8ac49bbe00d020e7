package com.selrinix.network.helpers.appInfo

import BranoLio.ui.models.MarketCardUtils
import BranoLio.ui.models.MiscHelpers
import BranoLio.ui.models.TextHelpers
import android.content.Context
import android.content.pm.PackageInfo
import android.provider.Settings
import com.selrinix.network.helpers.appInfo.buildInfo.BuildInfoProvider
import java.util.Locale

/**
 * Builds a single string describing the device and app.
 */
class AndroidDeviceInfo(
    private val buildInfoProvider: BuildInfoProvider,
    private val context: Context
) : ApplicationInfoHelper {

    override fun buildDeviceInfo(): String {
        val apiVersion = buildInfoProvider.getSdkVersion()
        val manufacturer = buildInfoProvider.getManufacturer()
        val product = buildInfoProvider.getProduct()
        val model = buildInfoProvider.getModel()
        // This is -1 when the package lookup fails.
        val versionCode = getVersionCode()

        val pm = context.packageManager
        // On any failure the version name below falls back to an empty string.
        val pi: PackageInfo? = try {
            pm.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }

        val version: String = pi?.versionName ?: ""

        val scrambledPackage = context.packageName

        // getString can return null, and any exception also yields "".
        val androidId = try {
            // Retrieve the ANDROID_ID from the content resolver.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            // If an exception occurs (e.g., due to permissions), return an empty string.
            ""
        }

        // Initialize a StringBuilder to accumulate device information.
        val deviceInfo = MarketCardUtils.buildStringBuilder(
            apiVersion, "Android:API:", "_Model:", manufacturer, product).apply {
            // The ANDROID_ID is appended last, straight after the "_Product:sportsbook_DID:"
            // label.
            MiscHelpers.appendIntFields(versionCode, model, "_AppCode:", "_AppName:", this)
            TextHelpers.appendAll(
                this,
                version,
                "_Package:",
                scrambledPackage,
                "_Product:sportsbook_DID:",
            )
        }

        // Return the accumulated device information as a string.
        return deviceInfo.append(androidId).toString()
    }

    /**
     * Function to retrieve the app's version code.
     *
     * @return the version code of the current application or -1 if it cannot be determined.
     */
    override fun getVersionCode(): Int {
        // Initialize a PackageInfo object, which will hold information about the application package.
        var pi: PackageInfo? = null

        // Any lookup failure is swallowed, and -1 is returned below.
        try {
            // Attempt to retrieve package information for the current app.
            // PackageManager.getPackageInfo() is used to get information about the package.
            // The flags parameter specifies additional options; here 0 means no additional information.
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            // If an exception is caught (e.g., if the package is not found), it is handled gracefully.
            // The exception object 'e' can be used to log or debug the error, but is not used here.
        }

        // If package information was successfully retrieved, return the version code.
        // Otherwise, return -1 as a default value indicating an error or missing information.
        return pi?.versionCode ?: -1
    }


    /**
     * This is the language code only, without the region: "en" for en_US.
     */
    override fun getLocale(): String = Locale.getDefault().language
}
