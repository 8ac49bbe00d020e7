/*
 * A sealed set of events that the screen's view model raises, for opening a match, navigating
 * elsewhere, editing favorites, and opening or closing the view-more-bets flow. Each class
 * compares by value over all of its properties, with hashCode folded in the same field order, so
 * events with equal payloads are interchangeable as keys or in comparisons. ViewMoreBets is also
 * the type that the title row stores as its pending effect and hands to its click callback. The
 * property-less case is a singleton object with a fixed hash.
 */
package gr.valdelor.sportsbook.foryou.model.viewmodel

import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel

sealed class ForYouViewModelEvent {

    /**
     * sportId, leagueId, eventId and position are required, and the other eight fields may be
     * null. Equality covers all twelve fields, so two events that differ only in one nullable
     * field are distinct.
     */
    class ShowEvent(
        val sportId: String,
        val leagueId: String,
        val eventId: String,
        val eventName: String?,
        val leagueDescription: String?,
        val abTestGroup: String?,
        val abTestModel: String?,
        val position: String,
        val matchType: String?,
        val marketId: String?,
        val isEventLive: Boolean?,
        val isBetBuilder: Boolean?
    ) : ForYouViewModelEvent() {

        /**
         * Each step multiplies the running value by 31 and adds the next field's hash, and a null
         * field adds 0 at its step.
         */
        override fun hashCode(): Int {
            var result = sportId.hashCode()
            result = 31 * result + leagueId.hashCode()
            result = 31 * result + eventId.hashCode()
            result = 31 * result + (eventName?.hashCode() ?: 0)
            result = 31 * result + (leagueDescription?.hashCode() ?: 0)
            result = 31 * result + (abTestGroup?.hashCode() ?: 0)
            result = 31 * result + (abTestModel?.hashCode() ?: 0)
            result = 31 * result + position.hashCode()
            result = 31 * result + (matchType?.hashCode() ?: 0)
            result = 31 * result + (marketId?.hashCode() ?: 0)
            // For Boolean? values a null adds 0, while false and true use Boolean.hashCode, so the
            // three states hash differently.
            result = 31 * result + (isEventLive?.hashCode() ?: 0)
            result = 31 * result + (isBetBuilder?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ShowEvent(" +
                    "sportId=$sportId, " +
                    "leagueId=$leagueId, " +
                    "eventId=$eventId, " +
                    "eventName=$eventName, " +
                    "leagueDescription=$leagueDescription, " +
                    "abTestGroup=$abTestGroup, " +
                    "abTestModel=$abTestModel, " +
                    "position=$position, " +
                    "matchType=$matchType, " +
                    "marketId=$marketId, " +
                    "isEventLive=$isEventLive, " +
                    "isBetBuilder=$isBetBuilder" +
                    ")"
        }

        /**
         * The fields are checked in the same order and set as in hashCode. A field added to one
         * function but not the other would let equal events hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowEvent) return false

            if (sportId != other.sportId) return false
            if (leagueId != other.leagueId) return false
            if (eventId != other.eventId) return false
            if (eventName != other.eventName) return false
            if (leagueDescription != other.leagueDescription) return false
            if (abTestGroup != other.abTestGroup) return false
            if (abTestModel != other.abTestModel) return false
            if (position != other.position) return false
            if (matchType != other.matchType) return false
            if (marketId != other.marketId) return false
            if (isEventLive != other.isEventLive) return false
            if (isBetBuilder != other.isBetBuilder) return false

            return true
        }

    }

    /**
     * Navigate to a League
     */
    class NavigateToLeague(
        val leagueUiModel: ForYouFavoriteLeagueUiModel,
    ) : ForYouViewModelEvent() {

        override fun toString(): String = "NavigateToLeague(leagueUiModel=$leagueUiModel)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToLeague) return false

            // Equality delegates entirely to ForYouFavoriteLeagueUiModel, so two league
            // navigations are equal exactly when that model says so.
            if (leagueUiModel != other.leagueUiModel) return false

            return true
        }

        override fun hashCode(): Int {
            return leagueUiModel.hashCode()
        }
    }

    /**
     * Wraps a MyAccount navigation action, and equality and hash both delegate to that action.
     */
    class NavigateToMyAccount(
        val action: NavigationAction.MyAccount,
    ) : ForYouViewModelEvent() {

        override fun toString(): String = "NavigateToMyAccount(action=$action)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToMyAccount) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }
    }

    /**
     * Holds a Coupon navigation action, and equality and hash come from that action alone.
     */
    class NavigateToUpcoming(
        val action: NavigationAction.Coupon,
    ) : ForYouViewModelEvent() {

        override fun toString(): String = "NavigateToUpcoming(action=$action)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToUpcoming) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }
    }

    /**
     * Set equality ignores order, so the same league ids in any insertion order give equal events.
     * An empty set is accepted and equals any other empty set.
     */
    class EditFavorites(
        val selectedLeagueIds: Set<String>,
    ) : ForYouViewModelEvent() {

        override fun toString(): String {
            return "EditFavorites(selectedLeagueIds=$selectedLeagueIds)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditFavorites) return false

            if (selectedLeagueIds != other.selectedLeagueIds) return false

            return true
        }

        override fun hashCode(): Int {
            return selectedLeagueIds.hashCode()
        }
    }

    /**
     * Both A/B test fields are nullable. Two instances with both fields null are equal and hash to
     * 0.
     */
    class ViewMoreBets(
        val abTestGroup: String?,
        val abTestModel: String?,
    ) : ForYouViewModelEvent() {

        override fun toString(): String {
            return "ViewMoreBets(" +
                    "abTestGroup=$abTestGroup, " +
                    "abTestModel=$abTestModel" +
                    ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewMoreBets) return false

            if (abTestGroup != other.abTestGroup) return false
            if (abTestModel != other.abTestModel) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, a null abTestGroup with an abTestModel whose hash is h gives 31 * 0 +
            // h, which is h.
            var result = abTestGroup?.hashCode() ?: 0
            result = 31 * result + (abTestModel?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * There is a single instance, so the identity check alone decides a true result, and any other
     * object is rejected by the type check.
     */
    object ViewMoreBetsClosed : ForYouViewModelEvent() {

        override fun toString(): String {
            return "ViewMoreBetsClosed"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewMoreBetsClosed) return false
            return true
        }

        /**
         * A fixed constant replaces the default identity hash, so this event hashes the same in
         * every run of the process.
         */
        override fun hashCode(): Int {
            return 1068407243
        }
    }
}
