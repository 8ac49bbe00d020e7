package com.selrinix.updatemanager.use_case

import android.util.Log
import com.selrinix.logging.Logger3
import com.selrinix.updatemanager.helpers.ChannelProvider
import com.selrinix.updatemanager.helpers.DistributionChannel
import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.repositories.UpdaterRepository

/**
 * Decides which release the device should run right now.
 *
 *   - Palm Store channel → CURRENT
 *   - APK install whose config has a non-empty playStorePackageName that differs from the
 *     running package → GOOGLE
 *   - everything else → CURRENT
 */
class CheckIfUserHasToUseStoreVariant(
    private val updaterRepository: UpdaterRepository,
    private val packageManagerHelper: PackageManagerHelper,
    private val channelProvider: ChannelProvider
) {

    enum class StoreVariant { CURRENT, GOOGLE }

    suspend operator fun invoke(): StoreVariant {
        // Palm Store installs skip the store migration.
        if (channelProvider.channel == DistributionChannel.PALMSTORE) {
            // Logs at INFO level despite the logError call; this branch is not a failure.
            Logger3.logError(Log.INFO, "UpdateManager",
                "CheckIfUserHasToUseStoreVariant: PALMSTORE channel -> " +
                    "StoreVariant.CURRENT (store migration skipped)")
            return StoreVariant.CURRENT
        }

        // Read only after the channel check, so Palm Store installs never touch the data store.
        val config = updaterRepository.dataStoreHelper
            .loadRemotePackageConfig("RemotePackageConfigKey")

        val installSource = packageManagerHelper.getInstallSource()
        val packageName = packageManagerHelper.getPackageName()
        // A null config or an empty playStorePackageName keeps CURRENT, so a missing remote config
        // never triggers migration.
        val useGoogle = installSource == PackageManagerHelper.InstallSource.APK
            && !config?.playStorePackageName.isNullOrEmpty()
            && packageName != config?.playStorePackageName

        return if (useGoogle) StoreVariant.GOOGLE else StoreVariant.CURRENT
    }
}
