/*
 * Wipes every entry in the injected preference store on each run, so values written there earlier
 * do not survive it.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import common.interfaces.PreferenceStore

class SelfDestructingPrefsCleanupInitializerImpl(
    private val selfDestructingSharedPrefs: PreferenceStore,
) : SuspendingAction {
    override suspend fun execute() {
        selfDestructingSharedPrefs.clear()
    }
}
