/*
 * These are the listing screen's outgoing effects: exit, error and navigation to a battle by id,
 * declared under MviIntent. OnExit and OnError are singletons that are equal only to themselves
 * and return fixed hash codes. OnGoToBattle compares and hashes by battleId alone.
 */
package arena.presentation.screens.listing

import BranoLio.ui.models.MiscHelpers2
import com.selrinix.mvi.MviIntent

sealed interface ListingScreenEffect : MviIntent {
    object OnExit : ListingScreenEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenEffect.OnExit) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Because the object is the only instance, a constant hash stays consistent with its
            // type-only equals.
            return -2038749264
        }

        override fun toString(): String {
            return "OnExit"
        }
    }

    object OnError : ListingScreenEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenEffect.OnError) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 1223112118
        }

        override fun toString(): String {
            return "OnError"
        }
    }

    /**
     * Two instances with the same battleId are equal, so for example a repeated navigation to "42"
     * compares equal to the first one.
     */
    class OnGoToBattle(val battleId: String) : ListingScreenEffect {
        override fun toString(): String {
            return MiscHelpers2.joinThree("OnGoToBattle(battleId=", battleId, ")")
        }

        override fun hashCode(): Int {
            // Hashing only battleId keeps hashCode consistent with equals, which also compares
            // only battleId.
            return battleId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListingScreenEffect.OnGoToBattle) {
                return false
            }
            if (!(battleId == other.battleId)) {
                return false
            }
            return true
        }
    }
}
