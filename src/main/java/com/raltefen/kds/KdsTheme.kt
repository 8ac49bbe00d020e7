/*
 * Supplies the design system's theme tokens to Compose through static composition locals, each
 * with a default used when nothing above provides it. KdsThemeProvider turns a theme choice into a
 * color token set and decides light or dark mode from it. It then picks a style resource and
 * provides typography, spacing, sizing, borders, colors, style, mode, ripple indication and
 * shadows to its content in one step. ProvideColorPalette and ProvideThemeByChoice override only
 * the colors and style for a subtree. The top-level getters and getThemeMode read these values
 * back, or read the Android context theme.
 */
package com.raltefen.kds

import android.util.TypedValue
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.betano.sportsbook.R
import com.raltefen.kds.semantics.KdsBorderSizes
import com.raltefen.kds.semantics.KdsBoxShadows
import com.raltefen.kds.semantics.KdsSizing
import com.raltefen.kds.semantics.KdsSpacing
import com.raltefen.kds.semantics.KdsTypography
import com.raltefen.kds.semantics.ShadowSizes
import com.raltefen.kds.semantics.ShadowSpec
import com.raltefen.kds.utils.ThemeTokens

/**
 * With no provider above, each of these locals gives a freshly built default object;
 * KdsThemeProvider replaces all of them at once.
 */
val semanticsLocal = staticCompositionLocalOf<KdsTypography> {
    KdsTypography()
}

val semanticsLocalB = staticCompositionLocalOf<KdsSpacing> {
    KdsSpacing()
}

val textSemanticsLocal = staticCompositionLocalOf<KdsSizing> {
    KdsSizing()
}

val componentSemanticsLocal = staticCompositionLocalOf<KdsBorderSizes> {
    KdsBorderSizes()
}

val colorSchemeLocal = staticCompositionLocalOf<ThemeTokens> {
    LightColors()
}

val themeStyleLocal = staticCompositionLocalOf<Int> { R.style.KdsRetroThemeLightOverlay }

val themeModeLocal = staticCompositionLocalOf<ThemeModes> { ThemeModes.Light }

val kdsSemanticsLocal = staticCompositionLocalOf<KdsBoxShadows> {
    KdsBoxShadows()
}

/**
 * Replaces only the colors and the style resource, so typography, spacing, mode and shadows stay
 * as an ancestor provided them; a DesignPalette gets the light overlay style and a KdsButtonConfig
 * the dark retro style.
 */
@Composable
fun ProvideColorPalette(colorPallettes: ColorPalette, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        colorSchemeLocal provides colorPallettes.colors(),
        themeStyleLocal provides
            when (colorPallettes) {
                is ColorPalette.DesignPalette -> R.style.KdsRetroThemeLightOverlay
                is ColorPalette.KdsButtonConfig -> R.style.KdsRetroTheme
            },
        content = content,
    )
}

@Composable
fun ProvideThemeByChoice(colorPallettes: ColorPalette.DesignPalette, content: @Composable () -> Unit) {
    // Reads the global choice during composition; only Retro swaps in the given palette, and every
    // other choice renders content with the ancestor's locals untouched.
    when (KdsAvailableThemes.themeChoice) {
        KdsAvailableThemes.Retro -> ProvideColorPalette(colorPallettes, content)
        KdsAvailableThemes.Light, KdsAvailableThemes.Dark, KdsAvailableThemes.Device, KdsAvailableThemes.TestTheme -> content()
    }
}

/**
 * Resolves a color token set from the choice, derives the mode and style from that set, and then
 * provides every token local to content.
 */
@Composable
fun KdsThemeProvider(
    retroPalette: ColorPalette,
    needLineHeight: Boolean = false,
    useRetroColors: Boolean = false,
    themes: KdsAvailableThemes? = KdsAvailableThemes.themeChoice,
    content: @Composable () -> Unit) {
    val themeChoice = themes
    val themeChoiceLocal =
        when (themeChoice) {
            KdsAvailableThemes.Retro -> retroPalette.colors()
            KdsAvailableThemes.Light -> LightColors()
            KdsAvailableThemes.Dark -> DarkColors()
            // Follows the system dark setting as read during this composition.
            KdsAvailableThemes.Device -> if (isSystemInDarkTheme()) {
                DarkColors()
            } else {
                LightColors()
            }
            else -> retroPalette.colors()
        }

    // Palettes other than the stock dark and light ones count as dark
    val themesMode = when{
            // Relies on equals, so a freshly built instance matches the one chosen above; e.g. a
            // Light choice yields LightColors, the second branch gives Light, and the style
            // becomes the light overlay.
            themeChoiceLocal == DarkColors() -> ThemeModes.Dark
            themeChoiceLocal == LightColors() -> ThemeModes.Light
            else-> ThemeModes.Dark
    }

    val style =  when (themesMode){
        ThemeModes.Dark -> R.style.KdsRetroTheme
        ThemeModes.Light ->  R.style.KdsRetroThemeLightOverlay
    }
    // Swaps only the colors: mode and style were already derived from themeChoiceLocal, so a Light
    // choice with retro colors still reports Light and the light overlay style.
    val themeCh =
        if (useRetroColors) {
            retroPalette.colors()
        } else {
            themeChoiceLocal
        }

    // Two shadow ladders, positive first and negative second, each listing ten steps from None to
    // Huge in the same order.
    val kdsSemantics =
        KdsBoxShadows(
            ShadowSizes(
                ShadowSpec.PositiveNone.INSTANCE,
                ShadowSpec.PositiveSmallest.INSTANCE,
                ShadowSpec.PositiveTiny.INSTANCE,
                ShadowSpec.PositiveExtraSmall.INSTANCE,
                ShadowSpec.PositiveSmall.INSTANCE,
                ShadowSpec.PositiveMedium.INSTANCE,
                ShadowSpec.PositiveMediumLarge.INSTANCE,
                ShadowSpec.PositiveLarge.INSTANCE,
                ShadowSpec.PositiveExtraLarge.INSTANCE,
                ShadowSpec.PositiveHuge.INSTANCE
            ),
            ShadowSizes(
                ShadowSpec.NegativeNone.INSTANCE,
                ShadowSpec.NegativeSmallest.INSTANCE,
                ShadowSpec.NegativeTiny.INSTANCE,
                ShadowSpec.NegativeExtraSmall.INSTANCE,
                ShadowSpec.NegativeSmall.INSTANCE,
                ShadowSpec.NegativeMedium.INSTANCE,
                ShadowSpec.NegativeMediumLarge.INSTANCE,
                ShadowSpec.NegativeLarge.INSTANCE,
                ShadowSpec.NegativeExtraLarge.INSTANCE,
                ShadowSpec.NegativeHuge.INSTANCE
            )
        )

    // Because these locals are static, a change in any provided value recomposes the whole content
    // tree; ripple() becomes the default indication for clickable content below.
    CompositionLocalProvider(
        semanticsLocal provides KdsTypography(needLineHeight),
        semanticsLocalB provides KdsSpacing(),
        textSemanticsLocal provides KdsSizing(),
        componentSemanticsLocal provides KdsBorderSizes(),
        colorSchemeLocal provides themeCh,
        themeStyleLocal provides style,
        themeModeLocal provides themesMode,
        LocalIndication provides ripple(),
        kdsSemanticsLocal provides kdsSemantics,
    ) { content.invoke() }
}

/**
 * Resolves the isDark attribute on the current context theme, following references; a missing
 * attribute or zero data gives Light, so this returns only Dark or Light.
 */
@Composable
@ReadOnlyComposable
fun getThemeMode(): KdsAvailableThemes {
    val context = LocalContext.current
    val valueWBG = TypedValue()
    val isDarkTheme = context.theme.resolveAttribute(R.attr.isDark, valueWBG, true) && valueWBG.data != 0
    return if (isDarkTheme) KdsAvailableThemes.Dark else KdsAvailableThemes.Light
}

/**
 * Read-only accessors for the token values currently provided.
 */
val getComponentSemantics
    @Composable
    @ReadOnlyComposable
    get() = componentSemanticsLocal.current

val getColorScheme
    @Composable
    @ReadOnlyComposable
    get() = colorSchemeLocal.current

val getKdsSemantics
    @Composable
    @ReadOnlyComposable
    get() = kdsSemanticsLocal.current

val getTextSemantics
    @Composable
    @ReadOnlyComposable
    get() = textSemanticsLocal.current

/**
 * Returns the spacing held in semanticsLocalB, while getSemanticsLocalB below returns the
 * typography held in semanticsLocal.
 */
val getSemanticsLocal
    @Composable
    @ReadOnlyComposable
    get() = semanticsLocalB.current

val getSemanticsLocalB
    @Composable
    @ReadOnlyComposable
    get() = semanticsLocal.current
