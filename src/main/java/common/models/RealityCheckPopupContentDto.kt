/*
 * Holds the text, image, button and session data for a reality-check popup, filled from JSON
 * through Gson's SerializedName keys and passed between Android components as a Parcelable. The
 * raw private fields keep exactly what the JSON gave, including nulls, and the public getters turn
 * missing strings and lists into empty ones and a missing displayDefaultTime into true. The
 * private Parcel constructor must read values in the same order writeToParcel writes them, with an
 * int presence flag before each nullable list, object and Boolean, so the two must always change
 * together. CREATOR rebuilds instances from a Parcel through that constructor.
 */
package common.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import common.models.casinosessioninfo.network.CasinoSessionInfoDto

/**
 * Every parameter is nullable and defaults to null, so an absent JSON key stays null; parceling
 * uses these raw fields, so null and empty values stay distinct after a round trip.
 */
data class RealityCheckPopupContentDto(
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("introBody") private val _introBody: String? = null,
    @SerializedName("mainBody") private val _mainBody: String? = null,
    @SerializedName("imageUrl") private val _imageUrl: String? = null,
    @SerializedName("pnl") private val _pnl: String? = null,
    @SerializedName("pnlTitle") private val _pnlTitle: String? = null,
    @SerializedName("pnlBody") private val _pnlBody: String? = null,
    @SerializedName("playingTime") private val _playingTime: String? = null,
    @SerializedName("playingTimeBody") private val _playingTimeBody: String? = null,
    @SerializedName("sportsbookTitle") private val _sportsbookTitle: String? = null,
    @SerializedName("sportsbookMainBody") private val _sportsbookMainBody: String? = null,
    @SerializedName("sportsbookImageUrl") private val _sportsbookImageUrl: String? = null,
    @SerializedName("sportsbookPlayingTimeBody") private val _sportsbookPlayingTimeBody: String? = null,
    @SerializedName("sportsbookPlayingTime") private val _sportsbookPlayingTime: String? = null,
    @SerializedName("buttons") private val _buttons: List<RCButtonDto>? = null,
    @SerializedName("sportsbookButtons") private val _sportsbookButtons: List<RCButtonDto>? = null,
    @SerializedName("casinoSessionInfo") private val _casinoSessionInfo: CasinoSessionInfoDto? = null,
    @SerializedName("displayDefaultTime") private val _displayDefaultTime: Boolean? = null,
    @SerializedName("redirectPath") private val _redirectPath: String? = null,
) : Parcelable {
    val title: String
        get() = _title.orEmpty()

    val introBody: String
        get() = _introBody.orEmpty()

    val mainBody: String
        get() = _mainBody.orEmpty()

    val imageUrl: String
        get() = _imageUrl.orEmpty()

    val pnl: String
        get() = _pnl.orEmpty()

    val pnlTitle: String
        get() = _pnlTitle.orEmpty()

    val pnlBody: String
        get() = _pnlBody.orEmpty()

    val playingTime: String
        get() = _playingTime.orEmpty()

    val playingTimeBody: String
        get() = _playingTimeBody.orEmpty()

    val sportsbookTitle: String
        get() = _sportsbookTitle.orEmpty()

    val sportsbookMainBody: String
        get() = _sportsbookMainBody.orEmpty()

    val sportsbookImageUrl: String
        get() = _sportsbookImageUrl.orEmpty()

    val sportsbookPlayingTimeBody: String
        get() = _sportsbookPlayingTimeBody.orEmpty()

    val sportsbookPlayingTime: String
        get() = _sportsbookPlayingTime.orEmpty()

    val buttons: List<RCButtonDto>
        get() = _buttons.orEmpty()

    val sportsbookButtons: List<RCButtonDto>
        get() = _sportsbookButtons.orEmpty()

    // The only getter that passes null through, so callers must handle a missing session info
    // themselves.
    val casinoSessionInfo: CasinoSessionInfoDto?
        get() = _casinoSessionInfo

    // An absent value reads as true, so default time shows unless the JSON explicitly sends false.
    val displayDefaultTime: Boolean
        get() = _displayDefaultTime ?: true

    val redirectPath: String
        get() = _redirectPath.orEmpty()

    // Nullable non-string values are preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size follows the presence flag; two buttons arrive as 1, 2, then button A's
            // data, then button B's.
            val size = parcel.readInt()
            ArrayList<RCButtonDto>(size).apply {
                // Each element is read with RCButtonDto's creator, which must match the element's
                // own writeToParcel used on the write side.
                repeat(size) { add(parcelableCreator<RCButtonDto>().createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) {
            // This block must come after the buttons block, mirroring the write order of
            // sportsbookButtons.
            val size = parcel.readInt()
            ArrayList<RCButtonDto>(size).apply {
                repeat(size) { add(parcelableCreator<RCButtonDto>().createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) parcelableCreator<CasinoSessionInfoDto>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    // Write order is 14 strings, buttons, sportsbookButtons, casinoSessionInfo,
    // displayDefaultTime, then redirectPath; a new field must go in at the same position here and
    // in the Parcel constructor, or every later read shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_title)
        parcel.writeString(_introBody)
        parcel.writeString(_mainBody)
        parcel.writeString(_imageUrl)
        parcel.writeString(_pnl)
        parcel.writeString(_pnlTitle)
        parcel.writeString(_pnlBody)
        parcel.writeString(_playingTime)
        parcel.writeString(_playingTimeBody)
        parcel.writeString(_sportsbookTitle)
        parcel.writeString(_sportsbookMainBody)
        parcel.writeString(_sportsbookImageUrl)
        parcel.writeString(_sportsbookPlayingTimeBody)
        parcel.writeString(_sportsbookPlayingTime)
        // A null list writes a single 0, but an empty list writes 1 then 0, so it is read back as
        // an empty list, not null.
        _buttons?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        _sportsbookButtons?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // The session info writes itself, and the read side uses parcelableCreator for
        // CasinoSessionInfoDto, so both must use the same format.
        _casinoSessionInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Two ints encode three states: null writes 0, false writes 1, 0, and true writes 1, 1.
        _displayDefaultTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Read last by the constructor, after all the presence-flagged values.
        parcel.writeString(_redirectPath)
    }

    // Zero signals that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RealityCheckPopupContentDto> {
            override fun createFromParcel(parcel: Parcel): RealityCheckPopupContentDto =
                RealityCheckPopupContentDto(parcel)

            // Returns an array of the given size with every slot null, for the platform to fill.
            override fun newArray(size: Int): Array<RealityCheckPopupContentDto?> =
                arrayOfNulls(size)
        }
    }
}
