/*
 * Picks a theme style resource from the stored theme selection, then either applies it or wraps a
 * context with it. applyTheme parses the selection through ThemeDataStoreHelper and records it in
 * the shared KdsAvailableThemes.themeChoice. wrapContextWithTheme reads that shared value instead
 * of the store, so it reflects whatever applyTheme last recorded. Device follows the system
 * night-mode flag through isDark, while Retro passes the caller's style through or uses a separate
 * light or dark mode. The colour and drawable helpers resolve resources against the context that
 * getThemedContext returns.
 */
@file:JvmName("ThemeUtilsKt")

package common.enums

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.ThemeModes
import common.helpers.ThemeDataStoreHelper

/**
 * Retro picks light or dark from retroThemeMode, and Device picks it from the system night flag.
 */
fun applyTheme(
    context: Context,
    retroThemeMode: ThemeModes,
    themeDataStoreHelper: ThemeDataStoreHelper,
    setTheme: (Int) -> Unit
) {

    val light = R.style.AppTheme_NoActionBar_KDS_Light
    val dark = R.style.AppTheme_NoActionBar_KDS_Dark

    // The else branch covers TestTheme, the only value not matched above, and gives it the
    // test-mode style.
    when (themeDataStoreHelper.parseTheme(themeDataStoreHelper.selectedTheme)) {
        KdsAvailableThemes.Retro -> {
            KdsAvailableThemes.themeChoice = KdsAvailableThemes.Retro
            when (retroThemeMode) {
                ThemeModes.Light -> setTheme(light)
                ThemeModes.Dark -> setTheme(dark)
            }
        }

        KdsAvailableThemes.Device -> {
            KdsAvailableThemes.themeChoice = KdsAvailableThemes.Device
            if (isDark(context)) {
                setTheme(dark)
            } else {
                setTheme(light)
            }
        }

        KdsAvailableThemes.Light -> {
            KdsAvailableThemes.themeChoice = KdsAvailableThemes.Light
            setTheme(light)
        }

        KdsAvailableThemes.Dark -> {
            KdsAvailableThemes.themeChoice = KdsAvailableThemes.Dark
            setTheme(dark)
        }

        else -> {
            KdsAvailableThemes.themeChoice = KdsAvailableThemes.TestTheme
            setTheme(R.style.AppTheme_NoActionBar_TestMode)
        }
    }
}

/**
 * colorId is resolved as a theme attribute from the view's context, and this overload takes no
 * fallback colour.
 */
fun getColorFromView(colorId: Int, view: View): Int {
    return MaterialColors.getColor(view, colorId)
}

fun getThemedContext(
    context: Context,
    resId: Int,
    themeDataStoreHelper: ThemeDataStoreHelper,
    shouldForceDarkMode: Boolean
): Context {
    // Forcing wraps the context with resId exactly as given and ignores the stored selection.
    return if (shouldForceDarkMode) {
        ContextThemeWrapper(context, resId)
    } else {
        // For Retro this returns resId itself, so the wrapper carries the caller's style.
        val themeStyleRes = getThemeStyleRes(context, resId, themeDataStoreHelper)

        val newContext = ContextThemeWrapper(context, themeStyleRes)

        // Only Retro gets the wrapper. Every other selection gets the original context back
        // unchanged.
        if (isRetroTheme(themeDataStoreHelper)) {
            newContext
        } else {
            context
        }
    }
}

/**
 * Only Retro depends on resId. The other selections map to fixed styles, e.g. Device with night
 * mode on gives KDS_Dark whatever resId is.
 */
fun getThemeStyleRes(context: Context, resId: Int, themeDataStoreHelper: ThemeDataStoreHelper): Int {
    return when (themeDataStoreHelper.parseTheme(themeDataStoreHelper.selectedTheme)) {
        KdsAvailableThemes.Retro -> resId
        KdsAvailableThemes.Device -> if (isDark(context)) {
            R.style.AppTheme_NoActionBar_KDS_Dark
        } else {
            R.style.AppTheme_NoActionBar_KDS_Light
        }

        KdsAvailableThemes.Light -> R.style.AppTheme_NoActionBar_KDS_Light
        KdsAvailableThemes.Dark -> R.style.AppTheme_NoActionBar_KDS_Dark
        KdsAvailableThemes.TestTheme -> R.style.AppTheme_NoActionBar_TestMode
    }
}

/**
 * Passing true always resolves resId against the KDS Dark style, whatever theme is selected.
 */
fun getThemedColor(
    context: Context,
    resId: Int,
    fallbackResId: Int,
    themeDataStoreHelper: ThemeDataStoreHelper
): Int {
    val themedContext = getThemedContext(
        context,
        R.style.AppTheme_NoActionBar_KDS_Dark,
        themeDataStoreHelper,
        true
    )

    // The fallback is a colour resource read from the unwrapped context, and it is used when the
    // attribute is not defined in the dark theme.
    val fallbackColor = context.getColor(fallbackResId)

    return MaterialColors.getColor(themedContext, resId, fallbackColor)
}

fun getThemedDrawable(
    context: Context,
    resId: Int,
    themeDataStoreHelper: ThemeDataStoreHelper
): Drawable? {
    // With false, only Retro gets a context wrapped in KDS Dark. Other selections load the
    // drawable from the original context.
    val themeContext =
        getThemedContext(
            context,
            R.style.AppTheme_NoActionBar_KDS_Dark,
            themeDataStoreHelper,
            false
        )
    return FS.Resources_getDrawable(themeContext, resId)
}

/**
 * Reads the application context's configuration, not that of the passed context. Masking keeps
 * only the night bits, and an undefined night mode counts as not dark.
 */
fun isDark(context: Context): Boolean {
    val nightModeFlags =
        context.applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Retro always counts as light, even when applyTheme chose the dark style for it through
 * retroThemeMode. TestTheme counts as not light.
 */
fun isLightTheme(context: Context, themeDataStoreHelper: ThemeDataStoreHelper): Boolean {
    return when (themeDataStoreHelper.parseTheme(themeDataStoreHelper.selectedTheme)) {
        KdsAvailableThemes.Retro -> true
        KdsAvailableThemes.Device -> !isDark(context)
        KdsAvailableThemes.Light -> true
        KdsAvailableThemes.Dark -> false
        KdsAvailableThemes.TestTheme -> false
    }
}

/**
 * Reads the store on every call rather than the themeChoice recorded by applyTheme.
 */
fun isRetroTheme(themeDataStoreHelper: ThemeDataStoreHelper): Boolean {
    return themeDataStoreHelper.parseTheme(themeDataStoreHelper.selectedTheme) == KdsAvailableThemes.Retro
}

/**
 * Resolves the theme style (Light, Dark, Device or TestTheme) from [KdsAvailableThemes.themeChoice].
 *
 * Only when the Retro theme is selected is the context wrapped in a ContextThemeWrapper;
 * otherwise the given context is returned unchanged.
 */
fun wrapContextWithTheme(context: Context): Context {
    // The Retro branch ignores retroThemeMode, so the Retro wrapper always carries the light
    // style.
    val themeRes = when (KdsAvailableThemes.themeChoice) {
        KdsAvailableThemes.Retro -> R.style.AppTheme_NoActionBar_KDS_Light
        KdsAvailableThemes.Light -> R.style.AppTheme_NoActionBar_KDS_Light
        KdsAvailableThemes.Dark -> R.style.AppTheme_NoActionBar_KDS_Dark
        KdsAvailableThemes.Device ->
            if (isDark(context)) R.style.AppTheme_NoActionBar_KDS_Dark
            else R.style.AppTheme_NoActionBar_KDS_Light
        KdsAvailableThemes.TestTheme -> R.style.AppTheme_NoActionBar_TestMode
    }

    return if (KdsAvailableThemes.themeChoice == KdsAvailableThemes.Retro) {
        ContextThemeWrapper(context, themeRes)
    } else {
        context
    }
}
