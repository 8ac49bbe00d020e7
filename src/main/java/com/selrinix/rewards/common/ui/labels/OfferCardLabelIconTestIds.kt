/*
 * Holds the test tag string for the offer card label's icon.
 */
package com.selrinix.rewards.common.ui.labels

internal enum class OfferCardLabelIconTestIds(val value: String) {
    ICON("offer_card_label_icon"),
}
