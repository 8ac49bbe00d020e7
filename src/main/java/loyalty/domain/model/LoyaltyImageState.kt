/*
 * Holds either an image URL to load or an empty case with none.
 */
package loyalty.domain.model

sealed class LoyaltyImageState {
    data class Image(val imageUrl: String) : LoyaltyImageState()
    object Empty : LoyaltyImageState()
}
