/*
 * Maps each toast kind to its look: a background drawable, an icon drawable and three theme
 * attributes. ToastPresenter resolves those attributes to colors for the background tint, the text
 * and the icon tint.
 */
package gr.valdelor.sportsbook.helpers.toasts

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * The background and icon fields are drawable ids, while the three tint fields are attribute ids,
 * so their colors follow the current theme.
 */
enum class ToastType(
    @DrawableRes val background: Int,
    @AttrRes val backgroundTint: Int,
    @AttrRes val textColor: Int,
    @DrawableRes val icon: Int,
    @AttrRes val iconTint: Int,
) {

    /**
     * All four kinds use the same rounded background, so only the tints and the icon tell them
     * apart.
     */
    INFO(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.attr.bgSkyPale,
        textColor = R.attr.textSky,
        icon = R.drawable.ic_info_moon,
        iconTint = R.attr.fgSkyEmphasis
    ),

    WARNING(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.attr.bgAmberPale,
        textColor = R.attr.textAmber,
        icon = R.drawable.ic_warning_old,
        iconTint = R.attr.fgAmberEmphasis
    ),

    SUCCESS(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.attr.bgGreenPale,
        textColor = R.attr.textGreen,
        icon = R.drawable.ic_success_tick,
        iconTint = R.attr.fgGreenEmphasis
    ),

    ERROR(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.attr.bgRedPale,
        textColor = R.attr.textRed,
        icon = R.drawable.ic_casino_failed_bet,
        iconTint = R.attr.fgRedEmphasis
    )

}
