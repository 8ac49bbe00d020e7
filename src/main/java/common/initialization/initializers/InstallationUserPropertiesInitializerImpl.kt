/*
 * Records the app's first-install time in the preference store once. The step is skipped when a
 * positive timestamp is already stored. A new value is stored only when the injected checker's
 * Boolean result allows it.
 */
package common.initialization.initializers

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l
import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3
import common.interfaces.PreferenceStore

class InstallationUserPropertiesInitializerImpl(
    private val context: Context,
    private val selfDestructingSharedPrefs: PreferenceStore,
    private val installationDateRecorder: l,
) : SuspendingAction {
    override suspend fun execute() {
        val storedTimestamp = selfDestructingSharedPrefs.getLong("installation_timestamp", -1L)
        // The default -1, and any zero or negative value, count as missing, so the lookup runs
        // again on each launch until a positive value is saved.
        if (storedTimestamp > 0) return
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val installTimestamp = packageInfo.firstInstallTime
            val allowedInterval = installationDateRecorder.h(installTimestamp)
            if (allowedInterval) {
                selfDestructingSharedPrefs.setTimestamp(installTimestamp, "installation_timestamp")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger3.e("Error", IllegalStateException("Failed to set installation user properties", e))
        }
    }
}
