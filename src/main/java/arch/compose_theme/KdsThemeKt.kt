/*
 * Sets up the design-system theme for Compose content. KdsTheme picks a color set from the theme
 * choice and a style resource from the palette's type. It provides them as composition locals
 * around content, together with fixed typography, spacing, sizing and border values.
 * ThemeContextWrapper first swaps in an Android context themed by the system dark setting, then
 * calls KdsTheme.
 */
@file:JvmName("KdsThemeKt")

package arch.compose_theme

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.ColorPalette.DesignPalette
import com.raltefen.kds.ColorPalette.KdsButtonConfig
import com.raltefen.kds.DarkColors
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.LightColors
import com.raltefen.kds.ThemeModes
import com.raltefen.kds.semantics.KdsBorderSizes
import com.raltefen.kds.semantics.KdsSizing
import com.raltefen.kds.semantics.KdsSpacing
import com.raltefen.kds.semantics.KdsTypography
import com.raltefen.kds.colorSchemeLocal
import com.raltefen.kds.componentSemanticsLocal
import com.raltefen.kds.semanticsLocal
import com.raltefen.kds.semanticsLocalB
import com.raltefen.kds.textSemanticsLocal
import com.raltefen.kds.themeModeLocal
import com.raltefen.kds.themeStyleLocal

/**
 * KDS entry point
 * Sets local composition values necessary for the design system.
 */
@OptIn(ExperimentalComposeApi::class)
@Composable
fun KdsTheme(
    retroPalette: ColorPalette,
    themes: KdsAvailableThemes? = KdsAvailableThemes.themeChoice,
    useDarkTheme: Boolean = false,
    content: @Composable () -> Unit

) {
    // Retro and a null choice both use the palette's own colors. Device follows the system dark
    // setting each time this recomposes.
    val colors = when (themes) {
        KdsAvailableThemes.Retro -> retroPalette.colors()
        KdsAvailableThemes.Light -> LightColors()
        KdsAvailableThemes.Dark -> DarkColors()
        KdsAvailableThemes.Device -> if (isSystemInDarkTheme()) DarkColors() else LightColors()
        else -> retroPalette.colors()
    }
    // Only a KdsButtonConfig palette gets KdsRetroTheme. A DesignPalette, or any other palette,
    // gets the light overlay style.
    val styleId = if(retroPalette is DesignPalette) R.style.KdsRetroThemeLightOverlay else if (retroPalette is KdsButtonConfig) R.style.KdsRetroTheme else R.style.KdsRetroThemeLightOverlay
    // With useDarkTheme true, the palette's colors replace the chosen set and the style id is
    // provided; otherwise the style local is -1. The mode is derived from the chosen set, not the
    // provided one. For example, Device on a dark system with useDarkTheme true gives retro colors
    // with mode Dark. A set equal to neither default also reads as Dark.
    CompositionLocalProvider(
        colorSchemeLocal provides if (useDarkTheme) retroPalette.colors() else colors,
        semanticsLocal provides KdsTypography(false),
        semanticsLocalB provides KdsSpacing(),
        textSemanticsLocal provides KdsSizing(),
        componentSemanticsLocal provides KdsBorderSizes(),
        themeStyleLocal provides if (useDarkTheme) styleId else -1,
        themeModeLocal provides if (colors == DarkColors()) ThemeModes.Dark else if (colors == LightColors()) ThemeModes.Light else ThemeModes.Dark,
    ){
        content()
    }
}

@Composable
fun ThemeContextWrapper(
    retroPalette: ColorPalette? = DesignPalette(),
    content: @Composable () -> Unit) {

    val originalContextWrapper = LocalContext.current as Context
    val isDarkMode = isSystemInDarkTheme()
    // Keyed on the dark flag, so a new themed wrapper is built only when the system mode changes.
    val modifiedContextWrapper = remember(isDarkMode) {
        ContextThemeWrapper(
            originalContextWrapper,
            if (isDarkMode) R.style.AppTheme_NoActionBar_KDS_Dark else R.style.AppTheme_NoActionBar_KDS_Light
        )
    }
    CompositionLocalProvider(LocalContext provides modifiedContextWrapper) {
        KdsTheme(retroPalette ?: DesignPalette()) {
            content()
        }}
}
