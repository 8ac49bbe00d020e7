/*
 * Pairs each numeric redirection type with the route it leads to, and keeps UNDEFINED as the
 * catch-all entry.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.utils.enums.EnumValueLookup

enum class BetslipPlacementErrorRedirection(
    val type: Int,
    val route: String
) {

    UNDEFINED(-1,""),

    MY_ACCOUNT_DEPOSIT(1, "deposit"),

    KYC_VERIFICATION_DOCUMENTS(2, "profile/documents"),

    EDIT_PROFILE(3, "profile/edit"),

    PROFILE_WIZARD(4, "/profile/wizard"),

    PLAYER_PROTECTION(5, "profile/protection");

    // Looks up a redirection by its type, falling back to UNDEFINED
    companion object : EnumValueLookup<Int, BetslipPlacementErrorRedirection>(
        BetslipPlacementErrorRedirection.entries,
        BetslipPlacementErrorRedirection::type
    ) {

        /**
         * The elvis turns any null result from the base lookup into UNDEFINED, so this override
         * never returns null.
         */
        override fun from(integer: Int?): BetslipPlacementErrorRedirection {
            return super.from(integer) ?: UNDEFINED
        }
    }
}
