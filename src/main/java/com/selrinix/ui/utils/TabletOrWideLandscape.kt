package com.selrinix.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The composable form of DeviceSizeUtils.isTabletOrWideLandscape: true on screens whose smallest
 * width is at least 600dp.
 */
@Composable
fun isTabletOrWideLandscape(): Boolean = DeviceSizeUtils.isTabletOrWideLandscape(currentComposer)
