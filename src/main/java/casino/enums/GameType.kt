/*
 * Maps each kind of game parcel to one of three game categories.
 */
package casino.enums

import common.models.GenericGameParcel

enum class GameType {
    CASINO, VIRTUALS, OTHER;

    companion object {
        /**
         * The when has no else branch, so these three subtypes must cover GenericGameParcel, and
         * adding a subtype stops compilation here until it is mapped.
         */
        fun toGameType(gameParcel: GenericGameParcel): GameType {
            return when(gameParcel) {
                is GenericGameParcel.CasinoGameParcel -> CASINO
                is GenericGameParcel.VirtualsGameParcel -> VIRTUALS
                is GenericGameParcel.PlaySomethingParcel -> OTHER
            }
        }
    }
}
