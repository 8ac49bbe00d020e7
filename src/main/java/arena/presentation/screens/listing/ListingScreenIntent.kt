/*
 * These are the user actions the listing screen can send: refresh, load more, retry after a failed
 * load-more, exit, and a battle click carrying its id. The interface is declared under MviState.
 * Each parameterless action is a singleton with equality by type and a fixed hash code.
 * OnBattleClicked is the only action that carries data, and it compares and hashes by battleId
 * alone.
 */
package arena.presentation.screens.listing

import BranoLio.ui.models.MiscHelpers2
import com.selrinix.mvi.MviState

sealed interface ListingScreenIntent : MviState {
    object OnRefreshClicked : ListingScreenIntent {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenIntent.OnRefreshClicked) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -1438695095
        }

        override fun toString(): String {
            return "OnRefreshClicked"
        }
    }

    /**
     * OnLoadMore and OnLoadMoreRetryClicked are separate objects whose equals rejects each other,
     * so a handler can tell a first load-more from a retry.
     */
    object OnLoadMore : ListingScreenIntent {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenIntent.OnLoadMore) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -865109096
        }

        override fun toString(): String {
            return "OnLoadMore"
        }
    }

    /**
     * Clicks on the same battle are equal. For example, two OnBattleClicked("42") instances match
     * in equals and hashCode even though they are different objects.
     */
    class OnBattleClicked(val battleId: String) : ListingScreenIntent {
        override fun toString(): String {
            return MiscHelpers2.joinThree("OnBattleClicked(battleId=", battleId, ")")
        }

        override fun hashCode(): Int {
            return battleId.hashCode()
        }

        /**
         * A null or an object of another intent type fails the is-check and returns false, and the
         * identity check short-circuits when the same instance is compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenIntent.OnBattleClicked) {
                return false
            }
            if (!(battleId == other.battleId)) {
                return false
            }
            return true
        }
    }

    object OnExitClicked : ListingScreenIntent {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenIntent.OnExitClicked) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -280026676
        }

        override fun toString(): String {
            return "OnExitClicked"
        }
    }

    /**
     * Its fixed hash differs from that of OnLoadMore, and equals accepts only this object.
     */
    object OnLoadMoreRetryClicked : ListingScreenIntent {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenIntent.OnLoadMoreRetryClicked) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -860986345
        }

        override fun toString(): String {
            return "OnLoadMoreRetryClicked"
        }
    }
}
