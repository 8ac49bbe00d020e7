/*
 * Lists the kinds of betslip content items, one constant per kind.
 */
package gr.valdelor.sportsbook.betslip.ui.content

enum class BetslipContentViewTypes {
    SIMPLE_LEG,
    BET_BUILDER_LEG,
    SUPERKOMBI_LEG,
    BETS,
    ACCA_BONUS_INFO,
    ONBOARDING_INFO,
    NO_SWEAT_WARNING,
    PART_CONDITION_WARNING,
    WARNINGS,
    ERROR,
    ;
}
