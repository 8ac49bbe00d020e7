/*
 * Holds a button's label, style and click callback for BottomSheetMessage.
 */
package com.selrinix.sportsbook.betting_common.presentation.bottomsheet

import com.selrinix.ui.buttons.ButtonStyle

data class BottomSheetButtonData(
    val text: String,
    val style: ButtonStyle,
    val onClick: () -> Unit,
)
