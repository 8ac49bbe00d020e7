/*
 * Shows the theme switch Compose screen inside a KdsTheme whose palette is chosen from the build's
 * theme setting and the system dark mode, and closes on back press. Before any view exists,
 * onCreate turns off two helper flags and passes each one with its preference key to the data
 * store helper.
 */
package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.isSystemInDarkTheme
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsAvailableThemes
import common.helpers.extensions.createComposeView
import gr.valdelor.sportsbook.fragments.BaseFragment

class ThemeSwitchFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flag is set to false before its value is read, so addPreference receives false for
        // both keys.
        helper.run {
            this.newFlagsEnabled = false
            this.dataStoreHelper.addPreference(this.newFlagsEnabled, "show_new_flags_settings")

            this.onboardingToolTipEnabled = false
            this.dataStoreHelper.addPreference(
                this.onboardingToolTipEnabled,
                "onboarding_tool_tip_flag"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        val actualTheme = resolveThemeVariant(
            themes = BuildConfig.BUILDFLAVOR_THEME_SWITCH,
            isSystemInDarkTheme()
        )

        KdsTheme(colors = actualTheme.colors()) {
            ThemeSwitchScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view; while it is
        // registered, back presses run close() instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            close()
        }
    }

    companion object {
        /**
         * Dark maps to KdsButtonConfig(0), while Light, Retro and any other value map to
         * DesignPalette(0). Device follows the system setting, so Device in dark mode gives
         * KdsButtonConfig(0) and in light mode gives DesignPalette(0).
         */
        @JvmStatic
        fun resolveThemeVariant(
            themes: KdsAvailableThemes,
            isSystemInDarkTheme: Boolean
        ): ColorPalette = when (themes) {
            KdsAvailableThemes.Dark -> ColorPalette.KdsButtonConfig(0)
            KdsAvailableThemes.Light, KdsAvailableThemes.Retro -> ColorPalette.DesignPalette(0)
            KdsAvailableThemes.Device -> if (isSystemInDarkTheme)
                ColorPalette.KdsButtonConfig(0)
            else ColorPalette.DesignPalette(0)
            else -> ColorPalette.DesignPalette(0)
        }
    }
}
