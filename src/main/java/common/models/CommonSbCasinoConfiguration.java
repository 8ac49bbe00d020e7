/*
 * Holds server-supplied sportsbook and casino settings as a flat set of fields, read through
 * getters that implement ServerConfigurationIf and written through setters. Most getters return
 * their field as is, but a few derive values: cashout defaults to allowed, the login-count flag
 * defaults to off, the fantasy url loses its slashes, a missing live overview config becomes an
 * empty instance, and offer banners are read through a nested league hot-tab object. Both
 * constructors seed the same interval defaults. replaceValues copies another instance into this
 * one, with fallbacks for two intervals and a Portugal flag taken from the current territory.
 */
package common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinix.logging.Logger;
import com.selrinix.notificationcenter.core.data.models.configuration.NotificationCenterConfigurationDto;
import com.selrinix.otatranslations.data.model.TranslationsConfigDto;
import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto;
import com.selrinix.sportsbook.network.model.ExpandCollapseConfigDto;
import com.selrinix.sportsbook.network.model.HomeConfigDto;
import com.selrinix.sportsbook.network.model.LiveOverviewConfigDto;
import com.selrinix.sportsbook.network.model.MyRewardsDashboardConfigDto;
import com.selrinix.sportsbook.network.model.ReliableFreeSpinsConfigDto;
import com.selrinix.sportsbook.network.model.ShareBetConfigurationDto;
import com.selrinix.sportsbook.network.model.TopEventsConfigDto;
import com.selrinix.sportsbook.network.model.UpcomingCouponsCalendarConfigDto;
import com.selrinix.territories.domain.model.Territory;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.helpers.LocalConfiguration;
import common.helpers.flagManager.data.models.FeatureFlagsConfigDto;
import common.metrics.streams.MetricsConfigDto;
import common.models.casino.CasinoConfigurationDto;
import common.models.casino.CasinoTabDto;
import common.models.geo.GeoLicenceDto;
import common.models.geo.GeolocationBehaviorConfigDto;
import common.models.logout.LogoutConfirmationConfigurationDto;
import common.models.sportsbook.LeagueGroupingFeatureDto;
import common.models.sportsbook.MatchComboDto;
import common.models.sportsbook.MultibetConfigDto;
import common.models.sportsbook.SportsbookPersonalisationConfigDto;
import common.models.unifiedOffer.UnifiedOffersConfigDto;

import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentDto;
import gr.valdelor.sportsbook.models.JSConfiguration;
import gr.valdelor.sportsbook.models.SmartPicksConfigDto;
import gr.valdelor.sportsbook.models.starArena.StarArenaConfigDto;
import gr.valdelor.sportsbook.offersDesign.OffersDesignConfigDto;
import gr.valdelor.sportsbook.segments.model.data.SegmentsPageDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import telnoFen.casino.data.model.CasinoStakeOffersConfig;
import telnoFen.sportsbook.data.model.SportsStakeOffersConfig;

public class CommonSbCasinoConfiguration implements ServerConfigurationIf {
    /**
     * The field name starts with a capital letter, so under Gson its JSON key is
     * LeagueGroupingFeature with that capital. setLeagueGroupingFeature assigns it without a this
     * prefix because its parameter name differs only in case.
     */
    @Nullable
    private LeagueGroupingFeatureDto LeagueGroupingFeature;
    /**
     * Kept as a boxed Boolean so an absent value stays null instead of false. isCashoutAllowed
     * reads null as allowed, and replaceValues stores that resolved value back, so after a copy
     * this field holds TRUE or FALSE.
     */
    private Boolean ac;
    private AccaBonusConfigurationDto accaBonus;
    @Nullable
    private AccaCardsConfigurationDto accaCardsConfig;
    @Nullable
    private AgeVerificationModalConfig ageVerificationModalConfig;
    /**
     * Written by setRenlaFenSettings and read by getRenlaFenConfig; the two accessor names differ,
     * so search for both when tracing this value.
     */
    @Nullable
    private RenlaFenConfigurationDto renlaFenConfig;
    private BetBuilderConfigurationDto bbc;
    private BetslipConfigurationDto bc;
    /**
     * Read by getBetBuilderBoosterConfigs and written by setRenbeTo. The list reference itself is
     * stored and returned, so a caller that mutates it changes this object's state.
     */
    @Nullable
    private List<BetBuilderBoosterConfigDto> renbeTo;
    @Nullable
    private BetBuilderPlusConfigurationDto betBuilderPlusConfig;
    /**
     * The JSON key is sportsbookCopilotConfig, not the field name. This is separate from the
     * copilot field further down, which has its own type and is exposed through
     * getCopilotSettings.
     */
    @SerializedName("sportsbookCopilotConfig")
    @Nullable
    private BetCopilotConfigurationDto betCopilotConfig;
    private BetOfDayConfigurationDto betOfDayConfiguration;
    @Nullable
    private BetPromptsV2ConfigDto betPromptsV2Config;
    /**
     * Only the private setBuildInfo writes this in code, so outside code changes it only through
     * deserialization or replaceValues.
     */
    private BuildInfoDto bi;
    /**
     * Layout list exposed as getLayoutConfiguration; the same instance is handed to any
     * configuration that copies from this one.
     */
    private ArrayList<LayoutConfigurationDto> bodls;
    private String bodvs;
    /**
     * Maps string keys to string values for the betslip part note. The same HashMap instance is
     * returned by getBetslipPartNote and shared by replaceValues, and it is null until something
     * sets it.
     */
    private HashMap<String, String> bpn;
    /**
     * Starts at 5000 from either constructor. replaceValues copies the source value without a
     * floor, unlike lsrw and obil, so a source value of 0 becomes 0 here.
     */
    private int bsi;
    private int bsm;
    private long bt;
    /**
     * Read by isChatAvailable and written by the private setChatAvailable, so outside code changes
     * it only through deserialization or replaceValues.
     */
    private boolean ca;
    /**
     * Starts at 5000 from either constructor and is exposed as getCashOutPollingInterval.
     * replaceValues copies it with no fallback for zero or negative values.
     */
    private int cai;
    private CalendarConfigurationDto calendarConfig;
    private CampaignHistoricityConfigDto campaignHistoricityConfig;
    private boolean cashoutOnBoarding;
    private CasinoConfigurationDto casinoConfig;
    private CasinoInGameWidgetConfigurationDto casinoInGameWidgetConfig;
    private CasinoMissionsConfig casinoMissionsConfig;
    private CasinoStakeOffersConfig casinoStakeOffersConfig;
    /**
     * cfc backs the primary currency formatting getter and cfcer the secondary one. Both have the
     * same type, so swapping the two setters would still compile.
     */
    private CurrencyConfigurationDto cfc;
    private CurrencyConfigurationDto cfcer;
    private ChatConfigurationDto chatConfig;
    private boolean cib;
    /**
     * Returned by getResponsibleGamingConfiguration even though its type is TimeLossLimitsDto; a
     * separate ResponsibleGamingSettingsDto lives in responsibleGamingSettings.
     */
    private TimeLossLimitsDto clt;
    private boolean coh;
    /**
     * Written by setCopilotSettings and read by getCopilotSettings; it has a different type from
     * betCopilotConfig above.
     */
    @Nullable
    private CopilotConfigurationDto copilot;
    @Nullable
    private CreditCashoutConfigurationDto creditCashoutConfig;
    private boolean cssa;
    private String csu;
    private String ctb;
    /**
     * Written by setHasCasinoTournaments(boolean) and read by the no-argument
     * setHasCasinoTournaments(), which returns it. replaceValues uses the pair in that order.
     */
    private boolean cte;
    private String cu;
    @Nullable
    private MetricsConfigDto customMetricsConfig;
    private boolean dbcs;
    @Nullable
    private DePlayerStatusInfoConfig dePlayerStatusInfoConfig;
    @Nullable
    private DepositServiceFeeConfigDto depositServiceFeeConfig;
    /**
     * A primitive, so it defaults to false, and useNewEventCardDesign then returns true.
     * getSbRedesignFlag returns this value boxed and unchanged, so that flag is true when the new
     * event card design is off.
     */
    private boolean disableSbRedesign;
    private boolean displayOffersInLiveEvent;
    private DateTimeFormatConfigDto dtfc;
    private boolean dye;
    @Nullable
    private EligibilityNoticeConfigDto eligibilityNotice;
    @Nullable
    private EntryPointLeagueDataConfigDto entryPointLeaguesData;
    /**
     * List of strings returned by getExcludedLeaguesForLeaguePicker. replaceValues shares the
     * instance, not a copy, with the target configuration.
     */
    private ArrayList<String> eol;
    @Nullable
    private EventCardDrawerConfigDto eventCardDrawerConfig;
    @Nullable
    private ExpandCollapseConfigDto expandCollapseConfig;
    private String fbi;
    @SerializedName("lanmetixConfig")
    @Nullable
    private FeatureFlagsConfigDto featureFlagsConfigDto;
    private boolean fitToPlay;
    /**
     * Stored as received; slashes are removed only when getFantasyUrl reads it. replaceValues
     * copies through that getter, so after a copy the stored value is already slash-free, or null
     * when the source had no length.
     */
    private String fu;
    private FullStoryConfigurationDto fullStoryConfig;
    /**
     * The only field the String constructor fills from its argument; replaceValues later
     * overwrites it with the source's value.
     */
    private String ga;
    /**
     * Read by isGreekCouponEnabled and written only by the private setGreekCouponEnabled, so it
     * changes through deserialization or replaceValues.
     */
    private boolean gc;
    private GeolocationBehaviorConfigDto geobc;
    /**
     * Exposed through getVelvetecLicense and written by setVelvetecLicense; the accessor names
     * match neither the field name nor its type name.
     */
    private GeoLicenceDto geolc;
    @Nullable
    private List<HomeComponentDto> homeComponents;
    @Nullable
    private HomeConfigDto homeConfig;
    /**
     * Read by isCasinoAvailable and written by setIsCasinoAvailable.
     */
    private boolean ica;
    private boolean ige;
    private boolean ihc;
    private boolean individualPageOnboardingEnabled;
    /**
     * Fields named with an is prefix keep that prefix as their JSON key under Gson, for example
     * isDataDomeActive, and their getters use the same name.
     */
    private boolean isBypassSessionExpirationEnabled;
    private boolean isCasinoVirtuals;
    private boolean isDataDomeActive;
    private boolean isMyAccountKeptOpenOnPhoneCall;
    /**
     * replaceValues does not copy this from its source. It recomputes it from the territory in
     * LocalConfiguration, replacing whatever deserialization stored on the target.
     */
    private boolean isPortugal;
    private boolean isSendWebviewAnalyticsToNativesEnabled;
    private boolean isVirtualsOnboardingEnabled;
    private JSConfiguration jsConfig;
    private boolean jsve;
    @Nullable
    private KdsConfig kdsConfig;
    private String kv4;
    private boolean kycWizardEnabled;
    @Nullable
    private LastLoginConfig lastLoginConfig;
    private LoggingConfigurationDto lc;
    private boolean lca;
    /**
     * A long, while cai and bsi are ints. getLiveCasinoPolling returns it as a long, and
     * replaceValues copies it unchanged.
     */
    private long lci;
    /**
     * Boxed so an absent value stays null. isCurrentLoginCountEnabled reads null as false, the
     * opposite default from ac.
     */
    private Boolean lcle;
    /**
     * Has no getter or whole-object setter. Only its offer-banners component is exposed, through
     * getOfferBannersComponentConfig and setOfferBannersComponentConfig, and that setter creates
     * this object when it is null.
     */
    private LeagueHotTabConfigDto leagueHotTabConfig;
    @Nullable
    private LeaguePageConfigDto leaguePageConfig;
    @Nullable
    private LeagueSeoBlogConfigurationDto leagueSeoBlogConfig;
    @Nullable
    private LineupsTeamMarketsConfig lineupsTeamMarketsConfig;
    @Nullable
    private LiveEventIncidentsConfig liveEventIncidents;
    private LiveExpandedMarketsConfigDto liveExpandedMarketsConfig;
    /**
     * May be null, but getLiveOverviewConfigurationDto hides that by returning a new empty
     * instance, so callers of the getter cannot tell whether the server sent one.
     */
    private LiveOverviewConfigDto liveOverviewConfig;
    private ArrayList<String> liveOverviewJerseysSports;
    @Nullable
    private LogoutConfirmationConfigurationDto logoutConfirmationConfig;
    private LottoConfigurationDto lottoConfig;
    private boolean love;
    /**
     * Starts at 21600 from either constructor. replaceValues substitutes 21600 for a source value
     * of zero or below, while setLocationRollingWindowSeconds itself accepts any int.
     */
    private int lsrw;
    private MasterV2Config masterConfig;
    /**
     * mb and mc are exposed as getMultibetConfiguration and getMatchComboConfiguration
     * respectively.
     */
    private MultibetConfigDto mb;
    private MatchComboDto mc;
    /**
     * Typed TwoFactorAuthConfigDto but exposed as getMultiFactorAuthConfig.
     */
    private TwoFactorAuthConfigDto mfa;
    private boolean mie;
    private SbMissionsConfig missionsConfig;
    /**
     * A float exposed as getThresholdOdd and written by setThresholdOdd.
     */
    private float mofs;
    private boolean msan;
    private boolean mse;
    /**
     * Exposed as getMissionPollingInterval. Neither constructor sets it, so it is 0 until set.
     */
    private int msi;
    /**
     * Exposed as getBetsConfiguration and written by setBetsConfiguration.
     */
    private BetsConfigurationDto myBetsConfig;
    @Nullable
    private BetCountersConfigurationDto myBetsStatisticCountersConfig;
    @Nullable
    private MyLeaguesConfigDto myLeaguesConfig;
    @Nullable
    private MyRewardsDashboardConfigDto myRewardsDashboardConfig;
    /**
     * Returned as a String by getNativeAutoLoginSwitch; no parsing happens in this class.
     */
    private String nals;
    @Nullable
    private NotificationCenterConfigurationDto notificationCenterConfig;
    /**
     * Exposed as getOptInAndGetConfig.
     */
    private OptInAndGetConfigurationDto oagc;
    /**
     * Starts at 60000. replaceValues keeps a positive source value and otherwise falls back to
     * 60000, so 0 and negative values cannot reach this field through a copy.
     */
    private int obil;
    @Nullable
    private OddsRoundingStrategyDto oddsRoundingStrategy;
    /**
     * Exposed as getOddsFormatConfig; the rounding strategy lives in the separate
     * oddsRoundingStrategy field.
     */
    private OddsConfigurationDto ofc;
    @Nullable
    private OffersDesignConfigDto offersDesignConfig;
    @Nullable
    private OneClickDepositConfigurationDto oneClickDepositUnifiedConfig;
    private OneTrustConfigurationDto oneTrustConfig;
    private OptaPerformConfigurationDto optaPerformConfig;
    private String osk;
    private PanicButtonConfigDto panicButtonConfig;
    /**
     * Exposed as getBonusTokenPollingInterval and written by setBonusTokenPollingInterval. Neither
     * constructor sets it, so it is 0 until set.
     */
    private int pirtm;
    @Deprecated
    private String pk;
    @Nullable
    private PlayerPropsMarketGroupingConfigurationDto playerPropsMarketGroupingConfig;
    private PlayerBetsConfigDto plbt;
    /**
     * pn and pp have only private getters and setters. replaceValues reads them from the source
     * through those private getters, which Java allows between instances of the same class.
     */
    private boolean pn;
    private PushNotificationProviderDto pnp;
    private boolean pp;
    @Nullable
    private PreEventSettingsDto preEventSettingsConfig;
    /**
     * Exposed as getInHouseVisualizationsConfig and written by setInHouseVisualizationsConfig.
     */
    @Nullable
    private InHouseVisualizationsConfigurationDto prettyTechnicalConfig;
    @Nullable
    private BetslipQuickDepositConfigurationDto quickDepositUnifiedConfig;
    private ReliableFreeSpinsConfigDto rdfs;
    @Nullable
    private RebetConfigurationDto rebet;
    private RememberMeConfigurationDto rememberMeConfig;
    @Nullable
    private ResponsibleGamingSettingsDto responsibleGamingSettings;
    private RewardsComplianceConfig rewardsComplianceConfig;
    @Nullable
    private RewriteConfigurationDto rewriteConfig;
    /**
     * Exposed as getResponsibleGamingText.
     */
    private ResponsibleGamingTextDto rgf;
    @Nullable
    private RgpaPostActionsConfig rgpaPostActionsConfig;
    private RealTimeClockDto rtc;
    /**
     * Returned by isStreamsDisabled, so true means streams are off. setStreamsDisabled writes it
     * with the same sense.
     */
    private boolean sa;
    @Nullable
    private SaveBetslipConfigDto savedBetslip;
    @Nullable
    private BottomBarChipDto sbChip;
    private boolean sbb;
    private SportsbookPersonalisationConfigDto sbp;
    /**
     * Exposed as getPackageConfig.
     */
    private PackageConfigDto sbtb;
    private String sbu;
    /**
     * Exposed as getStoriesConfig.
     */
    private StoriesConfigurationDto sc;
    /**
     * Read through showCasinoBonus, whose name has neither an is nor a get prefix.
     */
    private boolean scb;
    private SdkDto sdk;
    private boolean se;
    private SeriConfigurationDto seriConfiguration;
    @Nullable
    private ShareBetConfigurationDto share;
    @Nullable
    private ShareBookingCodeConfigurationDto shareBookingCode;
    private boolean singleSelectionMarketRenderingEnabled;
    /**
     * Exposed as getRegulatoryLogo.
     */
    private RegulatoryLogoDto sl;
    private boolean slpe;
    /**
     * Read by isSeamlessWallet. The setter is private, so it changes only through deserialization
     * or replaceValues.
     */
    private boolean sm;
    @Nullable
    private SmartPicksConfigDto smartPicksConfig;
    @Nullable
    private SocialConfigurationDto socialConfig;
    @Nullable
    private SpecialPromotionMapperDto specialPromotionMapper;
    @Nullable
    private SportPageConfigDto sportPageConfig;
    private SportsStakeOffersConfig sportsStakeOffersConfig;
    @Nullable
    private SportsbookScoreboardConfigDto sportsbookScoreboardConfig;
    @Nullable
    private SegmentsPageDto sportsbookYoursPageConfig;
    @Nullable
    private StarArenaConfigDto starArenaConfig;
    /**
     * Declared without private, so code in the common.models package can read or write it
     * directly, bypassing the getter and setter.
     */
    @Nullable
    StaticContentApiDto staticContentApi;
    /**
     * The list reference is stored and returned as is, and replaceValues makes both configurations
     * point to the same ArrayList.
     */
    private ArrayList<ConfigStatsDto> stats;
    @Nullable
    private StepperMarketConfigDto stepperMarketsConfig;
    @Nullable
    private StreamConfigurationDto streamsClientConfig;
    private ArrayList<StreamHandlerConfigurationDto> streamsConfigs;
    /**
     * Holds the timezone string. replaceValues does not read the source's value and always writes
     * its fixed string here instead.
     */
    private String t;
    @Nullable
    private TaxationConfigDto taxationConfig;
    private ArrayList<CasinoTabDto> tbs;
    @Nullable
    private TennisBetBuilderOnboardingConfig tennisBBOnboardingConfig;
    private String toi;
    @Nullable
    private TopEventsConfigDto topEventsConfig;
    @Nullable
    private TranslationsConfigDto translations;
    @Nullable
    private UnifiedHeaderConfig unifiedHeaderConfig;
    @Nullable
    private UnifiedOffersConfigDto unifiedOffersConfig;
    private boolean unifiedPlayerListEnabled;
    @Nullable
    private UpcomingCouponsCalendarConfigDto upcomingCouponsCalendarConfig;
    /**
     * Only the private setAppUrl writes it in code, so outside callers see it change only through
     * deserialization or replaceValues.
     */
    private String url;
    /**
     * ve, vle, vus and vra are read by isVirtualsEnabled, isVirtualsLobbyEnabled,
     * isVirtualsUpperSection and isVoiceRecognitionAvailable respectively.
     */
    private boolean ve;
    /**
     * Written by setTelroTecConfig and read by getVirtualStadiumConfig; the setter name does not
     * match the field.
     */
    private VirtualStadiumConfigurationDto virtualStadiumConfig;
    /**
     * Neither constructor sets it, so it stays 0 unless deserialization or replaceValues fills it,
     * and replaceValues copies it without a fallback.
     */
    private int virtualsPollingIntervalSeconds;
    @Nullable
    private VisualizationsPlayerConfig visualizationsPlayerConfig;
    private boolean vle;
    private boolean vra;
    private boolean vus;
    @Nullable
    private WatchlistConfigurationDto watchlistConfig;
    @Nullable
    private WelcomePopUpConfig welcomePopUpConfig;
    @Nullable
    private ZeroRakeExclusiveDto zeroRakeExclusive;
    private boolean chipConfigEnabled = false;

    /**
     * Seeds ga from the argument, then the same four interval defaults as the no-argument
     * constructor at the end of the class. A change to any default must be made in both, or
     * objects built by the two paths will differ.
     */
    public CommonSbCasinoConfiguration(String googleAnalytics) {
        setGoogleAnalytics(googleAnalytics);

        setLocationRollingWindowSeconds(21600);
        setCashOutPollingInterval(5000);
        setBetslipPollingInterval(5000);
        setOpenBetsSlowPollingInterval(60000);
    }

    /**
     * Private, so only this class reads it; replaceValues calls it on the source object to copy
     * pn.
     */
    private boolean isPushNotificationsEnabled() {
        return pn;
    }

    private boolean isPushProviderUp() {
        return pp;
    }

    /**
     * The private setters in this block are called only from the constructors and replaceValues,
     * so the fields behind them change from outside only through deserialization or a copy.
     */
    private void setAppUrl(String appUrl) {
        this.url = appUrl;
    }

    private void setBetslipPartNote(HashMap<String, String> betslipPartNote) {
        this.bpn = betslipPartNote;
    }

    private void setBetslipPollingInterval(int betslipPollingInterval) {
        this.bsi = betslipPollingInterval;
    }

    private void setBetslipStakeMode(int betslipStakeMode) {
        this.bsm = betslipStakeMode;
    }

    private void setBuildInfo(BuildInfoDto buildInfo) {
        this.bi = buildInfo;
    }

    private void setCashOutPollingInterval(int cashOutPollingInterval) {
        this.cai = cashOutPollingInterval;
    }

    /**
     * Takes a Boolean, but replaceValues passes the already resolved primitive from
     * isCashoutAllowed, so a copy stores TRUE where the source had null.
     */
    private void setCashoutAllowed(Boolean cashoutAllowed) {
        this.ac = cashoutAllowed;
    }

    private void setCasinoBannerTop(String casinoBannerTop) {
        this.ctb = casinoBannerTop;
    }

    private void setChatAvailable(boolean chatAvailable) {
        this.ca = chatAvailable;
    }

    private void setDisplayOffersInLiveEvent(boolean displayOffersInLiveEvent) {
        this.displayOffersInLiveEvent = displayOffersInLiveEvent;
    }

    private void setGoogleAnalytics(String googleAnalytics) {
        this.ga = googleAnalytics;
    }

    private void setGreekCouponEnabled(boolean greekCouponEnabled) {
        this.gc = greekCouponEnabled;
    }

    private void setPushNotificationsEnabled(boolean pushNotificationsEnabled) {
        this.pn = pushNotificationsEnabled;
    }

    private void setPushProviderUp(boolean pushProviderUp) {
        this.pp = pushProviderUp;
    }

    private void setSaveBetslipConfig(@Nullable SaveBetslipConfigDto saveBetslipConfigDto) {
        savedBetslip = saveBetslipConfigDto;
    }

    private void setSeamlessWallet(boolean seamlessWallet) { this.sm = seamlessWallet; }

    private void setShowCasinoBonus(boolean showCasinoBonus) {
        this.scb = showCasinoBonus;
    }

    /**
     * Writes individualPageOnboardingEnabled. The method and field names differ, and
     * isTeamPlayerDetailedInfoOnboardingEnabled reads the same field.
     */
    private void setTeamPlayerDetailedInfoOnboardingEnabled(boolean individualPageOnboardingEnabled) {
        this.individualPageOnboardingEnabled = individualPageOnboardingEnabled;
    }

    private void setVirtualsPollingIntervalSeconds(int virtualsPollingIntervalSeconds) {
        this.virtualsPollingIntervalSeconds = virtualsPollingIntervalSeconds;
    }

    @Override
    @Nullable
    public AccaBonusConfigurationDto getAccaBonusConfig() {
        return accaBonus;
    }

    @Override
    @Nullable
    public AccaCardsConfigurationDto getAccaCardsConfig() {
        return accaCardsConfig;
    }

    @Nullable
    public AgeVerificationModalConfig getAgeVerificationModalConfig(){
        return this.ageVerificationModalConfig;
    }

    @Nullable
    public RenlaFenConfigurationDto getRenlaFenConfig() {
        return renlaFenConfig;
    }

    @Override
    public String getAppUrl() {
        return url;
    }

    @Override
    public long getBannerTime() {
        return bt;
    }

    @Override
    @Nullable
    public List<BetBuilderBoosterConfigDto> getBetBuilderBoosterConfigs() { return renbeTo; }

    @Override
    @Nullable
    public BetBuilderConfigurationDto getBetBuilderConfiguration() {
        return bbc;
    }

    @Nullable
    public BetBuilderPlusConfigurationDto getBetBuilderPlusConfig() {
        return betBuilderPlusConfig;
    }

    @Override
    @Nullable
    public BetCopilotConfigurationDto getBetCopilotConfiguration() { return betCopilotConfig; }

    @Nullable
    public BetOfDayConfigurationDto getBetOfDayConfiguration() {return betOfDayConfiguration;}

    @Nullable
    public BetPromptsV2ConfigDto getBetPromptsV2Config() {
        return betPromptsV2Config;
    }

    @Override
    @Nullable
    public BetsConfigurationDto getBetsConfiguration() {
        // Backed by myBetsConfig, which setBetsConfiguration writes.
        return this.myBetsConfig;
    }

    @Override
    public BetslipConfigurationDto getBetslipConfiguration() {
        return bc;
    }

    @Override
    public HashMap<String, String> getBetslipPartNote() {
        // Returns the stored map itself, not a copy, so edits by a caller change this
        // configuration and any other configuration sharing the map.
        return bpn;
    }

    @Override
    public int getBetslipPollingInterval() {
        return bsi;
    }

    @Override
    public int getBetslipStakeMode(){return bsm;}

    @Override
    public int getBonusTokenPollingInterval() {
        // Backed by pirtm, which is 0 until deserialization or a setter fills it.
        return pirtm;
    }

    @Override
    public BuildInfoDto getBuildInfo() {
        return bi;
    }

    @Override
    public CalendarConfigurationDto getCalendarConfiguration() {
        return calendarConfig;
    }

    public CampaignHistoricityConfigDto getCampaignHistoricityConfig() {
        return campaignHistoricityConfig;
    }

    @Override
    public int getCashOutPollingInterval() {
        return cai;
    }

    @Override
    public String getCasinoBannerTop() {
        return ctb;
    }

    @Override
    @Nullable
    public CasinoConfigurationDto getCasinoConfiguration() {
        return casinoConfig;
    }

    @Override
    public CasinoInGameWidgetConfigurationDto getCasinoInGameWidgetConfig() {
        return casinoInGameWidgetConfig;
    }

    @Override
    @Nullable
    public CasinoMissionsConfig getCasinoMissionsConfig() { return casinoMissionsConfig; }

    @Override
    @Nullable
    public CasinoStakeOffersConfig getCasinoStakeOffersConfig() {
        return casinoStakeOffersConfig;
    }

    @Override
    @Nullable
    public String getCasinoUrl() {
        return csu;
    }

    @Override
    public ChatConfigurationDto getChatConfig() { return chatConfig; }

    @Override
    public String getChatUrl() {
        return cu;
    }

    @Override
    public ArrayList<ConfigStatsDto> getConfigStats() {
        // Returns the stored list itself, so changes made by a caller are visible through this
        // configuration.
        return stats;
    }

    @Nullable
    public CopilotConfigurationDto getCopilotSettings() {
        return copilot;
    }

    @Override
    @Nullable
    public CreditCashoutConfigurationDto getCreditCashoutConfig() {
        return creditCashoutConfig;
    }

    @Override
    public CurrencyConfigurationDto getCurrencyFormattingConfiguration() {
        return cfc;
    }

    @Override
    @Nullable
    public MetricsConfigDto getCustomMetricsConfig() { return customMetricsConfig; }

    public DateTimeFormatConfigDto getDateTimeFormatConfig() {
        return dtfc;
    }

    @Nullable
    public DePlayerStatusInfoConfig getDePlayerStatusConfig() {
        return dePlayerStatusInfoConfig;
    }

    @Nullable
    public DepositServiceFeeConfigDto getDepositServiceFeeConfig() {
        return depositServiceFeeConfig;
    }

    @Override
    public boolean getDisplayOffersInLiveEvent() {
        return this.displayOffersInLiveEvent;
    }

    @Nullable
    public EligibilityNoticeConfigDto getEligibilityNotice() {
        return eligibilityNotice;
    }

    @Nullable
    public EntryPointLeagueDataConfigDto getEntryPointLeaguesData() {
        return entryPointLeaguesData;
    }

    @Override
    @Nullable
    public EventCardDrawerConfigDto getEventCardDrawerConfiguration() {
        return eventCardDrawerConfig;
    }

    @Override
    public ArrayList<String> getExcludedLeaguesForLeaguePicker() { return eol; }

    @Nullable
    public ExpandCollapseConfigDto getExpandCollapseConfig() {
        return expandCollapseConfig;
    }

    @Override
    public String getFacebookAppId() {
        return fbi;
    }

    // Returns the fantasy url with all slashes stripped, or null when it is empty.
    @Override
    public String getFantasyUrl() {
        // Worked example: a stored "/sports/fantasy/" comes back as "sportsfantasy", because
        // replace removes every slash, not only the leading and trailing ones.
        if(StringUtilsKt.hasLength(fu))
            return fu.replace("/", "");
        return null;
    }

    @Nullable
    public FeatureFlagsConfigDto getFeatureFlagsConfigDto() {
        return featureFlagsConfigDto;
    }

    @Override
    @Nullable
    public FullStoryConfigurationDto getFullStoryConfiguration() {
        return fullStoryConfig;
    }

    /**
     * Backed by geolc.
     */
    public GeoLicenceDto getVelvetecLicense() {
        return geolc;
    }

    public GeolocationBehaviorConfigDto getGeolocationBehaviorConfig() {
        return geobc;
    }

    public String getGoogleAnalytics() {
        return ga;
    }

    @Nullable
    public List<HomeComponentDto> getHomeComponents() {
        return homeComponents;
    }

    @Nullable
    public HomeConfigDto getHomeConfig() {
        return homeConfig;
    }

    /**
     * Backed by prettyTechnicalConfig.
     */
    @Nullable
    public InHouseVisualizationsConfigurationDto getInHouseVisualizationsConfig() {
        return prettyTechnicalConfig;
    }

    @Override
    @Nullable
    public JSConfiguration getJsConfig() {
        return jsConfig;
    }

    @Override
    @Nullable
    public KdsConfig getKdsConfig() {
        return kdsConfig;
    }

    @Override
    public String getKnowYourIpV4() {
        return kv4;
    }

    @Nullable
    public LastLoginConfig getLastLoginConfig() {
        return lastLoginConfig;
    }

    /**
     * Returns the stored bodls list itself; callers share it with this object.
     */
    public ArrayList<LayoutConfigurationDto> getLayoutConfiguration() {
        return bodls;
    }

    @Nullable
    public LeagueGroupingFeatureDto getLeagueGroupingFeature() {
        return LeagueGroupingFeature;
    }

    @Override
    @Nullable
    public LeaguePageConfigDto getLeaguePageConfig() {
        return leaguePageConfig;
    }

    @Nullable
    public LineupsTeamMarketsConfig getLineupsTeamMarketsConfig() {
        return lineupsTeamMarketsConfig;
    }

    /**
     * Returns lci as a long, unlike the int intervals such as cai and bsi.
     */
    @Override
    public long getLiveCasinoPolling() { return lci; }

    @Nullable
    public LiveEventIncidentsConfig getLiveEventIncidentsConfig() {
        return liveEventIncidents;
    }

    @Override
    public LiveExpandedMarketsConfigDto getLiveExpandedMarketsConfig() { return liveExpandedMarketsConfig; }

    @NonNull
    public LiveOverviewConfigDto getLiveOverviewConfigurationDto() {
        // Returns a new LiveOverviewConfigDto on every call while the field is null, without
        // storing it. Changes made to the returned object are not kept, and two calls return
        // different instances.
        if(liveOverviewConfig == null) return new LiveOverviewConfigDto();
        return liveOverviewConfig;
    }

    public ArrayList<String> getLiveOverviewJerseysSports() { return liveOverviewJerseysSports; }

    @Override
    public int getLocationRollingWindowSeconds() {
        return lsrw;
    }

    public LoggingConfigurationDto getLoggingConfiguration() {
        return lc;
    }

    @Nullable
    public LogoutConfirmationConfigurationDto getLogoutConfirmationConfigurationDto() {
        return logoutConfirmationConfig;
    }

    @Override
    @Nullable
    public LottoConfigurationDto getLottoConfiguration() {
        return lottoConfig;
    }

    @Override
    @Nullable
    public MasterV2Config getMasterV2Config() {
        return masterConfig;
    }

    @Override
    public MatchComboDto getMatchComboConfiguration() {
        return mc;
    }

    @Override
    public int getMissionPollingInterval() { return msi; }

    @Override
    public TwoFactorAuthConfigDto getMultiFactorAuthConfig() {
        return mfa;
    }

    @Override
    public MultibetConfigDto getMultibetConfiguration() { return mb; }

    @Nullable
    public BetCountersConfigurationDto getMyBetsStatisticCountersConfig() {
        return myBetsStatisticCountersConfig;
    }

    @Nullable
    public MyLeaguesConfigDto getMyLeaguesConfig() {
        return myLeaguesConfig;
    }

    @Override
    @Nullable
    public MyRewardsDashboardConfigDto getMyRewardsDashboardConfig() {
        return myRewardsDashboardConfig;
    }

    @Override
    public String getNativeAutoLoginSwitch() {
        return nals;
    }

    @Nullable
    public NotificationCenterConfigurationDto getNotificationCenterConfigurationDto() {
        return notificationCenterConfig;
    }

    @Override
    public OddsConfigurationDto getOddsFormatConfig() {
        return ofc;
    }

    @Override
    @Nullable
    public OddsRoundingStrategyDto getOddsRoundingStrategy() {
        return oddsRoundingStrategy;
    }

    @Nullable
    public OfferBannersComponentConfigDto getOfferBannersComponentConfig() {
        // Returns null when leagueHotTabConfig was never created. Otherwise it returns whatever
        // component that object holds, which may itself be null.
        if(leagueHotTabConfig != null) return leagueHotTabConfig.getOfferBannersComponent();
        else return null;
    }

    @Override
    @Nullable
    public OffersDesignConfigDto getOffersDesignConfigDto() {
        return offersDesignConfig;
    }

    @Nullable
    public OneClickDepositConfigurationDto getOneClickDepositUnifiedConfig() {
        return oneClickDepositUnifiedConfig;
    }

    @Override
    @Nullable
    public OneTrustConfigurationDto getOneTrustConfiguration() {
        return oneTrustConfig;
    }

    @Override
    public int getOpenBetsSlowPollingInterval() { return obil; }

    public OptInAndGetConfigurationDto getOptInAndGetConfig() {
        return oagc;
    }

    @Nullable
    public OptaPerformConfigurationDto getOptaPerformConfig() {
        return optaPerformConfig;
    }

    @Override
    public PackageConfigDto getPackageConfig() {
        return sbtb;
    }

    @Override
    public PanicButtonConfigDto getPanicButtonConfiguration() {
        return panicButtonConfig;
    }

    @Override
    public PlayerBetsConfigDto getPlayerBetsConfig() { return plbt; }

    @Nullable
    public PlayerPropsMarketGroupingConfigurationDto getPlayerPropsMarketGroupingConfig() {
        return playerPropsMarketGroupingConfig;
    }

    @Nullable
    public PreEventSettingsDto getPreEventSettingsConfig() {
        return preEventSettingsConfig;
    }

    @Override
    @Nullable
    public PushNotificationProviderDto getPushNotificationProvider() {
        return pnp;
    }

    @Nullable
    public BetslipQuickDepositConfigurationDto getQuickDepositUnifiedConfig() {
        return quickDepositUnifiedConfig;
    }

    @Override
    public ReliableFreeSpinsConfigDto getRdfs() {
        return rdfs;
    }

    @Nullable
    public RealTimeClockDto getRealTimeClock() {
        return rtc;
    }

    @Override
    @Nullable
    public RebetConfigurationDto getRebetConfig() { return rebet; }

    public RegulatoryLogoDto getRegulatoryLogo() {
        return sl;
    }

    @Override
    @Nullable
    public RememberMeConfigurationDto getRememberMeConfiguration() {
        return rememberMeConfig;
    }

    /**
     * Backed by clt.
     */
    @Override
    public TimeLossLimitsDto getResponsibleGamingConfiguration() {
        return clt;
    }

    @Nullable
    public ResponsibleGamingSettingsDto getResponsibleGamingSettings() { return responsibleGamingSettings; }

    @Override
    public ResponsibleGamingTextDto getResponsibleGamingText() { return rgf; }

    @Override
    @Nullable
    public RewardsComplianceConfig getRewardsComplianceConfig() {
        return rewardsComplianceConfig;
    }

    @Override
    @Nullable
    public RewriteConfigurationDto getRewriteConfiguration() {
        return rewriteConfig;
    }

    @Nullable
    public RgpaPostActionsConfig getRgpaPostActionsConfig() {
        return rgpaPostActionsConfig;
    }

    @Override
    @Nullable
    public SaveBetslipConfigDto getSaveBetslipConfig() {
        return savedBetslip;
    }

    @Override
    @Nullable
    public BottomBarChipDto getSbChip() {
        return sbChip;
    }

    @Override
    @Nullable
    public SbMissionsConfig getSbMissionsConfig() { return missionsConfig; }

    public Boolean getSbRedesignFlag() {
        // Boxes disableSbRedesign unchanged, so true here means the redesign is disabled;
        // useNewEventCardDesign gives the negation.
        return disableSbRedesign;
    }

    @Override
    public SdkDto getSdk() { return sdk; }

    @Override
    public boolean getSeamlessBonusBalance() {
        return sbb;
    }

    @Override
    public CurrencyConfigurationDto getSecondaryCurrencyFormattingConfiguration() {
        return cfcer;
    }

    @Override
    @Nullable
    public LeagueSeoBlogConfigurationDto getSeoBlogConfiguration() {
        return leagueSeoBlogConfig;
    }

    @Override
    @Nullable
    public SeriConfigurationDto getSeriConfiguration() {
        return seriConfiguration;
    }

    @Override
    @Nullable
    public ShareBetConfigurationDto getShareBetConfig(){
        return share;
    }

    @Override
    @Nullable
    public ShareBookingCodeConfigurationDto getShareBookingCodeConfig() {
        return shareBookingCode;
    }

    @Override
    public boolean getSingleSelectionMarketRenderingEnabled() {
        return singleSelectionMarketRenderingEnabled;
    }

    @Nullable
    public SmartPicksConfigDto getSmartPicksConfig() {
        return smartPicksConfig;
    }

    @Nullable
    public SocialConfigurationDto getSocialSettings() {
        return socialConfig;
    }

    @Nullable
    public SpecialPromotionMapperDto getSpecialPromotionMapper() {
        return specialPromotionMapper;
    }

    @Nullable
    public SportPageConfigDto getSportPageConfig() {
        return sportPageConfig;
    }

    @Override
    @Nullable
    public SportsStakeOffersConfig getSportsStakeOffersConfig() {
        return sportsStakeOffersConfig;
    }

    /**
     * Backed by sportsbookYoursPageConfig: the getter and setter say ForYou while the field says
     * Yours.
     */
    @Nullable
    public SegmentsPageDto getSportsbookForYouPageConfig() { return sportsbookYoursPageConfig; }

    @Override
    public SportsbookPersonalisationConfigDto getSportsbookPersonalisationConfig() {
        return sbp;
    }

    @Nullable
    public SportsbookScoreboardConfigDto getSportsbookScoreboardConfig() {
        return sportsbookScoreboardConfig;
    }

    @Override
    public String getSportsbookUrl() {
        return sbu;
    }

    @Nullable
    public StarArenaConfigDto getStarArenaConfig() {
        return starArenaConfig;
    }

    @Nullable
    public StaticContentApiDto getStaticContentApi() {
        return staticContentApi;
    }

    @Nullable
    public StepperMarketConfigDto getStepperMarketConfig() {
        return stepperMarketsConfig;
    }

    @Override
    public StoriesConfigurationDto getStoriesConfig() {
        return this.sc;
    }

    @Override
    @Nullable
    public StreamConfigurationDto getStreamConfiguration() {
        return streamsClientConfig;
    }

    /**
     * Returns the stored list itself; replaceValues shares it with the target rather than copying
     * it.
     */
    @Override
    public ArrayList<StreamHandlerConfigurationDto> getStreamsConfigs() { return streamsConfigs; }

    @Override
    @Nullable
    public ArrayList<CasinoTabDto> getTabs() { return tbs; }

    @Override
    @Nullable
    public TaxationConfigDto getTaxationConfig() { return taxationConfig; }

    @Override
    @Nullable
    public TennisBetBuilderOnboardingConfig getTennisBBOnboardingConfig() {
        return tennisBBOnboardingConfig;
    }

    @Override
    public String getThreadMetrixOrganizationId() {
        return toi;
    }

    /**
     * Backed by mofs.
     */
    @Override
    public float getThresholdOdd() { return mofs; }

    @Override
    public String getTimezone() {
        return t;
    }

    @Nullable
    public TopEventsConfigDto getTopEventsConfigDto() {
        return topEventsConfig;
    }

    @Nullable
    public TranslationsConfigDto getTranslationsConfigDto() {
        return translations;
    }

    @Override
    @Nullable
    public UnifiedHeaderConfig getUnifiedHeaderConfig() {
        return unifiedHeaderConfig;
    }

    @Override
    @Nullable
    public UnifiedOffersConfigDto getUnifiedOffersConfig() {
        return unifiedOffersConfig;
    }

    @Override
    public boolean getUnifiedPlayerListEnabled() {
        return unifiedPlayerListEnabled;
    }

    @Nullable
    public UpcomingCouponsCalendarConfigDto getUpcomingCouponsCalendarConfig() {
        return upcomingCouponsCalendarConfig;
    }

    /**
     * Backed by virtualStadiumConfig, which setTelroTecConfig writes.
     */
    @Override
    public VirtualStadiumConfigurationDto getVirtualStadiumConfig() { return this.virtualStadiumConfig; }

    @Override
    public int getVirtualsPollingIntervalSeconds() { return virtualsPollingIntervalSeconds;}

    @Nullable
    public VisualizationsPlayerConfig getVisualizationsPlayerConfig() {
        return visualizationsPlayerConfig;
    }

    @Nullable
    public WatchlistConfigurationDto getWatchlistConfig() {
        return watchlistConfig;
    }

    @Nullable
    public WelcomePopUpConfig getWelcomePopUpConfig() {
        return welcomePopUpConfig;
    }

    @Nullable
    public ZeroRakeExclusiveDto getZeroRakeExclusive() {
        return zeroRakeExclusive;
    }

    @Override
    public boolean hasMitIdEnabled() {
        return mie;
    }

    @Override
    public boolean hasSocialLoginProvidersEnabled() {
        return slpe;
    }

    public boolean isBypassSessionExpirationEnabled() {
        return isBypassSessionExpirationEnabled;
    }

    // Cashout is allowed unless the server explicitly disables it.
    @Override
    public boolean isCashoutAllowed() {
        // Worked cases: ac null returns true, Boolean.FALSE returns false, and Boolean.TRUE
        // returns true.
        if (ac != null)
            return ac;
        else return true;
    }

    public boolean isCashoutOnBoardingEnabled() {
        return cashoutOnBoarding;
    }

    @Override
    public boolean isCasinoAvailable() {
        // Backed by ica.
        return ica;
    }

    @Override
    public boolean isCasinoInBrowser() {
        return cib;
    }

    @Override
    public boolean isCasinoOffersHidden() { return coh; }

    @Override
    public boolean isCasinoSessionSummaryEnabled() {
        return cssa;
    }

    @Override
    public boolean isCasinoVirtuals() {
        return isCasinoVirtuals;
    }

    @Override
    public boolean isChatAvailable() {
        return ca;
    }

    @Override
    public boolean isChipConfigEnabled() {
        return chipConfigEnabled;
    }

    @Override
    public boolean isCurrentLoginCountEnabled() {
        // Null reads as false, the reverse of isCashoutAllowed. After replaceValues the field
        // cannot be null, because setCurrentLoginCountEnabled boxes a primitive into it.
        return lcle != null ? lcle : false;
    }

    @Override
    public boolean isDataDomeActive() {
        return this.isDataDomeActive;
    }

    @Override
    public boolean isDoubleBalanceCasinoSportsbook() {
        return dbcs;
    }

    @Override
    public boolean isDynamicYieldEnabled() { return dye; }

    @Override
    public boolean isFitToPlayEnabled(){return fitToPlay;}

    @Override
    public boolean isGreekCouponEnabled() { return gc;}

    public boolean isHeadlessCaptcha() {
        return ihc;
    }

    @Override
    public boolean isInstantGamesEnabled() {
        return ige;
    }

    @Override
    public boolean isJsValidationEnabled() {
        return jsve;
    }

    public boolean isKycWizardEnabled() {
        return kycWizardEnabled;
    }

    @Override
    public boolean isLiveCasinoAvailable() {
        return lca;
    }

    @Override
    public boolean isLiveOverviewVirtualsEnabled() {
        return love;
    }

    @Override
    public boolean isMissionsAnonymousNavigationEnabled() {
        return msan;
    }

    @Override
    public boolean isMissionsEnabled() {
        return mse;
    }

    @Override
    public boolean isMyAccountKeptOpenOnPhoneCall() {
        return isMyAccountKeptOpenOnPhoneCall;
    }

    @Override
    public boolean isPortugal() {
        // Returns the value last stored by deserialization, setPortugal or replaceValues,
        // whichever ran most recently.
        return isPortugal;
    }

    @Override
    public boolean isSeamlessWallet() { return sm; }

    @Override
    public boolean isSearchEnabled() {
        return se;
    }

    @Override
    public boolean isSendWebviewAnalyticsToNativesEnabled() {
        return isSendWebviewAnalyticsToNativesEnabled;
    }

    /**
     * Returns sa; a true value means streams are disabled.
     */
    @Override
    public boolean isStreamsDisabled() {
        return sa;
    }

    @Override
    public boolean isTeamPlayerDetailedInfoOnboardingEnabled() {
        return individualPageOnboardingEnabled;
    }

    @Override
    public boolean isVirtualsEnabled() {
        return ve;
    }

    @Override
    public boolean isVirtualsLobbyEnabled() {
        return vle;
    }

    @Override
    public boolean isVirtualsOnboardingEnabled() {
        return isVirtualsOnboardingEnabled;
    }

    @Override
    public boolean isVirtualsUpperSection() {
        return vus;
    }

    @Override
    public boolean isVoiceRecognitionAvailable() {
        return vra;
    }

    // Copies every value from the given configuration; the timezone is always reset to UTC.
    @Override
    public void replaceValues(CommonSbCasinoConfiguration configuration) {
        // Reads each value through the source's getter and writes it through this object's setter,
        // one call per value, so a getter that derives or defaults a value passes the derived form
        // on, not the raw field. Object and list values are assigned by reference, so both
        // configurations share them afterwards. Fields with no call here keep this object's
        // current value. A null configuration throws NullPointerException at this first call.
        setPushNotificationsEnabled(configuration.isPushNotificationsEnabled());
        setPushProviderUp(configuration.isPushProviderUp());
        setAppUrl(configuration.getAppUrl());
        setBuildInfo(configuration.getBuildInfo());
        setChatAvailable(configuration.isChatAvailable());
        setChatUrl(configuration.getChatUrl());
        // showCasinoBonus is the getter for scb.
        setShowCasinoBonus(configuration.showCasinoBonus());
        setSeamlessWallet(configuration.isSeamlessWallet());
        // Overwrites any ga value the String constructor set.
        setGoogleAnalytics(configuration.getGoogleAnalytics());
        setCasinoUrl(configuration.getCasinoUrl());
        setLiveCasinoAvailable(configuration.isLiveCasinoAvailable());
        setFacebookAppId(configuration.getFacebookAppId());
        setSeamlessBonusBalance(configuration.getSeamlessBonusBalance());
        setThreadMetrixOrganizationId(configuration.getThreadMetrixOrganizationId());
        setTimezone("UTC+00:00");
        setSportsbookUrl(configuration.getSportsbookUrl());
        // Worked example: a source value of 0 or -1 stores 21600, while 3600 is kept as 3600. The
        // getter is called twice, which only reads the field.
        setLocationRollingWindowSeconds(configuration.getLocationRollingWindowSeconds() <= 0 ? 21600
                : configuration.getLocationRollingWindowSeconds());
        // The betslip and cashout intervals are copied with no floor, so a source value of 0
        // replaces the 5000 default.
        setBetslipPollingInterval(configuration.getBetslipPollingInterval());
        setCashOutPollingInterval(configuration.getCashOutPollingInterval());
        // Same idea with the test reversed: a positive value such as 30000 is kept, while 0 or a
        // negative value stores 60000.
        setOpenBetsSlowPollingInterval(configuration.getOpenBetsSlowPollingInterval() > 0
                ? configuration.getOpenBetsSlowPollingInterval() : 60000);
        // Copied as is; this interval has no default to fall back to.
        setVirtualsPollingIntervalSeconds(configuration.getVirtualsPollingIntervalSeconds());
        setGreekCouponEnabled(configuration.isGreekCouponEnabled());
        setBetslipStakeMode(configuration.getBetslipStakeMode());
        // isCashoutAllowed has already turned a null ac into true, so this stores TRUE rather than
        // null for a source that never set it.
        setCashoutAllowed(configuration.isCashoutAllowed());
        setBetslipPartNote(configuration.getBetslipPartNote());
        setMissionPollingInterval(configuration.getMissionPollingInterval());
        setSearchEnabled(configuration.isSearchEnabled());
        setVirtualsEnabled(configuration.isVirtualsEnabled());
        setVirtualsLobbyEnabled(configuration.isVirtualsLobbyEnabled());
        setCasinoVirtuals(configuration.isCasinoVirtuals());
        setVirtualsOnboardingEnabled(configuration.isVirtualsOnboardingEnabled());
        setMissionsEnabled(configuration.isMissionsEnabled());
        setMissionsAnonymousNavigationEnabled(configuration.isMissionsAnonymousNavigationEnabled());
        // getFantasyUrl strips slashes, so a source fu of "/a/b/" is stored here as "ab", and a
        // value without length is stored as null.
        setFantasyUrl(configuration.getFantasyUrl());
        setMatchComboConfiguration(configuration.getMatchComboConfiguration());
        setKnowYourIpV4(configuration.getKnowYourIpV4());
        setStreamsDisabled(configuration.isStreamsDisabled());
        setBannerTime(configuration.getBannerTime());
        setCasinoBannerTop(configuration.getCasinoBannerTop());
        setIsCasinoAvailable(configuration.isCasinoAvailable());
        setChipConfigEnabled(configuration.isChipConfigEnabled());
        setMultibetConfiguration(configuration.getMultibetConfiguration());
        // The Portugal flag is not taken from the source configuration. It is recomputed from the
        // territory that LocalConfiguration reports now, so the result depends on when
        // replaceValues runs.
        Territory territory = LocalConfiguration.getInstance().getCurrentTerritory();
        // Worked cases: a country of "PT" or "pt" gives true, any other country gives false, and a
        // null territory passes null to equalsIgnoreCase, which returns false.
        setPortugal("pt".equalsIgnoreCase(territory != null ? territory.getCountry() : null));
        setLiveCasinoPolling(configuration.getLiveCasinoPolling());
        setCasinoOffersHidden(configuration.isCasinoOffersHidden());
        setTabs(configuration.getTabs());
        // The no-argument setHasCasinoTournaments acts as the getter for cte on the source, and
        // its result goes into the boolean overload on this object.
        setHasCasinoTournaments(configuration.setHasCasinoTournaments());
        setVoiceRecognitionAvailable(configuration.isVoiceRecognitionAvailable());
        setCasinoSessionSummaryEnabled(configuration.isCasinoSessionSummaryEnabled());
        setThresholdOdd(configuration.getThresholdOdd());
        setBetslipConfiguration(configuration.getBetslipConfiguration());
        setBetsConfiguration(configuration.getBetsConfiguration());
        setDoubleBalanceCasinoSportsbook(configuration.isDoubleBalanceCasinoSportsbook());
        setInstantGamesEnabled(configuration.isInstantGamesEnabled());
        setResponsibleGamingConfiguration(configuration.getResponsibleGamingConfiguration());
        setSportsbookPersonalisationConfig(configuration.getSportsbookPersonalisationConfig());
        setConfigStats(configuration.getConfigStats());
        // setPanicButtonConfiguration replaces null with a disabled default, so after a copy
        // getPanicButtonConfiguration returns non-null even when the source had none. That
        // substitution also logs an error each time.
        setPanicButtonConfiguration(configuration.getPanicButtonConfiguration());
        setDePlayerStatusConfig(configuration.getDePlayerStatusConfig());
        setRegulatoryLogo(configuration.getRegulatoryLogo());
        setCasinoInBrowser(configuration.isCasinoInBrowser());
        setStreamsConfigs(configuration.getStreamsConfigs());
        setDynamicYieldEnabled(configuration.isDynamicYieldEnabled());
        setCasinoConfiguration(configuration.getCasinoConfiguration());
        setLottoConfiguration(configuration.getLottoConfiguration());
        setFullStoryConfiguration(configuration.getFullStoryConfiguration());
        setOneTrustConfiguration(configuration.getOneTrustConfiguration());
        setBetOfDayConfiguration(configuration.getBetOfDayConfiguration());
        // Only the offer-banners component moves across. If this object has no leagueHotTabConfig,
        // the setter creates an empty one first, so afterwards it is not null here even when the
        // source returned null.
        setOfferBannersComponentConfig(configuration.getOfferBannersComponentConfig());
        setRememberMeConfiguration(configuration.getRememberMeConfiguration());
        setSeriConfiguration(configuration.getSeriConfiguration());
        setPackageConfig(configuration.getPackageConfig());
        setCurrencyFormattingConfiguration(configuration.getCurrencyFormattingConfiguration());
        setSecondaryCurrencyFormattingConfiguration(configuration.getSecondaryCurrencyFormattingConfiguration());
        setVirtualsUpperSection(configuration.isVirtualsUpperSection());
        setPlayerBetsConfig(configuration.getPlayerBetsConfig());
        // Receives the resolved primitive, so a null lcle in the source is stored as FALSE here.
        setCurrentLoginCountEnabled(configuration.isCurrentLoginCountEnabled());
        setChatConfig(configuration.getChatConfig());
        // setTelroTecConfig stores into virtualStadiumConfig.
        setTelroTecConfig(configuration.getVirtualStadiumConfig());
        setBonusTokenPollingInterval(configuration.getBonusTokenPollingInterval());
        setSdk(configuration.getSdk());
        setJsValidationEnabled(configuration.isJsValidationEnabled());
        setExcludedLeaguesForLeaguePicker(configuration.getExcludedLeaguesForLeaguePicker());
        setGeolocationBehaviorConfig(configuration.getGeolocationBehaviorConfig());
        setVelvetecLicense(configuration.getVelvetecLicense());
        setDateTimeFormatConfig(configuration.getDateTimeFormatConfig());
        setOddsFormatConfig(configuration.getOddsFormatConfig());
        setFitToPlay(configuration.isFitToPlayEnabled());
        setNativeAutoLoginSwitch(configuration.getNativeAutoLoginSwitch());
        setStoriesConfig(configuration.getStoriesConfig());
        setOptInAndGetConfig(configuration.getOptInAndGetConfig());
        setMultiFactorAuthConfig(configuration.getMultiFactorAuthConfig());
        setHeadlessCaptcha(configuration.isHeadlessCaptcha());
        setLiveOverviewVirtualsEnabled(configuration.isLiveOverviewVirtualsEnabled());
        setResponsibleGamingText(configuration.getResponsibleGamingText());
        setCalendarConfiguration(configuration.getCalendarConfiguration());
        setRealTimeClock(configuration.getRealTimeClock());
        setLoggingConfiguration(configuration.getLoggingConfiguration());
        setBetBuilderConfiguration(configuration.getBetBuilderConfiguration());
        setLayoutConfiguration(configuration.getLayoutConfiguration());
        setCasinoInGameWidgetConfig(configuration.getCasinoInGameWidgetConfig());
        setAccaBonusConfig(configuration.getAccaBonusConfig());
        setOptaPerformConfig(configuration.getOptaPerformConfig());
        setInHouseVisualizationsConfig(configuration.getInHouseVisualizationsConfig());
        setJsConfig(configuration.getJsConfig());
        setUnifiedHeaderConfig(configuration.getUnifiedHeaderConfig());
        setLiveExpandedMarketsConfig(configuration.getLiveExpandedMarketsConfig());
        setLiveOverviewJerseysSports(configuration.getLiveOverviewJerseysSports());
        setRebetConfig(configuration.getRebetConfig());
        setShareBetConfig(configuration.getShareBetConfig());
        setShareBookingCodeConfig(configuration.getShareBookingCodeConfig());
        setLeagueGroupingFeature(configuration.getLeagueGroupingFeature());
        setPushNotificationProviderDto(configuration.getPushNotificationProvider());
        setSbMissionsConfig(configuration.getSbMissionsConfig());
        setCasinoMissionsConfig(configuration.getCasinoMissionsConfig());
        setRewardsComplianceConfig(configuration.getRewardsComplianceConfig());
        setSportsStakeOffersConfig(configuration.getSportsStakeOffersConfig());
        setCasinoStakeOffersConfig(configuration.getCasinoStakeOffersConfig());
        setMasterV2Config(configuration.getMasterV2Config());
        setBypassSessionExpirationEnabled(configuration.isBypassSessionExpirationEnabled());
        setEntryPointLeaguesData(configuration.getEntryPointLeaguesData());
        setStaticContentApi(configuration.getStaticContentApi());
        // getSbRedesignFlag boxes the primitive and setSbRedesign unboxes it again, so the value
        // passes through unchanged.
        setSbRedesign(configuration.getSbRedesignFlag());
        setMitIdEnabled(configuration.hasMitIdEnabled());
        setSocialLoginProvidersEnabled(configuration.hasSocialLoginProvidersEnabled());
        setSeoBlogConfiguration(configuration.getSeoBlogConfiguration());
        setTeamPlayerDetailedInfoOnboardingEnabled(configuration.isTeamPlayerDetailedInfoOnboardingEnabled());
        // The source getter substitutes a new empty LiveOverviewConfigDto for null, so this object
        // ends up with a non-null liveOverviewConfig after every copy.
        setLiveOverviewConfigurationDto(configuration.getLiveOverviewConfigurationDto());
        setRdfs(configuration.getRdfs());
        setMyRewardsDashboardConfig(configuration.getMyRewardsDashboardConfig());
        setUnifiedOffersConfig(configuration.getUnifiedOffersConfig());
        setCopilotSettings(configuration.getCopilotSettings());
        setSocialSettings(configuration.getSocialSettings());
        // setRenbeTo stores the list returned by getBetBuilderBoosterConfigs, and both objects
        // then share it.
        setRenbeTo(configuration.getBetBuilderBoosterConfigs());
        setStreamConfiguration(configuration.getStreamConfiguration());
        setAgeVerificationModalConfig(configuration.getAgeVerificationModalConfig());
        setEligibilityNotice(configuration.getEligibilityNotice());
        setTaxationConfig(configuration.getTaxationConfig());
        setSpecialPromotionMapper(configuration.getSpecialPromotionMapper());
        setZeroRakeExclusive(configuration.getZeroRakeExclusive());
        setWelcomePopUpConfig(configuration.getWelcomePopUpConfig());
        setCreditCashoutConfig(configuration.getCreditCashoutConfig());
        setSportPageConfig(configuration.getSportPageConfig());
        setCashoutOnBoardingEnabled(configuration.isCashoutOnBoardingEnabled());
        setKycWizardEnabled(configuration.isKycWizardEnabled());
        setLastLoginConfig(configuration.getLastLoginConfig());
        setMyLeaguesConfig(configuration.getMyLeaguesConfig());
        setTennisBBOnboardingConfig(configuration.getTennisBBOnboardingConfig());
        setVisualizationsPlayerConfig(configuration.getVisualizationsPlayerConfig());
        setLiveEventIncidentsConfig(configuration.getLiveEventIncidentsConfig());
        setTranslationsConfigDto(configuration.getTranslationsConfigDto());
        setCustomMetricsConfig(configuration.getCustomMetricsConfig());
        setSportsbookForYouPageConfig(configuration.getSportsbookForYouPageConfig());
        setHomeComponents(configuration.getHomeComponents());
        setSendWebviewAnalyticsToNativesEnabled(configuration.isSendWebviewAnalyticsToNativesEnabled());
        setMyAccountKeptOpenOnPhoneCall(configuration.isMyAccountKeptOpenOnPhoneCall());
        setRgpaPostActionsConfig(configuration.getRgpaPostActionsConfig());
        setAccaCardsConfig(configuration.getAccaCardsConfig());
        // setPreEventSettingsDto is the setter paired with getPreEventSettingsConfig.
        setPreEventSettingsDto(configuration.getPreEventSettingsConfig());
        setStepperMarketConfig(configuration.getStepperMarketConfig());
        setPlayerPropsMarketGroupingConfig(configuration.getPlayerPropsMarketGroupingConfig());
        setWatchlistConfig(configuration.getWatchlistConfig());
        // Calls the private setter, which only this class can reach.
        setSaveBetslipConfig(configuration.getSaveBetslipConfig());
        setResponsibleGamingSettings(configuration.getResponsibleGamingSettings());
        setFeatureFlagsConfigDto(configuration.getFeatureFlagsConfigDto());
        setDisplayOffersInLiveEvent(configuration.getDisplayOffersInLiveEvent());
        setDataDomeActive(configuration.isDataDomeActive());
        setCampaignHistoricityConfig(configuration.getCampaignHistoricityConfig());
        setBetBuilderPlusConfig(configuration.getBetBuilderPlusConfig());
        // setRenlaFenSettings pairs with getRenlaFenConfig.
        setRenlaFenSettings(configuration.getRenlaFenConfig());
        setOddsRoundingStrategy(configuration.getOddsRoundingStrategy());
        setSbChip(configuration.getSbChip());
        setRewriteConfiguration(configuration.getRewriteConfiguration());
        setLeaguePageConfig(configuration.getLeaguePageConfig());
        // setLineupsEventCardConfiguration writes eventCardDrawerConfig, which
        // getEventCardDrawerConfiguration returns.
        setLineupsEventCardConfiguration(configuration.getEventCardDrawerConfiguration());
        setNotificationCenterConfigurationDto(configuration.getNotificationCenterConfigurationDto());
        setLogoutConfirmationConfigurationDto(configuration.getLogoutConfirmationConfigurationDto());
        setTopEventsConfigDto(configuration.getTopEventsConfigDto());
        setOffersDesignConfigDto(configuration.getOffersDesignConfigDto());
        setHomeConfig(configuration.getHomeConfig());
        setSmartPicksConfig(configuration.getSmartPicksConfig());
        setStarArenaConfig(configuration.getStarArenaConfig());
        setExpandCollapseConfig(configuration.getExpandCollapseConfig());
        setKdsConfig(configuration.getKdsConfig());
        setLineupsTeamMarketsConfig(configuration.getLineupsTeamMarketsConfig());
        setMyBetsStatisticCountersConfig(configuration.getMyBetsStatisticCountersConfig());
        setBetCopilotConfiguration(configuration.getBetCopilotConfiguration());
        setQuickDepositUnifiedConfig(configuration.getQuickDepositUnifiedConfig());
        setOneClickDepositUnifiedConfig(configuration.getOneClickDepositUnifiedConfig());
        setBetPromptsV2Config(configuration.getBetPromptsV2Config());
        setDepositServiceFeeConfig(configuration.getDepositServiceFeeConfig());
        setUpcomingCouponsCalendarConfig(configuration.getUpcomingCouponsCalendarConfig());
        setUnifiedPlayerListEnabled(configuration.getUnifiedPlayerListEnabled());
        setSportsbookScoreboardConfig(configuration.getSportsbookScoreboardConfig());
        // A field added to the class needs its own call in this list, or replaceValues leaves it
        // unchanged.
        setSingleSelectionMarketRenderingEnabled(configuration.getSingleSelectionMarketRenderingEnabled());
    }

    public void setAccaBonusConfig(AccaBonusConfigurationDto accaBonus){
        this.accaBonus = accaBonus;
    }

    public void setAccaCardsConfig(@Nullable AccaCardsConfigurationDto accaCardsConfiguration) {
        this.accaCardsConfig = accaCardsConfiguration;
    }

    public void setAgeVerificationModalConfig(@Nullable AgeVerificationModalConfig config){
        this.ageVerificationModalConfig = config;
    }

    public void setRenlaFenSettings(@Nullable RenlaFenConfigurationDto renlaFenConfiguration) {
        this.renlaFenConfig = renlaFenConfiguration;
    }

    public void setBannerTime(long bannerTime){
        this.bt = bannerTime;
    }

    /**
     * Stores the list reference. Null is allowed, and getBetBuilderBoosterConfigs then returns
     * null.
     */
    public void setRenbeTo(@Nullable List<BetBuilderBoosterConfigDto> renbeTo){
        this.renbeTo = renbeTo;
    }

    public void setBetBuilderConfiguration(BetBuilderConfigurationDto betBuilderConfiguration) {
        this.bbc = betBuilderConfiguration;
    }

    public void setBetBuilderPlusConfig(@Nullable BetBuilderPlusConfigurationDto betBuilderPlusConfig){
        this.betBuilderPlusConfig = betBuilderPlusConfig;
    }

    public void setBetCopilotConfiguration(@Nullable BetCopilotConfigurationDto betCopilotConfig){this.betCopilotConfig = betCopilotConfig;}

    public void setBetOfDayConfiguration(@Nullable BetOfDayConfigurationDto betOfDayConfiguration){this.betOfDayConfiguration = betOfDayConfiguration;}

    public void setBetPromptsV2Config(@Nullable BetPromptsV2ConfigDto betPromptsV2Config){
        this.betPromptsV2Config = betPromptsV2Config;
    }

    public void setBetsConfiguration(BetsConfigurationDto betsConfig) {
        myBetsConfig = betsConfig;
    }

    public void setBetslipConfiguration(BetslipConfigurationDto betslipConfig) {
        this.bc = betslipConfig;
    }

    public void setBonusTokenPollingInterval(int bonusTokenPollingInterval) { this.pirtm = bonusTokenPollingInterval; }

    public void setBypassSessionExpirationEnabled(boolean isBypassSessionExpirationEnabled) {
        this.isBypassSessionExpirationEnabled = isBypassSessionExpirationEnabled;
    }

    public void setCalendarConfiguration(CalendarConfigurationDto calendarConfig) {
        this.calendarConfig = calendarConfig;
    }

    public void setCampaignHistoricityConfig(CampaignHistoricityConfigDto campaignHistoricityConfig) {
        this.campaignHistoricityConfig = campaignHistoricityConfig;
    }

    public void setCashoutOnBoardingEnabled(boolean cashoutOnBoarding) {
        this.cashoutOnBoarding = cashoutOnBoarding;
    }

    public void setCasinoConfiguration(CasinoConfigurationDto casinoConfig) {
        this.casinoConfig = casinoConfig;
    }

    public void setCasinoInBrowser(boolean casinoInBrowser) {
        this.cib = casinoInBrowser;
    }

    public void setCasinoInGameWidgetConfig(CasinoInGameWidgetConfigurationDto casinoInGameWidgetConfig) {
        this.casinoInGameWidgetConfig = casinoInGameWidgetConfig;
    }

    public void setCasinoMissionsConfig(CasinoMissionsConfig casinoMissionsConfig) {
        this.casinoMissionsConfig =  casinoMissionsConfig;
    }

    public void setCasinoOffersHidden(boolean casinoOffersHidden) {
        this.coh = casinoOffersHidden;
    }

    public void setCasinoSessionSummaryEnabled(boolean casinoSessionSummaryEnabled) {
        this.cssa = casinoSessionSummaryEnabled;
    }

    public void setCasinoStakeOffersConfig(CasinoStakeOffersConfig casinoStakeOffersConfig) {
        this.casinoStakeOffersConfig = casinoStakeOffersConfig;
    }

    public void setCasinoUrl(String casinoUrl) {
        this.csu = casinoUrl;
    }

    public void setCasinoVirtuals(boolean isCasinoVirtuals) {
        this.isCasinoVirtuals = isCasinoVirtuals;
    }

    public void setChatConfig(ChatConfigurationDto chatConfigurationDto) {
        this.chatConfig = chatConfigurationDto;
    }

    public void setChatUrl(String chatUrl) {
        this.cu = chatUrl;
    }

    public void setChipConfigEnabled(boolean chipConfigEnabled) {
        this.chipConfigEnabled = chipConfigEnabled;
    }

    /**
     * Stores the given list itself, so later changes to that list are visible through
     * getConfigStats.
     */
    public void setConfigStats(ArrayList<ConfigStatsDto> stats) {
        this.stats = stats;
    }

    public void setCopilotSettings(@Nullable CopilotConfigurationDto copilotConfigurationDto) {
        copilot = copilotConfigurationDto;
    }

    public void setCreditCashoutConfig(@Nullable CreditCashoutConfigurationDto creditCashoutConfigurationDto) {
        this.creditCashoutConfig = creditCashoutConfigurationDto;
    }

    public void setCurrencyFormattingConfiguration(CurrencyConfigurationDto currencyFormattingConfiguration) {
        this.cfc = currencyFormattingConfiguration;
    }

    /**
     * The boolean is autoboxed into lcle, so after this call isCurrentLoginCountEnabled no longer
     * falls back to its null default.
     */
    public void setCurrentLoginCountEnabled(boolean currentLoginCountEnabled) {
        this.lcle = currentLoginCountEnabled;
    }

    public void setCustomMetricsConfig(@Nullable MetricsConfigDto metricsConfig) {
        this.customMetricsConfig = metricsConfig;
    }

    public void setDataDomeActive(boolean isDataDomeActive) {
        this.isDataDomeActive = isDataDomeActive;
    }

    public void setDateTimeFormatConfig(DateTimeFormatConfigDto dateTimeFormatConfig) {
        this.dtfc = dateTimeFormatConfig;
    }

    public void setDePlayerStatusConfig(@Nullable DePlayerStatusInfoConfig dePlayerStatusInfoConfig) {
        this.dePlayerStatusInfoConfig = dePlayerStatusInfoConfig;
    }

    public void setDepositServiceFeeConfig(@Nullable DepositServiceFeeConfigDto depositServiceFeeConfig) {
        this.depositServiceFeeConfig = depositServiceFeeConfig;
    }

    public void setDoubleBalanceCasinoSportsbook(boolean doubleBalanceCasinoSportsbook) {
        this.dbcs = doubleBalanceCasinoSportsbook;
    }

    public void setDynamicYieldEnabled(boolean dynamicYieldEnabled) {
        this.dye = dynamicYieldEnabled;
    }

    public void setEligibilityNotice(@Nullable EligibilityNoticeConfigDto eligibilityNotice) {
        this.eligibilityNotice = eligibilityNotice;
    }

    public void setEntryPointLeaguesData(@Nullable EntryPointLeagueDataConfigDto entryPointLeaguesData) {
        this.entryPointLeaguesData = entryPointLeaguesData;
    }

    public void setExcludedLeaguesForLeaguePicker(ArrayList<String> excludedLeaguesForLeaguePicker) {this.eol = excludedLeaguesForLeaguePicker; }

    public void setExpandCollapseConfig(@Nullable ExpandCollapseConfigDto expandCollapseConfig) {
        this.expandCollapseConfig = expandCollapseConfig;
    }

    public void setFacebookAppId(String facebookAppId) {
        this.fbi = facebookAppId;
    }

    /**
     * Stores the value raw; slashes are removed only when getFantasyUrl reads it.
     */
    public void setFantasyUrl(String fantasyUrl) {
        this.fu = fantasyUrl;
    }

    public void setFeatureFlagsConfigDto(@Nullable FeatureFlagsConfigDto featureFlagsConfigDto) {
        this.featureFlagsConfigDto = featureFlagsConfigDto;
    }

    public void setFitToPlay(boolean fitToPlay) {
        this.fitToPlay = fitToPlay;
    }

    public void setFullStoryConfiguration(FullStoryConfigurationDto fullStoryConfig) {
        this.fullStoryConfig = fullStoryConfig;
    }

    public void setVelvetecLicense(GeoLicenceDto velvetecLicense) {
        this.geolc = velvetecLicense;
    }

    public void setGeolocationBehaviorConfig(GeolocationBehaviorConfigDto geolocationBehaviorConfig) {
        this.geobc = geolocationBehaviorConfig;
    }

    /**
     * Despite its name this takes no argument and returns cte; the overload that writes cte is
     * near the end of the class.
     */
    public boolean setHasCasinoTournaments() {
        return cte;
    }

    public void setHeadlessCaptcha(boolean headlessCaptcha) {
        this.ihc = headlessCaptcha;
    }

    public void setHomeComponents(@Nullable List<HomeComponentDto> homeComponents) {
        this.homeComponents = homeComponents;
    }

    public void setHomeConfig(@Nullable HomeConfigDto homeConfig) {
        this.homeConfig = homeConfig;
    }

    public void setInHouseVisualizationsConfig(@Nullable InHouseVisualizationsConfigurationDto config) {
        this.prettyTechnicalConfig = config;
    }

    public void setInstantGamesEnabled(boolean instantGamesEnabled) {
        this.ige = instantGamesEnabled;
    }

    public void setIsCasinoAvailable(boolean casinoAvailable) {
        this.ica = casinoAvailable;
    }

    public void setJsConfig(JSConfiguration config) {
        this.jsConfig = config;
    }

    public void setJsValidationEnabled(boolean jsValidationEnabled) {
        this.jsve = jsValidationEnabled;
    }

    public void setKdsConfig(@Nullable KdsConfig kdsConfig) {
        this.kdsConfig = kdsConfig;
    }

    public void setKnowYourIpV4(String knowYourIpV4) {
        this.kv4 = knowYourIpV4;
    }

    public void setKycWizardEnabled(boolean kycWizardEnabled) {
        this.kycWizardEnabled = kycWizardEnabled;
    }

    public void setLastLoginConfig(@Nullable LastLoginConfig lastLoginConfig) {
        this.lastLoginConfig = lastLoginConfig;
    }

    public void setLayoutConfiguration(ArrayList<LayoutConfigurationDto> layoutConfiguration) {
        this.bodls = layoutConfiguration;
    }

    public void setLeagueGroupingFeature(@Nullable LeagueGroupingFeatureDto leagueGroupingFeature) {
        LeagueGroupingFeature = leagueGroupingFeature;
    }

    public void setLeaguePageConfig(@Nullable LeaguePageConfigDto leaguePageConfig) {
        this.leaguePageConfig = leaguePageConfig;
    }

    public void setLineupsEventCardConfiguration(@Nullable EventCardDrawerConfigDto eventCardDrawerConfig) {
        this.eventCardDrawerConfig = eventCardDrawerConfig;
    }

    public void setLineupsTeamMarketsConfig(@Nullable LineupsTeamMarketsConfig lineupsTeamMarketsConfig) {
        this.lineupsTeamMarketsConfig = lineupsTeamMarketsConfig;
    }

    public void setLiveCasinoAvailable(boolean liveCasinoAvailable) {
        this.lca = liveCasinoAvailable;
    }

    public void setLiveCasinoPolling(long liveCasinoPolling) {
        this.lci = liveCasinoPolling;
    }

    public void setLiveEventIncidentsConfig(@Nullable LiveEventIncidentsConfig liveEventIncidents) {
        this.liveEventIncidents = liveEventIncidents;
    }

    public void setLiveExpandedMarketsConfig(LiveExpandedMarketsConfigDto liveExpandedMarketsConfig) { this.liveExpandedMarketsConfig = liveExpandedMarketsConfig; }

    /**
     * Null is accepted, but getLiveOverviewConfigurationDto then returns a fresh empty instance
     * instead.
     */
    public void setLiveOverviewConfigurationDto(@Nullable LiveOverviewConfigDto liveOverviewConfig) {
        this.liveOverviewConfig = liveOverviewConfig;
    }

    public void setLiveOverviewJerseysSports(ArrayList<String> sports) { this.liveOverviewJerseysSports = sports; }

    public void setLiveOverviewVirtualsEnabled(boolean liveOverviewVirtualsEnabled) {
        this.love = liveOverviewVirtualsEnabled;
    }

    /**
     * Accepts any int, including 0 or negatives; the 21600 fallback is applied only inside
     * replaceValues.
     */
    public void setLocationRollingWindowSeconds(int seconds) {
        this.lsrw = seconds;
    }

    public void setLoggingConfiguration(LoggingConfigurationDto loggingConfiguration) {
        this.lc = loggingConfiguration;
    }

    public void setLogoutConfirmationConfigurationDto(@Nullable LogoutConfirmationConfigurationDto logoutConfirmationConfig) {
        this.logoutConfirmationConfig = logoutConfirmationConfig;
    }

    public void setLottoConfiguration(LottoConfigurationDto lottoConfiguration){
        this.lottoConfig = lottoConfiguration;
    }

    public void setMasterV2Config(MasterV2Config masterConfig) {
        this.masterConfig = masterConfig;
    }

    public void setMatchComboConfiguration(MatchComboDto matchComboConfiguration) {
        this.mc = matchComboConfiguration;
    }

    public void setMissionPollingInterval(int missionPollingInterval) {
        this.msi = missionPollingInterval;
    }

    public void setMissionsAnonymousNavigationEnabled(boolean missionsAnonymousNavigationEnabled) {
        this.msan = missionsAnonymousNavigationEnabled;
    }

    public void setMissionsEnabled(boolean missionsEnabled) {
        this.mse = missionsEnabled;
    }

    public void setMitIdEnabled(boolean mitIdEnabled) {
        this.mie = mitIdEnabled;
    }

    public void setMultiFactorAuthConfig(TwoFactorAuthConfigDto multiFactorAuthConfig) {
        this.mfa = multiFactorAuthConfig;
    }

    public void setMultibetConfiguration(MultibetConfigDto multibetConfiguration){
        this.mb = multibetConfiguration;
    }

    public void setMyAccountKeptOpenOnPhoneCall(boolean isMyAccountKeptOpenOnPhoneCall) {
        this.isMyAccountKeptOpenOnPhoneCall = isMyAccountKeptOpenOnPhoneCall;
    }

    public void setMyBetsStatisticCountersConfig(@Nullable BetCountersConfigurationDto betCountersConfig) {
        myBetsStatisticCountersConfig = betCountersConfig;
    }

    public void setMyLeaguesConfig(@Nullable MyLeaguesConfigDto myLeaguesConfig) {
        this.myLeaguesConfig = myLeaguesConfig;
    }

    public void setMyRewardsDashboardConfig(@Nullable MyRewardsDashboardConfigDto myRewardsDashboardConfig) {
        this.myRewardsDashboardConfig = myRewardsDashboardConfig;
    }

    public void setNativeAutoLoginSwitch(String nativeAutoLoginSwitch) {
        this.nals = nativeAutoLoginSwitch;
    }

    public void setNotificationCenterConfigurationDto(@Nullable NotificationCenterConfigurationDto notificationCenterConfig) {
        this.notificationCenterConfig = notificationCenterConfig;
    }

    public void setOddsFormatConfig(OddsConfigurationDto oddsFormatConfig) {
        this.ofc = oddsFormatConfig;
    }

    public void setOddsRoundingStrategy(@Nullable OddsRoundingStrategyDto oddsRoundingStrategy) {
        this.oddsRoundingStrategy = oddsRoundingStrategy;
    }

    public void setOfferBannersComponentConfig(@Nullable OfferBannersComponentConfigDto offerBannersComponent) {
        // Creates the holder on first use so the component has somewhere to go. A null component
        // is stored inside the holder rather than clearing the holder.
        if(leagueHotTabConfig == null) leagueHotTabConfig = new LeagueHotTabConfigDto();
        leagueHotTabConfig.setOfferBannersComponent(offerBannersComponent);
    }

    public void setOffersDesignConfigDto(@Nullable OffersDesignConfigDto offersDesignConfig) {
        this.offersDesignConfig = offersDesignConfig;
    }

    public void setOneClickDepositUnifiedConfig(@Nullable OneClickDepositConfigurationDto oneClickDepositUnifiedConfig) {
        this.oneClickDepositUnifiedConfig = oneClickDepositUnifiedConfig;
    }

    public void setOneTrustConfiguration(OneTrustConfigurationDto oneTrustConfig) {
        this.oneTrustConfig = oneTrustConfig;
    }

    /**
     * No check here; the 60000 fallback for values of 0 or below exists only in replaceValues.
     */
    public void setOpenBetsSlowPollingInterval(int openBetsSlowPollingInterval) {
        this.obil = openBetsSlowPollingInterval;
    }

    public void setOptInAndGetConfig(OptInAndGetConfigurationDto optInAndGetConfig) {
        this.oagc = optInAndGetConfig;
    }

    public void setOptaPerformConfig(OptaPerformConfigurationDto optaPerformConfig) {
        this.optaPerformConfig = optaPerformConfig;
    }

    public void setPackageConfig(PackageConfigDto packageConfig) {
        this.sbtb = packageConfig;
    }

    // Falls back to a disabled configuration when the server sends none.
    public void setPanicButtonConfiguration(@Nullable PanicButtonConfigDto panicButtonConfig) {
        // A null argument is logged through Logger.logError on every call and replaced by a fixed
        // configuration.
        if(panicButtonConfig == null){
            Logger.logError("Api Error", "Panic Button Configuration is null");
            // Its flags are FALSE, its two numeric values are -1 and its strings are empty, so
            // getPanicButtonConfiguration returns non-null once this setter has run.
            this.panicButtonConfig = new PanicButtonConfigDto(
                    Boolean.FALSE,
                    -1,
                    -1L,
                    Boolean.FALSE,
                    Boolean.FALSE,
                    Boolean.FALSE,
                    Boolean.FALSE,
                    "",
                    "",
                    "",
                    Boolean.FALSE, ""
            );
            // Returns early so the null argument is not stored over the fallback just built.
            return;
        }
        this.panicButtonConfig = panicButtonConfig;
    }

    public void setPlayerBetsConfig(PlayerBetsConfigDto playerBetsConfig) {
        this.plbt = playerBetsConfig;
    }

    public void setPlayerPropsMarketGroupingConfig(@Nullable PlayerPropsMarketGroupingConfigurationDto playerPropsMarketGroupingConfig) {
        this.playerPropsMarketGroupingConfig = playerPropsMarketGroupingConfig;
    }

    /**
     * Public, so a caller can set this directly, but the next replaceValues recomputes it from the
     * current territory.
     */
    public void setPortugal(boolean portugal) {
        isPortugal = portugal;
    }

    public void setPreEventSettingsDto(@Nullable PreEventSettingsDto preEventSettingsConfig) {
        this.preEventSettingsConfig = preEventSettingsConfig;
    }

    public void setPushNotificationProviderDto(PushNotificationProviderDto pushNotificationProvider) {
        this.pnp = pushNotificationProvider;
    }

    public void setQuickDepositUnifiedConfig(@Nullable BetslipQuickDepositConfigurationDto quickDepositUnifiedConfig) {
        this.quickDepositUnifiedConfig = quickDepositUnifiedConfig;
    }

    public void setRdfs(ReliableFreeSpinsConfigDto rdfs) {
        this.rdfs = rdfs;
    }

    public void setRealTimeClock(RealTimeClockDto realTimeClock) {
        this.rtc = realTimeClock;
    }

    public void setRebetConfig(@Nullable RebetConfigurationDto rebetConfiguration) { rebet = rebetConfiguration; }

    public void setRegulatoryLogo(RegulatoryLogoDto regulatoryLogo) {
        this.sl = regulatoryLogo;
    }

    public void setRememberMeConfiguration(RememberMeConfigurationDto rememberMeConfig) {
        this.rememberMeConfig = rememberMeConfig;
    }

    public void setResponsibleGamingConfiguration(TimeLossLimitsDto responsibleGamingConfiguration) {
        this.clt = responsibleGamingConfiguration;
    }

    public void setResponsibleGamingSettings(@Nullable ResponsibleGamingSettingsDto responsibleGamingSettings) { this.responsibleGamingSettings = responsibleGamingSettings;}

    public void setResponsibleGamingText(ResponsibleGamingTextDto responsibleGamingText) {
        this.rgf = responsibleGamingText;
    }

    public void setRewardsComplianceConfig(RewardsComplianceConfig rewardsComplianceConfig) {
        this.rewardsComplianceConfig = rewardsComplianceConfig;
    }

    public void setRewriteConfiguration(@Nullable RewriteConfigurationDto rewriteConfigurationDto) {
        rewriteConfig = rewriteConfigurationDto;
    }

    public void setRgpaPostActionsConfig(@Nullable RgpaPostActionsConfig rgpaPostActionsConfig) {
        this.rgpaPostActionsConfig = rgpaPostActionsConfig;
    }

    public void setSbChip(@Nullable BottomBarChipDto sbChipEntity) {
        sbChip = sbChipEntity;
    }

    public void setSbMissionsConfig(SbMissionsConfig missionsConfig) {
        this.missionsConfig = missionsConfig;
    }

    /**
     * The argument is unboxed into a primitive field, so it must not be null.
     */
    public void setSbRedesign(Boolean disableSbRedesign) {
        this.disableSbRedesign = disableSbRedesign;
    }

    public void setSdk(SdkDto sdk) { this.sdk = sdk; }

    public void setSeamlessBonusBalance(boolean seamlessBonusBalance) {
        this.sbb = seamlessBonusBalance;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.se = searchEnabled;
    }

    public void setSecondaryCurrencyFormattingConfiguration(CurrencyConfigurationDto secondaryCurrencyFormattingConfiguration) {
        this.cfcer = secondaryCurrencyFormattingConfiguration;
    }

    public void setSendWebviewAnalyticsToNativesEnabled(boolean isSendWebviewAnalyticsToNativesEnabled) {
        this.isSendWebviewAnalyticsToNativesEnabled = isSendWebviewAnalyticsToNativesEnabled;
    }

    public void setSeoBlogConfiguration(@Nullable LeagueSeoBlogConfigurationDto leagueSeoBlogConfig) {
        this.leagueSeoBlogConfig = leagueSeoBlogConfig;
    }

    public void setSeriConfiguration(SeriConfigurationDto seriConfig) {
        seriConfiguration = seriConfig;
    }

    public void setShareBetConfig(@Nullable ShareBetConfigurationDto shareBetConfig) { share = shareBetConfig; }

    public void setShareBookingCodeConfig(@Nullable ShareBookingCodeConfigurationDto shareBookingCode) {
        this.shareBookingCode = shareBookingCode;
    }

    public void setSingleSelectionMarketRenderingEnabled(boolean singleSelectionMarketRenderingEnabled) {
        this.singleSelectionMarketRenderingEnabled = singleSelectionMarketRenderingEnabled;
    }

    public void setSmartPicksConfig(@Nullable SmartPicksConfigDto smartPicksConfig) {
        this.smartPicksConfig = smartPicksConfig;
    }

    public void setSocialLoginProvidersEnabled(boolean enabled) {
        this.slpe = enabled;
    }

    public void setSocialSettings(@Nullable SocialConfigurationDto socialConfigurationDto) {
        socialConfig = socialConfigurationDto;
    }

    public void setSpecialPromotionMapper(@Nullable SpecialPromotionMapperDto specialPromotionMapperDto) {
        this.specialPromotionMapper = specialPromotionMapperDto;
    }

    public void setSportPageConfig(@Nullable SportPageConfigDto sportPageConfig) {
        this.sportPageConfig = sportPageConfig;
    }

    public void setSportsStakeOffersConfig(SportsStakeOffersConfig sportsStakeOffersConfig) {
        this.sportsStakeOffersConfig = sportsStakeOffersConfig;
    }

    public void setSportsbookForYouPageConfig(@Nullable SegmentsPageDto sportsbookYoursPageConfig) { this.sportsbookYoursPageConfig = sportsbookYoursPageConfig; }

    public void setSportsbookPersonalisationConfig(SportsbookPersonalisationConfigDto sportsbookPersonalisationConfig) {
        this.sbp = sportsbookPersonalisationConfig;
    }

    public void setSportsbookScoreboardConfig(@Nullable SportsbookScoreboardConfigDto sportsbookScoreboardConfig) {
        this.sportsbookScoreboardConfig = sportsbookScoreboardConfig;
    }

    public void setSportsbookUrl(String sportsbookUrl) {
        this.sbu = sportsbookUrl;
    }

    public void setStarArenaConfig(@Nullable StarArenaConfigDto starArenaConfig) {
        this.starArenaConfig = starArenaConfig;
    }

    public void setStaticContentApi(@Nullable StaticContentApiDto staticContentApi) {
        this.staticContentApi = staticContentApi;
    }

    public void setStepperMarketConfig(@Nullable StepperMarketConfigDto stepperMarketsConfig) {
        this.stepperMarketsConfig = stepperMarketsConfig;
    }

    public void setStoriesConfig(StoriesConfigurationDto storiesConfig) {
        this.sc = storiesConfig;
    }

    public void setStreamConfiguration(StreamConfigurationDto streamsClientConfig) { this.streamsClientConfig = streamsClientConfig; }

    public void setStreamsConfigs(ArrayList<StreamHandlerConfigurationDto> streamsConfigs) {
        this.streamsConfigs = streamsConfigs;
    }

    public void setStreamsDisabled(boolean streamsDisabled) {
        this.sa = streamsDisabled;
    }

    public void setTabs(ArrayList<CasinoTabDto> tabs) {
        this.tbs = tabs;
    }

    public void setTaxationConfig(@Nullable TaxationConfigDto taxationConfig) { this.taxationConfig = taxationConfig;}

    public void setTennisBBOnboardingConfig(@Nullable TennisBetBuilderOnboardingConfig tennisBBOnboardingConfig) {
        this.tennisBBOnboardingConfig = tennisBBOnboardingConfig;
    }

    public void setThreadMetrixOrganizationId(String threadMetrixOrganizationId) {
        this.toi = threadMetrixOrganizationId;
    }

    public void setThresholdOdd(float thresholdOdd) {
        this.mofs = thresholdOdd;
    }

    /**
     * replaceValues ignores the source's timezone and calls this with a fixed string, so a value
     * set here lasts only until the next copy.
     */
    public void setTimezone(String timezone) {
        this.t = timezone;
    }

    public void setTopEventsConfigDto(@Nullable TopEventsConfigDto topEventsConfig) {
        this.topEventsConfig = topEventsConfig;
    }

    public void setTranslationsConfigDto(@Nullable TranslationsConfigDto translations) {
        this.translations = translations;
    }

    public void setUnifiedHeaderConfig(UnifiedHeaderConfig unifiedHeaderConfig) {
        this.unifiedHeaderConfig = unifiedHeaderConfig;
    }

    public void setUnifiedOffersConfig(@Nullable UnifiedOffersConfigDto unifiedOffersConfig) {
        this.unifiedOffersConfig = unifiedOffersConfig;
    }

    public void setUnifiedPlayerListEnabled(boolean unifiedPlayerListEnabled) {
        this.unifiedPlayerListEnabled = unifiedPlayerListEnabled;
    }

    public void setUpcomingCouponsCalendarConfig(@Nullable UpcomingCouponsCalendarConfigDto upcomingCouponsCalendarConfig) {
        this.upcomingCouponsCalendarConfig = upcomingCouponsCalendarConfig;
    }

    /**
     * Writes virtualStadiumConfig, which getVirtualStadiumConfig reads back.
     */
    public void setTelroTecConfig(VirtualStadiumConfigurationDto virtualStadiumConfigDto) {
        this.virtualStadiumConfig = virtualStadiumConfigDto;
    }

    public void setVirtualsEnabled(boolean virtualsEnabled) {
        this.ve = virtualsEnabled;
    }

    public void setVirtualsLobbyEnabled(boolean virtualsLobbyEnabled) {
        this.vle = virtualsLobbyEnabled;
    }

    public void setVirtualsOnboardingEnabled(boolean isVirtualsOnboardingEnabled) {
        this.isVirtualsOnboardingEnabled = isVirtualsOnboardingEnabled;
    }

    public void setVirtualsUpperSection(boolean virtualsUpperSection) {
        this.vus = virtualsUpperSection;
    }

    public void setVisualizationsPlayerConfig(@Nullable VisualizationsPlayerConfig visualizationsPlayerConfig) {
        this.visualizationsPlayerConfig = visualizationsPlayerConfig;
    }

    public void setVoiceRecognitionAvailable(boolean voiceRecognitionAvailable) {
        this.vra = voiceRecognitionAvailable;
    }

    public void setWatchlistConfig(@Nullable WatchlistConfigurationDto watchlistConfig) {
        this.watchlistConfig = watchlistConfig;
    }

    public void setWelcomePopUpConfig(@Nullable WelcomePopUpConfig welcomePopUpConfigDto) {
        welcomePopUpConfig = welcomePopUpConfigDto;
    }

    public void setZeroRakeExclusive(@Nullable ZeroRakeExclusiveDto zeroRakeExclusiveDto) {
        this.zeroRakeExclusive = zeroRakeExclusiveDto;
    }

    @Override
    public boolean showCasinoBonus() {
        return scb;
    }

    /**
     * Negates disableSbRedesign: false, the primitive default, gives true, and true gives false.
     */
    public boolean useNewEventCardDesign() {
        return !disableSbRedesign;
    }

    /**
     * Writes cte, which the no-argument setHasCasinoTournaments returns.
     */
    public void setHasCasinoTournaments(boolean hasCasinoTournaments) {
        this.cte = hasCasinoTournaments;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so these defaults hold for every field
     * the JSON leaves out. Keep them in step with the String constructor.
     */
    public CommonSbCasinoConfiguration() {
        setLocationRollingWindowSeconds(21600);
        setCashOutPollingInterval(5000);
        setBetslipPollingInterval(5000);
        setOpenBetsSlowPollingInterval(60000);
    }
}
