/*
 * Immutable option whose id, description and short description are all nullable and have no
 * defaults.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableOptionUiModel(
    val id: String?,
    val description: String?,
    val shortDescription: String?
)
