/*
 * Records where a casino screen was opened from, plus optional tab, category and personalised
 * lobby data, for analytics. It can travel both as Gson JSON and inside an Android Parcel. Getters
 * replace a null tab id or title with -1 or an empty string. writeToParcel and
 * CREATOR.createFromParcel must keep one field order, with an int flag before each nullable number
 * or nested object, and the companion factories fill in the caller location for each screen.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import kotlinx.parcelize.parcelableCreator

data class CasinoAnalyticsMetadataParcel(
    @SerializedName("callerLocation")
    private val _callerLocation: CasinoAnalyticsMetadataParcel.CallerLocation,
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("categoryTitle")
    private val _categoryTitle: String? = "",
    @SerializedName("categoryPosition")
    private val _categoryPosition: Int? = -1,
    @SerializedName("personalizedLobbyData")
    private val _personalizedLobbyData: PersonalizedLobbyData? = null,
) : Parcelable {

    val callerLocation: CallerLocation
        get() = _callerLocation
    /**
     * A null tab id reads as -1, the same as the constructor default.
     */
    val tabId: Int
        get() = _tabId ?: -1
    val categoryTitle: String
        get() = _categoryTitle ?: ""
    val personalizedLobbyData: PersonalizedLobbyData?
        get() = _personalizedLobbyData

    /**
     * Parcels itself as its constant name, so a parcel holding a name that no constant has cannot
     * be read back.
     */
    enum class CallerLocation : Parcelable {
        LOBBY,
        CATEGORY_PAGE,
        GAME_PAGE,
        OFFERS,
        TOURNAMENTS,
        SEARCH,
        ALL_GAMES,
        FAVOURITES_PAGE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        /**
         * Named CREATOR so Android finds it as the enum's creator; a null string throws at the !!.
         */
        companion object CREATOR : Parcelable.Creator<CasinoAnalyticsMetadataParcel.CallerLocation> {
            override fun createFromParcel(parcel: Parcel): CasinoAnalyticsMetadataParcel.CallerLocation {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CasinoAnalyticsMetadataParcel.CallerLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order is location name, tabId flag and value, title, categoryPosition flag and value,
        // then lobby data flag and payload; createFromParcel must read the same sequence.
        _callerLocation.writeToParcel(dest, flags)
        _tabId?.let {
            // 1 marks a present value and 0 a null one; for example, tabId 3 writes 1 then 3,
            // while a null tabId writes only 0.
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // The title may be null here; writeString stores the null and readString returns it,
        // leaving the getter to map it to an empty string.
        dest.writeString(_categoryTitle)
        _categoryPosition?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        personalizedLobbyData?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasinoAnalyticsMetadataParcel> = object : Parcelable.Creator<CasinoAnalyticsMetadataParcel> {
            override fun createFromParcel(parcel: Parcel): CasinoAnalyticsMetadataParcel {
                // Kotlin evaluates arguments left to right, so each flag is read before its value
                // and the fields come off the parcel in the order they were written.
                return CasinoAnalyticsMetadataParcel(
                    _callerLocation = CallerLocation.CREATOR.createFromParcel(parcel),
                    _tabId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    _categoryTitle = parcel.readString(),
                    _categoryPosition = if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcelableCreator<PersonalizedLobbyData>().createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<CasinoAnalyticsMetadataParcel?> {
                return arrayOfNulls(size)
            }
        }

        // Factory methods
        @JvmOverloads
        fun getLobbyMetadata(
            tabId: Int,
            categoryTitle: String? = "",
            categoryPosition: Int = -1,
            personalizedLobbyData: PersonalizedLobbyData? = null,
        ): CasinoAnalyticsMetadataParcel = CasinoAnalyticsMetadataParcel(
            CallerLocation.LOBBY,
            tabId,
            categoryTitle ?: "",
            categoryPosition,
            personalizedLobbyData
        )

        /**
         * A null title becomes an empty string; position and lobby data stay at their defaults.
         */
        fun getCategoryMetadata(
            tabId: Int,
            categoryTitle: String? = ""
        ): CasinoAnalyticsMetadataParcel = CasinoAnalyticsMetadataParcel(
            CallerLocation.CATEGORY_PAGE,
            tabId,
            categoryTitle ?: ""
        )

        fun getAllGamesCategoryMetadata(tabId: Int): CasinoAnalyticsMetadataParcel =
            CasinoAnalyticsMetadataParcel(CallerLocation.ALL_GAMES, tabId)

        /**
         * JvmOverloads gives Java callers a no-argument form; tabId and position stay -1.
         */
        @JvmOverloads
        fun getSearchMetadata(categoryTitle: String = ""): CasinoAnalyticsMetadataParcel =
            CasinoAnalyticsMetadataParcel(CallerLocation.SEARCH, _categoryTitle = categoryTitle)

        /**
         * Tournament, offers and game-page metadata carry only the caller location, leaving every
         * other field at its default.
         */
        fun getUctMetadata(): CasinoAnalyticsMetadataParcel =
            CasinoAnalyticsMetadataParcel(CallerLocation.TOURNAMENTS)

        fun getOffersMetadata(): CasinoAnalyticsMetadataParcel =
            CasinoAnalyticsMetadataParcel(CallerLocation.OFFERS)

        fun getGamePageMetadata(): CasinoAnalyticsMetadataParcel =
            CasinoAnalyticsMetadataParcel(CallerLocation.GAME_PAGE)

        fun getFavouritesPageMetadata(tabId: Int): CasinoAnalyticsMetadataParcel =
            CasinoAnalyticsMetadataParcel(CallerLocation.FAVOURITES_PAGE, tabId)
    }
}
