/*
 * Holds three launch options for the reliable free spins screens and makes them Parcelable by
 * hand. writeToParcel writes the two flags as ints on either side of the string list, and Creator
 * reads them back in that same order, so adding or reordering a field means changing both sides.
 */
package casino.viewModels.reliablefreespins

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReliableFreeSpinsEntryInfo(
    val standaloneLaunchMode: Boolean = false,
    val currentlyOpenGameIds: List<String> = listOf(),
    val deepLinkToDetails: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (standaloneLaunchMode) 1 else 0)
            writeStringList(currentlyOpenGameIds)
            writeInt(if (deepLinkToDetails) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ReliableFreeSpinsEntryInfo> {
        /**
         * A stored 0 reads back as false and any other int as true, and the list is taken as
         * non-null because writeToParcel always writes the non-null field.
         */
        override fun createFromParcel(parcel: Parcel) = ReliableFreeSpinsEntryInfo(
            standaloneLaunchMode = parcel.readInt() != 0,
            currentlyOpenGameIds = parcel.createStringArrayList()!!,
            deepLinkToDetails = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ReliableFreeSpinsEntryInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReliableFreeSpinsEntryInfo> = Creator()
    }
}
