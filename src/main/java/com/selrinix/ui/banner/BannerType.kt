/*
 * Lists the banner variants, each pairing theme attribute ids for fill, stroke, icon tint and text
 * with an optional drawable id that Banner resolves during composition.
 */
package com.selrinix.ui.banner

import com.betano.sportsbook.R

/**
 * Color fields hold R.attr ids rather than colors, and icon is a drawable id or null; null makes
 * Banner draw the text alone.
 */
enum class BannerType(
    val backgroundColor: Int,
    val strokeColor: Int,
    val icon: Int?,
    val iconTint: Int,
    val textColor: Int
) {
    GENERIC(
        backgroundColor = R.attr.bgDialog,
        strokeColor = R.attr.borderGrayBold,
        icon = null,
        iconTint = R.attr.borderGrayBold,
        textColor = R.attr.textGrayEmphasis
    ),

    /**
     * Each status type uses the same emphasis attribute for icon and text, with a pale fill and a
     * subtle border.
     */
    SUCCESS(
        backgroundColor = R.attr.bgGreenPale,
        strokeColor = R.attr.borderGreenSubtle,
        icon = R.drawable.ic_checkmark_fill,
        iconTint = R.attr.fgGreenEmphasis,
        textColor = R.attr.fgGreenEmphasis
    ),

    INFO(
        backgroundColor = R.attr.bgSkyPale,
        strokeColor = R.attr.borderSkySubtle,
        icon = R.drawable.ic_info_fill,
        iconTint = R.attr.fgSkyEmphasis,
        textColor = R.attr.fgSkyEmphasis
    ),

    WARNING(
        backgroundColor = R.attr.bgAmberPale,
        strokeColor = R.attr.borderBrownSubtle,
        icon = R.drawable.ic_warning_fill,
        iconTint = R.attr.fgAmberEmphasis,
        textColor = R.attr.fgAmberEmphasis
    ),

    ERROR(
        backgroundColor = R.attr.bgRedPale,
        strokeColor = R.attr.borderRedSubtle,
        icon = R.drawable.ic_cross_fill,
        iconTint = R.attr.fgRedEmphasis,
        textColor = R.attr.fgRedEmphasis
    )
}
