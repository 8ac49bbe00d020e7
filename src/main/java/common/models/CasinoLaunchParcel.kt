/*
 * Carries the instruction for what the casino screen should do once it opens: the navigation
 * action, the target tab, and an optional game, category, event id, URLs, quick-login flag and
 * panel. The fields carry Gson names for JSON and also implement Parcelable by hand. The
 * companion's factory methods each fill in the fields that one action needs and leave the rest at
 * defaults. Values travel as nullable private fields and are read through non-null getters that
 * substitute defaults. writeToParcel and CREATOR must handle the same fields in the same order
 * with the same presence flags, or every later field is read from the wrong bytes.
 */
package common.models

import android.os.Parcel
import android.os.Parcelable

import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType

import casino.enums.CasinoTabType
import casino.models.CasinoTab

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto

import common.helpers.TerritoryManager

/**
 * Backing fields are nullable and private; callers use the getters below, which never return null
 * except for the game and the category.
 */
data class CasinoLaunchParcel(
    @SerializedName("postLaunchNavigationType")
    private val _postLaunchNavigationType: PostLaunchNavigationType = PostLaunchNavigationType.NONE,

    @SerializedName("tab")
    private val _tab: CasinoTabType? = CasinoTabType.UNDEFINED,

    @SerializedName("gameToLaunch")
    private val _gameToLaunch: GenericGameParcel? = null,

    @SerializedName("categoryToShow")
    private val _categoryToShow: GenericGameCategoryParcel? = null,

    @SerializedName("uctEventId")
    private val _uctEventId: String? = "",

    @SerializedName("url")
    private val _url: String? = "",

    @SerializedName("webUrl")
    private val _webUrl: String? = "",

    @SerializedName("userIsEligibleForBiometricsLogin")
    private val _quickLoginEnabled: Boolean? = false,

    @SerializedName("panelData")
    private val _panelData: PanelData? = null
) : Parcelable {
    /**
     * Falls back to NONE, so a missing action means the screen opens with no follow-up navigation.
     */
    val postLaunchNavigationType: PostLaunchNavigationType
        get() = _postLaunchNavigationType ?: PostLaunchNavigationType.NONE

    /**
     * Falls back to UNDEFINED when no tab was set.
     */
    val tab: CasinoTabType
        get() = _tab ?: CasinoTabType.UNDEFINED

    val gameToLaunch: GenericGameParcel?
        get() = _gameToLaunch

    val categoryToShow: GenericGameCategoryParcel?
        get() = _categoryToShow

    /**
     * uctEventId, url and webUrl all read as an empty string when their backing field is null.
     */
    val uctEventId: String
        get() = _uctEventId ?: ""

    val url: String
        get() = _url ?: ""

    val webUrl: String
        get() = _webUrl ?: ""

    /**
     * A null flag reads as false.
     */
    val quickLoginEnabled: Boolean
        get() = _quickLoginEnabled ?: false

    /**
     * Builds a new PanelData(PanelType.NONE) on each read while the field is null, so two reads
     * give equal-looking but separate objects.
     */
    val panelData: PanelData
        get() = _panelData ?: PanelData(PanelType.NONE)

    /**
     * Parcels itself as its constant name, so the writer and the reader must share the same set of
     * constant names.
     */
    enum class PostLaunchNavigationType : Parcelable {
        NONE,
        OPEN_GAME,
        OPEN_UCT_TIMELINE,
        OPEN_UCT_EVENT,
        OPEN_CATEGORY_PAGE,
        OPEN_LOTTO_PAGE;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostLaunchNavigationType> =
                object : Parcelable.Creator<PostLaunchNavigationType> {
                    override fun createFromParcel(parcel: Parcel): PostLaunchNavigationType {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // constant, and the !! throws if the string read is null.
                        return PostLaunchNavigationType.valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PostLaunchNavigationType?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Prints the raw backing fields, so a null shows as "null" here even though the getter would
     * return a default.
     */
    override fun toString(): String =
        "CasinoLaunchParcel(" +
            "_postLaunchNavigationType=$_postLaunchNavigationType, " +
            "_tab=$_tab, " +
            "_gameToLaunch=$_gameToLaunch, " +
            "_categoryToShow=$_categoryToShow, " +
            "_uctEventId=$_uctEventId, " +
            "_url=$_url, " +
            "_webUrl=$_webUrl, " +
            "_quickLoginEnabled=$_quickLoginEnabled, " +
            "_panelData=$_panelData)"

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Has no presence flag, unlike the nullable fields after it; CREATOR reads this value
        // first with no flag.
        _postLaunchNavigationType.writeToParcel(dest, flags)
        if (_tab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag is written before the value so that CREATOR knows whether a CasinoTabType
            // follows.
            _tab.writeToParcel(dest, flags)
        }

        // writeParcelable records null by itself, so no separate flag is written; the matching
        // read is readParcelable.
        dest.writeParcelable(_gameToLaunch, flags)
        if (_categoryToShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _categoryToShow.writeToParcel(dest, flags)
        }

        // writeString accepts null, and readString returns it as null, so these three strings need
        // no flag.
        dest.writeString(_uctEventId)
        dest.writeString(_url)
        dest.writeString(_webUrl)

        // Encoded as two ints when present: true gives 1,1 and false gives 1,0, while null gives a
        // single 0.
        _quickLoginEnabled?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        if (_panelData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _panelData.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * The literal "" is a String, so this call resolves to the (String?, PanelData?) overload.
         */
        fun getNoActionLaunchParcel(): CasinoLaunchParcel = getNoActionLaunchParcel("", null)

        fun getNoActionLaunchParcel(webUrl: String?): CasinoLaunchParcel = getNoActionLaunchParcel(webUrl, null)

        /**
         * The cast selects the (CasinoTabType, PanelData?) overload; a bare null would also match
         * the String? parameter of the four-argument overload.
         */
        fun getNoActionLaunchParcel(tab: CasinoTabType): CasinoLaunchParcel = getNoActionLaunchParcel(tab, null as PanelData?)

        /**
         * Sets only the web URL and panel, and leaves the tab UNDEFINED.
         */
        fun getNoActionLaunchParcel(webUrl: String?, panelData: PanelData?): CasinoLaunchParcel =
            CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.NONE,
                _tab = CasinoTabType.UNDEFINED,
                _gameToLaunch = null,
                _categoryToShow = null,
                _webUrl = webUrl,
                _panelData = panelData
            )

        /**
         * Sets only the tab and panel; webUrl stays "" and the quick-login flag stays false.
         */
        fun getNoActionLaunchParcel(tab: CasinoTabType, panelData: PanelData?): CasinoLaunchParcel =
            CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.NONE,
                _tab = tab,
                _gameToLaunch = null,
                _categoryToShow = null,
                _panelData = panelData
            )

        /**
         * A call with only a tab resolves to the one-argument overload above, because Kotlin
         * prefers the candidate that needs no default arguments.
         */
        fun getNoActionLaunchParcel(
            tab: CasinoTabType,
            webUrl: String? = "",
            quickLoginEnabled: Boolean? = false,
            panelData: PanelData? = null
        ): CasinoLaunchParcel =
            CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.NONE,
                _tab = tab,
                _gameToLaunch = null,
                _categoryToShow = null,
                _webUrl = webUrl,
                _quickLoginEnabled = quickLoginEnabled,
                _panelData = panelData
            )

        /**
         * Opens a category page; the tab is found by matching the category's tabId against the ids
         * of the cached configuration's tabs.
         */
        fun getGameCategoryParcel(
            categoryToShow: CategoryDto,
            webUrl: String?,
            casinoCategoryType: CasinoCategoryType?,
            preSelectedProvider: GameProvider?,
            panelData: PanelData?,
            localConfiguration: TerritoryManager
        ): CasinoLaunchParcel {
            // If the configuration is not cached or no tab matches this id, the tab becomes
            // UNDEFINED.
            val targetTabId = categoryToShow.tabId
            val newCategoryParcel = GenericGameCategoryParcel(
                category = categoryToShow,
                categoryType = casinoCategoryType,
                preSelectedProvider = preSelectedProvider
            )
            // For example, a category with tabId 3 and cached tabs with ids 1 and 3 gives the
            // casinoTabType of the CasinoTab with id 3.
            return CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_CATEGORY_PAGE,
                _tab = localConfiguration.getCachedConfiguration()
                    ?.tabs
                    ?.map { CasinoTab(it) }
                    ?.firstOrNull { it.id == targetTabId }
                    ?.casinoTabType ?: CasinoTabType.UNDEFINED,
                _categoryToShow = newCategoryParcel,
                _webUrl = webUrl,
                _panelData = panelData
            )
        }

        /**
         * Uses the DEFAULT category type and an empty web URL.
         */
        fun getGameCategoryParcel(
            categoryToShow: CategoryDto,
            preSelectedProvider: GameProvider?,
            panelData: PanelData?,
            localConfiguration: TerritoryManager
        ): CasinoLaunchParcel = getGameCategoryParcel(
            categoryToShow = categoryToShow,
            webUrl = "",
            casinoCategoryType = CasinoCategoryType.DEFAULT,
            preSelectedProvider = preSelectedProvider,
            panelData = panelData,
            localConfiguration = localConfiguration
        )

        /**
         * Same as above but passes the caller's web URL through.
         */
        fun getGameCategoryParcel(
            categoryToShow: CategoryDto,
            webUrl: String?,
            preSelectedProvider: GameProvider?,
            panelData: PanelData?,
            localConfiguration: TerritoryManager
        ): CasinoLaunchParcel = getGameCategoryParcel(
            categoryToShow = categoryToShow,
            webUrl = webUrl,
            casinoCategoryType = CasinoCategoryType.DEFAULT,
            preSelectedProvider = preSelectedProvider,
            panelData = panelData,
            localConfiguration = localConfiguration
        )

        /**
         * Builds its own CategoryDto from the slug and the tab code instead of taking one from the
         * caller, and tags it as PROVIDER_JACKPOTS with the jackpot code.
         */
        fun getJackpotsCategoryParcel(
            tabCode: String,
            slug: String,
            jackpotCode: String,
            preSelectedProvider: GameProvider?,
            localConfiguration: TerritoryManager
        ): CasinoLaunchParcel {
            // The tab code is turned into a tabId through the cached configuration; -1 is used
            // when the configuration is absent or no tab has that code.
            val category =
                CategoryDto(
                    _slug = slug,
                    _tabId = localConfiguration.getCachedConfiguration()?.tabs?.firstOrNull { it.tabCode == tabCode }?.tabId ?: -1
                )
            val newCategoryParcel = GenericGameCategoryParcel(
                category = category,
                categoryType = CasinoCategoryType.PROVIDER_JACKPOTS,
                preSelectedProvider = preSelectedProvider,
                jackpotCode = jackpotCode
            )
            // The cached configuration is read a second time to map that tabId to a CasinoTab, and
            // UNDEFINED is used when nothing matches; the web URL and panel keep their defaults.
            return CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_CATEGORY_PAGE,
                _tab = localConfiguration.getCachedConfiguration()
                    ?.tabs
                    ?.map { CasinoTab(it) }
                    ?.firstOrNull { it.id == category.tabId }
                    ?.casinoTabType ?: CasinoTabType.UNDEFINED,
                _categoryToShow = newCategoryParcel
            )
        }

        fun getGameLaunchParcel(gameToLaunch: CasinoGameViewModel): CasinoLaunchParcel = getGameLaunchParcel(gameToLaunch, "")

        /**
         * Wraps the view model in GenericGameParcel.CasinoGameParcel, and the tab stays UNDEFINED.
         */
        fun getGameLaunchParcel(gameToLaunch: CasinoGameViewModel, webUrl: String?): CasinoLaunchParcel {
            return CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_GAME,
                _tab = CasinoTabType.UNDEFINED,
                _gameToLaunch = GenericGameParcel.CasinoGameParcel(gameToLaunch),
                _webUrl = webUrl
            )
        }

        /**
         * Shorter overloads default to an empty web URL and the HUB tab.
         */
        fun getUctEventLaunchParcel(uctEventId: String): CasinoLaunchParcel = getUctEventLaunchParcel(uctEventId, "", CasinoTabType.HUB)

        fun getUctEventLaunchParcel(uctEventId: String, webUrl: String?): CasinoLaunchParcel =
            getUctEventLaunchParcel(uctEventId, webUrl, CasinoTabType.HUB)

        fun getUctEventLaunchParcel(uctEventId: String, webUrl: String?, tab: CasinoTabType): CasinoLaunchParcel =
            CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_UCT_EVENT,
                _tab = tab,
                _uctEventId = uctEventId,
                _webUrl = webUrl
            )

        /**
         * Puts the address in url rather than webUrl and always targets the HUB tab.
         */
        fun getLottoLaunchParcel(url: String): CasinoLaunchParcel =
            CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_LOTTO_PAGE,
                _tab = CasinoTabType.HUB,
                _url = url
            )

        /**
         * Overloads default to an empty web URL and the HUB tab.
         */
        fun getUctTimelineLaunchParcel(): CasinoLaunchParcel = getUctTimelineLaunchParcel("", CasinoTabType.HUB)

        fun getUctTimelineLaunchParcel(webUrl: String?): CasinoLaunchParcel = getUctTimelineLaunchParcel(webUrl, CasinoTabType.HUB)

        fun getUctTimelineLaunchParcel(webUrl: String?, tab: CasinoTabType): CasinoLaunchParcel =
            CasinoLaunchParcel(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_UCT_TIMELINE,
                _tab = tab,
                _webUrl = webUrl
            )

        /**
         * Reads fields in exactly the order writeToParcel wrote them and checks each presence flag
         * before the value behind it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CasinoLaunchParcel> = object : Parcelable.Creator<CasinoLaunchParcel> {
            override fun createFromParcel(parcel: Parcel): CasinoLaunchParcel =
                CasinoLaunchParcel(
                    _postLaunchNavigationType = PostLaunchNavigationType.CREATOR.createFromParcel(parcel),
                    _tab = if (parcel.readInt() == 0) null else CasinoTabType.CREATOR.createFromParcel(parcel),
                    _gameToLaunch = parcel.readParcelable<GenericGameParcel?>(CasinoLaunchParcel::class.java.classLoader),
                    _categoryToShow = if (parcel.readInt() == 0) null else GenericGameCategoryParcel.CREATOR.createFromParcel(parcel),
                    _uctEventId = parcel.readString(),
                    _url = parcel.readString(),
                    _webUrl = parcel.readString(),
                    _quickLoginEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _panelData = if (parcel.readInt() != 0) PanelData.CREATOR.createFromParcel(parcel) else null
                )

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<CasinoLaunchParcel?> = arrayOfNulls(size)
        }
    }
}
