/*
 * Declares the read-only view of server-supplied app configuration that the rest of the app
 * queries: URLs, polling intervals, feature flags and nested configuration objects for sportsbook,
 * casino, virtuals, streaming, login and responsible-gaming features. Every method except
 * replaceValues takes no arguments and returns a value, so callers only read through this type.
 * replaceValues is the one method that takes an argument and returns nothing. Getters marked
 * @Nullable may return null and must be checked before use; the rest carry no such annotation.
 */
package common.models;

import androidx.annotation.Nullable;

import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto;
import com.selrinix.sportsbook.network.model.MyRewardsDashboardConfigDto;
import com.selrinix.sportsbook.network.model.ReliableFreeSpinsConfigDto;
import com.selrinix.sportsbook.network.model.ShareBetConfigurationDto;

import common.metrics.streams.MetricsConfigDto;
import common.models.casino.CasinoConfigurationDto;
import common.models.casino.CasinoTabDto;
import common.models.sportsbook.MatchComboDto;
import common.models.sportsbook.MultibetConfigDto;
import common.models.sportsbook.SportsbookPersonalisationConfigDto;
import common.models.unifiedOffer.UnifiedOffersConfigDto;

import gr.valdelor.sportsbook.models.JSConfiguration;
import gr.valdelor.sportsbook.offersDesign.OffersDesignConfigDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import telnoFen.casino.data.model.CasinoStakeOffersConfig;

public interface ServerConfigurationIf {
    /**
     * The declared return type is the concrete ArrayList rather than List, so callers can use
     * ArrayList methods without a cast; the same holds for getTabs and
     * getExcludedLeaguesForLeaguePicker.
     */
    ArrayList<ConfigStatsDto> getConfigStats();

    /**
     * current app url that points to the server
     */
    String getAppUrl();

    /**
     * Gives the odds format settings; the separate nullable getOddsRoundingStrategy further down
     * carries the rounding settings.
     */
    OddsConfigurationDto getOddsFormatConfig();

    ArrayList<CasinoTabDto> getTabs();

    /**
     * Returned as a long, like getLiveCasinoPolling, while the other polling intervals in this
     * interface are int; the type gives no unit.
     */
    long getBannerTime();

    String getChatUrl();

    /**
     * flag that enables/disables the chat
     */
    boolean isChatAvailable();

    ChatConfigurationDto getChatConfig();

    /**
     * cashout polling interval
     */
    int getCashOutPollingInterval();

    /**
     * betslip polling interval
     */
    int getBetslipPollingInterval();

    /**
     * An int like the cashout and betslip polling intervals above; only
     * getVirtualsPollingIntervalSeconds and getLocationRollingWindowSeconds state their unit in
     * the name.
     */
    int getBonusTokenPollingInterval();

    /**
     * cashout allowed flag
     */
    boolean isCashoutAllowed();

    /**
     * The only float value in this interface; the odd threshold is a fractional number rather than
     * a whole count.
     */
    float getThresholdOdd();

    int getMissionPollingInterval();

    /**
     * polling interval for refreshing casino live games list
     */
    long getLiveCasinoPolling();

    String getFacebookAppId();

    /**
     * list of excluded leagues from league picker
     */
    ArrayList<String> getExcludedLeaguesForLeaguePicker();

    /**
     * promo banners carousel in casino top
     */
    String getCasinoBannerTop();

    /**
     * casino url
     */
    String getCasinoUrl();

    /**
     * flag that determines if casino offers are hidden
     */
    boolean isCasinoOffersHidden();

    /**
     * A boolean flag despite its name not starting with is, get or has.
     */
    boolean showCasinoBonus();

    HashMap<String, String> getBetslipPartNote();

    BetslipConfigurationDto getBetslipConfiguration();

    /**
     * flag that enables/disables stream feature
     */
    boolean isStreamsDisabled();

    /**
     * fantasy url
     */
    String getFantasyUrl();

    /**
     * Nullable, so code that renders offers must allow for no design configuration being present.
     */
    @Nullable
    OffersDesignConfigDto getOffersDesignConfigDto();

    // stream configurations
    ArrayList<StreamHandlerConfigurationDto> getStreamsConfigs();

    MatchComboDto getMatchComboConfiguration();

    String getTimezone();

    String getKnowYourIpV4();

    PanicButtonConfigDto getPanicButtonConfiguration();

    TwoFactorAuthConfigDto getMultiFactorAuthConfig();

    @Deprecated
    int getBetslipStakeMode();

    /**
     * Returned as a String rather than a boolean, so callers interpret the switch value
     * themselves.
     */
    String getNativeAutoLoginSwitch();

    @Nullable
    SeriConfigurationDto getSeriConfiguration();

    boolean isGreekCouponEnabled();

    /**
     * Seconds are stated in the name, unlike the other polling intervals here.
     */
    int getVirtualsPollingIntervalSeconds();

    boolean isVirtualsEnabled();

    boolean isDoubleBalanceCasinoSportsbook();

    CalendarConfigurationDto getCalendarConfiguration();

    @Nullable
    ShareBookingCodeConfigurationDto getShareBookingCodeConfig();

    @Nullable
    ShareBetConfigurationDto getShareBetConfig();

    CurrencyConfigurationDto getCurrencyFormattingConfiguration();

    /**
     * Open bets have their own slow polling interval, separate from the betslip and cashout
     * intervals above.
     */
    int getOpenBetsSlowPollingInterval();

    CasinoInGameWidgetConfigurationDto getCasinoInGameWidgetConfig();

    @Nullable
    CasinoConfigurationDto getCasinoConfiguration();

    int getLocationRollingWindowSeconds();

    /**
     * The only mutating method declared here; it takes a CommonSbCasinoConfiguration, which is
     * shared sportsbook and casino configuration.
     */
    void replaceValues(CommonSbCasinoConfiguration commonConfig);

    boolean isDynamicYieldEnabled();

    boolean isChipConfigEnabled();

    boolean isJsValidationEnabled();

    @Nullable
    JSConfiguration getJsConfig();

    boolean isDataDomeActive();

    String getThreadMetrixOrganizationId();

    @Nullable
    MetricsConfigDto getCustomMetricsConfig();

    @Nullable
    TennisBetBuilderOnboardingConfig getTennisBBOnboardingConfig();

    StoriesConfigurationDto getStoriesConfig();

    boolean isFitToPlayEnabled();

    @Nullable
    LottoConfigurationDto getLottoConfiguration();

    PushNotificationProviderDto getPushNotificationProvider();

    MultibetConfigDto getMultibetConfiguration();

    /**
     * A second currency formatting object of the same type as getCurrencyFormattingConfiguration,
     * so two formats can be held side by side.
     */
    CurrencyConfigurationDto getSecondaryCurrencyFormattingConfiguration();

    boolean isVoiceRecognitionAvailable();

    String getSportsbookUrl();

    SportsbookPersonalisationConfigDto getSportsbookPersonalisationConfig();

    @Nullable
    LeaguePageConfigDto getLeaguePageConfig();

    BuildInfoDto getBuildInfo();

    PackageConfigDto getPackageConfig();

    PlayerBetsConfigDto getPlayerBetsConfig();

    @Nullable
    OneTrustConfigurationDto getOneTrustConfiguration();

    @Nullable
    EventCardDrawerConfigDto getEventCardDrawerConfiguration();

    @Nullable
    RememberMeConfigurationDto getRememberMeConfiguration();

    MyRewardsDashboardConfigDto getMyRewardsDashboardConfig();

    @Nullable
    SaveBetslipConfigDto getSaveBetslipConfig();

    boolean isLiveOverviewVirtualsEnabled();

    @Nullable
    SbMissionsConfig getSbMissionsConfig();

    @Nullable
    CasinoMissionsConfig getCasinoMissionsConfig();

    @Nullable
    KdsConfig getKdsConfig();

    @Nullable
    CreditCashoutConfigurationDto getCreditCashoutConfig();

    @Nullable
    OddsRoundingStrategyDto getOddsRoundingStrategy();

    @Nullable
    RewardsComplianceConfig getRewardsComplianceConfig();

    @Nullable
    TaxationConfigDto getTaxationConfig();

    boolean isPortugal();

    boolean isMissionsEnabled();

    boolean isMissionsAnonymousNavigationEnabled();

    @Nullable
    MasterV2Config getMasterV2Config();

    @Nullable
    BottomBarChipDto getSbChip();

    boolean isSeamlessWallet();

    boolean isCasinoVirtuals();

    UnifiedOffersConfigDto getUnifiedOffersConfig();

    boolean isVirtualsOnboardingEnabled();

    boolean isSearchEnabled();

    @Nullable
    LeagueSeoBlogConfigurationDto getSeoBlogConfiguration();

    @Nullable
    UnifiedHeaderConfig getUnifiedHeaderConfig();

    /**
     * A boolean getter named with get rather than is; getUnifiedPlayerListEnabled,
     * getDisplayOffersInLiveEvent and getSeamlessBonusBalance follow the same form.
     */
    boolean getSingleSelectionMarketRenderingEnabled();

    ReliableFreeSpinsConfigDto getRdfs();

    @Nullable
    StreamConfigurationDto getStreamConfiguration();

    @Nullable
    RebetConfigurationDto getRebetConfig();

    boolean isSendWebviewAnalyticsToNativesEnabled();

    @Nullable
    AccaBonusConfigurationDto getAccaBonusConfig();

    @Nullable
    AccaCardsConfigurationDto getAccaCardsConfig();

    boolean getUnifiedPlayerListEnabled();

    boolean getDisplayOffersInLiveEvent();

    boolean isTeamPlayerDetailedInfoOnboardingEnabled();

    @Nullable
    BetsConfigurationDto getBetsConfiguration();

    boolean isVirtualsLobbyEnabled();

    LiveExpandedMarketsConfigDto getLiveExpandedMarketsConfig();

    boolean hasSocialLoginProvidersEnabled();

    boolean isCurrentLoginCountEnabled();

    /**
     * Written with its full package name rather than imported, unlike CasinoStakeOffersConfig on
     * the next getter.
     */
    @Nullable
    telnoFen.sportsbook.data.model.SportsStakeOffersConfig getSportsStakeOffersConfig();

    @Nullable
    CasinoStakeOffersConfig getCasinoStakeOffersConfig();

    VirtualStadiumConfigurationDto getVirtualStadiumConfig();

    boolean isInstantGamesEnabled();

    @Nullable
    RewriteConfigurationDto getRewriteConfiguration();

    boolean getSeamlessBonusBalance();

    @Nullable
    FullStoryConfigurationDto getFullStoryConfiguration();

    boolean hasMitIdEnabled();

    @Nullable
    BetCopilotConfigurationDto getBetCopilotConfiguration();

    boolean isCasinoInBrowser();

    @Nullable
    BetBuilderConfigurationDto getBetBuilderConfiguration();

    /**
     * Nullable and a List, so callers must handle both null and an empty list.
     */
    @Nullable
    List<BetBuilderBoosterConfigDto> getBetBuilderBoosterConfigs();

    /**
     * Returns the responsible gaming text; the time and loss limits come from
     * getResponsibleGamingConfiguration as a TimeLossLimitsDto.
     */
    ResponsibleGamingTextDto getResponsibleGamingText();

    TimeLossLimitsDto getResponsibleGamingConfiguration();

    boolean isCasinoAvailable();

    boolean isVirtualsUpperSection();

    boolean isLiveCasinoAvailable();

    SdkDto getSdk();

    boolean isMyAccountKeptOpenOnPhoneCall();

    /*
     * Determine whether the session summary funtionality should be available.
     */
    boolean isCasinoSessionSummaryEnabled();
}
