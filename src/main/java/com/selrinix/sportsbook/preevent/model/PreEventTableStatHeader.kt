/*
 * Header for a stat column; it has the same nullable flags, all null by default.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableStatHeader(
    val title: String? = null,
    val isBold: Boolean? = null,
    val isMobileHidden: Boolean? = null,
)
