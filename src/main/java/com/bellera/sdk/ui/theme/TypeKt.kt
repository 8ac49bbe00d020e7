/*
 * Defines three size tiers (compact, medium, expanded) of the same five text roles, each a public
 * mutable TextStyle on the default font family. Weight depends only on role: headline and title
 * Normal, body Medium, label SemiBold, while size rises with the tier. Because TextStyle is
 * immutable, changing one property means assigning a whole new style, for example through copy().
 */
package com.bellera.sdk.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Compact Typography styles
var bellera_theme_type_compact_headlineMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal
)

/**
 * Compact title sits 6 sp below compact headline, 18 against 24.
 */
var bellera_theme_type_compact_titleSmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal
)

/**
 * Same 14 sp as compact labelMedium, so only weight separates them: Medium here, SemiBold there.
 */
var bellera_theme_type_compact_bodySmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium
)

var bellera_theme_type_compact_bodyMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium
)

var bellera_theme_type_compact_labelMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold
)

// Medium Typography styles
var bellera_theme_type_medium_headlineMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 28.sp,
    fontWeight = FontWeight.Normal
)

/**
 * Grows 4 sp from compact (18 to 22), while expanded adds only 2 more.
 */
var bellera_theme_type_medium_titleSmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 22.sp,
    fontWeight = FontWeight.Normal
)

/**
 * At 18 sp this is larger than medium labelMedium at 16 sp.
 */
var bellera_theme_type_medium_bodySmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium
)

var bellera_theme_type_medium_bodyMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium
)

var bellera_theme_type_medium_labelMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold
)

// Expanded Typography styles
var bellera_theme_type_expanded_headlineMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 32.sp,
    fontWeight = FontWeight.Normal
)

/**
 * Same 24 sp as expanded bodyMedium, so only weight tells them apart: Normal against Medium.
 */
var bellera_theme_type_expanded_titleSmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal
)

var bellera_theme_type_expanded_bodySmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 22.sp,
    fontWeight = FontWeight.Medium
)

/**
 * Body medium climbs a steady 4 sp per tier: 16, 20, 24.
 */
var bellera_theme_type_expanded_bodyMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium
)

var bellera_theme_type_expanded_labelMedium = TextStyle(
    fontFamily = FontFamily.Default,
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold
)
