/*
 * Holds one participant's id, name and optional logo, jersey and region icon URLs.
 */
package com.selrinix.sportsbook.betofday.domain.model

data class BetOfDayParticipantModel(
    val id: String = "",
    val name: String = "",
    val teamLogoUrl: String? = null,
    val jerseyUrl: String? = null,
    val regionIconUrl: String? = null,
)
