/*
 * Describes one roulette number by its displayed value, colour and an integer id, and moves it
 * through Parcels as value, colour name, then id, read back in that same order.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour
import kotlin.random.Random

data class CasinoRouletteNumber(
    val value: String,
    val colour: CasinoRouletteNumberColour,
    val id: Int
) : Parcelable {

    /**
     * Without an explicit id, a random one from 0 until Int.MAX_VALUE is drawn, so two numbers
     * with the same value and colour usually differ under data class equality.
     */
    constructor(value: String, colour: CasinoRouletteNumberColour) : this(
        value,
        colour,
        Random.nextInt(0, Int.MAX_VALUE)
    )

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CasinoRouletteNumberColour.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(colour.name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CasinoRouletteNumber> {
        override fun createFromParcel(parcel: Parcel): CasinoRouletteNumber {
            return CasinoRouletteNumber(parcel)
        }

        override fun newArray(size: Int): Array<CasinoRouletteNumber?> {
            return arrayOfNulls(size)
        }
    }
}
