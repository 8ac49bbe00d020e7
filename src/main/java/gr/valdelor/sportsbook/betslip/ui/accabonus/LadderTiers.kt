package gr.valdelor.sportsbook.betslip.ui.accabonus

/** Describes the active bonus tier of the ladder and the tiers that follow it. */
data class LadderTiers(val active: String?, val next: List<String>)
