/*
 * Describes the JSON shape of the social configuration response so that Gson can map it onto
 * Kotlin objects. The top-level object holds an optional config payload and an optional error
 * list. The config payload branches into one nested object per feature area. Each @SerializedName
 * string is the JSON key, so Kotlin properties can be renamed freely, but the annotation strings
 * must match the server exactly. Every property is nullable and defaults to null, so a missing key
 * or a JSON null gives null rather than an error, and every reader must supply its own fallback.
 */
package social.config.data.models

import com.google.gson.annotations.SerializedName
import social.config.data.models.feedConfig.FeedConfigDto
import social.config.data.models.profile.ProfileConfigDto
import social.core.data.models.socialError.SocialErrorDto

/**
 * Nothing here requires exactly one of data and errors to be present, so a caller may receive
 * config together with errors, or neither. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor. Gson uses it, so keys the JSON lacks stay at
 * their null defaults.
 */
data class SocialConfigResponse(
    @SerializedName("data")
    val data: ConfigDto? = null,
    @SerializedName("errors")
    val errors: List<SocialErrorDto>? = null
) {

    /**
     * Each section is parsed on its own, and a section missing from the JSON stays null while the
     * others still fill in. For example, {"avatarConfig":{}} yields a ConfigDto whose only
     * non-null field is avatarConfig, and avatarConfig itself has all-null fields.
     */
    data class ConfigDto(
        @SerializedName("nativesDateTimeFormatConfig")
        val nativesDateTimeFormatConfig: DateTimeFormatConfigDto? = null,
        @SerializedName("currencyFormatConfig")
        val currencyFormatConfig: CurrencyFormatConfigDto? = null,
        @SerializedName("avatarConfig")
        val avatarConfig: AvatarConfigDto? = null,
        @SerializedName("profileConfig")
        val profileConfig: ProfileConfigDto? = null,
        @SerializedName("followersAndFollowingsSearchConfig")
        val followersAndFollowingsSearchConfig: FollowersAndFollowingsSearchConfigDto? = null,
        @SerializedName("feedConfig")
        val feedConfig: FeedConfigDto? = null,
        @SerializedName("onboardingConfig")
        val onboardingConfig: OnboardingConfigDto? = null,
        @SerializedName("leaderboardConfig")
        val leaderboardConfig: LeaderboardConfigDto? = null,
        @SerializedName("articlesConfig")
        val articlesConfig: ArticlesConfigDto? = null,
        @SerializedName("mainNavConfig")
        val mainNavConfig: MainNavConfig? = null,
        @SerializedName("eventsTrackingConfig")
        val eventsTrackingConfig: EventsTrackingConfigDto? = null,
        @SerializedName("uiConfig")
        val uiConfig: UiConfigDto? = null,
    )

    /**
     * Format patterns arrive as plain text and are not checked here, so a malformed pattern only
     * shows up where it is applied. The JSON keys contain underscores, as in shortDate_LongTime,
     * while the properties drop them, as in shortDateLongTime. Matching depends only on the
     * annotation, so changing a key string silently leaves that property null.
     */
    data class DateTimeFormatConfigDto(
        @SerializedName("dateSeparator")
        val dateSeparator: String? = null,
        @SerializedName("timeSeparator")
        val timeSeparator: String? = null,
        @SerializedName("shortDate")
        val shortDate: String? = null,
        @SerializedName("shortTime")
        val shortTime: String? = null,
        @SerializedName("longTime")
        val longTime: String? = null,
        @SerializedName("shortDate_LongTime")
        val shortDateLongTime: String? = null,
        @SerializedName("shortDate_ShortTime")
        val shortDateShortTime: String? = null,
        @SerializedName("shortYearShortDate_ShortTime")
        val shortYearShortDateShortTime: String? = null,
        @SerializedName("shortDateYearTwoDigits")
        val shortDateYearTwoDigits: String? = null,
        @SerializedName("shortDateNoYear")
        val shortDateNoYear: String? = null,
        @SerializedName("shortDateNoDay")
        val shortDateNoDay: String? = null,
        @SerializedName("shortDateNoYear_ShortTime")
        val shortDateNoYearShortTime: String? = null,
        @SerializedName("localizedDayName_ShortDateNoYear_ShortTime")
        val localizedDayNameShortDateNoYearShortTime: String? = null,
        @SerializedName("localizedDayName_ShortDateNoYear")
        val localizedDayNameShortDateNoYear: String? = null,
        @SerializedName("localizedDayName_ShortDate")
        val localizedDayNameShortDate: String? = null,
        @SerializedName("localizedDayName_Day_ShortLocalizedMonth_Year")
        val localizedDayNameDayShortLocalizedMonthYear: String? = null,
        @SerializedName("localizedFullDate_ShortTime")
        val localizedFullDateShortTime: String? = null,
        @SerializedName("localizedFullDate_DayOneDigit_NoYear")
        val localizedFullDateDayOneDigitNoYear: String? = null,
        @SerializedName("shortLocalizedDayName_DayOneDigit_ShortLocalizedMonth")
        val shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String? = null,
    )

    /**
     * currencyDecimalDigits is an Int, so a JSON number that does not fit in an int makes the
     * whole parse fail instead of being clamped. The Boolean flags are nullable, so a missing flag
     * is different from false and each caller must choose its own default.
     */
    data class CurrencyFormatConfigDto(
        @SerializedName("culture")
        val culture: String? = null,
        @SerializedName("currencySymbol")
        val currencySymbol: String? = null,
        @SerializedName("prefixedSymbolPosition")
        val prefixedSymbolPosition: Boolean? = null,
        @SerializedName("currencyGroupSeparator")
        val currencyGroupSeparator: String? = null,
        @SerializedName("currencyDecimalDigits")
        val currencyDecimalDigits: Int? = null,
        @SerializedName("currencyDecimalSeparator")
        val currencyDecimalSeparator: String? = null,
        @SerializedName("spaceSeparator")
        val spaceSeparator: Boolean? = null,
        @SerializedName("negativeSignBeforeCurrency")
        val negativeSignBeforeCurrency: Boolean? = null,
    )

    /**
     * The two loader durations are whole seconds held as Int, unlike the millisecond Long fields
     * used elsewhere in this response.
     */
    data class AvatarConfigDto(
        @SerializedName("isAvaturnEnabled")
        val isAvaturnEnabled: Boolean? = null,
        @SerializedName("avatarEditorLoaderDisplaySecs")
        val avatarEditorLoaderDisplaySecs: Int? = null,
        @SerializedName("avatarRenderLoaderDisplaySecs")
        val avatarRenderLoaderDisplaySecs: Int? = null,
        @SerializedName("avatarEditorWebViewPath")
        val avatarEditorWebViewPath: String? = null,
        @SerializedName("avatarPaletteEditorWebViewPath")
        val avatarPaletteEditorWebViewPath: String? = null
    )

    /**
     * The property names differ from the keys. JSON {"minSearchStringLength":3} sets
     * minSearchLength to 3, while a key spelled "minSearchLength" would be ignored. Nothing here
     * checks that min is at most max or that the expression is valid.
     */
    data class FollowersAndFollowingsSearchConfigDto(
        @SerializedName("minSearchStringLength")
        val minSearchLength: Int? = null,
        @SerializedName("maxSearchStringLength")
        val maxSearchLength: Int? = null,
        @SerializedName("allowedCharactersExpression")
        val allowedCharactersExpression: String? = null,
    )

    /**
     * preselectedProfileVisibility is a raw Int, and no mapping to named values is shown here.
     */
    data class OnboardingConfigDto(
        @SerializedName("aliasRules")
        val aliasRules: AliasRulesDto? = null,
        @SerializedName("visibilitySettingsStepEnabled")
        val visibilitySettingsStepEnabled: Boolean? = null,
        @SerializedName("consentScreenVisible")
        val consentScreenVisible: Boolean? = null,
        @SerializedName("preselectedProfileVisibility")
        val preselectedProfileVisibility: Int? = null,
    )

    /**
     * minLength and maxLength are independent nullable values, so either may be present without
     * the other, and their order is not checked.
     */
    data class AliasRulesDto(
        @SerializedName("minLength")
        val minLength: Int? = null,
        @SerializedName("maxLength")
        val maxLength: Int? = null,
    )

    /**
     * pageSize and minEntriesForRankingsEmptyState are not validated, so zero or negative values
     * pass straight through to whatever reads them.
     */
    data class LeaderboardConfigDto(
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("casinoSupported")
        val casinoSupported: Boolean? = null,
        @SerializedName("sportsbookSupported")
        val sportsbookSupported: Boolean? = null,
        @SerializedName("yieldSupported")
        val yieldSupported: Boolean? = null,
        @SerializedName("pageSize")
        val pageSize: Int? = null,
        @SerializedName("minEntriesForRankingsEmptyState")
        val minEntriesForRankingsEmptyState: Int? = null,
        @SerializedName("removePointsOnPostDeletion")
        val removePointsOnPostDeletion: Boolean? = null,
        @SerializedName("earnedInfluencerPointsPerCta")
        val earnedInfluencerPointsPerCta: Int? = null,
        @SerializedName("influencerPointsVisible")
        val influencerPointsVisible: Boolean? = null,
    )

    /**
     * The ids are Long, so values beyond the int range still parse. The JSON keys end in
     * ArticleId, which the property names drop.
     */
    data class ArticlesConfigDto(
        @SerializedName("termsAndConditionsArticleId")
        val termsAndConditionsId: Long? = null,
        @SerializedName("privacyPolicyArticleId")
        val privacyPolicyId: Long? = null,
    )

    /**
     * Each page field is a raw Int with no uniqueness check, so two pages may carry the same
     * value.
     */
    data class MainNavConfig(
        @SerializedName("feedPage")
        val feedPage: Int? = null,
        @SerializedName("connectionsPage")
        val connectionsPage: Int? = null,
        @SerializedName("createPostPage")
        val createPostPage: Int? = null,
        @SerializedName("leaderboardPage")
        val leaderboardPage: Int? = null,
        @SerializedName("profilePage")
        val profilePage: Int? = null,
    )

    /**
     * The interval is in milliseconds, so batchingIntervalInMs of 5000 means five seconds. The
     * batch limit is a separate Int, and either value may be null while enabled is true.
     */
    data class EventsTrackingConfigDto(
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("batchingIntervalInMs")
        val batchingIntervalInMs: Long? = null,
        @SerializedName("batchSizeLimit")
        val batchSizeLimit: Int? = null,
    )

    /**
     * Holds two unrelated UI sections, and either may be null independently of the other.
     */
    data class UiConfigDto(
        @SerializedName("banners")
        val banners: BannersDto? = null,
        @SerializedName("pollingEvents")
        val pollingEvents: UiEventsConfigDto? = null,
    )

    /**
     * pollIntervalInMs is a Long in milliseconds, for example 30000 for thirty seconds. It may be
     * absent even when enabled is true.
     */
    data class UiEventsConfigDto(
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("pollIntervalInMs")
        val pollIntervalInMs: Long? = null,
    )

    /**
     * Only one banner is modelled, so Gson skips any other banner keys in the JSON because no
     * field matches them.
     */
    data class BannersDto(
        @SerializedName("copyBetDisclaimer")
        val copyBetDisclaimer: BannerDataDto? = null
    )

    /**
     * type is free text rather than an enum, so an unknown value still parses and is left for the
     * caller to interpret.
     */
    data class BannerDataDto(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("enabled")
        val enabled: Boolean? = null,
    )

}
