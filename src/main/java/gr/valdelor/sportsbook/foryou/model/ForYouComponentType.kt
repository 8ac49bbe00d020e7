/*
 * Defines the four For You component types, each pairing a numeric typeId with the title,
 * subtitle, drawable, error-title and test-tag resources used to render it. The companion lookup
 * resolves an entry from its typeId, so the typeId identifies a type, not declaration order. The
 * current ids 5, 6, 1 and 2 are distinct and out of order. Title values are supplied through the
 * ComponentTitleVariant overrides, while typeId and errorTitleRes belong only to this enum.
 */
package gr.valdelor.sportsbook.foryou.model

import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumValueLookup
import gr.valdelor.sportsbook.segments.SegmentsMarker
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

/**
 * subtitleRes and overrideSubtitleRes default to null, so entries without a subtitle leave them
 * out. The test tags are nullable and are set to null where no tag is assigned.
 */
enum class ForYouComponentType(
    val typeId: Int,
    override val titleRes: Int,
    override val subtitleRes: Int? = null,
    override val drawableRes: Int,
    val errorTitleRes: Int,
    override val titleTestTag: String,
    override val subtitleTestTag: String?,
    override val drawableTestTag: String?,
    override val viewMoreTestTag: String?,
    override val overrideSubtitleRes: Int? = null
) : SegmentsMarker, ComponentTitleVariant {
    /**
     * Only this entry sets overrideSubtitleRes, which gives an alternative subtitle string
     * alongside its regular subtitleRes.
     */
    BETS_FOR_YOU(
        typeId = 5,
        titleRes = R.string.sports_for_you_component_title_bets_built_for_you,
        subtitleRes = R.string.sports_for_you_component_subtitle_bets,
        drawableRes = R.drawable.ic_bets_for_you,
        errorTitleRes = R.string.sports_for_you_empty_bets,
        titleTestTag = "bet_builder-for-you-title",
        subtitleTestTag = "bet_builder-for-you-subtitle",
        drawableTestTag = null,
        viewMoreTestTag = "bet_builder-for-you-view-more",
        overrideSubtitleRes = R.string.sports_for_you_component_subtitle_single_bets
    ),
    EVENTS_FOR_YOU(
        typeId = 6,
        titleRes = R.string.sports_for_you_component_title_events_you_love,
        subtitleRes = R.string.sports_for_you_component_subtitle_events,
        drawableRes = R.drawable.ic_events_for_you,
        errorTitleRes = R.string.sports_for_you_empty_events,
        titleTestTag = "events-for-you-title",
        subtitleTestTag = "events-for-you-subtitle",
        drawableTestTag = null,
        viewMoreTestTag = null
    ),
    /**
     * FAVORITE_LEAGUES and CALENDAR share the same errorTitleRes and have no subtitle. They are
     * the only entries with a drawableTestTag.
     */
    FAVORITE_LEAGUES(
        typeId = 1,
        titleRes = R.string.sports_for_you_component_title_following,
        drawableRes = R.drawable.ic_following_for_you,
        errorTitleRes = R.string.sports_for_you_error_favorites,
        titleTestTag = "following-for-you-title",
        subtitleTestTag = null,
        viewMoreTestTag = null,
        drawableTestTag = "following-for-you-icon"
    ),
    CALENDAR(
        typeId = 2,
        titleRes = R.string.sports_for_you_component_title_calendar,
        drawableRes = R.drawable.ic_calendar_for_you,
        errorTitleRes = R.string.sports_for_you_error_favorites,
        titleTestTag = "calendar-for-you-title",
        subtitleTestTag = null,
        viewMoreTestTag = null,
        drawableTestTag = "calendar-for-you-icon"
    );

    // Looks up a component type by its typeId
    companion object : EnumValueLookup<Int, ForYouComponentType>(ForYouComponentType.entries, ForYouComponentType::typeId)
}
