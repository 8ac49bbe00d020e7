/*
 * Holds the social feature's configuration as immutable data classes: one top-level model gathers
 * nested sections for dates, currency, avatars, follower search, leaderboard, navigation, event
 * tracking and UI settings. Most sections are nullable and may be missing, but feedConfig and
 * aliasRules must always be present. Only AvatarConfigModel overrides generated members, replacing
 * hashCode and toString.
 */
package social.config.domain.models

import com.selrinix.ui.banner.BannerType
import social.config.domain.models.feedConfig.FeedConfigModel

/**
 * A null section means that part of the configuration is absent, so callers must handle null
 * before reading it; termsId and preselectedProfileVisibility are likewise optional.
 */
data class SocialConfigModel(
    val dateConfig: SocialDateModel?,
    val currencyConfig: SocialCurrencyModel?,
    val feedConfig: FeedConfigModel,
    val avatarConfig: AvatarConfigModel?,
    val profileConfig: ProfileConfigModel?,
    val followersAndFollowingsSearchConfig: FollowersAndFollowingsSearchConfig?,
    val leaderboardConfig: LeaderboardConfig?,
    val mainNavConfig: MainNavConfig?,
    val eventsTrackingConfig: EventsTrackingConfig?,
    val termsId: Long?,
    val privacyId: Long?,
    val aliasRules: AliasRules,
    val showPrivacyStep: Boolean,
    val showConsentScreen: Boolean,
    val preselectedProfileVisibility: Int?,
    val uiConfig: UiConfig?,
) {
    /**
     * Every field is a plain String, and none is parsed or validated when the model is built.
     */
    data class SocialDateModel(
        val dateSeparator: String,
        val timeSeparator: String,
        val shortDate: String,
        val shortTime: String,
        val longTime: String,
        val shortDateLongTime: String,
        val shortDateShortTime: String,
        val shortYearShortDateShortTime: String,
        val shortDateYearTwoDigits: String,
        val shortDateNoYear: String,
        val shortDateNoDay: String,
        val shortDateNoYearShortTime: String,
        val localizedDayNameShortDateNoYearShortTime: String,
        val localizedDayNameShortDateNoYear: String,
        val localizedDayNameShortDate: String,
        val localizedDayNameDayShortLocalizedMonthYear: String,
        val localizedFullDateShortTime: String,
        val localizedFullDateDayOneDigitNoYear: String,
        val shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String,
    )

    /**
     * The model stores currency display settings as given and does not check that
     * currencyDecimalDigits is non-negative.
     */
    data class SocialCurrencyModel(
        val culture: String,
        val currencySymbol: String,
        val prefixedSymbolPosition: Boolean,
        val currencyGroupSeparator: String,
        val currencyDecimalDigits: Int,
        val currencyDecimalSeparator: String,
        val spaceSeparator: Boolean,
        val negativeSignBeforeCurrency: Boolean,
    )

    data class AvatarConfigModel(
        val avatarEditorWebViewPath: String,
        val avatarRenderLoaderDisplaySecs: Int,
        val avatarPaletteEditorWebViewPath: String,
        val avatarEditorLoaderDisplaySecs: Int,
        val isAvaturnEnabled: Boolean,
    ) {
        // hashCode and toString use a field order that differs from the constructor order
        override fun hashCode(): Int {
            // The hash starts from isAvaturnEnabled and folds in each later field as result * 31 +
            // hash, so with true (JVM hash 1231) and avatarRenderLoaderDisplaySecs = 3 the second
            // step gives 1231 * 31 + 3 = 38164.
            var result = isAvaturnEnabled.hashCode()
            // Int overflow wraps silently. Because all five constructor fields are still hashed,
            // objects that the generated equals treats as equal also get equal hashes.
            result = result * 31 + avatarRenderLoaderDisplaySecs.hashCode()
            result = result * 31 + avatarEditorLoaderDisplaySecs.hashCode()
            result = result * 31 + avatarEditorWebViewPath.hashCode()
            result = result * 31 + avatarPaletteEditorWebViewPath.hashCode()
            return result
        }

        // The text lists fields in the same order as hashCode, while the generated equals, copy
        // and componentN functions still follow constructor order.
        override fun toString(): String =
            "AvatarConfigModel(isAvaturnEnabled=$isAvaturnEnabled, " +
                "avatarRenderLoaderDisplaySecs=$avatarRenderLoaderDisplaySecs, " +
                "avatarEditorLoaderDisplaySecs=$avatarEditorLoaderDisplaySecs, " +
                "avatarEditorWebViewPath=$avatarEditorWebViewPath, " +
                "avatarPaletteEditorWebViewPath=$avatarPaletteEditorWebViewPath)"
    }

    /**
     * Nothing here checks that minSearchLength is at most maxSearchLength, and
     * allowedCharactersExpression is kept as a raw String.
     */
    data class FollowersAndFollowingsSearchConfig(
        val minSearchLength: Int,
        val maxSearchLength: Int,
        val allowedCharactersExpression: String,
    )

    data class LeaderboardConfig(
        val enabled: Boolean,
        val casinoSupported: Boolean,
        val sportsbookSupported: Boolean,
        val yieldSupported: Boolean,
        val pageSize: Int,
        val minEntriesForRankingsEmptyState: Int,
        val removePointsOnPostDeletion: Boolean,
        val earnedInfluencerPointsPerCta: Int,
        val influencerPointsVisible: Boolean,
    )

    /**
     * Each of the five navigation entries carries its own PageAvailability value.
     */
    data class MainNavConfig(
        val feed: PageAvailability,
        val connections: PageAvailability,
        val createPost: PageAvailability,
        val leaderboard: PageAvailability,
        val profile: PageAvailability,
    )

    /**
     * The batching interval is in milliseconds and is stored as a Long, while batchSizeLimit is a
     * plain Int.
     */
    data class EventsTrackingConfig(
        val enabled: Boolean,
        val batchingIntervalInMs: Long,
        val batchSizeLimit: Int,
    )

    /**
     * copyBetDisclaimer and pollingEvents are nullable independently, so either one can be set
     * without the other.
     */
    data class UiConfig(
        val copyBetDisclaimer: BannerData?,
        val pollingEvents: UiEventsConfig?,
    )

    data class BannerData(
        val type: BannerType,
        val enabled: Boolean,
    )

    data class UiEventsConfig(
        val enabled: Boolean,
        val pollIntervalInMs: Long,
    )
}
