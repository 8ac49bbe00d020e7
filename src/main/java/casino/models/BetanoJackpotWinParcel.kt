/*
 * Parcelable pair of a jackpot pool id and a won amount, written and read by hand.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId

data class BetanoJackpotWinParcel(
    val poolId: BetanoJackpotPoolId,
    val amount: Double
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The pool id is stored by its name and read back with valueOf, so the creator must read
        // the string first and the double second, as written here.
        parcel.writeString(poolId.name)
        parcel.writeDouble(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetanoJackpotWinParcel> =
            object : Parcelable.Creator<BetanoJackpotWinParcel> {
                override fun createFromParcel(parcel: Parcel) =
                    BetanoJackpotWinParcel(
                        poolId = BetanoJackpotPoolId.valueOf(parcel.readString()!!),
                        amount = parcel.readDouble()
                    )

                override fun newArray(size: Int): Array<BetanoJackpotWinParcel?> = arrayOfNulls(size)
            }
    }
}
