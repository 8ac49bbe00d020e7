package arena.presentation.mappers.analytics

import arena.presentation.screens.listing.ListingScreenIntent
import arena.presentation.screens.listing.ListingScreenState
import common.helpers.analytics.AnalyticsTransformer
import common.helpers.analytics.EventTracker

/**
 * Tracks `Star Player Arena — Pick A Faceoff. <HomeEntries> - <AwayEntries>`
 * when a battle is clicked on the listing screen. The label is
 * built from the matched battle's home and away entry names.
 */
class FaceoffPickAnalytics :
    AnalyticsTransformer<ListingScreenIntent, ListingScreenState> {

    override fun transform(
        event: ListingScreenIntent,
        state: ListingScreenState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        // Only battle clicks are tracked; any other listing intent returns null.
        if (event !is ListingScreenIntent.OnBattleClicked) return null

        val battle = state?.uiModel?.battles?.firstOrNull { it.battleId == event.battleId }
        // When the battle is not found in the state, or the state is null, the event is sent
        // without a label. Entry names are joined with commas, so two home entries A and B against
        // C give "A, B - C".
        val label = battle?.let { b ->
            val home = b.homeEntries.joinToString(", ") { it.name }
            val away = b.awayEntries.joinToString(", ") { it.name }
            "$home - $away"
        }

        return builder.trackEvent("Pick A Faceoff", label)
    }
}

/**
 * Fills the fields shared by all Star Player Arena events.
 */
internal fun EventTracker.EventBuilder.trackEvent(
    action: String,
    label: String? = null,
): EventTracker.EventBuilder {
    // Every event from these transformers shares this name, category and page type; the sport and
    // match type parameters are the same fixed values for every event.
    eventName = "StarPlayerArena"
    setCategory("Star Player Arena")
    setAction(action)
    // A null label is left off rather than sent as empty.
    if (label != null) {
        setLabel(label)
    }
    putParam("pageType", "Star Player Arena")
    putParam("sportType", "BASK")
    putParam("matchType", "USA - NBA")
    return this
}
