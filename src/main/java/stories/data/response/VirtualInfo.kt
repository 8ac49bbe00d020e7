/*
 * Holds a category code, subscription key and game code, filled by Gson and also passed between
 * Android components as a Parcelable. writeToParcel and the nested Creator must read and write the
 * same sequence: presence flag, optional category, then the two strings. The static CREATOR field
 * is what Android looks up to rebuild instances.
 */
package stories.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VirtualInfo(
    @field:SerializedName("category")
    private val _category: Int?,
    @field:SerializedName("subscriptionKey")
    private val _subscriptionKey: String?,
    @field:SerializedName("gameCode")
    private val _gameCode: String?,
) : Parcelable {
    /**
     * Fills 0 and empty strings rather than nulls, so an instance built this way writes flag 1 and
     * category 0 to a parcel.
     */
    constructor() : this(0, "", "")

    @get:JvmName("getCategory")
    val category: Int get() = _category ?: 0

    @get:JvmName("getSubscriptionKey")
    val subscriptionKey: String get() = _subscriptionKey ?: ""

    @get:JvmName("getGameCode")
    val gameCode: String get() = _gameCode ?: ""

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A leading 0/1 flag marks whether the category is present
        if (_category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_category)
        }
        // Parcel writes null strings as null, so absent strings come back as null rather than
        // empty after a round trip.
        parcel.writeString(_subscriptionKey)
        parcel.writeString(_gameCode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is VirtualInfo -> false
            _category != other._category -> false
            _subscriptionKey != other._subscriptionKey -> false
            _gameCode != other._gameCode -> false
            else -> true
        }

    override fun hashCode(): Int {
        var result = _category?.hashCode() ?: 0
        result = result * 31 + (_subscriptionKey?.hashCode() ?: 0)
        result = result * 31 + (_gameCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("VirtualInfo(")
            append("_category=").append(_category).append(", ")
            append("_subscriptionKey=").append(_subscriptionKey).append(", ")
            append("_gameCode=").append(_gameCode)
            append(")")
        }

    class Creator : Parcelable.Creator<VirtualInfo> {
        /**
         * Reads the flag first and only then the category, so a flag of 0 yields a null category
         * and the next read is the subscription key; changing this order would shift every field.
         */
        override fun createFromParcel(parcel: Parcel): VirtualInfo =
            VirtualInfo(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
            )

        /**
         * Returns an array of nulls, as the Parcelable contract allows.
         */
        override fun newArray(size: Int): Array<VirtualInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Android
         * Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualInfo> = Creator()
    }
}
