/*
 * Produces tournament analytics events: each TournamentTracker is itself an AnalyticsEvent whose
 * init stamps the event name, the category and the lowercased product name. MainPageEvents and
 * DetailsEvents are inner classes, so their methods reach the outer journeyTracker, build a fresh
 * TournamentTracker with it, and then add the action, the label and page-specific fields. These
 * calls never alter the receiver instance, which only supplies the tracker. Callers can use these
 * named methods, or pass a property-filling block such as one of the event builders to configure.
 */
package tournaments.sportsbook.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.tracking.ProductTracker
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Action
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.CustomKey
import tournaments.sportsbook.analytics.TournamentAnalytics.Companion.Label

/**
 * journeyTracker is the only constructor input, and every event created from this instance is
 * built with the same one.
 */
class TournamentTracker(
    val journeyTracker: ProductTracker
) : AnalyticsEvent() {

    /**
     * Both helper objects are created per instance, so every event built here also carries its own
     * pair and can itself act as a factory.
     */
    val mainPageEvents = MainPageEvents()
    val detailsEvents = DetailsEvents()

    /**
     * Runs for every new instance, including those made by configure and the helper methods, so
     * each event gets these common fields before any action-specific ones are added.
     */
    init {
        this.eventName = "SBTournament"
        this.properties.putString("event_category", "SB Tournament")
        // The product name is read at construction time, so an event reflects whichever product
        // the journey tracker reports when the event is built; for example, "Sports" is stored as
        // "sports".
        this.properties.putString(
            CustomKey.DOMAIN_TYPE.value,
            journeyTracker.getCurrentProductName().lowercase()
        )
    }

    companion object {
        // Creates a fresh event for the same tracker and fills its properties with the given block.
        @JvmStatic
        fun configure(
            tracker: TournamentTracker,
            action: AnalyticsEvent.EventProperties.() -> Unit
        ) = TournamentTracker(tracker.journeyTracker).apply {
            // The block runs after init, so it sees the common fields already present; because it
            // is receiver-typed, it calls putString and putInteger directly on the new event's
            // properties.
            this.properties.apply(action)
        }
    }

    /**
     * Main-page events; pastTournaments, allTournaments and comingUp set no event_label at all.
     */
    inner class MainPageEvents {
        /**
         * Inside apply, this is the new event, so the putString calls write to its properties and
         * not to the tracker that owns this helper.
         */
        fun pastTournaments(userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.PAST_TOURNAMENTS.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        fun back(userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.BACK.value)
            this.properties.putString("event_label", Label.MAIN_PAGE.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        fun allTournaments(userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.ALL_TOURNAMENTS.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        /**
         * The error events here record neither opt-in state nor offer name, only the action and
         * the label.
         */
        fun tabOnLoadError() = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.TAB_ON_LOAD_ERROR.value)
            this.properties.putString("event_label", Label.MAIN_PAGE.value)
        }

        fun errorOnParticipate() = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.ERROR_ON_PARTICIPATE.value)
            this.properties.putString("event_label", Label.MAIN_PAGE.value)
        }

        fun genericError() = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.GENERIC_ERROR.value)
            this.properties.putString("event_label", Label.MAIN_PAGE.value)
        }

        fun exit(userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.EXIT.value)
            this.properties.putString("event_label", Label.MAIN_PAGE.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        fun pageView(userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.PAGE_VIEW.value)
            this.properties.putString("event_label", Label.MAIN_PAGE.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        fun howToPlay(userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.HOW_TO_PLAY.value)
            // The label is the literal "1" rather than one of the Label constants used elsewhere.
            this.properties.putString("event_label", "1")
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        fun comingUp(offerPosition: Int, userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.COMING_UP.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
            // The position is passed with the ITEM_POSITION key, value first, as in the builders'
            // putInteger calls.
            this.properties.putInteger(offerPosition, CustomKey.ITEM_POSITION.value)
        }
    }

    /**
     * Details-page events; most take the tournament name and store it under OFFER_NAME, while
     * genericError records only the action and the label.
     */
    inner class DetailsEvents {
        fun participationClick(tournamentName: String) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.PARTICIPATION_CLICK.value)
            this.properties.putString("event_label", Label.DETAILS_PAGE.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
        }

        fun errorOnParticipate(tournamentName: String) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.ERROR_ON_PARTICIPATE.value)
            this.properties.putString("event_label", Label.DETAILS_PAGE.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
        }

        fun exit(tournamentName: String, userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.EXIT.value)
            this.properties.putString("event_label", Label.DETAILS_PAGE.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        /**
         * Has the same fields as exit but uses the popup label, so event_label is the only thing
         * that tells the two exits apart.
         */
        fun exitPopup(tournamentName: String, userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.EXIT.value)
            this.properties.putString("event_label", Label.POPUP.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
        }

        fun genericError() = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.GENERIC_ERROR.value)
            this.properties.putString("event_label", Label.DETAILS_PAGE.value)
        }

        fun errorOnLoad(tournamentName: String) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.ERROR_ON_LOAD.value)
            this.properties.putString("event_label", Label.DETAILS_PAGE.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
        }

        /**
         * No event_label is set here, unlike the other details-page events.
         */
        fun allPrizesClick(tournamentName: String, userOptedIn: Boolean) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.ALL_PRIZES_CLICK.value)
            this.properties.putString(CustomKey.USER_OPTIN_STATUS.value, userOptedIn.toString())
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
        }

        fun tabOnLoadError(tournamentName: String) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.TAB_ON_LOAD_ERROR.value)
            this.properties.putString("event_label", Label.DETAILS_PAGE.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
        }

        /**
         * Popup counterpart of participationClick, differing only in the POPUP label.
         */
        fun participationClickPopup(tournamentName: String) = TournamentTracker(journeyTracker).apply {
            this.properties.putString("event_action", Action.PARTICIPATION_CLICK.value)
            this.properties.putString("event_label", Label.POPUP.value)
            this.properties.putString(CustomKey.OFFER_NAME.value, tournamentName)
        }
    }
}
