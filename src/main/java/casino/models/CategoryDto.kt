/*
 * Models a Gson-parsed casino game category that can also travel through an Android Parcel.
 * Nullable backing fields keep what was parsed, while the getters replace null with -1, an empty
 * string or an empty list. writeToParcel and the Parcel constructor must stay in step: each
 * nullable Int and list is written as a 0/1 presence flag, then its value, or its size followed by
 * its items. initModelMap builds the inherited model map through AppUtils and then asks each
 * nested model, directly or inside an ArrayList, to build its own.
 */
package casino.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import common.helpers.AppUtils
import common.models.BaseModelDto

data class CategoryDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("d")
    private val _title: String? = "",
    @SerializedName("img")
    private val _imageUrl: String? = "",
    @SerializedName("st")
    private val _subTitle: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("tid")
    private val _tabId: Int? = -1,
    @SerializedName("g")
    private val _games: List<GameDto>? = emptyList(),
    @SerializedName("p")
    private val _providers: List<CasinoProviderDto>? = emptyList()
) : BaseModelDto(), Parcelable {
    val games: List<GameDto> get() = _games ?: emptyList<GameDto>()
    val id: Int get() = _id ?: -1
    val imageUrl: String get() = _imageUrl ?: ""
    val providers: List<CasinoProviderDto> get() = _providers ?: emptyList<CasinoProviderDto>()
    val slug: String get() = _slug ?: ""
    val subTitle: String get() = _subTitle ?: ""
    val tabId: Int get() = _tabId ?: -1
    val title: String get() = _title ?: ""

    // Reads the fields in the order written by writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is only present after a presence flag of 1, so it is read here and that
            // many games are rebuilt in order.
            val gamesSize = parcel.readInt()
            ArrayList<GameDto>(gamesSize).apply {
                for (i in 0 until gamesSize) {
                    add(GameDto.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val providersSize = parcel.readInt()
            ArrayList<CasinoProviderDto>(providersSize).apply {
                for (j in 0 until providersSize) {
                    // Providers are rebuilt through parcelableCreator while games use the CREATOR
                    // of GameDto; each must read exactly what that item's writeToParcel wrote.
                    add(parcelableCreator<CasinoProviderDto>().createFromParcel(parcel))
                }
            }
        }
    )

    companion object CREATOR : Parcelable.Creator<CategoryDto> {
        override fun createFromParcel(parcel: Parcel): CategoryDto =
            CategoryDto(parcel)

        override fun newArray(size: Int): Array<CategoryDto?> = arrayOfNulls(size)
    }

    override fun initModelMap() {
        if (mModelMap == null)
            mModelMap = HashMap()
        try {
            val map = AppUtils.getModelMap(this)
            mModelMap = map
            // Only values that are models or ArrayLists are walked; deeper nesting is reached
            // through each model's own initModelMap call.
            for ((_, value) in map) {
                when (value) {
                    is BaseModelDto -> {
                        value.initModelMap()
                    }
                    is ArrayList<*> -> {
                        for (item in value) {
                            if (item is BaseModelDto)
                                item.initModelMap()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, leaving whichever map was set before the
            // failure.
            AppUtils.logException(e)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, an _id of 5 writes 1 then 5, while a null _id writes only 0, which the
        // constructor reads back as null.
        if (_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_id)
        }
        // Strings need no presence flag because a Parcel string can carry null itself.
        out.writeString(_title)
        out.writeString(_imageUrl)
        out.writeString(_subTitle)
        out.writeString(_slug)
        if (_tabId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_tabId)
        }
        if (_games == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Two games write 1, 2, then each game's own data, matching the read loop in the
            // constructor.
            out.writeInt(_games.size)
            for (item in _games) {
                item.writeToParcel(out, flags)
            }
        }
        if (_providers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_providers.size)
            for (item in _providers) {
                item.writeToParcel(out, flags)
            }
        }
    }
}
