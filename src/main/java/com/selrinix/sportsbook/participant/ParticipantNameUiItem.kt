package com.selrinix.sportsbook.participant

/**
 * A participant's name as a participant row shows it. Callers that give no line count leave it
 * unlimited, as a Compose text is by default.
 */
data class ParticipantNameUiItem(
    val text: String,
    val maxLines: Int = Int.MAX_VALUE,
)
