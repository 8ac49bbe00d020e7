/*
 * Holds the text constants for tournament analytics: action and label values for event_action and
 * event_label, the custom property keys, and the tournament status names. It also maps
 * TournamentRelativeTime to those status names. Event writers read .value from these enums, and
 * the strings are sent exactly as written, so editing a value changes the data recorded.
 */
package tournaments.sportsbook.analytics

import tournaments.shared.presentation.models.TournamentRelativeTime

class TournamentAnalytics {

    companion object {

        enum class Action(val value: String) {
            PAGE_VIEW("PageView"),
            ALL_TOURNAMENTS("All Tournaments"),
            PAST_TOURNAMENTS("Past Tournaments"),
            HOW_TO_PLAY("How to Play"),
            BACK("Back"),
            TOURNAMENT_CARD("Tournament Card"),
            DETAILS("Details"),
            LEADERBOARD("Leaderboard"),
            PARTICIPATION_CLICK("Participation Click"),
            COMING_UP("Coming Up"),
            TC_EXPAND("T&C Expand"),
            TC_COLLAPSE("T&C Collapse"),
            PLAYABLE("Playable"),
            EXPAND("Expand"),
            COLLAPSE("Collapse"),
            ALL_PRIZES_CLICK("All Prizes Click"),
            EXIT("Exit"),
            GENERIC_ERROR("Generic Error"),
            ERROR_ON_LOAD("Error on Load"),
            TAB_ON_LOAD_ERROR("Tab on Load Error"),
            ERROR_ON_PARTICIPATE("Error on Participate"),
        }

        enum class Label(val value: String) {
            MAIN_PAGE("Main Page"),
            DETAILS_PAGE("Details Page"),
            POPUP("PopUp"),
        }

        /**
         * Key casing varies: TOURNAMENT_STATUS sends "TournamentStatus" while the others are
         * camelCase. DOMAIN_TYPE matches the literal domainType key that the configure methods
         * write.
         */
        enum class CustomKey(val value: String) {
            DOMAIN_TYPE("domainType"),
            USER_OPTIN_STATUS("userOptinStatus"),
            TOURNAMENT_STATUS("TournamentStatus"),
            OFFER_NAME("offerName"),
            SPORT_TYPE("sportType"),
            OFFER_POSITION("offerPosition"),
            ITEM_POSITION("itemPosition"),
        }

        enum class TournamentStatus(val value: String) {
            AVAILABLE("Available"),
            COMING_UP("Coming up"),
            PAST("Past");

            companion object {
                /**
                 * The when has no else branch, so adding a TournamentRelativeTime constant stops
                 * compilation until the new constant is mapped here.
                 */
                fun labelFor(relativeTime: TournamentRelativeTime): String =
                    when (relativeTime) {
                        TournamentRelativeTime.AVAILABLE -> AVAILABLE.value
                        TournamentRelativeTime.UPCOMING -> COMING_UP.value
                        TournamentRelativeTime.PAST -> PAST.value
                    }
            }
        }
    }
}
