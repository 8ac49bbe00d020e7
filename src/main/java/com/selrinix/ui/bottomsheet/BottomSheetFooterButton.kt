/*
 * Holds the label, click handler, enabled flag and style for one footer button; the Factory
 * companion builds an enabled button using the action button style.
 */
package com.selrinix.ui.bottomsheet

import com.selrinix.ui.buttons.ButtonStyle

data class BottomSheetFooterButton(
    val text: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true,
    val style: ButtonStyle
) {
    companion object Factory {
        /**
         * isEnabled is left at its default, so buttons made here start enabled.
         */
        fun create(text: String, onClick: () -> Unit): BottomSheetFooterButton {
            return BottomSheetFooterButton(
                text = text,
                onClick = onClick,
                style = ButtonStyle.ActionButtonStyle.INSTANCE
            )
        }
    }
}
