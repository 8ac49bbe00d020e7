/*
 * Holds one event participant's id, name and type, all defaulting to empty strings.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickParticipantModel(
    val id: String = "",
    val name: String = "",
    val type: String = ""
)
