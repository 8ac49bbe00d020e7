/*
 * Declares the events of the game selection flow as one interface implementing MviState.
 * Navigation, header, scroll and close events sit at the top level. Loading and selection events
 * form two sealed groups, so a when over either group can be exhaustive. Each event overrides
 * toString with a short label.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.mvi.MviState

/**
 * Being a plain interface rather than sealed, the top-level set is open, so a when expression over
 * GameSelectionEvent itself needs an else branch.
 */
interface GameSelectionEvent : MviState {

    data object GoBackEvent : GameSelectionEvent {
        override fun toString(): String = "GoBack"
    }

    data object OnExitFeatureEvent : GameSelectionEvent {
        override fun toString(): String = "OnExitFeature"
    }

    data class SetHeaderTitleEvent(val title: String) : GameSelectionEvent {
        override fun toString(): String = "SetHeaderTitle(title=$title)"
    }

    data class CloseFeatureEvent(val sendExitAnalyticsEvent: Boolean) : GameSelectionEvent {
        override fun toString(): String = "CloseFeature(sendExitAnalyticsEvent=$sendExitAnalyticsEvent)"
    }

    data class GoToGameSelectionEvent(
        val eligibility: RfsEligibility?,
        val animateTransition: Boolean,
    ) : GameSelectionEvent {
        override fun toString(): String =
            "GoToGameSelection(eligibility=$eligibility, animateTransition=$animateTransition)"
    }

    data class GoToGameEvent(
        val game: RfsEligibleGame
    ) : GameSelectionEvent {
        override fun toString(): String = "GoToGame(game=$game)"
    }

    data object OnNestedBackNavigationEvent : GameSelectionEvent {
        override fun toString(): String = "OnNestedBackNavigation"
    }

    data class OnContentScrolledEvent(
        val offset: Float
    ) : GameSelectionEvent {
        override fun toString(): String = "OnContentScrolled(offset=$offset)"
    }

    sealed class LoadEvent : GameSelectionEvent {
        data object OnVisibleEvent : LoadEvent() {
            override fun toString(): String = "OnVisible"
        }

        /**
         * Prints the same label as SelectionErrorEvent, just as OnVisibleEvent matches
         * SelectionOnVisibleEvent, so these pairs cannot be told apart by their toString output
         * alone.
         */
        data object LoadErrorEvent : LoadEvent() {
            override fun toString(): String = "Error"
        }
    }

    sealed class SelectionEvent : GameSelectionEvent {
        data object SelectionOnVisibleEvent : SelectionEvent() {
            override fun toString(): String = "OnVisible"
        }

        data object SelectionErrorEvent : SelectionEvent() {
            override fun toString(): String = "Error"
        }

        data object EligibilityUnavailableEvent : SelectionEvent() {
            override fun toString(): String = "EligibilityNotAvailableError"
        }

        /**
         * Eligibility is non-null here, unlike in the navigation events, while game may be null.
         */
        data class OnSelectionStatusChangeEvent(
            val assignStatus: RfsAssignStatus,
            val eligibility: RfsEligibility,
            val game: CasinoGameViewModel?,
        ) : SelectionEvent() {
            override fun toString(): String =
                "OnSelectionStatusChange(assignStatus=$assignStatus, eligibility=$eligibility, game=$game)"
        }
    }
}
