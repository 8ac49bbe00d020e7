/*
 * Carries one mission id that Gson can read from JSON and that can be passed between Android
 * components as a Parcelable holding just that int.
 */
package common.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MissionRedirectionParcel(
    @SerializedName("missionId") private val _missionId: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MissionRedirectionParcel> {
            // Reads back the single int that writeToParcel wrote, so the two must stay in step.
            override fun createFromParcel(parcel: Parcel) = MissionRedirectionParcel(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<MissionRedirectionParcel>(size)
        }
    }

    val missionId get() = _missionId

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(_missionId)
    }
}
