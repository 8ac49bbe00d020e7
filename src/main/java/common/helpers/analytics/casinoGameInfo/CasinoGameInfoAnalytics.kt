/*
 * Builds the CasinoGameInfo analytics event sent when a casino game tile is clicked or
 * long-tapped, with properties describing where the game was shown.
 * CasinoGameInfoEventFactory.create matches the metadata parcel's subtype to pick the entry point,
 * category text, optional category position and lobby data. It passes them through
 * buildEventWithDefaults to buildEvent, which writes every property. Location, Action and Category
 * hold the fixed strings the branches use; LEAGUES and MY_WINS have the same text in Location and
 * Category, so one value fills both casinoEntryPoint and casinoCategory.
 */
package common.helpers.analytics.casinoGameInfo

import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.google.gson.Gson
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.primitives.isBlankOrEmpty
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData

/**
 * Model of casino game info analytics event.
 */
class CasinoGameInfoAnalytics : AnalyticsEvent() {

    object CasinoGameInfoEventFactory {

        /**
         * The when is the return value and has no else branch, so every parcel subtype needs its
         * own branch or compilation fails. Branches differ only in the arguments they pass, and
         * only FilteredGames adds a property after building.
         */
        fun create(
            casinoGameViewModel: CasinoGameViewModel,
            analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
            isLongTapEvent: Boolean,
        ): CasinoGameInfoAnalytics {
            // Only the action text changes between a long tap and an icon click; every other
            // property is the same for both gestures.
            val event = if (isLongTapEvent) Action.LONG_TAP else Action.ICON_CLICK
            return when (analyticsMetadata) {
                is CasinoGameInfoAnalyticsMetadataParcel.AllGames ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = analyticsMetadata.callerLocation,
                        eventCategory = Category.ALL_GAMES_CATEGORY,
                        personalizedLobbyData = analyticsMetadata.personalizedLobbyData,
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.CategoryInsideGamesForYou ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = Location.FOR_YOU,
                        categoryPosition = analyticsMetadata.categoryPosition,
                        eventCategory = analyticsMetadata.category.title.toDisplayName(),
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.FilteredGames ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = Location.LIST,
                        eventCategory = Category.CASINO_FILTERS,
                        eventAction = event,
                    ).apply {
                        // Filters are grouped into a map from section id to the list of filter
                        // ids, in first-seen order, then serialized as a JSON object. For example,
                        // filters (s1, a), (s1, b) and (s2, c) become {"s1":["a","b"],"s2":["c"]},
                        // and an empty filter list gives {}.
                        properties.putString(
                            key = "filters",
                            value = Gson().toJson(
                                analyticsMetadata.appliedFilters.groupBy({ it.sectionId }) {
                                    it.id
                                },
                            ),
                        )
                    }
                is CasinoGameInfoAnalyticsMetadataParcel.Leagues ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = Location.LEAGUES,
                        eventCategory = Category.LEAGUES,
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.LocalCategory ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = analyticsMetadata.callerLocation,
                        eventCategory = Category.ALL_GAMES_CATEGORY,
                        personalizedLobbyData = analyticsMetadata.personalizedLobbyData,
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.Category ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = analyticsMetadata.callerLocation,
                        personalizedLobbyData = analyticsMetadata.personalizedLobbyData,
                        categoryPosition = analyticsMetadata.categoryPosition,
                        eventCategory = analyticsMetadata.category.title.toDisplayName(),
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.SingleVideoThemed ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = analyticsMetadata.callerLocation,
                        personalizedLobbyData = analyticsMetadata.personalizedLobbyData,
                        categoryPosition = analyticsMetadata.position,
                        eventCategory = analyticsMetadata.slug.toDisplayName(),
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.Search -> {
                    // The search origin is sent as the category, so the Search entry point can
                    // carry different casinoCategory values.
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = Location.SEARCH,
                        eventCategory = analyticsMetadata.searchOrigin,
                        eventAction = event,
                    )
                }
                is CasinoGameInfoAnalyticsMetadataParcel.TopWins ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation =
                        if (analyticsMetadata.isInGamesForYouSection) {
                            // TopWins keeps the My Wins category either way and changes only the
                            // entry point, depending on whether the tile sits in the For You
                            // section.
                            Location.FOR_YOU
                        } else {
                            Location.MY_WINS
                        },
                        eventCategory = Category.MY_WINS,
                        eventAction = event,
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.TopWinners ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = analyticsMetadata.callerLocation,
                        categoryPosition = analyticsMetadata.categoryPosition,
                        personalizedLobbyData = analyticsMetadata.personalizedLobbyData,
                        eventCategory = "Top Winners",
                        eventAction = event,
                    )
                // Parcel singletons are matched by equality rather than by is. Both jackpot
                // branches report the GamePage entry point with no position or lobby data.
                CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsExitIntent ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = Location.GAME_PAGE,
                        eventCategory = Category.EXIT_JACKPOT_GAME_RECOMMENDATIONS,
                        eventAction = event,
                    )
                CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsOptedOut ->
                    buildEventWithDefaults(
                        casinoGameViewModel,
                        callerLocation = Location.GAME_PAGE,
                        eventCategory = Category.BETANO_JACKPOTS_SIDE_PANEL,
                        eventAction = event,
                    )
                // NoData still yields a full event with the game's title, id, provider and
                // position, but sends empty strings for casinoEntryPoint and casinoCategory.
                CasinoGameInfoAnalyticsMetadataParcel.NoData -> buildEventWithDefaults(
                    casinoGameViewModel,
                    callerLocation = "",
                    eventAction = event,
                    eventCategory = "",
                )
            }
        }

        /**
         * Turns a dash-separated slug into spaced words, uppercasing each word's first letter and
         * keeping the rest: "new-releases" gives "New Releases", and "top--slots" gives "Top
         * Slots" because empty pieces are dropped. Null or blank input gives an empty string, and
         * text containing a slash is returned unchanged. Whitespace inside a piece is removed, so
         * "live games-x" gives "Livegames X".
         */
        fun String?.toDisplayName() =
            if (isNullOrBlank()) {
                ""
            } else if (contains("/")) {
                this
            } else {
                val parts = this.split("-")
                val capitalized = parts.filterNot { it.isBlank() }.joinToString(" ") { part ->
                    part.replaceFirstChar { it.uppercase() }.filterNot { it.isWhitespace() }
                }.trim()
                capitalized
            }

        /**
         * Writes every property of one event and is reached only through buildEventWithDefaults. A
         * negative categoryPosition or a null personalizedLobbyData leaves the related properties
         * out.
         */
        private fun buildEvent(
            casinoGameViewModel: CasinoGameViewModel,
            callerLocation: String,
            categoryPosition: Int,
            eventCategory: String,
            personalizedLobbyData: PersonalizedLobbyData?,
            eventAction: String,
        ) = CasinoGameInfoAnalytics().apply {
            // The event name and event_category are both the fixed text CasinoGameInfo; the
            // per-screen category goes under casinoCategory.
            eventName = "CasinoGameInfo"
            with(properties) {
                putString(
                    "event_action",
                    eventAction,
                )
                // The game title is sent twice, as event_label and as casinoGame.
                putString("event_label", casinoGameViewModel.title)
                putString(
                    "event_category",
                    "CasinoGameInfo",
                )
                putString("casinoGame", casinoGameViewModel.title)
                putString("casinoCategory", eventCategory)
                // Converts the zero-based list index to a one-based position, so index 0 sends "1"
                // and index 4 sends "5". A missing index becomes -1 and is raised to 0, so "0"
                // marks an unknown position, and any negative index also gives "0".
                putString(
                    "casinoGamePosition",
                    (
                        casinoGameViewModel._indexInList?.plus(1)
                            ?: -1
                        ).coerceAtLeast(0).toString(),
                )
                putString(
                    "casinoProvider",
                    casinoGameViewModel.gameProvider.name,
                )
                putString("GameID", casinoGameViewModel.gameId)
                putString("casinoEntryPoint", callerLocation)
                // The info tag is sent only when its label has text; otherwise casinoInfoTag is
                // omitted.
                val infoTag = casinoGameViewModel.tag.label.takeIf { !it.isBlankOrEmpty() }
                if (infoTag != null) {
                    putString("casinoInfoTag", infoTag)
                }
                // The default -1 skips the key, but position 0 is still sent; in this call the
                // value comes before the key.
                if (categoryPosition >= 0) {
                    putInteger(categoryPosition, "casinoCategoryPosition")
                }
                // Lobby code, lobby UUID and lobby item id are written together, and only when
                // lobby data was given; the item id goes under category_id.
                if (personalizedLobbyData != null) {
                    putString("lobby_code", personalizedLobbyData.lobbyCode)
                    putString("LobbyUUID", personalizedLobbyData.lobbyUUID)
                    putString("category_id", personalizedLobbyData.lobbyItemId)
                }
            }
        }

        /**
         * Supplies -1 for categoryPosition and null for personalizedLobbyData, so create's
         * branches can leave them out and name only what they set.
         */
        private fun buildEventWithDefaults(
            casinoGameViewModel: CasinoGameViewModel,
            callerLocation: String,
            categoryPosition: Int = -1,
            personalizedLobbyData: PersonalizedLobbyData? = null,
            eventCategory: String,
            eventAction: String,
        ) = buildEvent(
            casinoGameViewModel,
            callerLocation,
            categoryPosition,
            eventCategory,
            personalizedLobbyData,
            eventAction,
        )
    }

    /**
     * Entry-point texts written to casinoEntryPoint; other branches pass a caller location taken
     * from the parcel.
     */
    object Location {

        const val LEAGUES = "Casino League"

        const val MY_WINS = "My Wins"

        const val SEARCH = "Search"

        const val GAME_PAGE = "GamePage"

        const val FOR_YOU = "For You"

        const val LIST = "Filter Results Page"
    }

    /**
     * Texts for event_action, chosen in create by whether the gesture was a long tap.
     */
    object Action {

        const val LONG_TAP = "Long Tap"

        const val ICON_CLICK = "Icon Click"
    }

    /**
     * Texts for casinoCategory; other branches pass text taken from the parcel, either formatted
     * by toDisplayName or used as given.
     */
    object Category {

        const val ALL_GAMES_CATEGORY = "AllGamesCategory"

        const val CASINO_FILTERS = "Casino Filters"

        const val LEAGUES = "Casino League"

        const val MY_WINS = "My Wins"

        const val EXIT_JACKPOT_GAME_RECOMMENDATIONS = "Exit Jackpot Game Recommendations"

        const val BETANO_JACKPOTS_SIDE_PANEL = "Rejoin Jackpot Recommendations"
    }
}
