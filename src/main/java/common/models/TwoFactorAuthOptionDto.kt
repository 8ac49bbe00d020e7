/*
 * Describes one two-factor method option that Gson parses and Android passes through a Parcel; the
 * Parcel constructor must read fields in the order writeToParcel writes them.
 */
package common.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TwoFactorAuthOptionDto(
        @SerializedName("c") private val _code: Int?,
        @SerializedName("d") private val _description: String?
) : Parcelable {
    /**
     * A null code reads as -1, a null description as "".
     */
    val code get() = _code ?: -1
    val description get() = _description.orEmpty()

    /**
     * Reads code, then description; a stored value that is not an Int becomes null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag, so a null code survives the round trip.
        parcel.writeValue(_code)
        parcel.writeString(_description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TwoFactorAuthOptionDto> {
        override fun createFromParcel(parcel: Parcel): TwoFactorAuthOptionDto = TwoFactorAuthOptionDto(parcel)

        override fun newArray(size: Int): Array<TwoFactorAuthOptionDto?> = arrayOfNulls(size)
    }
}
