/*
 * Holds an in-game offer parsed from short JSON keys. Its nullable backing fields are exposed
 * through non-null getters that fall back to defaults: an empty id, Int.MAX_VALUE priority, -1
 * type and category, and 0 expiration. As a Parcelable, writeToParcel writes the id string and
 * then each other field behind a presence flag, and CREATOR reads the same sequence back. Both
 * must change together whenever a field is added or reordered.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CasinoInGameOffersDto(
    @SerializedName(value = "i")
    private val _id: String? = "",
    @SerializedName(value = "pr")
    private val _priority: Int? = LOWEST_PRIORITY,
    @SerializedName(value = "t")
    private val _type: Int? = -1,
    @SerializedName(value = "ed")
    private val _expirationDate: Long? = 0L,
    @SerializedName(value = "ct")
    private val _categoryType: Int? = -1
) : Parcelable {

    val id
        get() = _id ?: ""

    /**
     * A missing priority becomes LOWEST_PRIORITY, which is Int.MAX_VALUE.
     */
    val priority
        get() = _priority ?: LOWEST_PRIORITY

    val type
        get() = _type ?: -1

    val expirationDate
        get() = _expirationDate ?: 0L

    val categoryType
        get() = _categoryType ?: -1

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so the id needs no presence
        // flag.
        dest.writeString(_id)
        if (_priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_priority)
        }
        if (_type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_type)
        }
        if (_expirationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Expiration is the one field written as a long, so the reader must call readLong
            // after its flag.
            dest.writeLong(_expirationDate)
        }
        if (_categoryType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_categoryType)
        }
    }

    companion object {
        private const val LOWEST_PRIORITY = Int.MAX_VALUE

        @JvmField
        val CREATOR = object : Parcelable.Creator<CasinoInGameOffersDto> {
            override fun createFromParcel(parcel: Parcel): CasinoInGameOffersDto {
                // Named arguments are evaluated in written order, which keeps each flag read just
                // before its value. For example, a priority section of 1 followed by 5 yields 5,
                // while a 0 yields null and the getter then returns Int.MAX_VALUE.
                return CasinoInGameOffersDto(
                    _id = parcel.readString(),
                    _priority = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _expirationDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    _categoryType = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CasinoInGameOffersDto?> = arrayOfNulls(size)
        }
    }
}
