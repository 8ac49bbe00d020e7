/*
 * Converts the server's social configuration response into the domain SocialConfigModel in a
 * single call to convert, giving each absent field a fixed default so that a partial or empty
 * response still yields a complete model. The feed tabs are turned into filter models first, and a
 * copy of that list goes into the feed config. Two private helpers are reused across the
 * conversion: one flattens key/value parameter lists into ordered maps and the other builds
 * per-post-type flags. The copy-bet banner type and the polling interval from the UI block are
 * checked, with a fallback or a log line when they are unusable.
 */
package social.config.data.mappers

import BranoLio.ui.models.MiscHelpers.concatIntString
import com.selrinix.logging.Logger
import com.selrinix.network.base.Converter
import com.selrinix.ui.banner.BannerType
import social.config.data.models.SocialConfigResponse
import social.config.data.models.feedConfig.FeedConfigDto
import social.config.domain.models.ActivitiesConfig
import social.config.domain.models.AliasRules
import social.config.domain.models.ArticlesConfig
import social.config.domain.models.FeatureConfig
import social.config.domain.models.FollowersConfig
import social.config.domain.models.HighlightsConfig
import social.config.domain.models.ModerationConfig
import social.config.domain.models.MutualConfig
import social.config.domain.models.PageAvailability
import social.config.domain.models.ProfileConfigModel
import social.config.domain.models.ProfileLeaderboardConfig
import social.config.domain.models.ProfileOverviewTabConfigModel
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.SocialConfigModel.BannerData
import social.config.domain.models.SocialConfigModel.EventsTrackingConfig
import social.config.domain.models.SocialConfigModel.FollowersAndFollowingsSearchConfig
import social.config.domain.models.SocialConfigModel.LeaderboardConfig
import social.config.domain.models.SocialConfigModel.MainNavConfig
import social.config.domain.models.SocialConfigModel.UiConfig
import social.config.domain.models.SocialConfigModel.UiEventsConfig
import social.config.domain.models.SuggestedProfilesConfig
import social.config.domain.models.SuggestionConfig
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FeedConfigModel
import social.config.domain.models.feedConfig.FilterConfigModel.DropDownFilterModel
import social.config.domain.models.feedConfig.FilterConfigModel.SingleFilterModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.config.domain.models.feedConfig.PostTypesConfig

/**
 * Holds no fields, so one instance can convert any number of responses, and each call builds new
 * model objects from its input alone.
 */
class SocialConfigMapper : Converter<SocialConfigResponse, SocialConfigModel> {
    /**
     * Every read goes through a safe-call chain on data, so a response with null data does not
     * throw. It produces a model made only of defaults: empty strings, false, zeros, page sizes of
     * 20, an empty filter list, null termsId, privacyId and preselectedProfileVisibility, and a
     * null uiConfig. The tabs are built before feedConfig because feedFilters copies them.
     */
    override fun convert(input: SocialConfigResponse): SocialConfigModel {
        // May be null. Nothing below dereferences it directly, so a null data makes each field
        // fall back to its own default.
        val data = input.data
        // Each pattern falls back to an empty string on its own, so a partly filled
        // nativesDateTimeFormatConfig keeps the patterns it sends and blanks only the missing
        // ones.
        val dateConfig = SocialConfigModel.SocialDateModel(
            dateSeparator = data?.nativesDateTimeFormatConfig?.dateSeparator ?: "",
            timeSeparator = data?.nativesDateTimeFormatConfig?.timeSeparator ?: "",
            shortDate = data?.nativesDateTimeFormatConfig?.shortDate ?: "",
            shortTime = data?.nativesDateTimeFormatConfig?.shortTime ?: "",
            longTime = data?.nativesDateTimeFormatConfig?.longTime ?: "",
            shortDateLongTime = data?.nativesDateTimeFormatConfig?.shortDateLongTime ?: "",
            shortDateShortTime = data?.nativesDateTimeFormatConfig?.shortDateShortTime ?: "",
            shortYearShortDateShortTime = data?.nativesDateTimeFormatConfig?.shortYearShortDateShortTime ?: "",
            shortDateYearTwoDigits = data?.nativesDateTimeFormatConfig?.shortDateYearTwoDigits ?: "",
            shortDateNoYear = data?.nativesDateTimeFormatConfig?.shortDateNoYear ?: "",
            shortDateNoDay = data?.nativesDateTimeFormatConfig?.shortDateNoDay ?: "",
            shortDateNoYearShortTime = data?.nativesDateTimeFormatConfig?.shortDateNoYearShortTime ?: "",
            localizedDayNameShortDateNoYearShortTime = data?.nativesDateTimeFormatConfig?.localizedDayNameShortDateNoYearShortTime ?: "",
            localizedDayNameShortDateNoYear = data?.nativesDateTimeFormatConfig?.localizedDayNameShortDateNoYear ?: "",
            localizedDayNameShortDate = data?.nativesDateTimeFormatConfig?.localizedDayNameShortDate ?: "",
            localizedDayNameDayShortLocalizedMonthYear = data?.nativesDateTimeFormatConfig?.localizedDayNameDayShortLocalizedMonthYear ?: "",
            localizedFullDateShortTime = data?.nativesDateTimeFormatConfig?.localizedFullDateShortTime ?: "",
            localizedFullDateDayOneDigitNoYear = data?.nativesDateTimeFormatConfig?.localizedFullDateDayOneDigitNoYear ?: "",
            shortLocalizedDayNameDayOneDigitShortLocalizedMonth = data?.nativesDateTimeFormatConfig?.shortLocalizedDayNameDayOneDigitShortLocalizedMonth ?: ""

        )
        // Strings default to empty, the three flags to false and currencyDecimalDigits to 0
        // whenever currencyFormatConfig or the field itself is absent.
        val currencyConfig = SocialConfigModel.SocialCurrencyModel(
            culture = data?.currencyFormatConfig?.culture ?: "",
            currencySymbol = data?.currencyFormatConfig?.currencySymbol ?: "",
            prefixedSymbolPosition = data?.currencyFormatConfig?.prefixedSymbolPosition ?: false,
            currencyGroupSeparator = data?.currencyFormatConfig?.currencyGroupSeparator ?: "",
            currencyDecimalDigits = data?.currencyFormatConfig?.currencyDecimalDigits ?: 0,
            currencyDecimalSeparator = data?.currencyFormatConfig?.currencyDecimalSeparator ?: "",
            spaceSeparator = data?.currencyFormatConfig?.spaceSeparator ?: false,
            negativeSignBeforeCurrency = data?.currencyFormatConfig?.negativeSignBeforeCurrency ?: false
        )
        // Both loader display durations default to 0 and both web-view paths to an empty string
        // when avatarConfig is missing.
        val avatarConfig = SocialConfigModel.AvatarConfigModel(
            avatarEditorWebViewPath = data?.avatarConfig?.avatarEditorWebViewPath ?: "",
            avatarRenderLoaderDisplaySecs = data?.avatarConfig?.avatarRenderLoaderDisplaySecs ?: 0,
            avatarPaletteEditorWebViewPath = data?.avatarConfig?.avatarPaletteEditorWebViewPath ?: "",
            avatarEditorLoaderDisplaySecs = data?.avatarConfig?.avatarEditorLoaderDisplaySecs ?: 0,
            isAvaturnEnabled = data?.avatarConfig?.isAvaturnEnabled ?: false
        )
        // Ids come from each tab's position in the server list, taken before the empty-key filter
        // below. Filtered tabs therefore leave gaps: for the keys ["", "news"], the remaining tab
        // keeps id "1", not "0". Tabs with a missing or empty key are dropped, but sub-tabs are
        // not filtered, so a sub-filter may keep an empty key.
        val tabs = (data?.feedConfig?.feedTabs ?: emptyList()).mapIndexed { index, tab ->
            val name = tab.key ?: ""
            // The server's title goes into the model's name field, and the tab key goes into key.
            // The later filter looks only at key, so a tab with a key but no title survives with
            // an empty name.
            val title = tab.title ?: ""
            // toFilteredMap drops entries whose key is missing or empty and keeps server order. A
            // null parameter list gives an empty map, not null.
            val parameters = tab.parameters?.toFilteredMap() ?: LinkedHashMap()
            val iconUrl = tab.iconUrl ?: ""
            // Only an explicitly empty sub-tab list yields a single filter
            if (tab.subFilters?.isEmpty() != true) {
                // A null subFilters also reaches this branch, because null?.isEmpty() is null and
                // null != true holds. For example, a tab with subFilters null becomes a dropdown
                // with an empty sub-filter list through orEmpty(), while subFilters [] becomes a
                // single filter. Each sub-filter id is built by concatIntString from the parent's
                // index and the sub-tab's own position, joined with "-". Sub-filter parameters go
                // through the same empty-key filtering as the parent's.
                DropDownFilterModel(
                    id = index.toString(),
                    key = name,
                    name = title,
                    parameters = parameters,
                    iconUrl = iconUrl,
                    subFilters = tab.subFilters.orEmpty().mapIndexed { currentIndex: Int, filter: FeedConfigDto.FeedSubTabDto ->
                        SingleFilterModel(
                            id = concatIntString(index, currentIndex, "-"),
                            key = filter.key ?: "",
                            name = filter.title ?: "",
                            parameters = filter.parameters?.toFilteredMap() ?: LinkedHashMap(),
                            iconUrl = filter.iconUrl ?: ""
                        )
                    }
                )
            } else {
                // Uses the same index-based id as the dropdown branch, so ids stay aligned with
                // server positions whichever model a tab becomes.
                SingleFilterModel(
                    id = index.toString(),
                    key = name,
                    name = title,
                    parameters = parameters,
                    iconUrl = iconUrl,
                )
            }
        }.filter { p -> p.key.isNotEmpty() }

        // Defaults differ per field. maxDescriptionLength falls back to 0, while the bet-analysis
        // title and description limits fall back to 70 and 2500. Each post type's flags come from
        // toFeedFlags, so a post type missing from the response comes out fully disabled.
        // CommentConfigModel takes positional arguments, so reordering its constructor parameters
        // would silently swap the two booleans. feedFilters gets its own ArrayList copy of the
        // filtered tabs.
        val feedConfig = FeedConfigModel(
            post = PostConfigModel(
                maxDescriptionLength = data?.feedConfig?.post?.textsConfig?.all?.maxDescriptionLength ?: 0,
                maxBetAnalysisTitleLength = data?.feedConfig?.post?.textsConfig?.betAnalysis?.maxTitleLength ?: 70,
                maxBetAnalysisDescriptionLength = data?.feedConfig?.post?.textsConfig?.betAnalysis?.maxDescriptionLength ?: 2500,
                shareActionEnabled = data?.feedConfig?.post?.shareActionEnabled ?: false,
                predefinedTextEnabled = data?.feedConfig?.post?.predefinedTextEnabled ?: false,
                commentPredefinedTextEnabled = data?.feedConfig?.post?.commentPredefinedTextEnabled ?: false,
                postTypesConfig = PostTypesConfig(
                    casinoWin = data?.feedConfig?.post?.postTypesConfig?.casinoWin.toFeedFlags(),
                    casinoGame = data?.feedConfig?.post?.postTypesConfig?.casinoGame.toFeedFlags(),
                    openBet = data?.feedConfig?.post?.postTypesConfig?.openBet.toFeedFlags(),
                    settledBet = data?.feedConfig?.post?.postTypesConfig?.settledBet.toFeedFlags(),
                    aiCard = data?.feedConfig?.post?.postTypesConfig?.aiCard.toFeedFlags(),
                    generic = data?.feedConfig?.post?.postTypesConfig?.generic.toFeedFlags(),
                    highlights = data?.feedConfig?.post?.postTypesConfig?.highlights.toFeedFlags(),
                    betAnalysis = data?.feedConfig?.post?.postTypesConfig?.betAnalysis.toFeedFlags(),
                    livestream = data?.feedConfig?.post?.postTypesConfig?.livestream.toFeedFlags()
                )
            ),
            comment = CommentConfigModel(
                data?.feedConfig?.comment?.maxReportReasons ?: 0,
                data?.feedConfig?.comment?.enabled ?: false,
                data?.feedConfig?.comment?.reportEnabled ?: false,
            ),
            feedFilters = ArrayList(tabs),
        )

        // Profile-related page sizes default to 20, but leaderboardConfig.pageSize defaults to 0.
        // influencerPointsVisible is the only flag here that defaults to true. Alias rules fall
        // back to a minimum of 4 and a maximum of 20. termsId, privacyId and
        // preselectedProfileVisibility are passed through and stay null when absent. Many
        // sub-configs are built positionally, and the orders differ: FollowersConfig takes
        // pageSize first, whereas MutualConfig takes enabled first. Check each constructor's order
        // before editing its arguments. PageAvailability.fromValue receives the raw, possibly
        // null, page values unchanged.
        return SocialConfigModel(
            dateConfig = dateConfig,
            currencyConfig = currencyConfig,
            feedConfig = feedConfig,
            avatarConfig = avatarConfig,
            profileConfig = ProfileConfigModel(
                followersConfig = FollowersConfig(
                    data?.profileConfig?.followers?.pageSize ?: 20,
                    data?.profileConfig?.followers?.enabled ?: false,
                    data?.profileConfig?.followers?.searchEnabled ?: false
                ),
                followingsConfig = FollowersConfig(
                    data?.profileConfig?.followings?.pageSize ?: 20,
                    data?.profileConfig?.followings?.enabled ?: false,
                    data?.profileConfig?.followings?.searchEnabled ?: false
                ),
                mutualProfilesConfig = MutualConfig(
                    data?.profileConfig?.mutualProfiles?.enabled
                        ?: false, data?.profileConfig?.mutualProfiles?.pageSize ?: 20
                ),
                suggestedProfilesConfig = SuggestedProfilesConfig(
                    pageSize = data?.profileConfig?.suggestedProfiles?.pageSize ?: 20,
                    betFriendsSupported = data?.profileConfig?.suggestedProfiles?.betFriendsSupported ?: false,
                    enabled = data?.profileConfig?.suggestedProfiles?.enabled ?: false,
                    influencersSuggestion = SuggestionConfig(
                        data?.profileConfig?.suggestedProfiles?.influencersSuggestion?.enabled ?: false,
                        data?.profileConfig?.suggestedProfiles?.influencersSuggestion?.position ?: 0,
                    ),
                    secondDegreeRelationSuggestion = SuggestionConfig(
                        data?.profileConfig?.suggestedProfiles?.secondDegreeRelationSuggestion?.enabled ?: false,
                        data?.profileConfig?.suggestedProfiles?.secondDegreeRelationSuggestion?.position ?: 0,
                    ),
                    mostRisingProfilesSuggestion = SuggestionConfig(
                        data?.profileConfig?.suggestedProfiles?.mostRisingProfilesSuggestion?.enabled ?: false,
                        data?.profileConfig?.suggestedProfiles?.mostRisingProfilesSuggestion?.position ?: 0,
                    ),
                    mostEngagedProfilesSuggestion = SuggestionConfig(
                        data?.profileConfig?.suggestedProfiles?.mostEngagedProfilesSuggestion?.enabled ?: false,
                        data?.profileConfig?.suggestedProfiles?.mostEngagedProfilesSuggestion?.position ?: 0,
                    ),
                    mostPopularProfilesSuggestion = SuggestionConfig(
                        data?.profileConfig?.suggestedProfiles?.mostPopularProfilesSuggestion?.enabled ?: false,
                        data?.profileConfig?.suggestedProfiles?.mostPopularProfilesSuggestion?.position ?: 0,
                    )
                ),
                myFeedConfig = FeatureConfig(
                    data?.profileConfig?.myFeed?.enabled ?: false
                ),
                activitiesConfig = ActivitiesConfig(
                    data?.profileConfig?.activities?.pageSize ?: 20,
                    data?.profileConfig?.activities?.enabled ?: false,
                    data?.profileConfig?.activities?.sportsbookActivitiesEnabled ?: false,
                    data?.profileConfig?.activities?.casinoActivitiesEnabled ?: false
                ),
                highlightsConfig = HighlightsConfig(
                    data?.profileConfig?.highlights?.enabled ?: false,
                    data?.profileConfig?.highlights?.renlaFenCollectionEnabled ?: false,
                    data?.profileConfig?.highlights?.casinoHighlightsEnabled ?: false,
                    data?.profileConfig?.highlights?.sportsbookHighlightsEnabled ?: false,
                    data?.profileConfig?.highlights?.spiderGraphEnabled ?: false
                ),
                leaderboardConfig = ProfileLeaderboardConfig(
                    data?.profileConfig?.leaderboard?.histogramEnabled ?: false,
                    data?.profileConfig?.leaderboard?.sportsbookEnabled ?: false,
                    data?.profileConfig?.leaderboard?.casinoEnabled ?: false,
                    data?.profileConfig?.leaderboard?.pointsAllTimeEnabled ?: false,
                    data?.profileConfig?.leaderboard?.points30DaysEnabled ?: false,
                    data?.profileConfig?.leaderboard?.histogramThresholdInDays ?: 0
                ),
                moderationConfig = ModerationConfig(
                    data?.profileConfig?.moderation?.enabled ?: false,
                    data?.profileConfig?.moderation?.selectedReasonsMaxLimit ?: 0
                ),
                articlesConfig = ArticlesConfig(

                    data?.profileConfig?.articles?.influencePerformanceArticleId
                        ?: 0
                ),
                profileOverviewTabs = data?.profileConfig?.profileOverviewTabs.orEmpty()
                    .filter { p -> p.name != null && p.type != null }
                    .map {
                        // The preceding filter keeps only tabs whose name and type are both
                        // non-null, so these !! cannot throw. Incomplete tabs are dropped silently
                        // and the rest keep server order.
                        ProfileOverviewTabConfigModel(
                            name = it.name!!,
                            type = it.type!!
                        )
                    }
            ),
            followersAndFollowingsSearchConfig = FollowersAndFollowingsSearchConfig(
                minSearchLength = data?.followersAndFollowingsSearchConfig?.minSearchLength
                    ?: 0,
                maxSearchLength = data?.followersAndFollowingsSearchConfig?.maxSearchLength
                    ?: 0,
                allowedCharactersExpression = data?.followersAndFollowingsSearchConfig?.allowedCharactersExpression
                    ?: ""
            ),
            leaderboardConfig = LeaderboardConfig(
                enabled = data?.leaderboardConfig?.enabled ?: false,
                casinoSupported = data?.leaderboardConfig?.casinoSupported ?: false,
                sportsbookSupported = data?.leaderboardConfig?.sportsbookSupported ?: false,
                yieldSupported = data?.leaderboardConfig?.yieldSupported ?: false,
                pageSize = data?.leaderboardConfig?.pageSize ?: 0,
                minEntriesForRankingsEmptyState = data?.leaderboardConfig?.minEntriesForRankingsEmptyState ?: 0,
                removePointsOnPostDeletion = data?.leaderboardConfig?.removePointsOnPostDeletion ?: false,
                earnedInfluencerPointsPerCta = data?.leaderboardConfig?.earnedInfluencerPointsPerCta ?: 0,
                influencerPointsVisible = data?.leaderboardConfig?.influencerPointsVisible ?: true
            ),
            mainNavConfig = MainNavConfig(
                feed = PageAvailability.fromValue(data?.mainNavConfig?.feedPage),
                connections = PageAvailability.fromValue(data?.mainNavConfig?.connectionsPage),
                createPost = PageAvailability.fromValue(data?.mainNavConfig?.createPostPage),
                leaderboard = PageAvailability.fromValue(data?.mainNavConfig?.leaderboardPage),
                profile = PageAvailability.fromValue(data?.mainNavConfig?.profilePage)
            ),
            eventsTrackingConfig = EventsTrackingConfig(
                enabled = data?.eventsTrackingConfig?.enabled ?: false,
                batchingIntervalInMs = data?.eventsTrackingConfig?.batchingIntervalInMs ?: 0,
                batchSizeLimit = data?.eventsTrackingConfig?.batchSizeLimit ?: 0
            ),
            termsId = data?.articlesConfig?.termsAndConditionsId,
            privacyId = data?.articlesConfig?.privacyPolicyId,
            aliasRules = AliasRules(
                data?.onboardingConfig?.aliasRules?.minLength ?: 4,
                data?.onboardingConfig?.aliasRules?.maxLength ?: 20
            ),
            showPrivacyStep = data?.onboardingConfig?.visibilitySettingsStepEnabled
                ?: false,
            showConsentScreen = data?.onboardingConfig?.consentScreenVisible ?: false,
            preselectedProfileVisibility = data?.onboardingConfig?.preselectedProfileVisibility,
            uiConfig = data?.uiConfig?.let { uiDto ->
                UiConfig(
                    copyBetDisclaimer = uiDto.banners?.copyBetDisclaimer?.let { copy ->
                        // The type is either an index into the entries or an entry name
                        val typeValue = copy.type?.trim() ?: ""
                        // A numeric value is resolved by position in BannerType.entries, so
                        // reordering the enum changes which type a number selects. For example,
                        // "-1" or an index past the last entry gives null from getOrNull. That
                        // falls through to the case-insensitive name match, which finds nothing
                        // for digits, and so ends at INFO. A null or blank type also ends at INFO,
                        // and surrounding spaces are trimmed before either lookup.
                        val type = typeValue.toIntOrNull()?.let { BannerType.entries.getOrNull(it) }
                            ?: BannerType.entries.firstOrNull { it.name.equals(typeValue, ignoreCase = true) }
                            ?: BannerType.INFO
                        // enabled defaults to false. When the banners block or copyBetDisclaimer
                        // is missing, no BannerData is built and copyBetDisclaimer stays null.
                        BannerData(
                            type = type,
                            enabled = copy.enabled ?: false
                        )
                    },
                    pollingEvents = uiDto.pollingEvents?.let { polling ->
                        val interval = polling.pollIntervalInMs?.takeIf { it > 0L }
                        when {
                            // A positive interval alone decides that a config is built, and
                            // enabled is copied as given. For example, enabled null with interval
                            // 5000 gives UiEventsConfig(enabled = false, pollIntervalInMs = 5000).
                            // An interval of 0, a negative interval or a missing interval never
                            // gets here.
                            interval != null -> UiEventsConfig(
                                enabled = polling.enabled ?: false,
                                pollIntervalInMs = interval
                            )

                            // Enabled without a positive interval: log it and keep polling off.
                            polling.enabled == true -> {
                                // Logs the raw pollIntervalInMs, so a missing value appears as
                                // "null" in the message. The leading 4 is passed through as given.
                                Logger.logInfo(
                                    4,
                                    tag = "SocialConfigMapper",
                                    message = "ui-events enabled but pollIntervalInMs is ${polling.pollIntervalInMs}; polling stays off"
                                )
                                // Yields the same null pollingEvents as a missing polling block,
                                // so consumers cannot tell a misconfigured block from an absent
                                // one.
                                null
                            }

                            else -> null
                        }
                    }
                )
            }
        )
    }

    /**
     * associate keeps the last value for a repeated key, at the position where that key first
     * appeared. Null keys and values become empty strings, and entries with empty keys are then
     * removed. For example, [(a,1), (null,2), (a,3), (b,null)] gives {a=3, b=""}. The empty value
     * for b is kept, because only keys are checked.
     */
    private fun List<FeedConfigDto.FeedParamsDto>.toFilteredMap(): LinkedHashMap<String, String> =
        associate { p -> (p.key ?: "") to (p.value ?: "") }.filterTo(LinkedHashMap()) { p -> p.key.isNotEmpty() }

    /**
     * Called on a possibly null DTO. A null receiver gives every flag false and maxReportReasons
     * 0, so an absent post type is fully disabled.
     */
    private fun FeedConfigDto.PostTypeConfigDto?.toFeedFlags(): PostTypeConfigModel {
        // The eight values are passed positionally, so their order must match
        // PostTypeConfigModel's constructor. Swapping two of the flags would compile and silently
        // move values between settings.
        return PostTypeConfigModel(
            this?.enabled ?: false,
            this?.commentsEnabled ?: false,
            this?.reactionsEnabled ?: false,
            this?.reportEnabled ?: false,
            this?.maxReportReasons ?: 0,
            this?.shareEnabled ?: false,
            this?.ctaEnabled ?: false,
            this?.newBadgeEnabled ?: false
        )
    }
}
