/*
 * Models a casino mission's how-to-play section: a header and formatted condition text, then a
 * header over a list of playable entries, a participating-games count and a more-CTA label.
 */
package gr.valdelor.sportsbook.models.casinoMissions.dto

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.CasinoMissionPlayableDto
import com.selrinix.sportsbook.network.model.FormattedTextDto

/**
 * Every field is nullable and defaults to null, and totalParticipatingGames is read on its own
 * rather than computed from playables.
 */
data class HowToPlayDto(
    @SerializedName("howToPlayHeader")
    val howToPlayHeader: String? = null,
    @SerializedName("condition")
    val condition: FormattedTextDto? = null,
    @SerializedName("playablesHeader")
    val playablesHeader: String? = null,
    @SerializedName("playables")
    val playables: List<CasinoMissionPlayableDto>? = null,
    @SerializedName("totalParticipatingGames")
    val totalParticipatingGames: Int? = null,
    @SerializedName("moreCta")
    val moreCta: String? = null
)
