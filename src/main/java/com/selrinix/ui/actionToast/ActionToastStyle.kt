/*
 * Groups the resolved Compose colors and optional icon drawable id used to paint one action toast.
 */
package com.selrinix.ui.actionToast

import androidx.compose.ui.graphics.Color

data class ActionToastStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val iconColor: Color,
    val titleColor: Color,
    val messageColor: Color,
    val iconRes: Int?
)
