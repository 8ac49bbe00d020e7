package common.helpers.analytics.kdsTheme

import common.helpers.AnalyticsTrackerBuilder
import common.helpers.CasinoCallbacks
import org.junit.Assert.assertEquals
import org.junit.Test

class KdsThemeEventHandlerTest {

    @Test
    fun theThemeSwitchIsAnEnterEventOfTheAppearanceSettingsWithTheScreenAsSource() {
        @Suppress("UNCHECKED_CAST")
        val handler = KdsThemeEventHandler("SettingsFragment", 0) as CasinoCallbacks.() -> Unit

        val event = AnalyticsTrackerBuilder.buildAnalyticsTracker(null, handler).model

        assertEquals(
            mapOf(
                "eventName" to "SwitchTheme", "event_category" to "SwitchTheme", "event_action" to "Appearance Settings",
                "event_value" to "Enter", "source" to "SettingsFragment",
            ),
            event.properties.values,
        )
    }
}
