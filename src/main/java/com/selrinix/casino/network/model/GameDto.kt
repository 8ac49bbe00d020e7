/*
 * Holds one game record read from JSON through Gson keys, with every raw value kept nullable in
 * private constructor properties and exposed through non-null getters with fixed fallbacks. The
 * same record is flattened into an Android Parcel by hand. writeToParcel writes the properties in
 * constructor order, and createFromParcel reads them back in that order as positional constructor
 * arguments. Both methods share the same layout, so adding, removing or reordering a property
 * needs the same change in the constructor, the writer and the reader.
 */
package com.selrinix.casino.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and hashCode use the raw private values, so a record with a null id and one
 * with an empty id are not equal, even though both id getters return "".
 */
data class GameDto(
    @SerializedName("provider")
    private val _provider: CasinoProviderDto? = CasinoProviderDto(),
    @SerializedName("id")
    private val _id: String? = "",
    @SerializedName("i")
    private val _gameCode: String? = "",
    @SerializedName("au")
    private val _image: String? = "",
    @SerializedName("aui")
    private val _imageNew: String? = "",
    @SerializedName("d")
    private val _description: String? = "",
    @SerializedName("l")
    private val _isLive: Boolean? = false,
    @SerializedName("jpr")
    private val _jackpot: Double? = 0.0,
    @SerializedName("jc")
    private val _jackpotCode: String? = "",
    @SerializedName("jackpotName")
    private val _jackpotName: String? = "",
    @SerializedName("ti")
    private val _tableId: Int? = -1,
    @SerializedName("di")
    private val _dealerImage: String? = "",
    @SerializedName("dn")
    private val _dealerName: String? = "",
    @SerializedName("mxb")
    private val _maxBet: Double? = 0.0,
    @SerializedName("mnb")
    private val _minBet: Double? = 0.0,
    @SerializedName("spss")
    private val _supportsPortraitSplitScreen: Boolean? = false,
    @SerializedName("u")
    private val _path: String? = "",
    @SerializedName("mImg")
    private val _miniImage: String? = "",
    @SerializedName("cbli")
    private val _customBackgroundLiveImage: String? = "",
    @SerializedName("rtp")
    private val _rtp: Double? = 0.0,
    @SerializedName("largeImg")
    private val _largeImage: String? = "",
    @SerializedName("tags")
    private val _tags: List<GameTagDto>? = emptyList(),
    @SerializedName("langFlagIconUrl")
    private val _flag: String? = "",
    @SerializedName("assets")
    private val _assets: GameAssetsDto? = GameAssetsDto(),
) : Parcelable {
    // A null provider yields a new CasinoProviderDto on every read; the fallback is not cached, so
    // two reads give separate instances.
    val provider: CasinoProviderDto
        get() = _provider ?: CasinoProviderDto()

    val id: String
        get() = _id ?: ""

    val gameCode: String
        get() = _gameCode ?: ""

    val image: String
        get() = _image ?: ""

    val imageNew: String
        get() = _imageNew ?: ""

    val description: String
        get() = _description ?: ""

    val isLive: Boolean
        get() = _isLive ?: false

    val jackpot: Double
        get() = _jackpot ?: 0.0

    val jackpotCode: String
        get() = _jackpotCode ?: ""

    val jackpotName: String
        get() = _jackpotName ?: ""

    // The fallback of -1 matches the constructor default, so a null and an omitted "ti" read the
    // same.
    val tableId: Int
        get() = _tableId ?: -1

    val dealerImage: String
        get() = _dealerImage ?: ""

    val dealerName: String
        get() = _dealerName ?: ""

    val maxBet: Double
        get() = _maxBet ?: 0.0

    val minBet: Double
        get() = _minBet ?: 0.0

    val supportsPortraitSplitScreen: Boolean
        get() = _supportsPortraitSplitScreen ?: false

    // Reads the "u" key, which is stored as _path and exposed under a different public name.
    val subPath: String
        get() = _path ?: ""

    val miniImage: String
        get() = _miniImage ?: ""

    val customBackgroundLiveImage: String
        get() = _customBackgroundLiveImage ?: ""

    val rtp: Double
        get() = _rtp ?: 0.0

    val largeImage: String
        get() = _largeImage ?: ""

    val tags: List<GameTagDto>
        get() = _tags ?: emptyList()

    val flag: String
        get() = _flag ?: ""

    // Like provider, a null _assets gives a new GameAssetsDto on each read.
    val assets: GameAssetsDto
        get() = _assets ?: GameAssetsDto()

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The provider is written by its own writeToParcel, while the reader uses the parcelize
        // creator, so both must agree on CasinoProviderDto's byte layout.
        if (_provider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _provider.writeToParcel(dest, flags)
        }
        // Strings need no presence flag because writeString and readString carry null themselves.
        dest.writeString(_id)
        dest.writeString(_gameCode)
        dest.writeString(_image)
        dest.writeString(_imageNew)
        dest.writeString(_description)
        if (_isLive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is stored as an int. For example, _isLive = true writes 1 for presence and
            // then 1, and the reader turns any non-zero value back into true.
            dest.writeInt(if (_isLive) 1 else 0)
        }
        if (_jackpot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(_jackpot)
        }
        dest.writeString(_jackpotCode)
        dest.writeString(_jackpotName)
        // A present tableId of -1 writes 1 and then -1; a null writes only 0, so the reader
        // consumes one int for null and two for a value.
        if (_tableId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_tableId)
        }
        dest.writeString(_dealerImage)
        dest.writeString(_dealerName)
        if (_maxBet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(_maxBet)
        }
        if (_minBet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(_minBet)
        }
        if (_supportsPortraitSplitScreen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (_supportsPortraitSplitScreen) 1 else 0)
        }
        dest.writeString(_path)
        dest.writeString(_miniImage)
        dest.writeString(_customBackgroundLiveImage)
        if (_rtp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(_rtp)
        }
        dest.writeString(_largeImage)
        // Tags are written as a flag, a count and then each tag. For example, two tags write 1, 2,
        // tag one, tag two. An empty list writes 1, 0, which reads back as an empty list, not
        // null.
        if (_tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_tags.size)
            _tags.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(_flag)
        if (_assets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _assets.writeToParcel(dest, flags)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDto> =
            object : Parcelable.Creator<GameDto> {
                // Kotlin evaluates the arguments left to right, so each read consumes the parcel
                // in the order writeToParcel wrote it.
                override fun createFromParcel(parcel: Parcel): GameDto {
                    return GameDto(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The provider is rebuilt with parcelize's parcelableCreator, while
                            // tags and assets use their CREATOR fields directly.
                            kotlinx.parcelize.parcelableCreator<CasinoProviderDto>().createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // This count was written just before the tags; reading it from the
                            // wrong position would misread every later field.
                            val itemCount = parcel.readInt()
                            MutableList(itemCount) {
                                // Each call consumes exactly one tag's bytes, so the list ends
                                // where the flag string begins.
                                GameTagDto.CREATOR.createFromParcel(parcel)
                            }
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            GameAssetsDto.CREATOR.createFromParcel(parcel)
                        },
                    )
                }

                // Returns an array of nulls of the given size, for the framework to fill.
                override fun newArray(size: Int): Array<GameDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
