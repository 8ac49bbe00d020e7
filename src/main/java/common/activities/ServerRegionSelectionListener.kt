/*
 * Reacts to a server-region choice in settings. It logs the chosen territory's company name,
 * removes the stored server config, marks both server and config as changed, resets the
 * fingerprint-prompt flag to false, and schedules an app restart from the SETTINGS source after
 * 500 ms.
 */
package common.activities

import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.territories.domain.model.Territory
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.ResultCallbackTask
import kotlin.time.Duration.Companion.milliseconds

class ServerRegionSelectionListener(
    @JvmField val activity: SettingsActivity,
    @JvmField val territories: List<Territory>
) : ResultCallbackTask<Any?>() {

    override fun onSelected(value: Any?) {
        val selectedTerritoryIndex = value as Int?

        selectedTerritoryIndex?.let {
            // The bounds check only skips the analytics event. The cleanup and restart below still
            // run for a null or out-of-range index, for example index 3 when there are three
            // territories.
            if (it >= territories.size || it < 0) {
                return@let
            }

            val selectedCompanyName = territories[it].companyName
            activity.analyticsTracker.onEvent(
                AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                    eventLabel = selectedCompanyName
                }.model
            )
        }

        // Clean up before restart
        activity.dataStoreHelper.remove("Last.Server.Config")
        activity.settingsHelper.setServerChanged(true)
        activity.settingsHelper.setConfigChanged(true)
        activity.settingsHelper.preferences.put(false, "ASKED_FOR_FINGERPRINT")

        // The restart runs only after the config has been removed and both change flags have been
        // set above.
        activity.appRestarter.scheduleRestart(
            AppRestarter.Source.SETTINGS,
            AppRestarter.RestartDelay.After(500L.milliseconds),
            false,
        )
    }
}
