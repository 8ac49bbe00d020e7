/*
 * Tags that UI tests use to find the button and each of its parts by test tag.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction

enum class CommonActionButtonTestIds(val value: String) {
    BUTTON("common_action_button"),
    LEADING_ICON("common_action_button_leading_icon"),
    TRAILING_ICON("common_action_button_trailing_icon"),
    TEXT("common_action_button_text")
}
