/*
 * Holds one casino game parsed by Gson from short JSON keys into nullable private fields. Public
 * getters return non-null values, using -1, empty string, false, 0.0 or an empty list when a value
 * is missing. The same nullable fields travel through a Parcel: writeToParcel writes them in
 * declaration order and the private Parcel constructor reads them back in that exact order.
 * initModelMap fills the inherited mModelMap from this object and recurses into nested
 * BaseModelDto values. Two games count as equivalent when their ids match.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.helpers.AppUtils
import common.models.BaseModelDto
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

data class GameDto(
    @SerializedName("p") private val _providerId: Int? = -1,
    @SerializedName("pn") private val _providerName: String? = "",
    @SerializedName("id") private val _id: String? = "",
    @SerializedName("i") private val _gameCode: String? = "",
    @SerializedName("au") private val _image: String? = "",
    @SerializedName("aui") private val _imageNew: String? = "",
    @SerializedName("d") private val _description: String? = "",
    @SerializedName("f") private val _isFavourite: Boolean? = false,
    @SerializedName("l") private val _isLive: Boolean? = false,
    @SerializedName("cu") private val _currencySymbol: String? = "",
    @SerializedName("jpr") private val _jackpot: Double? = 0.0,
    @SerializedName("li") private val _flagImage: String? = "",
    @SerializedName("ti") private val _tableId: Int? = -1,
    @SerializedName("di") private val _dealerImage: String? = "",
    @SerializedName("dn") private val _dealerName: String? = "",
    @SerializedName("mxb") private val _maxBet: Double? = 0.0,
    @SerializedName("mnb") private val _minBet: Double? = 0.0,
    @SerializedName("t") private val _type: String? = "",
    @SerializedName("c") private val _gameCategories: List<GameCategory>? = emptyList(),
    @SerializedName("spss") private val _supportsPortraitSplitScreen: Boolean? = false,
    @SerializedName("u") private val _path: String? = ""
) : BaseModelDto(), Parcelable, EquivalenceCheck {

    /**
     * A null provider id, such as from an explicit JSON null, reads as -1, the same as the
     * constructor default.
     */
    val providerId: Int
        get() = _providerId ?: - 1

    val providerName: String
        get() = _providerName.orEmpty()

    val id: String
        get() = _id.orEmpty()

    val gameCode: String
        get() = _gameCode.orEmpty()

    val image: String
        get() = _image.orEmpty()

    val imageNew: String
        get() = _imageNew.orEmpty()

    val description: String
        get() = _description.orEmpty()

    val isFavourite: Boolean
        get() = _isFavourite ?: false

    val isLive: Boolean
        get() = _isLive ?: false

    val currencySymbol: String
        get() = _currencySymbol.orEmpty()

    val jackpot: Double
        get() = _jackpot ?: 0.0

    val flagImage: String
        get() = _flagImage.orEmpty()

    val tableId: Int
        get() = _tableId ?: -1

    val dealerImage: String
        get() = _dealerImage.orEmpty()

    val dealerName: String
        get() = _dealerName.orEmpty()

    val maxBet: Double
        get() = _maxBet ?: 0.0

    val minBet: Double
        get() = _minBet ?: 0.0

    val type: String
        get() = _type.orEmpty()

    val gameCategories: List<GameCategory>
        get() = _gameCategories.orEmpty()

    val supportsPortraitSplitScreen: Boolean
        get() = _supportsPortraitSplitScreen ?: false

    /**
     * The value comes from the "u" JSON key, which backs the differently named _path field.
     */
    val subPath: String
        get() = _path.orEmpty()

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Int, Boolean,
     * Double and the category list is preceded by a presence int where 0 means null. Booleans then
     * arrive as a second int, and any nonzero value is true. Strings carry their own null handling
     * through readString. Adding or reordering a field requires changing both methods together, or
     * every later field is read from the wrong position.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // For example, a list of two categories arrives as the ints 1 and 2, followed by two
            // GameCategory records, each read through its CREATOR.
            val size = parcel.readInt()
            ArrayList<GameCategory>(size).apply {
                repeat(size) { add(GameCategory.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * If objectToMap throws, the empty map created here stays in place and the exception is only
     * logged, so callers never receive it.
     */
    override fun initModelMap() {
        if (mModelMap == null)
            mModelMap = HashMap()

        try {
            mModelMap = AppUtils.objectToMap(this)
            // Walks the map values so that nested DTOs, and DTOs held directly inside ArrayList
            // values, build their own maps too. Only ArrayList values are scanned as collections.
            for ((_, value) in mModelMap!!) {
                if (value != null && value is BaseModelDto) {
                    (value as BaseModelDto).initModelMap()
                } else if (value is ArrayList<*>) {
                    for (obj in value) {
                        if (obj is BaseModelDto) {
                            (obj as BaseModelDto).initModelMap()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

    }

    /**
     * Compares only the id getters, so two games whose ids are both missing both read as empty
     * strings and count as equivalent.
     */
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean {
        return obj is GameDto && this.id == obj.id
    }

    /**
     * Writes the raw nullable fields rather than the defaulted getters, so a null survives the
     * round trip. For example, a null _jackpot writes the single int 0, while 5.0 writes the int 1
     * followed by the double 5.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (_providerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_providerId)
        }
        parcel.writeString(_providerName)
        parcel.writeString(_id)
        parcel.writeString(_gameCode)
        parcel.writeString(_image)
        parcel.writeString(_imageNew)
        parcel.writeString(_description)
        if (_isFavourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_isFavourite) 1 else 0)
        }
        if (_isLive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_isLive) 1 else 0)
        }
        parcel.writeString(_currencySymbol)
        if (_jackpot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(_jackpot)
        }
        parcel.writeString(_flagImage)
        if (_tableId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_tableId)
        }
        parcel.writeString(_dealerImage)
        parcel.writeString(_dealerName)
        if (_maxBet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(_maxBet)
        }
        if (_minBet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(_minBet)
        }
        parcel.writeString(_type)
        // Writes the presence marker, then the size, then each category's own parcel data,
        // matching the loop in the reading constructor.
        if (_gameCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_gameCategories.size)
            for (gamesCategory in _gameCategories) {
                gamesCategory.writeToParcel(parcel, flags)
            }
        }
        if (_supportsPortraitSplitScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_supportsPortraitSplitScreen) 1 else 0)
        }
        parcel.writeString(_path)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDto> {
            override fun createFromParcel(parcel: Parcel): GameDto {
                return GameDto(parcel)
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<GameDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
