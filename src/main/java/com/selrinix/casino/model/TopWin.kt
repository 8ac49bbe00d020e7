/*
 * Pairs a win amount and share URL with the game it was won in, which getViewModel returns, and
 * parcels them as the amount, the game's own data, then the URL.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable

data class TopWin(
    val amount: Double,
    val game: CasinoGameViewModel,
    val shareUrl: String,
) : CasinoGameItem {

    override fun getViewModel() = game

    override fun getTitle() = shareUrl

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        CasinoGameViewModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        game.writeToParcel(parcel, flags)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopWin> {
        override fun createFromParcel(parcel: Parcel): TopWin {
            return TopWin(parcel)
        }

        override fun newArray(size: Int): Array<TopWin?> {
            return arrayOfNulls(size)
        }
    }

}
