/*
 * Defines the two segments, each mapping a type string to an analytics label and an optional
 * screen-view page. The companion looks a segment up by its type string, not by its name or label.
 */
package gr.valdelor.sportsbook.foryou.model

import com.selrinix.utils.enums.EnumValueLookup
import common.helpers.analytics.screenview.ScreenPage

enum class SegmentType(
    val type: String,
    val analyticsLabel: String,
    val screenViewAnalytic: ScreenPage?
) {
    FOR_YOU(type = "YoursForYou", analyticsLabel = "For You", screenViewAnalytic = ScreenPage.ForYouPage.SPORTS_FOR_YOU),
    /**
     * FAVORITES creates a new FavouritesPage instance, whereas FOR_YOU refers to an existing
     * ForYouPage value.
     */
    FAVORITES(type = "YoursFavorite", analyticsLabel = "Favourites", screenViewAnalytic = ScreenPage.FavouritesPage());

    // Looks up a segment by its type value
    companion object : EnumValueLookup<String, SegmentType>(SegmentType.entries, SegmentType::type)
}
