@file:JvmName("ViewThemeExtensions")

package casino.views.extentions

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.enums.getThemeStyleRes
import common.enums.isRetroTheme
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper

/**
 * Applies theme colors to SwipeRefreshLayout based on current theme
 * @param themeDataStoreHelper Theme helper to check current theme
 */
fun SwipeRefreshLayout.applySwipeRefreshTheme(themeDataStoreHelper: ThemeDataStoreHelper) {
    // The spinner background comes from a theme attribute resolved against this view, so it
    // follows whatever theme the view was inflated with.
    setProgressBackgroundColorSchemeColor(getColorFromView(R.attr.bgContainerLowestDefault, this))
    setColorSchemeColors(MaterialColors.getColor(this, R.attr.fgGrayEmphasis))
    // The extra styling runs only under the retro theme; other themes keep the colors set above.
    if (isRetroTheme(themeDataStoreHelper)) {
        applyRetroSwipeRefreshColors()
    }
}

internal fun SwipeRefreshLayout.applyRetroSwipeRefreshColors() {
    setProgressBackgroundColorSchemeColor(AppUtils.getColor3(R.color.kdsGlobalColorWhite))
    setColorSchemeColors(AppUtils.getColor3(R.color.kdsGlobalColorGray80))
}

/**
 * Returns an inflater themed with [resource] when [cloneInflater] is set, otherwise themed
 * with the style resolved from the theme store when the retro theme is active
 * @param resource Theme style resource
 * @param themeDataStoreHelper Theme helper for checking current theme
 * @param cloneInflater Whether to clone the inflater with [resource] directly
 */
fun LayoutInflater.inflateWithTheme(
    @StyleRes resource: Int,
    themeDataStoreHelper: ThemeDataStoreHelper,
    cloneInflater: Boolean
): LayoutInflater {
    // Resolved on every call, even when it goes unused because [cloneInflater] is set or the retro
    // theme is off.
    val kdsDefaultTheme =
        getThemeStyleRes(context, resource, themeDataStoreHelper)
    // [cloneInflater] wins over the theme check; when neither applies, the receiver is returned
    // unchanged, not a copy.
    return if(cloneInflater) {
        cloneInContext(ContextThemeWrapper(context, resource))
    } else if (isRetroTheme(themeDataStoreHelper)) {
        cloneInContext(ContextThemeWrapper(context, kdsDefaultTheme))
    } else {
        this
    }
}

/**
 * Returns an inflater cloned with the dark theme
 */
fun LayoutInflater.inflateDarkTheme(): LayoutInflater {
    val darkTheme = R.style.AppTheme_NoActionBar_KDS_Dark
    return cloneInContext(ContextThemeWrapper(context, darkTheme))
}

/**
 * Sets this view's tag
 */
fun View.setViewTag(tag: String) {
    this.tag = tag
}

/**
 * Sets the text colour from a theme colour attribute, resolved against this view's theme.
 */
fun TextView.setThemeTextColor(@AttrRes colorAttr: Int) {
    setTextColor(MaterialColors.getColor(this, colorAttr))
}
