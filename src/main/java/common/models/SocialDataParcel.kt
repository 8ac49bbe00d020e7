/*
 * Carries social deep-link parameters, built either from a JSONObject through fromJSONObject or
 * from a Parcel through CREATOR, and written back with writeToParcel. The raw subtype and section
 * strings are kept as they are and turned into enums on each read, so unknown values become NONE.
 * Parcel writes and reads must follow the same field order, with each nullable Int preceded by a
 * presence flag.
 */
package common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import org.json.JSONObject

data class SocialDataParcel(
    @SerializedName("subtype")
    private val _subtype: String,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("postId")
    val postId: Int?,
    @SerializedName("betslipId")
    val betslipId: String?,
    @SerializedName("betId")
    val betId: String?,
    @SerializedName("casinoGameId")
    val casinoGameId: Int?,
    @SerializedName("section")
    private val _section: String?,
    @SerializedName("aiCardId")
    val aiCardId: Int?
) : Parcelable {

    /**
     * A null section falls back to the empty string, which matches no SocialSection type, so it
     * resolves to NONE.
     */
    val section: SocialSection
        get() = SocialSection.fromString(_section ?: FALLBACK)

    val subtype: SocialSubtype
        get() = SocialSubtype.fromString(_subtype)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_subtype)
        dest.writeString(alias)
        // A nullable Int is written as flag 1 followed by the value, or as flag 0 alone;
        // createFromParcel reads the flag first to rebuild null.
        postId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(betslipId)
        dest.writeString(betId)
        casinoGameId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(_section)
        aiCardId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SocialDataParcel> {

        /**
         * Reads the fields in the exact order writeToParcel wrote them; the subtype is never null
         * on write, so the non-null assertion holds for parcels produced there.
         */
        override fun createFromParcel(parcel: Parcel): SocialDataParcel =
            SocialDataParcel(
                _subtype = parcel.readString()!!,
                alias = parcel.readString(),
                postId = if (parcel.readInt() != 0) parcel.readInt() else null,
                betslipId = parcel.readString(),
                betId = parcel.readString(),
                casinoGameId = if (parcel.readInt() != 0) parcel.readInt() else null,
                _section = parcel.readString(),
                aiCardId = if (parcel.readInt() != 0) parcel.readInt() else null)

        override fun newArray(size: Int): Array<SocialDataParcel?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialDataParcel> = Creator()

        /**
         * Empty strings and -1 ids become null, so an id of -1 cannot be carried. For example,
         * {"subType":"profile","postId":-1} gives subtype PROFILE and postId null. A missing
         * subType defaults to NONE's type string.
         */
        fun fromJSONObject(jsonObject: JSONObject): SocialDataParcel {
            val social =
                SocialDataParcel(
                    _subtype = jsonObject.optString("subType", SocialSubtype.NONE.type),
                    alias = jsonObject.optString("alias", FALLBACK)
                        .takeIf { it.isNotEmpty() },
                    postId = jsonObject.optInt("postId", FALLBACK_ID)
                        .takeIf { it != FALLBACK_ID },
                    _section = jsonObject.optString("section", FALLBACK)
                        .takeIf { it.isNotEmpty() },
                    betslipId = jsonObject.optString("betslipId", FALLBACK)
                        .takeIf { it.isNotEmpty() },
                    betId = jsonObject.optString("betId", FALLBACK)
                        .takeIf { it.isNotEmpty() },
                    casinoGameId = jsonObject.optInt("casinoGameId", FALLBACK_ID)
                        .takeIf { it != FALLBACK_ID },
                    aiCardId = jsonObject.optInt("aiCardId", FALLBACK_ID)
                        .takeIf { it != FALLBACK_ID }
                )
            Logger3.logWarn("Social Deeplink","fromJSONObject: $social", LoggerType.CONSOLE)
            return social
        }
        private const val FALLBACK_ID = -1
        private const val FALLBACK = ""
    }
}
