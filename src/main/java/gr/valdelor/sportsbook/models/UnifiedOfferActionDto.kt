/*
 * Holds an offer action button, read from JSON under short keys and passed between Android
 * components as a Parcelable. Every constructor field is nullable, and the getters turn null into
 * a default: "" for texts, false for flags and -1 for the action type. Only metadata can reach
 * callers as null. writeToParcel and CREATOR.createFromParcel must keep the same field order. Each
 * nullable Boolean or Int is stored as a presence int followed by its value. After construction,
 * only the enabled flag can change, through changeEnablementStatus.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UnifiedOfferActionDto(
    @SerializedName("n")
    private val _buttonName: String? = "",
    @SerializedName("dn")
    private val _disabledButtonName: String? = "",
    @SerializedName("ie")
    private var _isEnabled: Boolean? = false,
    @SerializedName("hp")
    private var _hasAlreadyParticipated: Boolean? = false,
    @SerializedName("t")
    private val _actionType: Int? = -1,
    @SerializedName("u")
    private val _url: String? = "",
    @SerializedName("ap")
    private val _absolutePath: Boolean? = false,
    @SerializedName("rl")
    private val _requiresLogin: Boolean? = false,
    @SerializedName("isb")
    private val _isMainButton: Boolean? = false,
    @SerializedName("iv")
    private val _isVisible: Boolean? = false,
    @SerializedName("mt")
    val metadata: UnifiedOfferActionMetadataDto? = null,
    @SerializedName("p")
    private val _panel: String? = null,
    @SerializedName("id")
    private val _id: String? = null
) : Parcelable {

    /**
     * A null from JSON or from a parcel reads as "", as it does in the other String getters.
     */
    val buttonName: String
        get() = this._buttonName ?: ""

    val disabledButtonName: String
        get() = this._disabledButtonName ?: ""

    val isEnabled: Boolean
        get() = this._isEnabled ?: false

    /**
     * Returns -1 both when the type was absent and when it was sent as -1, so callers cannot tell
     * the two apart.
     */
    val actionType: Int
        get() = this._actionType ?: -1

    val url: String
        get() = this._url ?: ""

    val absolutePath: Boolean
        get() = this._absolutePath ?: false

    val requiresLogin: Boolean
        get() = this._requiresLogin ?: false

    /**
     * Changes what isEnabled returns and what writeToParcel writes for that flag.
     */
    fun changeEnablementStatus(newStatus: Boolean) {
        this._isEnabled = newStatus
    }

    fun getHasAlreadyParticipated(): Boolean {
        return this._hasAlreadyParticipated ?: false
    }

    val isMainButton: Boolean
        get() = this._isMainButton ?: false

    fun isVisible(): Boolean {
        return this._isVisible ?: false
    }

    fun getPanel(): String {
        return this._panel ?: ""
    }

    fun getId(): String {
        return this._id ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(_buttonName)
            writeString(_disabledButtonName)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single
            // 0; createFromParcel reads the same shape.
            if (_isEnabled == null) writeInt(0) else { writeInt(1); writeInt(if (_isEnabled!!) 1 else 0) }
            if (_hasAlreadyParticipated == null) writeInt(0) else { writeInt(1); writeInt(if (_hasAlreadyParticipated!!) 1 else 0) }
            // Because the presence int comes first, a stored -1 stays distinct from null inside
            // the parcel.
            if (_actionType == null) writeInt(0) else { writeInt(1); writeInt(_actionType) }
            writeString(_url)
            if (_absolutePath == null) writeInt(0) else { writeInt(1); writeInt(if (_absolutePath) 1 else 0) }
            if (_requiresLogin == null) writeInt(0) else { writeInt(1); writeInt(if (_requiresLogin) 1 else 0) }
            if (_isMainButton == null) writeInt(0) else { writeInt(1); writeInt(if (_isMainButton) 1 else 0) }
            if (_isVisible == null) writeInt(0) else { writeInt(1); writeInt(if (_isVisible) 1 else 0) }

            // The metadata writes its fields inline, so its CREATOR must read exactly what it
            // wrote, or every later field shifts.
            if (metadata == null) writeInt(0) else {
                writeInt(1)
                metadata.writeToParcel(dest, flags)
            }

            // writeString keeps null, so the strings need no presence int.
            writeString(_panel)
            writeString(_id)
        }
    }

    companion object CREATOR : Parcelable.Creator<UnifiedOfferActionDto> {
        override fun createFromParcel(parcel: Parcel): UnifiedOfferActionDto {
            // Named arguments are evaluated in the order written, so each presence readInt runs
            // before its value readInt. Reordering these lines or the writes above would misread
            // the parcel.
            return UnifiedOfferActionDto(
                _buttonName = parcel.readString(),
                _disabledButtonName = parcel.readString(),
                _isEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _hasAlreadyParticipated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _actionType = if (parcel.readInt() == 0) null else parcel.readInt(),
                _url = parcel.readString(),
                _absolutePath = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _requiresLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _isMainButton = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _isVisible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                metadata = if (parcel.readInt() == 0) null else UnifiedOfferActionMetadataDto.CREATOR.createFromParcel(parcel),
                _panel = parcel.readString(),
                _id = parcel.readString(),
            )
        }

        /**
         * Gives the array form that Parcelable.Creator requires, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<UnifiedOfferActionDto?> {
            return arrayOfNulls(size)
        }
    }
}
