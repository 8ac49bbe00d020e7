/*
 * Table label whose type code, text value and icon are all nullable.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableLabel(
    val type: Int? = null,
    val value: String? = null,
    val icon: String? = null,
)
