/*
 * Coordinates app updates: it tells the user when they must use the store build, opens the update
 * screen, maps stored update info to a numeric update type, and saves update and package settings.
 * All background work runs in one shared scope on the default dispatcher. The repository is the
 * shared state between methods. saveUpdateInfo clears the deferred acknowledgement when a new
 * version code arrives, and checkForUpdateType then reads that flag to decide between codes 2 and
 * 1. Results come back through callbacks, a started activity or a suspend return value.
 */
package com.selrinix.updatemanager.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.betano.sportsbook.R
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.selrinix.updatemanager.models.UpdateResources
import com.selrinix.updatemanager.models.UpdateUiType
import com.selrinix.updatemanager.repositories.UpdaterRepository
import com.selrinix.updatemanager.use_case.CheckIfUserHasToUseStoreVariant
import com.selrinix.updatemanager.use_case.HasUpdate
import com.selrinix.utils.concurrency.DispatcherProvider
import common.activities.BaseCommonActivity
import common.activities.CommonActivityUpdateListener
import common.activities.OpenExternalLinkRunnable
import common.helpers.AppUtils
import common.helpers.dialogs.AlertDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdaterHelperImp(
    private val updaterRepository: UpdaterRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val checkIfUserHasToUseStoreVariant: CheckIfUserHasToUseStoreVariant,
    private val hasUpdate: HasUpdate,
    private val packageManagerHelper: PackageManagerHelper
): UpdateUi {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope or the other coroutines
     * running in it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    /**
     * The user is informed only while the deferred update has not yet been acknowledged.
     */
    private suspend fun shouldInformUser(): Boolean {
        return !updaterRepository.hasDeferredUpdateBeenAcknowledged()
    }

    override fun checkForUpdate(listener: CommonActivityUpdateListener) {
        coroutineScope.launch {
            val storeVariant = withContext(dispatcherProvider.defaultDispatcher) {
                checkIfUserHasToUseStoreVariant()
            }

            // With no stored remote config the package name is empty, so the store link carries an
            // empty id.
            val packageName = updaterRepository.getRemotePackageConfig()?.playStorePackageName.orEmpty()
            val url = "https://play.google.com/store/apps/details?id=$packageName"

            when (storeVariant) {
                CheckIfUserHasToUseStoreVariant.StoreVariant.CURRENT -> {
                    // CURRENT means the user stays on this build, so the activity's own update
                    // flow takes over and no store dialog is shown.
                    listener.activity.updateFacilitator.start()
                }
                CheckIfUserHasToUseStoreVariant.StoreVariant.GOOGLE -> {
                    val commonActivity = listener.activity
                    // This exits early so no dialog is built for an activity that is closing.
                    if (commonActivity.isFinishing) {
                        return@launch
                    }

                    // Checks whether the store package is installed and enabled
                    var hasPlayStoreInstalled = false
                    try {
                        // A missing package throws NameNotFoundException, which leaves the flag
                        // false, so the user gets the get-the-store text instead of the
                        // open-the-installed-app text.
                        hasPlayStoreInstalled = commonActivity.packageManager.getApplicationInfo(packageName, 0).enabled
                    } catch (_: PackageManager.NameNotFoundException) {
                        // Nothing to do here
                    }

                    // While the flag is already set, this method shows no further dialog, because
                    // the flag is set just before each dialog is shown below.
                    if (commonActivity.isTimerPaused) {
                        return@launch
                    }

                    val googleStoreName = commonActivity.getString(R.string.play_store)
                    val alertTitle: String?
                    val alertMessage: String?
                    if (hasPlayStoreInstalled) {
                        // Both installed-app strings are formatted with the app name, while the
                        // store strings use the store name, and the message takes it twice.
                        alertTitle = String.format(commonActivity.getString(R.string.stores___installed_app_dialog_title), AppUtils.getAppName())
                        alertMessage = String.format(commonActivity.getString(R.string.stores___installed_app_dialog_msg), AppUtils.getAppName())
                    } else {
                        alertTitle = String.format(commonActivity.getString(R.string.stores___store_dialog_title), googleStoreName)
                        alertMessage = String.format(
                            commonActivity.getString(R.string.stores___store_dialog_msg),
                            googleStoreName,
                            googleStoreName
                        )
                    }

                    // Setting the flag before the dialog appears makes later calls stop at the
                    // check above.
                    commonActivity.isTimerPaused = true

                    // Only the OK button gets an action, and the runnable receives whether the
                    // store is installed, the store URL and the package name so it can choose what
                    // to open.
                    AlertDialogs.showDialogWithCallbacks(
                        commonActivity,
                        alertTitle,
                        alertMessage,
                        commonActivity.getString(R.string.generic___ok_caps),
                        "",
                        false,
                        OpenExternalLinkRunnable(commonActivity, hasPlayStoreInstalled, url, packageName),
                        null,
                        false,
                        false
                    )
                }
            }
        }
    }

    /**
     * The screen must read its data back with the same two extra keys, and the result returns to
     * the activity under request code 101.
     */
    override fun showUi(activity: BaseCommonActivity, updateUiType: UpdateUiType, updateResources: UpdateResources) {
        val intent = Intent(activity, UpdateManagerActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("update_info_key", updateResources)
        bundle.putInt("update_type_key", updateUiType.type)
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, 101)
    }

    /**
     * The callback runs on the main dispatcher and is true only for APK installs that hasUpdate
     * reports as having an update; any other install source gives false without checking.
     */
    override fun isUpdateAvailable(updateAvailable: (Boolean) -> Unit) {
        coroutineScope.launch(dispatcherProvider.mainDispatcher) {
            val hasUpdateFromApk = if (packageManagerHelper.getInstallSource() == PackageManagerHelper.InstallSource.APK) {
                hasUpdate()
            } else {
                false
            }

            updateAvailable(hasUpdateFromApk)
        }
    }

    /**
     * It returns 0 for forced, 2 for optional and informed, 1 for optional and already
     * acknowledged, and 3 for none. Example: installed 10 and mandatory 12 gives 0. Installed 12,
     * mandatory 12 and version 15 gives 2 or 1. Installed 15 gives 3.
     */
    override suspend fun checkForUpdateType(): Int = withContext(dispatcherProvider.defaultDispatcher) {
        val updateInfo = updaterRepository.getUpdateInfo()

        val installedBuildNumber = packageManagerHelper.getInstalledVersionCode()

        val mandatoryBuildNumber = updateInfo.mandatoryVersionCode
        val deferredMaxBuildNumber = updateInfo.versionCode

        // The mandatory check comes first, so a build below both limits is always forced.
        when {
            installedBuildNumber < mandatoryBuildNumber -> {
                // Force update
                0
            }
            installedBuildNumber < deferredMaxBuildNumber -> {
                // Optional update: 2 informs the user, 1 does not
                if (shouldInformUser()) {
                    2
                } else {
                    1
                }
            }
            else -> {
                // No update
                3
            }
        }
    }


    /**
     * The write is launched and not awaited, so a call made right after this one may still read
     * the old config.
     */
    override fun saveRemotePackageConfig(playStorePackageName: String) {
        coroutineScope.launch {
            updaterRepository.setRemotePackageConfig(
                UpdaterRepository.RemotePackageConfig(playStorePackageName)
            )
        }
    }

    override fun saveUpdateInfo(
        versionCode: Long,
        versionName: String,
        appName: String,
        updateMessageDefault: String,
        updateMessage: String,
        downloadDescription: String,
        mandatoryVersionCode: Int,
        updateUrl: String,
        maxSkips: Int,
        minSdk: Int
    ) {
        coroutineScope.launch {
            val previousUpdateInfo = updaterRepository.getUpdateInfo()
            // Only a version code change resets the acknowledgement. Saving the same version again
            // keeps the user's earlier acknowledgement, so the optional update is announced just
            // once per version.
            if (previousUpdateInfo.versionCode != versionCode) {
                // This is the first time the user is seeing updateInfo
                // or this is a new update, so reset deferred acknowledge
                // to false to force us to inform the user once.
                updaterRepository.setDeferredUpdateAcknowledgement(false)
            }

            updaterRepository.setUpdateInfo(
                UpdaterRepository.UpdateInfo(
                    versionCode,
                    versionName,
                    appName,
                    updateMessageDefault,
                    updateMessage,
                    downloadDescription,
                    mandatoryVersionCode,
                    updateUrl,
                    maxSkips,
                    minSdk
                )
            )
        }
    }
}
