package com.selrinix.sportsbook.preevent.model

/**
 * The option of a table group selection (the domain side of TableOptionUiModel). All three fields
 * are nullable and must be supplied on construction.
 */
data class PreEventTableOption(
    val id: String?,
    val description: String?,
    val shortDescription: String?
)
