/*
 * One table stat value; a null flag is distinct from false.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventTableStat(
    val value: String? = null,
    val isBold: Boolean? = null,
    val isMobileHidden: Boolean? = null
)
