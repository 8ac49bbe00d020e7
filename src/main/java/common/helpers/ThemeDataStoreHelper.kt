/*
 * Holds theme and onboarding flags, seeding several of them from the data store when constructed.
 * The readiness checks combine these flags with onboardingEnabled and themeSelectorEnabled, which
 * start false and are not loaded here, so callers must set those two for either check to pass.
 * setTheme and setTooltipShown update both the in-memory value and storage.
 */
package common.helpers

import android.content.Context
import com.raltefen.kds.KdsAvailableThemes
import common.enums.isSystemInDarkMode

class ThemeDataStoreHelper(
    val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val buildConfigWrapper: DebugBuildChecker,
    private val context: Context
) {

    var onboardingEnabled: Boolean = false
    var themeSelectorEnabled: Boolean = false
    var selectedTheme: String? = defaultDataStoreHelper.getString("current-theme-selected", null)
    var showNewFlagsSettings: Boolean = defaultDataStoreHelper.getBoolean("show_new_flags_settings", true)
    var onboardingToolTipFlag: Boolean = defaultDataStoreHelper.getBoolean("onboarding_tool_tip_flag", true)
    var switchEnabled: Boolean = defaultDataStoreHelper.getBoolean("switch_enabled",false)

    /**
     * Matching is case-sensitive, and null or unrecognised names map to Retro; for example "dark"
     * gives Retro.
     */
    fun parseTheme(themeName: String?): KdsAvailableThemes =
        when (themeName) {
            "Dark" -> KdsAvailableThemes.Dark
            "Light" -> KdsAvailableThemes.Light
            "Retro" -> KdsAvailableThemes.Retro
            "Device" -> KdsAvailableThemes.Device
            else -> KdsAvailableThemes.Retro
        }

    /**
     * Returns a lowercase name. Device resolves to "dark" or "light" from the system mode; a null
     * selection gives "retro".
     */
    fun getThemeName(): String {
        val theme = parseTheme(selectedTheme)
        if (theme == KdsAvailableThemes.Device) {
           return if (context.isSystemInDarkMode()) "Dark".lowercase() else "Light".lowercase()
        }
        return theme.name.lowercase()
    }

    /**
     * Once the onboarding tooltip has been shown its flag turns off, here and in storage.
     */
    fun setTooltipShown(shown: Boolean) {
        // The stored flag is the inverse of the argument, so setTooltipShown(true) stores false
        // and turns isOnboardingToolTipReady off.
        onboardingToolTipFlag = !shown
        defaultDataStoreHelper.addPreference(onboardingToolTipFlag, "onboarding_tool_tip_flag")
    }

    fun isOnboardingToolTipReady(): Boolean =
        onboardingToolTipFlag && switchEnabled && onboardingEnabled

    fun isThemeSwitchAvailable(): Boolean {
        return onboardingEnabled && themeSelectorEnabled && switchEnabled
    }

    /**
     * The in-memory selection changes at once, and the callback is handed to the store call rather
     * than run here.
     */
    fun setTheme(theme: String, actionOnMainThread: () -> Unit) {
        selectedTheme = theme
        defaultDataStoreHelper.addPreferenceWithMainThreadAction("current-theme-selected", theme) { actionOnMainThread() }
    }
}
