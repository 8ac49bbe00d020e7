/*
 * Lists where an add-to-betslip action can come from, each with an integer key and an optional
 * analytics name. The companion object doubles as a lookup built from all entries and keyed by
 * key.
 */
package com.selrinix.sportsbook.model.triggerpoint

import com.selrinix.utils.enums.EnumValueLookup
import kotlin.enums.EnumEntries

enum class AddToBetslipTriggerOrigin(
    val key: Int,
    val analyticsName: String? = null,
) {

    /**
     * Keys are not contiguous (1 to 3, 9, 24 and 25 are unused), and None alone has no analytics
     * name.
     */
    None(0),
    Master(4, "master"),
    BetOfDay(5, "betOfDay"),
    TopEvents(6, "topEvents"),
    StarPlayers(7, "starPlayers"),
    SmartPicks(8, "smartPicks"),
    Markets(10, "markets"),
    SpecialBets(11, "specialBets"),
    MatchesMain(12, "matchesMain"),
    MatchesBBPlus(13, "matchesBBPlus"),
    Standings(14, "standings"),
    TopGoalscorer(15, "topGoalscorer"),
    Outrights(16, "outrights"),
    TopPlayers(17, "topPlayers"),
    CompetitionWinner(18, "competitionWinner"),
    BetsForYou(19, "betsForYou"),
    EventsForYou(20, "eventsForYou"),
    Copilot(21, "copilot"),
    VirtualBetBuilder(22, "VBB"),
    BBHighlights(23, "bbHighlights"),
    Arena(26, "arena"),
    PopularAccas(27, "ACCACard"),
    ;

    /**
     * Fixes EnumValueLookup to Int keys over this enum; being open, it can be reused with another
     * Int selector, while the companion passes key.
     */
    open class KeyLookup(
        entries: EnumEntries<AddToBetslipTriggerOrigin>,
        lookupValue: (AddToBetslipTriggerOrigin) -> Int
    ) : EnumValueLookup<Int, AddToBetslipTriggerOrigin>(
        entries = entries,
        keySelector = lookupValue,
    )

    // The companion itself is the lookup by key
    companion object : KeyLookup(
        entries = entries,
        lookupValue = AddToBetslipTriggerOrigin::key,
    )
}
