/*
 * Defines the fixed set of feedback message styles, each pairing theme attribute ids for text,
 * background, stroke and icon tint with an optional drawable icon. FeedbackMessage resolves these
 * attributes against the current theme, falls back to KdsTheme defaults, and draws the icon only
 * when one is set.
 */
package com.selrinix.ui.feedbackMessage

import androidx.annotation.AttrRes
import com.betano.sportsbook.R

/**
 * The color fields hold attribute ids rather than colors, so they must be resolved against a theme
 * before use.
 */
enum class FeedbackMessageType(
    @AttrRes val textColor: Int,
    @AttrRes val backgroundColor: Int,
    @AttrRes val strokeColor: Int,
    val icon: Int?,
    @AttrRes val iconTint: Int?,
) {
    GENERIC(
        textColor = R.attr.textGrayEmphasis,
        backgroundColor = R.attr.bgDialog,
        strokeColor = R.attr.borderGrayBold,
        icon = null, // if no icon set, no need to set the tinting color
        iconTint = null
    ),

    SUCCESS(
        textColor = R.attr.textGreen,
        backgroundColor = R.attr.bgGreenPale,
        strokeColor = R.attr.borderGreenEmphasis,
        icon = R.drawable.ic_checkmark_fill,
        iconTint = R.attr.fgGreenEmphasis
    ),

    INFO(
        textColor = R.attr.textSky,
        backgroundColor = R.attr.bgSkyPale,
        strokeColor = R.attr.borderSkyEmphasis,
        icon = R.drawable.ic_info_fill,
        iconTint = R.attr.fgSkyEmphasis
    ),

    WARNING(
        textColor = R.attr.textYellow,
        backgroundColor = R.attr.bgYellowPale,
        strokeColor = R.attr.borderYellowEmphasis,
        icon = R.drawable.ic_warning_fill,
        iconTint = R.attr.fgYellowEmphasis
    ),

    ERROR(
        textColor = R.attr.textRed,
        backgroundColor = R.attr.bgRedPale,
        strokeColor = R.attr.borderRedEmphasis,
        icon = R.drawable.ic_cross_fill,
        iconTint = R.attr.fgRedEmphasis
    ),
}
