/*
 * Holds one casino game entry as Gson reads it from JSON and lets it travel between Android
 * components as a Parcelable. Every JSON key lands in a private nullable field, and each public
 * property reads that field and falls back to a fixed default, so callers never see null.
 * writeToParcel and the companion CREATOR share one wire format. Each nullable number or boolean
 * is preceded by an int presence flag, strings go through writeString as they are, and the tag
 * list carries a flag and a count. The reader must consume values in exactly the order the writer
 * emits them.
 */
package stories.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameAssetsDto
import com.selrinix.casino.network.model.GameTagDto

/**
 * This file contains the data class for casino game info.
 */
data class StoryCasinoGameDto(

    @SerializedName("p")
    private val _providerId: Int?,

    @SerializedName("pn")
    private val _providerName: String?,

    @SerializedName("id")
    private val _id: String?,

    @SerializedName("i")
    private val _gameCode: String?,

    @SerializedName("au")
    private val _image: String?,

    @SerializedName("aui")
    private val _imageNew: String?,

    @SerializedName("d")
    private val _description: String?,

    @SerializedName("l")
    private val _isLive: Boolean?,

    @SerializedName("jpr")
    private val _jackpot: Double?,

    @SerializedName("jc")
    private val _jackpotCode: String?,

    @SerializedName("jackpotName")
    private val _jackpotName: String?,

    @SerializedName("ti")
    private val _tableId: Int?,

    @SerializedName("di")
    private val _dealerImage: String?,

    @SerializedName("dn")
    private val _dealerName: String?,

    @SerializedName("mxb")
    private val _maxBet: Double?,

    @SerializedName("mnb")
    private val _minBet: Double?,

    @SerializedName("spss")
    private val _supportsPortraitSplitScreen: Boolean?,

    @SerializedName("u")
    private val _path: String?,

    @SerializedName("mImg")
    private val _miniImage: String?,

    @SerializedName("cbli")
    private val _customBackgroundLiveImage: String?,

    @SerializedName("rtp")
    private val _rtp: Double?,

    @SerializedName("largeImg")
    private val _largeImage: String?,

    @SerializedName("tags")
    private val _tags: List<GameTagDto>?,

    @SerializedName("langFlagIconUrl")
    private val _flag: String?,

    @SerializedName("assets")
    private val _assets: GameAssetsDto?

): Parcelable{

    // Each getter below recomputes its value on every access: a missing boolean reads as false, a
    // string as empty, a double as 0.0 and an id as -1.
    val supportsPortraitSplitScreen: Boolean
        get() = this._supportsPortraitSplitScreen ?: false
    val path: String
        get() = this._path ?: ""
    // -1 stands for an absent table id, the same value the no-argument constructor passes.
    val tableId: Int
        get() = this._tableId ?: -1
    val tags: List<GameTagDto>
        get() = this._tags ?: emptyList()
    val isLive: Boolean
        get() = this._isLive ?: false
    // When the field is null, each read builds a new GameAssetsDto, so two reads give two distinct
    // instances.
    val assets: GameAssetsDto
        get() = this._assets ?: GameAssetsDto()
    val customBackgroundLiveImage: String
        get() = this._customBackgroundLiveImage ?: ""
    val dealerImage: String
        get() = this._dealerImage ?: ""
    val dealerName: String
        get() = this._dealerName ?: ""
    val description: String
        get() = this._description ?: ""
    val flagIconUrl: String
        get() = this._flag ?: ""
    val gameCode: String
        get() = this._gameCode ?: ""
    val id: String
        get() = this._id ?: ""
    val image: String
        get() = this._image ?: ""
    val imageNew: String
        get() = this._imageNew ?: ""
    val jackpot: Double
        get() = this._jackpot ?: 0.0
    val jackpotCode: String
        get() = this._jackpotCode ?: ""
    val jackpotName: String
        get() = this._jackpotName ?: ""
    val largeImage: String
        get() = this._largeImage ?: ""
    val maxBet: Double
        get() = this._maxBet ?: 0.0
    val minBet: Double
        get() = this._minBet ?: 0.0
    val miniImage: String
        get() = this._miniImage ?: ""
    val providerId: Int
        get() = this._providerId ?: -1
    val providerName: String
        get() = this._providerName ?: ""

    val rtp: Double
        get() = this._rtp ?: 0.0

    // Passes the same values the getters fall back to, but as non-null values. A parcel written
    // from this instance therefore carries presence flag 1 for every number and boolean, for
    // example 1 then -1 for the provider id.
    constructor() : this(
        -1,
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        0.0,
        "",
        "",
        -1,
        "",
        "",
        0.0,
        0.0,
        false,
        "",
        "",
        "",
        0.0,
        "",
        listOf(),
        "",
        GameAssetsDto()
    )

    // Zero means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order, and createFromParcel reads them back one for one.
    // Moving, adding or removing a write without the matching read shifts every later value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null provider id writes only 0, while 7 writes 1 and then 7, so the reader knows
        // whether a second int follows.
        if (_providerId ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_providerId)
        }
        // writeString accepts null itself, so strings need no flag.
        out.writeString(_providerName)
        out.writeString(_id)
        out.writeString(_gameCode)
        out.writeString(_image)
        out.writeString(_imageNew)
        out.writeString(_description)
        if (_isLive ==  null) out.writeInt(0) else {
            out.writeInt(1)
            // After the flag, true is stored as the int 1 and false as 0.
            out.writeInt(if (_isLive) 1 else 0)
        }
        if (_jackpot ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(_jackpot)
        }
        out.writeString(_jackpotCode)
        out.writeString(_jackpotName)
        if (_tableId ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_tableId)
        }
        out.writeString(_dealerImage)
        out.writeString(_dealerName)
        if (_maxBet ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(_maxBet)
        }
        if (_minBet ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(_minBet)
        }
        if (_supportsPortraitSplitScreen ==  null) out.writeInt(
            0
        ) else {
            out.writeInt(1)
            out.writeInt(if (_supportsPortraitSplitScreen) 1 else 0)
        }
        out.writeString(_path)
        out.writeString(_miniImage)
        out.writeString(_customBackgroundLiveImage)
        if (_rtp ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(_rtp)
        }
        out.writeString(_largeImage)
        // The list is written as flag, size, then each tag: two tags give 1, 2, tag, tag. A null
        // list gives a single 0, which readTags maps back to null, not to an empty list.
        if (_tags ==  null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_tags.size)
            for(l in _tags)
                out.writeParcelable(l, flags)
        }
        out.writeString(_flag)
        // Assets go last with no flag of their own, because writeParcelable records null itself.
        out.writeParcelable(_assets, flags)
    }

    // Prints the raw backing fields rather than the defaulted properties, so a missing value
    // appears as null.
    override fun toString(): String {
        return "StoryCasinoGameDto(_providerId=" + _providerId + ", _providerName=" + _providerName + ", _id=" + _id + ", _gameCode=" + _gameCode + ", _image=" + _image + ", _imageNew=" + _imageNew + ", _description=" + _description + ", _isLive=" + _isLive +
                ", _jackpot=" + _jackpot + ", _jackpotCode=" + _jackpotCode + ", _jackpotName=" + _jackpotName + ", _tableId=" + _tableId + ", _dealerImage=" + _dealerImage + ", _dealerName=" + _dealerName + ", _maxBet=" + _maxBet + ", _minBet=" + _minBet + ", _supportsPortraitSplitScreen=" + _supportsPortraitSplitScreen + ", _path=" + _path + ", _miniImage=" + _miniImage + ", _customBackgroundLiveImage=" + _customBackgroundLiveImage + ", _rtp=" + _rtp + ", _largeImage=" + _largeImage +
                ", _tags=" + _tags + ", _flag=" + _flag + ", _assets=" + _assets + ")"
    }



    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StoryCasinoGameDto> = object : Parcelable.Creator<StoryCasinoGameDto> {
            override fun createFromParcel(`in`: Parcel): StoryCasinoGameDto {
                // Arguments are positional, so their order must match both the constructor and
                // writeToParcel. Booleans and doubles are read inline with the same flag test that
                // readInt uses.
                return StoryCasinoGameDto(
                    StoryCasinoGameDto.readInt(`in`),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    `in`.readString(),
                    `in`.readString(),
                    StoryCasinoGameDto.readInt(`in`),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    `in`.readString(),
                    StoryCasinoGameDto.readTags(`in`),
                    `in`.readString(),
                    `in`.readParcelable<GameAssetsDto>(StoryCasinoGameDto::class.java.classLoader)
                )
            }

            // Returns a null-filled array of the requested length, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<StoryCasinoGameDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the presence flag and, only when it is nonzero, the int that follows. A 0 flag
         * consumes one int and yields null.
         */
        private fun readInt(`in`: Parcel): Int? {
            val hasNonNull = `in`.readInt()
            return if (hasNonNull == 0) null else `in`.readInt()
        }

        /**
         * Mirrors the tag block of writeToParcel. Flag 0 yields null; any other value hands the
         * parcel to readTagsList positioned at the size.
         */
        private fun readTags(`in`: Parcel): MutableList<GameTagDto>? {
            val hasNonNull = `in`.readInt()
            return if (hasNonNull == 0) null else StoryCasinoGameDto.readTagsList(`in`)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readTagsList(`in`: Parcel): MutableList<GameTagDto> {
            // The size comes from the parcel, so with size 3 the loop reads exactly three
            // parcelables, using this class's loader to resolve the GameTagDto type.
            val size = `in`.readInt()
            val result = ArrayList<GameTagDto?>(size)
            for (i in 0 until size)
                result.add(`in`.readParcelable<GameTagDto>(StoryCasinoGameDto::class.java.classLoader))
            // The unchecked cast only changes the element type callers see, which is why the
            // warning is suppressed above.
            return result as MutableList<GameTagDto>
        }
    }


}
