/*
 * Has the same shape as PlayerMarketLabelUiModel: an optional type code, value and icon for a
 * table label.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableLabelUiModel(
    val type: Int? = null,
    val value: String? = null,
    val icon: String? = null,
)
