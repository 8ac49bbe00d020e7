/*
 * Holds the arguments for a casino category page in a form that can be parcelled and mapped by
 * Gson. Every backing field is private and, apart from the page type, nullable. A public getter
 * reads each one and substitutes the constructor default when the stored value is null. Callers
 * build instances through the three companion factories, one per CategoryPageType. Each factory
 * fills only the fields its page type uses and leaves the rest at their defaults.
 */
package casino.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.enums.CasinoCategoryType

import common.helpers.analytics.casinoSlots.PersonalizedLobbyData

import kotlinx.parcelize.Parcelize

/**
 * Parcelable arguments for a casino category page. The backing fields are nullable and private;
 * the public properties fall back to default values when a field is missing.
 */
@Parcelize
data class CasinoCategoryPageParcel(
    @SerializedName("categoryPageType")
    private val _categoryPageType: CategoryPageType,
    @SerializedName("games")
    private val _games: List<CasinoGameViewModel>? = emptyList(),
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("isFavouritesPage")
    private val _isFavouritesPage: Boolean? = false,
    @SerializedName("categoryType")
    private val _categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
    @SerializedName("preSelectedProvider")
    private val _preSelectedProvider: GameProvider? = null,
    @SerializedName("personalizedLobbyData")
    private val _personalizedLobbyData: PersonalizedLobbyData? = null,
    @SerializedName("jackpotCode")
    private val _jackpotPoolCode: String? = "",
    @SerializedName("jackpotPoolName")
    private val _jackpotPoolName: String? = "",
    @SerializedName("isCasinoContext")
    private val _isCasinoContext: Boolean? = true,
) : Parcelable {

    /**
     * The page type is the only non-nullable field, so this getter has no fallback.
     */
    val categoryPageType: CategoryPageType
        get() = _categoryPageType

    /**
     * A deserializer that skips the constructor, as Gson can when a JSON key is missing, leaves
     * fields null, so each getter below repeats its constructor default.
     */
    val categoryType: CasinoCategoryType
        get() = _categoryType ?: CasinoCategoryType.DEFAULT
    val games: List<CasinoGameViewModel>
        get() = _games ?: emptyList()
    val jackpotPoolCode: String
        get() = _jackpotPoolCode ?: ""
    val jackpotPoolName: String
        get() = _jackpotPoolName ?: ""
    val personalizedLobbyData: PersonalizedLobbyData?
        get() = _personalizedLobbyData
    val preSelectedProvider: GameProvider?
        get() = _preSelectedProvider
    val slug: String
        get() = _slug ?: ""
    /**
     * -1 is both the constructor default and the fallback when no tab id is stored.
     */
    val tabId: Int
        get() = _tabId ?: -1
    val title: String
        get() = _title ?: ""
    /**
     * A null passed as isCasinoContext to a factory is stored as null and read back here as true.
     */
    val isCasinoContext: Boolean
        get() = _isCasinoContext ?: true
    val isFavouritesPage: Boolean
        get() = _isFavouritesPage ?: false

    /**
     * Prints the raw backing fields rather than the getters, so a missing value shows as null
     * instead of its fallback.
     */
    override fun toString(): String = "CasinoCategoryPageParcel(" +
        "_categoryPageType=$_categoryPageType, " +
        "_games=$_games, " +
        "_tabId=$_tabId, " +
        "_title=$_title, " +
        "_slug=$_slug, " +
        "_isFavouritesPage=$_isFavouritesPage, " +
        "_categoryType=$_categoryType, " +
        "_preSelectedProvider=$_preSelectedProvider, " +
        "_personalizedLobbyData=$_personalizedLobbyData, " +
        "_jackpotPoolCode=$_jackpotPoolCode, " +
        "_jackpotPoolName=$_jackpotPoolName, " +
        "_isCasinoContext=$_isCasinoContext" +
        ")"


    /**
     * Tells the page where its content comes from: games already carried in this parcel, games
     * loaded by slug, or the favourites list.
     */
    @Parcelize
    enum class CategoryPageType : Parcelable {
        /**
         * Content populated from a locally available Category instance.
         */
        LOCAL_CACHED_CONTENT,

        /**
         * Content retrieved remotely by the category Slug.
         */
        REMOTE_CATEGORY_CONTENT,

        /**
         * Favourite Casino Game items.
         */
        FAVOURITES_PAGE,
    }

    companion object {
        /**
         * Copies the category's games and title into the parcel and always sets the category type
         * to DEFAULT, whatever the category's own type is. The slug keeps its default of "", so
         * this page is identified by its content rather than by slug.
         */
        fun getLocalCachedContentParcel(
            casinoCategory: CasinoCategory,
            tabId: Int,
            personalizedLobbyData: PersonalizedLobbyData? = null,
            isCasinoContext : Boolean? = true
        ) = CasinoCategoryPageParcel(
            _categoryPageType = CategoryPageType.LOCAL_CACHED_CONTENT,
            _games = casinoCategory.games,
            _tabId = tabId,
            _title = casinoCategory.title,
            _categoryType = CasinoCategoryType.DEFAULT,
            _personalizedLobbyData = personalizedLobbyData,
            _jackpotPoolCode = casinoCategory.jackpotPoolCode,
            _jackpotPoolName = casinoCategory.jackpotPoolName,
            _isCasinoContext = isCasinoContext
        )

        /**
         * Carries no games and no title, so games reads as empty and title as "". The page needs
         * the slug and the category's own type to fetch its content, plus an optional provider to
         * preselect.
         */
        fun getRemoteCategoryContentParcel(
            casinoCategory: CasinoCategory,
            tabId: Int,
            preselectedProvider: GameProvider? = null,
            personalizedLobbyData: PersonalizedLobbyData? = null,
            isCasinoContext : Boolean? = true
        ) = CasinoCategoryPageParcel(
            _categoryPageType = CategoryPageType.REMOTE_CATEGORY_CONTENT,
            _tabId = tabId,
            _slug = casinoCategory.slug,
            _categoryType = casinoCategory.categoryType,
            _preSelectedProvider = preselectedProvider,
            _personalizedLobbyData = personalizedLobbyData,
            _jackpotPoolCode = casinoCategory.jackpotPoolCode,
            _jackpotPoolName = casinoCategory.jackpotPoolName,
            _isCasinoContext = isCasinoContext
        )

        /**
         * Takes only a tab id and fixes isFavouritesPage to true, the category type to FAVOURITES
         * and isCasinoContext to true. Games, slug and title stay at their defaults.
         */
        fun getFavouritesParcel(
            tabId: Int,
        ) = CasinoCategoryPageParcel(
            _categoryPageType = CategoryPageType.FAVOURITES_PAGE,
            _tabId = tabId,
            _isFavouritesPage = true,
            _categoryType = CasinoCategoryType.FAVOURITES,
            _isCasinoContext = true
        )
    }
}
