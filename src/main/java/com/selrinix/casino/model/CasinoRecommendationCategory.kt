/*
 * Carries an algorithm type id and its ordered games across Android Parcels: writeToParcel emits
 * the id, the game count, then each game, and the Parcel constructor reads them back in that
 * order.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable

data class CasinoRecommendationCategory(
    val algorithmTypeId: Int,
    val games: ArrayList<CasinoGameViewModel>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<CasinoGameViewModel>(size).apply {
                repeat(size) { add(CasinoGameViewModel.CREATOR.createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(algorithmTypeId)
        parcel.writeInt(games.size)
        for (game in games) {
            game.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CasinoRecommendationCategory> {
        override fun createFromParcel(parcel: Parcel): CasinoRecommendationCategory {
            return CasinoRecommendationCategory(parcel)
        }

        override fun newArray(size: Int): Array<CasinoRecommendationCategory?> {
            return arrayOfNulls(size)
        }
    }
}
