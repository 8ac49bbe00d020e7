/*
 * Holds an optional label type code, text value and icon, all defaulting to null.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerMarketLabelUiModel(
    val type: Int? = null,
    val value: String? = null,
    val icon: String? = null,
)
