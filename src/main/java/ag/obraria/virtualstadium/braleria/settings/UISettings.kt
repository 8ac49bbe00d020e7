package ag.obraria.virtualstadium.braleria.settings

import androidx.compose.ui.text.font.FontFamily

/**
 * Represents the UI configuration settings for the application.
 * This data class encapsulates all configurable UI elements such as themes, fonts, icons, and layout properties.
 *
 * @property themeSettings Defines the colors used across the app.
 * @property fontFamily Specifies the font family used in the UI.
 * @property customIcons Contains settings for icons, including chat, error, event, insight and sport icons.
 * @property radiusSettings Contains settings for various UI radius.
 * @property otherSettings Contains further settings such as the bet share position and odds type.
 */
data class UISettings(
    val themeSettings: ThemeSettings,
    val fontFamily: FontFamily,
    val customIcons: IconsSettings,
    val radiusSettings: RadiusSettings,
    val otherSettings: OtherSettings
)
