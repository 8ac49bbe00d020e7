package social.profile.presentation.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.core.presentation.models.activity.filters.FilterType
import social.core.presentation.models.aiCard.AiCardUiModel
import social.profile.presentation.models.highlights.HighlightsActivityTooltipData
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel

/**
 * Represents a single item in the unified profile header card.
 * Uses sealed class hierarchy to enable exhaustive when statements.
 *
 * The header card can display different types of content:
 * - Filter controls (activity filters, spider graph period selector)
 * - Informational content (activity tracking tooltip, influencer index, verified player badge)
 * - AI card
 * - Placeholder for loading states
 * - Empty state
 * - Error state
 */
sealed class ProfileHeaderItem(
    val title: UiText? = null
) {
    /**
     * Whether this item is enabled.
     * Defaults to `true`; subclasses may override.
     */
    open val enabled: Boolean = true

    /**
     * AI Card item for display in the profile header.
     *
     * @param aiCard The AI card data to display
     */
    data class AiCardItem(val aiCard: AiCardUiModel) : ProfileHeaderItem(title = UiText.ResourceText(R.string.social___ai_card))

    /**
     * Activity filter chips header.
     */
    data class ActivityFilters(
        val selectedFilters: List<FilterType>,
        val filters: List<FilterType>
    ) : ProfileHeaderItem(title = UiText.ResourceText(R.string.social___filter_by))

    /**
     * Disclaimer about casino and sportsbook highlights activity tracking.
     *
     * @property tooltipData The disclaimer presentation model
     */
    data class HighlightsActivityTooltip(
        val tooltipData: HighlightsActivityTooltipData,
        val casinoHighlightsEnabled: Boolean,
        val sportsbookHighlightsEnabled: Boolean
    ) : ProfileHeaderItem(title = UiText.ResourceText(R.string.social___activity_data))

    /**
     * Placeholder item to represent a loading state or a placeholder where an item will be displayed.
     */
    data object PlaceholderItem : ProfileHeaderItem()

    /**
     * Empty state item.
     */
    data object EmptyItem : ProfileHeaderItem()

    /**
     * Influencer index item.
     */
    data object InfluencerIndexItem : ProfileHeaderItem(title = UiText.ResourceText(R.string.social___influencer_index))

    /**
     * Error state item.
     */
    data object ErrorItem : ProfileHeaderItem()

    /**
     * Spider graph period filter header.
     * Controls which time period data is shown in the spider graph visualization.
     */
    data class SpiderGraphFilters(
        val selectedSnapshotPeriod: SnapshotPeriodUiModel,
        val filters: List<SnapshotPeriodUiModel>
    ) : ProfileHeaderItem(title = UiText.ResourceText(R.string.social___timeframe))

    /**
     * Verified Player badge indicator in the profile header.
     * This item is never enabled.
     */
    data object VerifiedPlayerBadgeItem : ProfileHeaderItem(title = UiText.ResourceText(R.string.social___verified_player_badge)) {
        /**
         * Overriding with false marks this badge item as never enabled, while every other item
         * keeps the default of true.
         */
        override val enabled = false
    }
}
