/*
 * Holds two nullable sets of Long values and a nullable type string; a null set stays distinct
 * from an empty one.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class LineupsPlayerSetsUiModel(
    val starting: Set<Long>?,
    val nonStarting: Set<Long>?,
    val type: String?
)
