/*
 * Turns two nullable league flags into a supporter type, or null when neither flag is true.
 */
package com.selrinix.sportsbook.popularleagues.data.mapper

import com.selrinix.sportsbook.popularleagues.model.SupporterType

fun mapLeagueType(
    isRegionalSupportedLeague: Boolean?,
    isSponsored: Boolean?
): SupporterType? = when {
    // Checked first, so a league that is both regionally supported and sponsored maps to
    // OfficialSupporter.
    isRegionalSupportedLeague == true -> SupporterType.OfficialSupporter.INSTANCE
    isSponsored == true -> SupporterType.Sponsor.INSTANCE
    else -> null
}
