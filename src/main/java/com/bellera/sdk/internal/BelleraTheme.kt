/*
 * Builds the SDK's Material 3 theme from fixed color and type tokens. BelleraTheme picks the dark
 * or light color scheme from the darkTheme flag, which defaults to the system setting. It picks
 * one of three typography sets from the window size and size class held in the SessionState. The
 * chosen scheme and typography go into MaterialTheme together with the content, so composables
 * inside the content read them through MaterialTheme.
 */
package com.bellera.sdk.internal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import com.bellera.sdk.ui.theme.*

internal var lightColorScheme: ColorScheme = lightColorScheme(
    primary = bellera_theme_color_light_primary,
    onPrimary = bellera_theme_color_light_onPrimary,
    primaryContainer = bellera_theme_color_light_primaryContainer,
    onPrimaryContainer = bellera_theme_color_light_onPrimaryContainer,
    secondary = bellera_theme_color_light_secondary,
    background = bellera_theme_color_light_background,
    onBackground = bellera_theme_color_light_onBackground,
    surface = bellera_theme_color_light_surface,
    onSurface = bellera_theme_color_light_onSurface,
    surfaceVariant = bellera_theme_color_light_surfaceVariant,
    onSurfaceVariant = bellera_theme_color_light_onSurfaceVariant,
    scrim = bellera_theme_color_light_scrim
)

/**
 * Like the light scheme, this is a var, so other code in the module can replace it, and
 * BelleraTheme uses whichever value is current when it composes.
 */
internal var darkColorScheme: ColorScheme = darkColorScheme(
    primary = bellera_theme_color_dark_primary,
    onPrimary = bellera_theme_color_dark_onPrimary,
    primaryContainer = bellera_theme_color_dark_primaryContainer,
    onPrimaryContainer = bellera_theme_color_dark_onPrimaryContainer,
    secondary = bellera_theme_color_dark_secondary,
    background = bellera_theme_color_dark_background,
    onBackground = bellera_theme_color_dark_onBackground,
    surface = bellera_theme_color_dark_surface,
    onSurface = bellera_theme_color_dark_onSurface,
    surfaceVariant = bellera_theme_color_dark_surfaceVariant,
    onSurfaceVariant = bellera_theme_color_dark_onSurfaceVariant,
    scrim = bellera_theme_color_dark_scrim
)

/**
 * Each typography set overrides only these five text styles, and the others keep the Material 3
 * defaults.
 */
private val compactTypography = Typography(
    headlineMedium = bellera_theme_type_compact_headlineMedium,
    titleSmall = bellera_theme_type_compact_titleSmall,
    bodyMedium = bellera_theme_type_compact_bodyMedium,
    bodySmall = bellera_theme_type_compact_bodySmall,
    labelMedium = bellera_theme_type_compact_labelMedium
)
private val mediumTypography = Typography(
    headlineMedium = bellera_theme_type_medium_headlineMedium,
    titleSmall = bellera_theme_type_medium_titleSmall,
    bodyMedium = bellera_theme_type_medium_bodyMedium,
    bodySmall = bellera_theme_type_medium_bodySmall,
    labelMedium = bellera_theme_type_medium_labelMedium
)
private val expandedTypography = Typography(
    headlineMedium = bellera_theme_type_expanded_headlineMedium,
    titleSmall = bellera_theme_type_expanded_titleSmall,
    bodyMedium = bellera_theme_type_expanded_bodyMedium,
    bodySmall = bellera_theme_type_expanded_bodySmall,
    labelMedium = bellera_theme_type_expanded_labelMedium
)

@Composable
fun BelleraTheme(
    sessionState: SessionState,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }
    // The size class of the shorter window side decides the typography
    val sizeClass: Any = if (sessionState.windowSize.width < sessionState.windowSize.height) {
        // For a portrait window, for example 400 by 800, the width is the shorter side, so the
        // width class is used.
        sessionState.windowSizeClass.widthSizeClass
    } else {
        // When the width is equal to or larger than the height, including a square window, the
        // height class is used.
        sessionState.windowSizeClass.heightSizeClass
    }
    // sizeClass is typed Any because width and height classes are different types, so each branch
    // lists the matching constant of both. For example, a 400 by 800 window with a Compact width
    // class gets compactTypography.
    val typography = when (sizeClass) {
        WindowWidthSizeClass.Compact, WindowHeightSizeClass.Compact -> compactTypography
        // Expanded classes, and any value not listed, fall through to the else branch and get
        // expandedTypography.
        WindowWidthSizeClass.Medium, WindowHeightSizeClass.Medium -> mediumTypography
        else -> expandedTypography
    }
    MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}
