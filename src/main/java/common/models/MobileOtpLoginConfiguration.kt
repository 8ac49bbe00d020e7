/*
 * Makes the mobile OTP login settings Parcelable by flattening them into a fixed sequence of ints.
 * The enabled flag goes in as 1 or 0, and each nullable value goes in as a presence marker
 * followed by the value. The channel count comes next, then each channel. createFromParcel must
 * read the ints in exactly the order writeToParcel writes them.
 */
package common.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MobileOtpLoginConfiguration(
    val enabled: Boolean,
    val resendInterval: Int?,
    val resendAvailableAfter: Int?,
    val channels: List<Int>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // A null value writes only the 0 marker, so a null interval and an availability of 5
        // become 0, then 1, 5.
        if (resendInterval != null) {
            parcel.writeInt(1)
            parcel.writeInt(resendInterval)
        } else {
            parcel.writeInt(0)
        }
        if (resendAvailableAfter != null) {
            parcel.writeInt(1)
            parcel.writeInt(resendAvailableAfter)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(channels.size)
        for (number in channels) {
            parcel.writeInt(number)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileOtpLoginConfiguration> {
        override fun createFromParcel(parcel: Parcel): MobileOtpLoginConfiguration {
            val enabled = parcel.readInt() != 0
            // The marker is read first, and the value int is read only when the marker is
            // non-zero, mirroring the write.
            val resendInterval = if (parcel.readInt() == 0) null else parcel.readInt()
            val resendAvailableAfter = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = parcel.readInt()
            val channels = ArrayList<Int>(size)
            for (i in 0 until size) {
                channels.add(parcel.readInt())
            }
            return MobileOtpLoginConfiguration(enabled, resendInterval, resendAvailableAfter, channels)
        }

        override fun newArray(size: Int): Array<MobileOtpLoginConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
