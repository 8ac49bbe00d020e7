/*
 * Builds "select_content" analytics events, recorded as Enhanced Ecommerce product clicks, when a
 * casino game is selected. Each create method turns one entry point (a league, a lobby category,
 * or an info page by metadata kind) into arguments for buildEvent, which writes the properties
 * they all share. createInfoPageEvent then adds RTP, volatility and the entry button on top.
 * Category slugs become display names through toDisplayName. One shared factory instance is
 * exposed through the companion object.
 */
package common.helpers.analytics.casinoSlots

import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.google.gson.Gson
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.utils.primitives.isBlankOrEmpty
import kotlin.math.max

class CasinoGameSelectEvent : AnalyticsEvent() {
    class CasinoGameEventFactory {

        /**
         * League selections pass no category position, so casinoCategoryPosition is left out.
         */
        fun createLeagueEvent(casinoGame: CasinoGameViewModel) =
            buildEvent(casinoGame, "Casino League", categoryName = "Casino League", displayInfo = true)

        /**
         * The category name comes from the slug, and the category type decides whether
         * casinoDisplayInfo can be reported.
         */
        fun createCategoryEvent(
            casinoGame: CasinoGameViewModel,
            category: CasinoCategory,
            callerLocation: String,
            categoryPosition: Int,
            lobbyData: PersonalizedLobbyData?,
            jackpotPoolName: String?
        ): CasinoGameSelectEvent = buildEvent(
            casinoGame,
            callerLocation,
            categoryPosition,
            category.slug.toDisplayName(),
            lobbyData,
            jackpotPoolName,
            displayInfo = when (category.categoryType) {
                // These category types never report casinoDisplayInfo.
                CasinoCategoryType.HOT_GAMES,
                CasinoCategoryType.COLD_GAMES,
                CasinoCategoryType.PROVIDER_JACKPOTS,
                CasinoCategoryType.RECENTLY_PLAYED,
                CasinoCategoryType.BETANO_JACKPOTS,
                CasinoCategoryType.MORE_CATEGORIES,
                CasinoCategoryType.VIDEO_THEMED,
                CasinoCategoryType.THEMED -> false
                // These category types let buildEvent check the game for last winning numbers or
                // seat availability.
                CasinoCategoryType.LIVE_DEALER,
                CasinoCategoryType.PROVIDERS,
                CasinoCategoryType.TWO_X_TWO,
                CasinoCategoryType.TOP_10,
                CasinoCategoryType.BECAUSE_YOU_PLAYED,
                CasinoCategoryType.FAVOURITES,
                CasinoCategoryType.DEFAULT -> true
            },
            generatedId = category.generatedId
        )

        /**
         * isInfoPage picks the category name and whether gameEntryButton is written. The metadata
         * variant picks the entry point, category position, lobby data and generated id. Every
         * branch turns display info on.
         */
        fun createInfoPageEvent(
            casinoGame: CasinoGameViewModel,
            analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
            isInfoPage: Boolean,
            rtp: String?,
            volatility: Int?,
            isPlayButton: Boolean
        ): CasinoGameSelectEvent {
            val analyticsNamePrefix = if (isInfoPage) {
                "Info Page"
            } else {
                "Info Page Similar Games"
            }

            // The when is used as a value and has no else branch, so every metadata variant must
            // be handled here before the code compiles.
            return when (analyticsMetadata) {
                is CasinoGameInfoAnalyticsMetadataParcel.AllGames ->
                    buildEvent(
                        casinoGame,
                        analyticsMetadata.callerLocation,
                        categoryName = analyticsNamePrefix,
                        lobbyData = analyticsMetadata.personalizedLobbyData,
                        displayInfo = true
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.FilteredGames ->
                    buildEvent(
                        casinoGame,
                        "Filter Results Page",
                        categoryName = analyticsNamePrefix,
                        displayInfo = true
                    ).apply {
                        // Unlike the lobby filter event, ids are not prefixed by selection origin.
                        // They are grouped by section into a JSON object under the lowercase key
                        // "filters".
                        this.properties.putString(
                            "filters",
                            analyticsMetadata.appliedFilters
                                .fold(mutableMapOf<String, MutableList<String>>()) { map, filter ->
                                    map.getOrPut(filter.sectionId) { mutableListOf() }.add(filter.id)
                                    map
                                }
                                .let { Gson().toJson(it) }
                        )
                    }
                is CasinoGameInfoAnalyticsMetadataParcel.LocalCategory ->
                    buildEvent(
                        casinoGame,
                        analyticsMetadata.callerLocation,
                        categoryName = analyticsNamePrefix,
                        lobbyData = analyticsMetadata.personalizedLobbyData,
                        displayInfo = true
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.Category ->
                    buildEvent(
                        casinoGame,
                        analyticsMetadata.callerLocation,
                        analyticsMetadata.categoryPosition,
                        analyticsNamePrefix,
                        analyticsMetadata.personalizedLobbyData,
                        displayInfo = true,
                        generatedId = analyticsMetadata.category.generatedId
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.CategoryInsideGamesForYou ->
                    buildEvent(
                        casinoGame,
                        "For You",
                        analyticsMetadata.categoryPosition,
                        analyticsNamePrefix,
                        displayInfo = true,
                        generatedId = analyticsMetadata.category.generatedId
                    )
                // Both jackpot objects report the same "GamePage" entry point.
                CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsExitIntent,
                CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsOptedOut ->
                    buildEvent(casinoGame, "GamePage", categoryName = analyticsNamePrefix, displayInfo = true)
                is CasinoGameInfoAnalyticsMetadataParcel.TopWins ->
                    buildEvent(
                        casinoGame,
                        if (analyticsMetadata.isInGamesForYouSection) {
                            "For You"
                        } else {
                            "Top Wins"
                        },
                        categoryName = analyticsNamePrefix,
                        displayInfo = true
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.TopWinners ->
                    buildEvent(
                        casinoGame,
                        analyticsMetadata.callerLocation,
                        analyticsMetadata.categoryPosition,
                        analyticsNamePrefix,
                        analyticsMetadata.personalizedLobbyData,
                        displayInfo = true
                    )
                is CasinoGameInfoAnalyticsMetadataParcel.SingleVideoThemed ->
                    buildEvent(
                        casinoGame,
                        analyticsMetadata.callerLocation,
                        analyticsMetadata.position,
                        analyticsNamePrefix,
                        analyticsMetadata.personalizedLobbyData,
                        displayInfo = true
                    )
                // With no metadata, item_list and casinoEntryPoint are both set to the empty
                // string.
                CasinoGameInfoAnalyticsMetadataParcel.NoData -> buildEvent(casinoGame, "", categoryName = analyticsNamePrefix, displayInfo = true)
                is CasinoGameInfoAnalyticsMetadataParcel.Leagues -> buildEvent(
                    casinoGame,
                    "Casino League",
                    categoryName = analyticsNamePrefix,
                    displayInfo = true
                )
                is CasinoGameInfoAnalyticsMetadataParcel.Search -> buildEvent(
                    casinoGame,
                    "Search",
                    categoryName = analyticsNamePrefix,
                    displayInfo = true
                )
            }.apply {
                // These properties are added after the branch's event is built, so they apply to
                // every metadata variant.
                this.properties.apply {
                    putString("casinoGameRTP", rtp ?: "not available")
                    // Volatility is shifted up by one, so 0 is reported as "1", while null gives
                    // "not available".
                    putString("casinoGameVolatility", volatility?.let { (it + 1).toString() } ?: "not available")
                    if (isInfoPage) {
                        // Only the info page itself records which button opened the game;
                        // similar-games selections skip this property.
                        putString("gameEntryButton", if (isPlayButton) "Info Page Play" else "Info Page Thumb")
                    }
                }
            }
        }

        /**
         * callerLocation fills both item_list and casinoEntryPoint. A categoryPosition below zero,
         * including the default -1, leaves casinoCategoryPosition out. Lobby data, generated id
         * and jackpot name are written only when present.
         */
        fun buildEvent(
            casinoGame: CasinoGameViewModel,
            callerLocation: String,
            categoryPosition: Int = -1,
            categoryName: String,
            lobbyData: PersonalizedLobbyData? = null,
            jackpotPoolName: String? = null,
            displayInfo: Boolean,
            generatedId: Int? = null,
            setCasinoInfoTag: Boolean = true,
            setItemList: Boolean = true
        ): CasinoGameSelectEvent =
            CasinoGameSelectEvent().apply {
                eventName = "select_content"
                properties.apply {
                    putString("event_action", "Product Click")
                    putString("event_label", casinoGame.title)
                    putString("event_category", "Enhanced Ecommerce")
                    // When setItemList is false, only casinoEntryPoint carries the caller
                    // location.
                    if (setItemList) putString("item_list", callerLocation)
                    putString("casinoGame", casinoGame.title)
                    putString("casinoCategory", categoryName)
                    // The list index becomes one-based and is stored as a string, so a missing
                    // index gives "0" and index 4 gives "5".
                    putString("casinoGamePosition", max(0, (casinoGame._indexInList ?: -1) + 1).toString())
                    putString("casinoProvider", casinoGame.gameProvider.name)
                    putString("GameID", casinoGame.gameId)
                    putString("casinoEntryPoint", callerLocation)
                    // Zero counts as a real position here, so a category at position 0 is still
                    // reported.
                    if (categoryPosition >= 0) {
                        putInteger(categoryPosition, "casinoCategoryPosition")
                    }
                    if (setCasinoInfoTag) {
                        // The tag label is written only when it is not blank.
                        casinoGame.tag.label.takeIf { !it.isBlankOrEmpty() }?.let { putString("casinoInfoTag", it) }
                    }
                    // Last winning numbers take priority over seats. Seat availability needs a
                    // non-negative available count and a positive total, so 0 of 10 seats
                    // qualifies but a total of 0 never does. If neither holds, nothing is written.
                    if (displayInfo) {
                        when {
                            casinoGame.getLastWinningNumbers().isNotEmpty() ->
                                putString("casinoDisplayInfo", "LastWinningNumbers")
                            (casinoGame.getAvailableSeats() >= 0 && casinoGame.getTotalSeats() > 0) ->
                                putString("casinoDisplayInfo", "SeatAvailability")
                            else -> null
                        }
                    }
                    // All three lobby fields are written together, and the lobby item id is stored
                    // under the key categoryId.
                    lobbyData?.let {
                        putString("lobbyCode", it.lobbyCode)
                        putString("LobbyUUID", it.lobbyUUID)
                        putString("categoryId", it.lobbyItemId)
                    }
                    // The generated id is sent as a string, for example 42 becomes "42".
                    generatedId?.let {
                        putString("generatedId", it.toString())
                    }
                    // The game's own jackpot name wins over the one passed in
                    casinoGame._jackpotName.orEmpty().takeIf { !it.isBlankOrEmpty() }?.let {
                        putString("jackpotPoolName", it)
                    } ?: jackpotPoolName?.let { putString("jackpotPoolName", it) }
                }
            }

        // Turns a dash-separated slug into capitalized words; slugs containing '/' are kept as they are
        fun String?.toDisplayName(): String = when {
            // A null or blank slug gives an empty display name.
            isNullOrBlank() -> ""
            this.contains("/") -> this
            else -> {
                // Segments are split on dashes, and empty ones are dropped. Each segment is
                // capitalized, has its whitespace stripped and is joined with single spaces, so
                // "hot--new-games" gives "Hot New Games".
                this.split("-").filter { it.isNotBlank() }.fold("") { acc, s ->
                    acc + s.replaceFirstChar { it.uppercase() }.filter { !it.isWhitespace() } + " "
                }.trim()
            }
        }
    }

    companion object {
        /**
         * The factory keeps no state, so this single instance is shared by all callers as
         * CasinoGameSelectEvent.factory.
         */
        val factory = CasinoGameEventFactory()
    }
}
