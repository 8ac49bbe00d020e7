package common.helpers

import android.app.Activity
import android.content.Context
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.api.HuaweiApiAvailability
import common.interfaces.UpdateStrategy
import common.models.CommonSbCasinoConfiguration
import java.lang.ref.WeakReference

class UpdateHelper(
    activityIn: Activity,
    private val localConfiguration: LocalConfiguration,
    private val listener: UpdateListener,
) : UpdateStrategy.Callback {

    /**
     * Held weakly so this helper does not keep a destroyed activity alive; every public entry
     * point checks it first.
     */
    private val activityRef = WeakReference<Activity?>(activityIn)
    private val installSource: InstallSource
    private val updateStrategy: UpdateStrategy
    private var promptShown: Boolean = false

    /**
     * The install source is resolved once here and fixed for the life of the helper, choosing the
     * update strategy.
     */
    init {
        val installerPackageName = getInstallerPackageName()
        installSource = resolveInstallSource(installerPackageName)
        AppUtils.log("Generic", "Install source is:  $installSource")
        updateStrategy = when (installSource) {
            InstallSource.GOOGLE -> {
                GooglePlayUpdateStrategy(
                    context = AppUtils.applicationContext(),
                    localConfiguration = localConfiguration,
                    activity = activityIn,
                    callback = this,
                )
            }
            InstallSource.HUAWEI -> {
                HuaweiUpdateStrategy(
                    context = AppUtils.applicationContext(),
                    localConfiguration = localConfiguration,
                    activity = activityIn,
                    callback = this,
                )
            }
            else -> {
                // Anything not installed from the Play Store or AppGallery, including an unknown
                // or empty installer, uses the APK strategy.
                ApkUpdateStrategy(
                    localConfiguration = localConfiguration,
                    activity = activityIn,
                    callback = this,
                )
            }
        }
    }

    /**
     * Get store information for redirecting to the app's store
     * @return Triple containing: (showCustomStoreLink: Boolean, storeName: String, storeUrl: String)
     */
    private fun getStoreInfo(): Triple<Boolean, String, String> {
        if (getActivity() == null) {
            return Triple(false, "", "")
        }
        // Store redirection only applies to APK installs; store installs use their own strategy's
        // update flow.
        if (installSource != InstallSource.APK) {
            return Triple(false, "", "")
        }

        val packageConfig = getConfiguration().packageConfig

        // Check Play Store
        if (packageConfig != null &&
            AppUtils.isNotNullOrEmpty(packageConfig.playStore) &&
            getActivity()!!.applicationContext.packageName != packageConfig.playStore &&
            isGooglePlayAvailable()
        ) {
            val storeUrl = "https://play.google.com/store/apps/details?id=${packageConfig.playStore}"
            return Triple(true, packageConfig.playStore, storeUrl)
        }

        // Check Huawei AppGallery
        if (packageConfig != null &&
            AppUtils.isNotNullOrEmpty(packageConfig.appGallery) &&
            getActivity()!!.applicationContext.packageName != packageConfig.appGallery &&
            isHuaweiAvailable() &&
            !SessionUtils.isSessionActive()
        ) {
            val storeUrl = "appmarket://details?id=${packageConfig.appGallery}"
            return Triple(true, packageConfig.appGallery, storeUrl)
        }

        // Falling through means the strategy's own prompt is used.
        return Triple(false, "", "")
    }

    private fun getActivity(): Activity? {
        return activityRef.get()
    }

    companion object {
        private const val PACKAGE_NAME_GOOGLE = "com.android.vending"
        private const val PACKAGE_NAME_HUAWEI = "com.huawei.appmarket"
    }

    private enum class InstallSource {
        GOOGLE,
        HUAWEI,
        APK,
    }

    interface UpdateListener {
        fun openStoreLink(storeName: String, storeUrl: String)
        fun onUpdateDismissed()
        fun onPromptVisibilityChanged()
    }

    /**
     * Resolve the source from where the application was installed
     * @param installerPackageName the package name of the installer
     * @return An install source
     */
    private fun resolveInstallSource(installerPackageName: String): InstallSource {
        return when (installerPackageName) {
            PACKAGE_NAME_GOOGLE -> InstallSource.GOOGLE
            PACKAGE_NAME_HUAWEI -> InstallSource.HUAWEI
            else -> InstallSource.APK
        }
    }

    /**
     * Get the package name from where the app was installed from
     * @return the package name where the app was installed from
     */
    private fun getInstallerPackageName(): String {
        val activity = getActivity()
        // A missing activity yields an empty name, which resolveInstallSource maps to APK.
        if (activity == null) {
            AppUtils.log("Error", "Could not get package name as activity was null")
            return ""
        }

        var installerPackageName = ""

        try {
            // getInstallSourceInfo is used above Q, where the older getInstallerPackageName call
            // is deprecated.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                installerPackageName = getActivity()!!.packageManager.getInstallSourceInfo(
                    getActivity()!!.packageName,
                ).installingPackageName ?: return installerPackageName
            } else {
                @Suppress("DEPRECATION")
                installerPackageName = getActivity()!!.packageManager.getInstallerPackageName(
                    getActivity()!!.packageName,
                ) ?: return installerPackageName
            }
        } catch (e: Exception) {
            AppUtils.log("Error", "Could not get package name $e")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return installerPackageName
    }

    // ---------------------------------------------------------------------------------------------
    // Helper methods
    // ---------------------------------------------------------------------------------------------

    private fun getConfiguration(): CommonSbCasinoConfiguration = localConfiguration.casinoConfiguration

    /**
     * Check if Huawei Mobile Services are available on the device
     * @return true if Huawei Mobile Services are available, false otherwise
     */
    private fun isHuaweiAvailable(): Boolean {
        return HuaweiApiAvailability.getInstance()?.let {
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(getActivity()) ==
                com.huawei.hms.api.ConnectionResult.SUCCESS
        } ?: false
    }

    /**
     * Check if Google Play Services are available on the device
     * @return true if Google Play Services are available, false otherwise
     */
    private fun isGooglePlayAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()?.let {
            // Falls back to the app context when the activity has been collected.
            val context = getActivity() as Context? ?: AppUtils.getContext()
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } ?: false
    }

    // ---------------------------------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------------------------------

    /**
     * Start the update process and notify listener when prompt visibility changes
     */
    override fun startUpdate() {
        if (getActivity() == null) {
            return
        }
        // promptShown makes the visibility callback fire only on the false to true transition, not
        // on every call.
        if (!promptShown) {
            promptShown = true
            listener.onPromptVisibilityChanged()
        }
        updateStrategy.startUpdate()
    }

    /**
     * Handle the update state and notify listener when prompt visibility changes
     * @param shouldStartUpdate true if the update process should be started, false otherwise
     */
    override fun handleUpdateState(shouldStartUpdate: Boolean) {
        if (getActivity() == null) {
            return
        }
        if (!promptShown) {
            promptShown = true
            listener.onPromptVisibilityChanged()
        }
        // The prompt is marked shown even when the update is not started.
        if (shouldStartUpdate) {
            updateStrategy.startUpdate()
        }
    }

    /**
     * Reset the update state and notify listener when prompt visibility changes
     */
    override fun resetUpdateState() {
        // Notifies only if a prompt was marked shown, so repeated resets stay silent.
        if (promptShown) {
            promptShown = false
            listener.onPromptVisibilityChanged()
        }
    }

    /**
     * Prompt the user to update the app
     * If a custom store is available, it will open the store link, otherwise it will prompt
     * for an update with the existing strategy
     */
    fun promptForUpdate() {
        if (getActivity() == null) {
            return
        }

        // A custom store link takes priority over the strategy's own prompt.
        val (showCustomStoreLink, storeName, storeUrl) = getStoreInfo()

        if (showCustomStoreLink) {
            listener.openStoreLink(storeName, storeUrl)
        } else {
            updateStrategy.promptForUpdate()
        }
    }

    fun cancelUpdate() {
        if (getActivity() == null) {
            return
        }
        // Cancelling is forwarded only while a prompt is shown, so it is a no-op otherwise.
        if (promptShown) {
            updateStrategy.cancelUpdate()
        }
    }

    fun isPromptShown(): Boolean = promptShown
}
