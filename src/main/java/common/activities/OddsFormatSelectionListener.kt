/*
 * Handles the odds-format picker result in settings: when the picked index differs from the
 * current one, it maps the index back to a format string, logs an analytics event and asks the
 * activity to restart with that format.
 */
package common.activities

import common.helpers.ResultCallbackTask
import common.helpers.analytics.settings.SettingsAnalytics
import common.models.OddsConfigurationDto

class OddsFormatSelectionListener(
    @JvmField val activity: SettingsActivity,
    @JvmField val currentSelectedIndex: Int,
    @JvmField val oddsConfiguration: OddsConfigurationDto
) : ResultCallbackTask<Any?>() {
    override fun onResult(value: Any?) {
        // A null result returns here with no event and no restart.
        val selectedIndex = value as Int? ?: return
        if (selectedIndex != this.currentSelectedIndex) {
            // The index is into the labelled types only, the list the picker's labels come from.
            val selected = this.oddsConfiguration.availableTypes.filter { it == "decimal" || it == "american" }[selectedIndex]
            // Turns the format into the event_action label; for example, american gives American
            // Odds.
            val oddsFormatAction = when (selected) {
                "decimal" -> "Decimal Odds"
                "american" -> "American Odds"
                else -> "Cancel"
            }
            val event = SettingsAnalytics()
            event.eventName = "Odds_Format"
            val params = event.properties
            params.putString("event_action", oddsFormatAction)
            params.putString("event_category", "Odds Format")
            activity.analyticsTracker.onEvent(event)
            // The format string itself, not the index, goes to showRestartApp.
            this.activity.showRestartApp(selected, true)
        }
    }
}
