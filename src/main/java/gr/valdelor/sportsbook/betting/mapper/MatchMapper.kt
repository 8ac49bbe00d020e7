/*
 * Turns a bet event's name or its participant list into a BetEventName of one or two display rows,
 * optionally with team logos. parseTeams splits a plain name string on " - ". buildMatchWithLogos
 * needs exactly two participants, looks each one up in the assets model for the league to get a
 * logo, and can put the second participant first. Neither method keeps any state.
 */
package gr.valdelor.sportsbook.betting.mapper

import com.selrinix.sportsbook.betting_common.model.BetEventName
import com.selrinix.sportsbook.betting_common.model.BetEventTeamLogos
import com.selrinix.sportsbook.betting_common.network.model.BetParticipantDto

import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel

object MatchMapper {

    fun parseTeams(
        fullName: String?,
        splitTeams: Boolean
    ): BetEventName {
        // A null, empty or whitespace-only name renders as "-" with no second row.
        if (fullName.isNullOrBlank()) return BetEventName("-", null)
        val parts = fullName.split(" - ")
        // Only the first two parts are used, so "A - B - C" gives rows "A" and "B". Without
        // splitTeams, or with no " - " in the name, the whole name stays on one row.
        return if (splitTeams && parts.size > 1)
            BetEventName(firstRow = parts[0], secondRow = parts[1])
        else
            BetEventName(fullName, null)
    }

    fun buildMatchWithLogos(
        participants: List<BetParticipantDto>?,
        leagueId: String,
        model: AssetsModel?,
        invertHomeAway: Boolean,
    ): BetEventName? {
        val p = participants
        // Any count other than exactly two yields null, so callers need another way to show the
        // name.
        if (p == null || p.size != 2) return null

        val aId = p[0].id
        val aName = p[0].name
        val bId = p[1].id
        val bName = p[1].name
        if (aId == null || aName == null || bId == null || bName == null) return null

        // A null model or an unknown team leaves that logo null.
        val aTeam = model?.getTeams(leagueId, aId.toString())
        val aLogo = aTeam?.let { AssetsRepo.buildImageUrl(it.teamLogoImagePathTemplate) }

        val bTeam = model?.getTeams(leagueId, bId.toString())
        val bLogo = bTeam?.let { AssetsRepo.buildImageUrl(it.teamLogoImagePathTemplate) }

        // With inversion, participants A and B give rows "B @" and "A", and the logos swap the
        // same way. Logos are attached only when both are found.
        return BetEventName(
            firstRow = if (invertHomeAway) "$bName @" else aName,
            secondRow = if (invertHomeAway) aName else bName,
            logos = if (aLogo != null && bLogo != null) {
                BetEventTeamLogos(
                    firstRow = if (invertHomeAway) bLogo else aLogo,
                    secondRow = if (invertHomeAway) aLogo else bLogo
                )
            } else null
        )
    }
}
