/*
 * Holds where the app should go after login: a PostLaunchNavigationType plus the payload that type
 * needs, read from JSON through Gson's SerializedName keys and passed between Android components
 * as a Parcelable. The companion factories pair each navigation type with its matching payload and
 * leave the other fields at their defaults. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in the same order, because a Parcel is a flat stream with no field names. The public
 * getters replace null with defaults for the tab, offer id and loyalty info.
 */
package common.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import arch.navigation_actions.NavigationAction

import casino.enums.CasinoTabType
import casino.models.CasinoAnalyticsMetadataParcel

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.CasinoGameViewModel

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

import loyalty.domain.model.LoyaltyEntryInfo

import master.common.models.MasterV2LaunchParcel

/**
 * This class is responsible to hold post login redirection actions
 */
data class LoginRedirectionAction(
    @SerializedName("postLaunchNavigationType")
    private val _postLaunchNavigationType: PostLaunchNavigationType = PostLaunchNavigationType.NONE,
    @SerializedName("casinoTab")
    private val _casinoTab: CasinoTabType? = CasinoTabType.UNDEFINED,
    @SerializedName("gameToLaunch")
    private val _gameToLaunch: GenericGameParcel? = null,
    @SerializedName("webUrl")
    private val _webUrl: String? = "",
    @SerializedName("unifiedOffersActions")
    private val _unifiedOffersAction: UnifiedOfferActionDto? = null,
    @SerializedName("offerId")
    private val _offerId: String? = "",
    @SerializedName("loyaltyAutoOptIn")
    private val _loyaltyEntryInfo: LoyaltyEntryInfo? = null,
    @SerializedName("sbTab")
    private val _sportsbookTab: SbRedirectionTab = SbRedirectionTab.NONE,
    @SerializedName("missionRedirectionData")
    private val _missionParcel: MissionRedirectionParcel? = null,
    @SerializedName("analyticsMetadata")
    private val _analyticsMetadataParcel: CasinoAnalyticsMetadataParcel? = null,
    @SerializedName("navigationAction")
    private val _navigationAction: NavigationAction? = null,
    @SerializedName("seriRedirectionParcel")
    private val _seriRedirectionParcel: SeriRedirectionParcel? = null,
    @SerializedName("masterRedirectionParcel")
    private val _masterRedirectionParcel: MasterV2LaunchParcel? = null,
) : Parcelable {
    /**
     * Backing fields stay private so callers read through these getters; only some of them replace
     * null with a default.
     */
    val postLaunchNavigationType get() = this._postLaunchNavigationType
    /**
     * A parcel written with a null _casinoTab reads back as null, and this getter then returns
     * UNDEFINED rather than null.
     */
    val casinoTab get() = this._casinoTab ?: CasinoTabType.UNDEFINED
    val unifiedOffersAction get() = this._unifiedOffersAction
    val gameToLaunch get() = this._gameToLaunch
    val offerId get() = this._offerId ?: ""
    /**
     * When no loyalty info is set, callers get a LoyaltyEntryInfo built with -1 instead of null,
     * so they must check that value rather than test for null.
     */
    val loyaltyEntryInfo get() = this._loyaltyEntryInfo ?: LoyaltyEntryInfo(-1)
    val sportsBookTab get() = this._sportsbookTab
    val missionParcel get() = _missionParcel
    val analyticsMetadata get() = this._analyticsMetadataParcel
    val navigationAction get() = this._navigationAction
    val seriRedirectionParcel get() = this._seriRedirectionParcel
    val masterRedirectionParcel get() = _masterRedirectionParcel

    /**
     * Parcels itself as its constant name string, so renaming a constant changes what is written
     * and what valueOf can read back.
     */
    enum class PostLaunchNavigationType : Parcelable {
        NONE, OPEN_GAME, OPEN_UCT_TIMELINE, OPEN_FAVOURITES, LOYALTY, UNIFIED_OFFERS_ACTION, OPEN_PLAY_SOMETHING, NAVIGATION_ACTION,
        GAMES_FOR_YOU, TOP_WINS, SERI, MASTER;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PostLaunchNavigationType> {
                override fun createFromParcel(parcel: Parcel) =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<PostLaunchNavigationType>(size)
            }
        }
    }

    enum class SbRedirectionTab : Parcelable {
        NONE, LIVE_OVERVIEW, SPORTS, COUPON, BETS, HOME;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<SbRedirectionTab> {
            override fun createFromParcel(parcel: Parcel): SbRedirectionTab {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SbRedirectionTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the written fields carries special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes in this order: nav type, tab, game, web URL, offers action, offer id, loyalty,
     * sportsbook tab, mission, analytics, navigation action, seri, master. createFromParcel reads
     * the same sequence, so adding, removing or reordering a field here needs the same change
     * there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Non-null enum fields are written straight as their name, with no presence flag in front.
        _postLaunchNavigationType.writeToParcel(dest, flags)

        // Each nullable inline payload gets a 0 or 1 flag before it. For example, a null tab
        // writes just 0, the reader sees 0 and returns null, and the next value read is the game
        // parcelable.
        if (_casinoTab == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _casinoTab.writeToParcel(dest, flags)
        }

        // writeParcelable also records the runtime class name, so readParcelable can rebuild the
        // right GenericGameParcel subtype, or null, without a flag.
        dest.writeParcelable(_gameToLaunch, flags)
        // writeString accepts null, and readString returns it as null, so an empty string and null
        // stay distinct.
        dest.writeString(_webUrl)

        if (_unifiedOffersAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _unifiedOffersAction.writeToParcel(dest, flags)
        }

        dest.writeString(_offerId)
        if (_loyaltyEntryInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _loyaltyEntryInfo.writeToParcel(dest, flags)
        }

        _sportsbookTab.writeToParcel(dest, flags)
        if (_missionParcel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _missionParcel.writeToParcel(dest, flags)
        }

        if (_analyticsMetadataParcel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _analyticsMetadataParcel.writeToParcel(dest, flags)
        }

        // Written with writeParcelable, like the game, because the concrete NavigationAction class
        // is only known at runtime.
        dest.writeParcelable(_navigationAction, flags)

        if (_seriRedirectionParcel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _seriRedirectionParcel.writeToParcel(dest, flags)
        }

        if (_masterRedirectionParcel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _masterRedirectionParcel.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginRedirectionAction> {
            // Kotlin evaluates named arguments in the order they appear at the call site, so this
            // listing order is the read order and must match writeToParcel. Each readInt consumes
            // a presence flag before the creator reads the payload. parcelableCreator from
            // kotlinx.parcelize fetches the CREATOR for the seri and master parcels.
            override fun createFromParcel(parcel: Parcel) = LoginRedirectionAction(
                _postLaunchNavigationType = PostLaunchNavigationType.CREATOR.createFromParcel(
                    parcel
                ),
                _casinoTab = if (parcel.readInt() == 0) null else CasinoTabType.CREATOR.createFromParcel(
                    parcel
                ),
                _gameToLaunch = parcel.readParcelable(LoginRedirectionAction::class.java.classLoader),
                _webUrl = parcel.readString(),
                _unifiedOffersAction = if (parcel.readInt() == 0) null else UnifiedOfferActionDto.CREATOR.createFromParcel(
                    parcel
                ),
                _offerId = parcel.readString(),
                _loyaltyEntryInfo = if (parcel.readInt() == 0) null else LoyaltyEntryInfo.CREATOR.createFromParcel(
                    parcel
                ),
                _sportsbookTab = SbRedirectionTab.CREATOR.createFromParcel(parcel),
                _missionParcel = if (parcel.readInt() == 0) null else MissionRedirectionParcel.CREATOR.createFromParcel(
                    parcel
                ),
                _analyticsMetadataParcel = if (parcel.readInt() == 0) null else CasinoAnalyticsMetadataParcel.CREATOR.createFromParcel(
                    parcel
                ),
                _navigationAction = parcel.readParcelable(LoginRedirectionAction::class.java.classLoader),
                _seriRedirectionParcel = if (parcel.readInt() == 0) null else parcelableCreator<SeriRedirectionParcel>().createFromParcel(
                    parcel
                ),
                _masterRedirectionParcel = if (parcel.readInt() == 0) null else parcelableCreator<MasterV2LaunchParcel>().createFromParcel(
                    parcel
                ),
            )

            override fun newArray(size: Int) = arrayOfNulls<LoginRedirectionAction>(size)
        }

        /**
         * Opens only a casino tab: the type is NONE and every payload keeps its default.
         */
        fun getSimpleTabRedirection(casinoTab: CasinoTabType) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.NONE,
            _casinoTab = casinoTab
        )

        @JvmOverloads
        fun getGameLaunchRedirection(
            gameToLaunch: CasinoGameViewModel,
            casinoTab: CasinoTabType = CasinoTabType.UNDEFINED
        ) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.OPEN_GAME,
            _casinoTab = casinoTab,
            _gameToLaunch = GenericGameParcel.CasinoGameParcel(gameToLaunch)
        )

        /**
         * Takes an already-built game parcel. A null argument still yields OPEN_GAME, just with no
         * game attached.
         */
        @JvmOverloads
        fun getGameLaunchRedirection(
            gameToLaunch: GenericGameParcel?,
            casinoTab: CasinoTabType = CasinoTabType.UNDEFINED
        ) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.OPEN_GAME,
            _casinoTab = casinoTab,
            _gameToLaunch = gameToLaunch
        )

        /**
         * Sets both the offers action and its offer id, which are written to and read from the
         * parcel as separate entries.
         */
        @JvmOverloads
        fun getUnifiedOffersRedirectionAction(
            unifiedOffersAction: UnifiedOfferActionDto,
            offerId: String,
            casinoTab: CasinoTabType = CasinoTabType.UNDEFINED
        ) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.UNIFIED_OFFERS_ACTION,
            _casinoTab = casinoTab,
            _unifiedOffersAction = unifiedOffersAction,
            _offerId = offerId
        )

        /**
         * Carries the given loyalty info, so the loyaltyEntryInfo getter does not fall back to -1
         * for this type.
         */
        @JvmOverloads
        fun getLoyaltyRedirection(
            loyaltyEntryInfo: LoyaltyEntryInfo,
            casinoTab: CasinoTabType = CasinoTabType.UNDEFINED
        ) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.LOYALTY,
            _casinoTab = casinoTab,
            _loyaltyEntryInfo = loyaltyEntryInfo
        )

        /**
         * Carries no payload; only the navigation type and the tab are set.
         */
        @JvmOverloads
        fun getUctTimelineRedirection(casinoTab: CasinoTabType = CasinoTabType.UNDEFINED) =
            LoginRedirectionAction(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_UCT_TIMELINE,
                _casinoTab = casinoTab
            )

        /**
         * Like the timeline factory, this sets only the navigation type and the tab.
         */
        @JvmOverloads
        fun getFavouritesRedirection(casinoTab: CasinoTabType = CasinoTabType.UNDEFINED) =
            LoginRedirectionAction(
                _postLaunchNavigationType = PostLaunchNavigationType.OPEN_FAVOURITES,
                _casinoTab = casinoTab
            )

        /**
         * The analytics metadata is the only payload, written behind its own presence flag.
         */
        @JvmOverloads
        fun getPlaySomethingRedirection(
            analyticsMetadataParcel: CasinoAnalyticsMetadataParcel,
            casinoTab: CasinoTabType = CasinoTabType.UNDEFINED
        ) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.OPEN_PLAY_SOMETHING,
            _casinoTab = casinoTab,
            _analyticsMetadataParcel = analyticsMetadataParcel
        )

        /**
         * Sets only the GAMES_FOR_YOU type and the tab.
         */
        @JvmOverloads
        fun getGamesForYouLaunchRedirection(casinoTab: CasinoTabType = CasinoTabType.UNDEFINED) =
            LoginRedirectionAction(
                _postLaunchNavigationType = PostLaunchNavigationType.GAMES_FOR_YOU,
                _casinoTab = casinoTab,
            )

        /**
         * Sets only the TOP_WINS type and the tab.
         */
        @JvmOverloads
        fun getGamesTopWinsLaunchRedirection(casinoTab: CasinoTabType = CasinoTabType.UNDEFINED) =
            LoginRedirectionAction(
                _postLaunchNavigationType = PostLaunchNavigationType.TOP_WINS,
                _casinoTab = casinoTab,
            )

        fun getNavigationActionRedirection(action: NavigationAction) =
            LoginRedirectionAction(
                _postLaunchNavigationType = PostLaunchNavigationType.NAVIGATION_ACTION,
                _navigationAction = action
            )

        /**
         * The parcel may be null, in which case writeToParcel writes only its 0 flag.
         */
        fun getSeriRedirection(
            seriRedirectionParcel: SeriRedirectionParcel?
        ) = LoginRedirectionAction(
            _postLaunchNavigationType = PostLaunchNavigationType.SERI,
            _seriRedirectionParcel = seriRedirectionParcel
        )

        /**
         * The first argument is positional, so it binds to _postLaunchNavigationType as the first
         * constructor parameter.
         */
        fun getMasterRedirection(masterV2LaunchParcel: MasterV2LaunchParcel?) =
            LoginRedirectionAction(
                PostLaunchNavigationType.MASTER,
                _masterRedirectionParcel = masterV2LaunchParcel
            )
    }
}
