package ag.obraria.virtualstadium.braleria.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import braleria.typography.RobotoFontFamily

object UISettingsProvider {
    /**
     * Built from createDefault() when the object is first initialised. Later calls to
     * createDefault() return new instances that are not linked to this value.
     */
    val defaultSettingsState = staticCompositionLocalOf {
        createDefault()
    }

    /** The settings in effect at this point of the composition (defaultSettingsState's value). */
    val current: UISettings
        @Composable @ReadOnlyComposable get() = defaultSettingsState.current

    /**
     * Each call creates new settings using every default and the Roboto font.
     */
    fun createDefault(): UISettings {
        return UISettings(
            themeSettings = ThemeSettingsDefaults.createThemeSettings(),
            fontFamily = RobotoFontFamily.robotoFamily,
            customIcons = IconsSettings(),
            radiusSettings = RadiusSettings(),
            otherSettings = OtherSettings()
        )
    }
}

/** The settings' composition local under the name most callers read (the same local as defaultSettingsState). */
val LocalUISettings get() = UISettingsProvider.defaultSettingsState
