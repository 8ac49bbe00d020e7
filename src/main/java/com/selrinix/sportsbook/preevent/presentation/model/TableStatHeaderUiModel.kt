/*
 * UI table header cell: title text with optional bold and mobile-hidden flags.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableStatHeaderUiModel(
    val title: String? = null,
    val isBold: Boolean? = null,
    val isMobileHidden: Boolean? = null
)
