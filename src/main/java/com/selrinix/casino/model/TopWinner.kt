/*
 * Represents a top winner entry with a user name, an amount, a game and a share URL. It serves
 * both as a casino game item and as a Parcelable. Parceling writes the fields in a fixed order and
 * CREATOR reads them back in that same order. The game is written and read inline through its own
 * parcel methods.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable

data class TopWinner(
    val userName: String,
    val amount: Double,
    val game: CasinoGameViewModel,
    val shareUrl: String
) : Parcelable, CasinoGameItem {

    /**
     * The item title is the share URL, not the user name.
     */
    override fun getTitle(): String {
        return shareUrl
    }

    override fun getViewModel(): CasinoGameViewModel {
        return game
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeDouble(amount)
        game.writeToParcel(dest, flags)
        dest.writeString(shareUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopWinner> {
            // Reads must follow the write order exactly; the !! throws if a string was written as
            // null.
            override fun createFromParcel(parcel: Parcel): TopWinner = TopWinner(
                parcel.readString()!!,
                parcel.readDouble(),
                CasinoGameViewModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TopWinner?> = arrayOfNulls(size)
        }
    }

}
