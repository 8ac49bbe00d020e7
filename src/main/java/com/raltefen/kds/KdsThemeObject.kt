package com.raltefen.kds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import com.raltefen.kds.semantics.KdsBorderSizes
import com.raltefen.kds.semantics.KdsBoxShadows
import com.raltefen.kds.semantics.KdsIconSizes
import com.raltefen.kds.semantics.KdsSizing
import com.raltefen.kds.semantics.KdsSpacing
import com.raltefen.kds.semantics.KdsTypography
import com.raltefen.kds.utils.ThemeTokens

/**
 * The theme under the one name that its callers import (com.raltefen.kds.KdsTheme): each member reads
 * the same composition local as the top-level accessor of the same name in KdsTheme.kt, and
 * KdsThemeProvider is that file's provider. The property forms (colorScheme, typography ...) get their
 * own JVM names so they don't clash with the get...() functions.
 */
object KdsTheme {
    val themeStyleLocal get() = com.raltefen.kds.themeStyleLocal

    val themeModeLocal get() = com.raltefen.kds.themeModeLocal

    val colorSchemeLocal get() = com.raltefen.kds.colorSchemeLocal

    @get:JvmName("colorScheme")
    val colorScheme: ThemeTokens
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.colorSchemeLocal.current

    @get:JvmName("colors")
    val colors: ThemeTokens
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.colorSchemeLocal.current

    @get:JvmName("typography")
    val typography: KdsTypography
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocal.current

    @get:JvmName("spacing")
    val spacing: KdsSpacing
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocalB.current

    /** The spacing scale under the name of its local, as getSemanticsLocal() gives it to Java callers. */
    @get:JvmName("semanticsLocalSpacing")
    val semanticsLocal: KdsSpacing
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocalB.current

    /** The typography, as getSemanticsLocalB(). */
    @get:JvmName("semanticsLocalBTypography")
    val semanticsLocalB: KdsTypography
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocal.current

    /** The spacing scale under another version's name (spacers.xxl ...). */
    @get:JvmName("spacers")
    val spacers: KdsSpacing
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocalB.current

    /** The spacing scale under another version's name (dimens.spacingLarge ...). */
    @get:JvmName("dimens")
    val dimens: KdsSpacing
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocalB.current

    /** The typography under another version's name (typographies.body.regular ...). */
    @get:JvmName("typographies")
    val typographies: KdsTypography
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocal.current

    /** The border sizes under another version's name (dimensions.cornerRadius, dimensions.borderWidth). */
    @get:JvmName("dimensions")
    val dimensions: KdsBorderSizes
        @Composable
        @ReadOnlyComposable
        get() = componentSemanticsLocal.current

    /** The spacing scale under another version's name (semantics.itemSpacing, semantics.spacingSmall ...). */
    @get:JvmName("semantics")
    val semantics: KdsSpacing
        @Composable
        @ReadOnlyComposable
        get() = com.raltefen.kds.semanticsLocalB.current

    /** The border sizes under other versions' names for the radius scale (radius.medium, radii.large, shapes.small ...). */
    @get:JvmName("radius")
    val radius: KdsBorderSizes
        @Composable
        @ReadOnlyComposable
        get() = componentSemanticsLocal.current

    @get:JvmName("radii")
    val radii: KdsBorderSizes
        @Composable
        @ReadOnlyComposable
        get() = componentSemanticsLocal.current

    @get:JvmName("shapes")
    val shapes: KdsBorderSizes
        @Composable
        @ReadOnlyComposable
        get() = componentSemanticsLocal.current

    @get:JvmName("sizes")
    val sizes: KdsSizing
        @Composable
        @ReadOnlyComposable
        get() = textSemanticsLocal.current

    /** The icon steps of the sizing scale under another version's name (iconSizes.medium). */
    @get:JvmName("iconSizes")
    val iconSizes: KdsIconSizes
        @Composable
        @ReadOnlyComposable
        get() = KdsIconSizes(textSemanticsLocal.current)

    @get:JvmName("textSemantics")
    val textSemantics: KdsSizing
        @Composable
        @ReadOnlyComposable
        get() = textSemanticsLocal.current

    @get:JvmName("componentSemantics")
    val componentSemantics: KdsBorderSizes
        @Composable
        @ReadOnlyComposable
        get() = componentSemanticsLocal.current

    @get:JvmName("kdsSemantics")
    val kdsSemantics: KdsBoxShadows
        @Composable
        @ReadOnlyComposable
        get() = kdsSemanticsLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getColorScheme(): ThemeTokens = com.raltefen.kds.colorSchemeLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getColors(): ThemeTokens = com.raltefen.kds.colorSchemeLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getTypography(): KdsTypography = com.raltefen.kds.semanticsLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getSpacing(): KdsSpacing = com.raltefen.kds.semanticsLocalB.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getSizes(): KdsSizing = textSemanticsLocal.current

    /** As KdsTheme.kt's getSemanticsLocal: the spacing scale. */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getSemanticsLocal(): KdsSpacing = com.raltefen.kds.semanticsLocalB.current

    /** As KdsTheme.kt's getSemanticsLocalB: the typography. */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getSemanticsLocalB(): KdsTypography = com.raltefen.kds.semanticsLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getTextSemantics(): KdsSizing = textSemanticsLocal.current

    /** The typography under a short name of its local (semanticsB().caption ...), as getSemanticsLocalB(). */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun semanticsB(): KdsTypography = com.raltefen.kds.semanticsLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getComponentSemantics(): KdsBorderSizes = componentSemanticsLocal.current

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getKdsSemantics(): KdsBoxShadows = kdsSemanticsLocal.current

    /*
     * The same values for Java callers, which pass only the Composer (the decompiled calls drop the
     * constant changed-flags argument).
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getColorScheme(composer: Composer): ThemeTokens = composer.consume(com.raltefen.kds.colorSchemeLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun colors(composer: Composer): ThemeTokens = composer.consume(com.raltefen.kds.colorSchemeLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getColors(composer: Composer): ThemeTokens = composer.consume(com.raltefen.kds.colorSchemeLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun typography(composer: Composer): KdsTypography = composer.consume(com.raltefen.kds.semanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getTypography(composer: Composer): KdsTypography = composer.consume(com.raltefen.kds.semanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun spacing(composer: Composer): KdsSpacing = composer.consume(com.raltefen.kds.semanticsLocalB)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getSpacing(composer: Composer): KdsSpacing = composer.consume(com.raltefen.kds.semanticsLocalB)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun sizes(composer: Composer): KdsSizing = composer.consume(textSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getSizes(composer: Composer): KdsSizing = composer.consume(textSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getSemanticsLocal(composer: Composer): KdsSpacing = composer.consume(com.raltefen.kds.semanticsLocalB)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getSemanticsLocalB(composer: Composer): KdsTypography = composer.consume(com.raltefen.kds.semanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun radii(composer: Composer): KdsBorderSizes = composer.consume(componentSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun shapes(composer: Composer): KdsBorderSizes = composer.consume(componentSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun dimensions(composer: Composer): KdsBorderSizes = composer.consume(componentSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getTextSemantics(composer: Composer): KdsSizing = composer.consume(textSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getComponentSemantics(composer: Composer): KdsBorderSizes = composer.consume(componentSemanticsLocal)

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getKdsSemantics(composer: Composer): KdsBoxShadows = composer.consume(kdsSemanticsLocal)

    @JvmStatic
    @Composable
    fun KdsThemeProvider(
        retroPalette: ColorPalette,
        needLineHeight: Boolean = false,
        useRetroColors: Boolean = false,
        themes: KdsAvailableThemes? = KdsAvailableThemes.themeChoice,
        content: @Composable () -> Unit,
    ) = com.raltefen.kds.KdsThemeProvider(retroPalette, needLineHeight, useRetroColors, themes, content)

    /** The theme called as a wrapper on a palette (KdsTheme(palette) { ... }), as its callers write it: the provider above. */
    @Composable
    operator fun invoke(palette: ColorPalette, content: @Composable () -> Unit) = KdsThemeProvider(palette, content = content)
}
