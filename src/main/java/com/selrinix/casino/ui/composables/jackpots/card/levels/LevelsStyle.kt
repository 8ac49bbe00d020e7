/*
 * Holds default spacing, padding, corner radius, label size and minimum row heights for the levels
 * card. Amount font sizes come in max, medium and min triples for each of three row kinds, and the
 * currency has a max and a min size.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit

/**
 * LevelsAmount tries amount presets in list order and currency presets only first then last, so
 * lists built largest-first make text shrink on overflow.
 */
data class LevelsStyle(
    val gap: Dp = 8.dp,
    val cornerRadius: Dp = 16.dp,
    val contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    // label
    val labelTextSize: TextUnit = 14.sp,
    // primary amount (top)
    val primaryAmountMaxTextSize: TextUnit = 36.sp,
    val primaryAmountMedTextSize: TextUnit = 32.sp,
    val primaryAmountMinTextSize: TextUnit = 28.sp,
    // amount (small)
    val smallRowAmountMaxTextSize: TextUnit = 20.sp,
    val smallRowAmountMedTextSize: TextUnit = 18.sp,
    val smallRowAmountMinTextSize: TextUnit = 15.sp,
    // amount (small) inside 2 column stack
    val smallStackAmountMaxTextSize: TextUnit = 14.sp,
    val smallStackAmountMedTextSize: TextUnit = 12.sp,
    val smallStackAmountMinTextSize: TextUnit = 10.sp,
    // currency symbol
    val currencyMaxTextSize: TextUnit = 14.sp,
    val currencyMinTextSize: TextUnit = 12.sp,
    val currencySpacing: Dp = 4.dp,
    // rows heights (min)
    val primaryMinHeight: Dp = 112.dp,
    val smallRowHeight: Dp = 56.dp,
    val smallStackHeight: Dp = 56.dp
)
