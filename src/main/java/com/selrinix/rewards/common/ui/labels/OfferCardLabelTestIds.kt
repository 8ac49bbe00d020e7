/*
 * Holds the test tag string that OfferCardLabel puts on its text.
 */
package com.selrinix.rewards.common.ui.labels

internal enum class OfferCardLabelTestIds(val value: String) {
    TEXT("offer_card_label_text"),
}
