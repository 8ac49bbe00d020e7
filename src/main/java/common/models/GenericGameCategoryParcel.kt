/*
 * Carries a casino game category between Android components as a Parcelable; it can also be filled
 * by Gson or built from a CategoryDto. writeToParcel writes the nullable backing fields in a fixed
 * order, and the nested Creator reads them back in that same order, so both sides must change
 * together. Public getters turn nulls into -1, empty strings or the DEFAULT category type.
 */
package common.models

import BranoLio.ui.models.ColorImageHelper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto

data class GenericGameCategoryParcel(
    @SerializedName("id")
    private val _id: Int? = -1,
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("categoryType")
    private val _categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
    @SerializedName("preSelectedProvider")
    private val _preSelectedProvider: GameProvider? = null,
    @SerializedName("jackpotCode")
    private val _jackpotCode: String? = "",
) : Parcelable  {

    /**
     * Copies the identifying fields of a CategoryDto; a missing jackpotCode stays null and reads
     * back as an empty string.
     */
    constructor(
        category: CategoryDto,
        categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
        preSelectedProvider: GameProvider?,
        jackpotCode: String? = null,
    ) : this(
        category.id,
        category.tabId,
        category.title,
        category.slug,
        categoryType,
        preSelectedProvider,
        jackpotCode
    )
    val id: Int
        get() = _id.orDefault(-1)

    val tabId: Int
        get() = _tabId.orDefault(-1)

    val title: String
        get() = _title.orEmpty()

    val slug: String
        get() = _slug.orEmpty()

    val categoryType: CasinoCategoryType
        get() = _categoryType ?: CasinoCategoryType.DEFAULT

    val preSelectedProvider: GameProvider?
        get() = _preSelectedProvider

    val jackpotCode: String
        get() = _jackpotCode.orEmpty()


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each nullable int goes as a presence flag, zero meaning null, which createFromParcel
            // checks before reading the value; writeIntPair has to match that layout.
            _id?.let { ColorImageHelper.writeIntPair(dest, 1, it) } ?: writeInt(0)
            _tabId?.let { ColorImageHelper.writeIntPair(dest, 1, it) } ?: writeInt(0)
            writeString(_title)
            writeString(_slug)
            // The enum is stored by name after a flag of 1, so a name that matches no constant
            // makes valueOf throw when reading.
            _categoryType?.let { dest.writeInt(1); dest.writeString(it.name) } ?: writeInt(0)
            writeParcelable(_preSelectedProvider, flags)
            writeString(_jackpotCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GenericGameCategoryParcel> {
        override fun createFromParcel(parcel: Parcel): GenericGameCategoryParcel {
            return GenericGameCategoryParcel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CasinoCategoryType.valueOf(parcel.readString()!!),
                parcel.readParcelable(GenericGameCategoryParcel::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GenericGameCategoryParcel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericGameCategoryParcel> = Creator()
    }
}
