/*
 * Maps the expandable card header parts to fixed identifier strings.
 */
package com.selrinix.rewards.common.ui.cards

enum class ExpandableCardTestIds(val value: String) {
    HEADER("expandable_card_header"),
    HEADER_TITLE("expandable_card_header_title"),
    HEADER_CHEVRON("expandable_card_header_chevron")
}
