/*
 * UI table value cell with the header model's flags, carrying value instead of title.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableStatUiModel(
    val value: String? = null,
    val isBold: Boolean? = null,
    val isMobileHidden: Boolean? = null
)
