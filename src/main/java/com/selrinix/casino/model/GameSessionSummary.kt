/*
 * Summarises a play session as a Long duration and three Float money totals, and copies them to
 * and from a Parcel as one long followed by three floats.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable

data class GameSessionSummary(
    val duration: Long,
    val winnings: Float,
    val bets: Float,
    val totalAmount: Float,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeFloat(winnings)
        parcel.writeFloat(bets)
        parcel.writeFloat(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSessionSummary> {
        override fun createFromParcel(parcel: Parcel): GameSessionSummary {
            return GameSessionSummary(parcel)
        }

        override fun newArray(size: Int): Array<GameSessionSummary?> {
            return arrayOfNulls(size)
        }
    }
}
