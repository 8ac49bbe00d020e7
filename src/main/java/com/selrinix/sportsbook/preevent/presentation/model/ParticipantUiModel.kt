/*
 * Display data for one participant, with every field nullable.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class ParticipantUiModel(
    val id: String?,
    val name: String?,
    val lastName: String?,
    val shortName: String?,
    val flagDescription: String?,
    val url: String?,
    val color: String?
)
