/*
 * Holds the casino configuration parsed by Gson. Each section lands in a nullable private field
 * under its JSON key, and a public getter returns it or, when it is null, a freshly built default.
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson can
 * use. Missing keys then keep the defaults, while an explicit JSON null stores null and only the
 * getters restore a value. Only bottomBarChip and favouritesConfig pass null through to callers.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.models.BottomBarChipDto

/**
 * Most defaults are new default instances; _favouritesConfig and _bottomBarChip default to null,
 * and _displayHub defaults to true.
 */
class CasinoConfigurationDto(
    @SerializedName("favoritesConfig")
    private val _favouritesConfig: CasinoFavouritesConfigDto? = null,
    @SerializedName("playSomethingConfig")
    private val _playSomethingConfig: PlaySomethingConfigDto? = PlaySomethingConfigDto(),
    @SerializedName("recentlyPlayedConfig")
    private val _recentlyPlayedConfig: RecentlyPlayedConfigDto? = RecentlyPlayedConfigDto(),
    @SerializedName("recentlySearchedConfig")
    private val _recentlySearchedConfig: RecentlySearchedConfigDto? = RecentlySearchedConfigDto(),
    @SerializedName("topWinnersConfig")
    private val _topWinnersConfig: TopWinnersConfigDto? = TopWinnersConfigDto(),
    @SerializedName("quickDepositConfig")
    private val _quickDepositConfig: QuickDepositConfigDto? = QuickDepositConfigDto(),
    @SerializedName("personalizedRecommendationConfig")
    private val _personalizedRecommendationConfig: PersonalizedRecommendationConfigDto? = PersonalizedRecommendationConfigDto(),
    @SerializedName("operatorRecommendationConfig")
    private val _operatorRecommendationConfig: OperatorRecommendationConfigDto? = OperatorRecommendationConfigDto(),
    @SerializedName("hotColdConfig")
    private val _hotColdConfig: HotColdConfigDto? = HotColdConfigDto(),
    @SerializedName("gamePlayConfig")
    private val _gamePlayConfig: GamePlayConfigDto? = GamePlayConfigDto(),
    @SerializedName("forYouConfig")
    private val _forYouConfig: ForYouConfigDto? = ForYouConfigDto(),
    @SerializedName("filtersConfig")
    private val _filtersConfig: CasinoFiltersConfigDto? = CasinoFiltersConfigDto(),
    @SerializedName("displayHub")
    private val _displayHub: Boolean? = true,
    @SerializedName("lobbyCache")
    private val _lobbyCache: LobbyCacheConfigDto? = LobbyCacheConfigDto(),
    @SerializedName("casinoChip")
    private val _bottomBarChip: BottomBarChipDto? = null,
    @SerializedName("gameInfoConfig")
    private val _gameInfoConfig: CasinoGameInfoConfigDto? = CasinoGameInfoConfigDto(),
    @SerializedName("pixelPlusConfig")
    private val _pixelPlusConfig: CasinoPixelPlusConfigDto? = CasinoPixelPlusConfigDto(),
    @SerializedName("liveFeedConfig")
    private val _liveFeedConfig: CasinoLiveFeedConfigDto? = CasinoLiveFeedConfigDto(),
    @SerializedName("spotlightConfig")
    private val _spotlightConfig: CasinoSpotlightConfigDto? = CasinoSpotlightConfigDto(),
    @SerializedName("betanoJackpotsConfig")
    private val _betanoJackpotsConfig: BetanoJackpotsConfigDto? = BetanoJackpotsConfigDto(),
) {
    // The fallback is built again on each read while the field is null, so two reads can return
    // different instances; do not rely on identity.
    val betanoJackpotsConfig: BetanoJackpotsConfigDto get() = _betanoJackpotsConfig ?: BetanoJackpotsConfigDto()
    // Left nullable: a missing chip config means null, and there is no default object to fall back
    // on.
    val bottomBarChip: BottomBarChipDto? get() = _bottomBarChip
    // Example: {"displayHub": null} stores null, and this getter then returns true, the same as
    // when the key is absent.
    val displayHub: Boolean get() = _displayHub ?: true
    // Nullable like bottomBarChip; the JSON key is spelled favoritesConfig while the property uses
    // favourites.
    val favouritesConfig: CasinoFavouritesConfigDto? get() = _favouritesConfig
    val filtersConfig: CasinoFiltersConfigDto get() = _filtersConfig ?: CasinoFiltersConfigDto()
    val forYouConfig: ForYouConfigDto get() = _forYouConfig ?: ForYouConfigDto()
    val gameInfoConfig: CasinoGameInfoConfigDto get() = _gameInfoConfig ?: CasinoGameInfoConfigDto()
    val gamePlayConfig: GamePlayConfigDto get() = _gamePlayConfig ?: GamePlayConfigDto()
    val hotColdConfig: HotColdConfigDto get() = _hotColdConfig ?: HotColdConfigDto()
    val liveFeedConfig: CasinoLiveFeedConfigDto get() = _liveFeedConfig ?: CasinoLiveFeedConfigDto()
    // Example: {"lobbyCache": null} makes every read return a fresh LobbyCacheConfigDto().
    val lobbyCache: LobbyCacheConfigDto get() = _lobbyCache ?: LobbyCacheConfigDto()
    val operatorRecommendationConfig: OperatorRecommendationConfigDto get() = _operatorRecommendationConfig ?: OperatorRecommendationConfigDto()
    val personalizedRecommendationConfig: PersonalizedRecommendationConfigDto get() = _personalizedRecommendationConfig ?: PersonalizedRecommendationConfigDto()
    val pixelPlusConfig: CasinoPixelPlusConfigDto get() = _pixelPlusConfig ?: CasinoPixelPlusConfigDto()
    val playSomethingConfig: PlaySomethingConfigDto get() = _playSomethingConfig ?: PlaySomethingConfigDto()
    val quickDepositConfig: QuickDepositConfigDto get() = _quickDepositConfig ?: QuickDepositConfigDto()
    val recentlyPlayedConfig: RecentlyPlayedConfigDto get() = _recentlyPlayedConfig ?: RecentlyPlayedConfigDto()
    val recentlySearchedConfig: RecentlySearchedConfigDto get() = _recentlySearchedConfig ?: RecentlySearchedConfigDto()
    val spotlightConfig: CasinoSpotlightConfigDto get() = _spotlightConfig ?: CasinoSpotlightConfigDto()
    // Same pattern as the others: a null field yields a new TopWinnersConfigDto() rather than
    // null, so callers need no null check.
    val topWinnersConfig: TopWinnersConfigDto get() = _topWinnersConfig ?: TopWinnersConfigDto()
}
