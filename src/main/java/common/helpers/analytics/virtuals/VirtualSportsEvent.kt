/*
 * Builds the analytics events for the virtual sports screens and the virtual game click, each a
 * VirtualSportsEvent whose name and string properties are set in one apply block. All public
 * methods except gameClick and streaming go through createBase. createBase sets the Virtual_Sports
 * name, category, action, label and, by default, the VIRTUALS page type, and createMarketEvent and
 * createLeagueEvent add market or league fields on top of it. The factory object holds no state,
 * so calls can come in any order.
 */
package common.helpers.analytics.virtuals

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class VirtualSportsEvent : AnalyticsEvent() {
    companion object {
        /**
         * Exposes the stateless factory object so callers can write VirtualSportsEvent.factory.
         */
        val factory = VirtualSportsEventFactory
    }

    object VirtualSportsEventFactory {
        /**
         * Every event built here is named Virtual_Sports and carries category, action and label,
         * and the label is written even when it is null. addPageType false leaves out the VIRTUALS
         * page type.
         */
        private fun createBase(
            eventCategory: String,
            eventAction: String,
            eventLabel: String?,
            addPageType: Boolean = true
        ): VirtualSportsEvent {
            return VirtualSportsEvent().apply {
                eventName = "Virtual_Sports"
                properties.apply {
                    putString("event_category", eventCategory)
                    putString("event_action", eventAction)
                    putString("event_label", eventLabel)
                    if (addPageType) {
                        putString("pageType", AnalyticsPageType.VIRTUALS.fragmentName)
                    }
                }
            }
        }

        /**
         * Adds sport type and league to a base event, and renames it to event when that string is
         * non-empty. An empty string keeps the Virtual_Sports name, and virtualResults always
         * passes an empty string.
         */
        private fun createLeagueEvent(
            event: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String?,
            virtualLeague: String?,
            sportType: String?
        ): VirtualSportsEvent {
            return createBase(eventCategory, eventAction, eventLabel).apply {
                properties.apply {
                    putString("sportType", sportType)
                    putString("virtualLeague", virtualLeague)
                    if(event.isNotEmpty()){
                        eventName = event
                    }
                }
            }
        }

        /**
         * Shared by the market screen events. The category is fixed to Virtual Sports, eventLabel
         * carries the market or sorting value, and the nullable view, tab and league fields are
         * written as given, null included.
         */
        fun createMarketEvent(
            eventAction: String,
            eventLabel: String,
            selectedTab: String?,
            virtualSelectionView: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType: String
        ): VirtualSportsEvent {
            return createBase("Virtual Sports", eventAction, eventLabel).apply {
                properties.apply {
                    // An empty league day becomes null and is skipped, so the key appears only
                    // when there is a day to report.
                    virtualLeagueDay.ifEmpty { null }?.let { putString("virtualLeagueDay", it) }
                    putString("sportType", sportType)
                    putString("virtualSelectionView", virtualSelectionView)
                    putString("selectedTab", selectedTab)
                    putString("virtualLeague", virtualLeague)
                    putString("virtualEventName", virtualEventName)
                }
            }
        }

        /**
         * Built without createBase, so it carries the Virtual_Games name and lobby fields like the
         * lobby click event. It takes the ids as strings: gameCode goes to GameID and gameId to
         * Virtual_Game_ID.
         */
        fun gameClick(
            gameCode: String,
            gameId: String,
            gameType: String,
            position: String?,
            gameName: String,
            entryPoint: String?,
            pageType: String?
        ): VirtualSportsEvent {
            return VirtualSportsEvent().apply {
                eventName = "Virtual_Games"
                properties.apply {
                    putString("event_category", "Virtual Games")
                    putString("event_action", "Virtual Game Click")
                    putString("event_label", null)
                    putString("pageType", AnalyticsPageType.VIRTUAL_LOBBY.fragmentName)
                    putString("casinoGame", gameName)
                    putString("GameID", gameCode)
                    putString("Virtual_Game_ID", gameId)
                    putString("virtualPosition", position)
                    putString("virtualCategory", gameType)
                    putString("entryPoint", entryPoint)
                    // A non-null pageType is written after the lobby page type under the same key.
                    // A null pageType leaves the lobby value in place.
                    pageType?.let { putString("pageType", it) }
                }
            }
        }

        /**
         * Streaming events use sport as the label and virtualSport as sportType, and they carry no
         * page type.
         */
        fun streaming(
            sport: String?,
            virtualSport: String?,
            playerTeams: String?,
            matchType: String?
        ): VirtualSportsEvent {
            return VirtualSportsEvent().apply {
                eventName = "Virtual_Sports"
                properties.apply {
                    putString("event_category", "Virtual Sports")
                    putString("event_action", "Streaming")
                    putString("event_label", sport)
                    putString("sportType", virtualSport)
                    putString("playerTeams", playerTeams)
                    putString("matchType", matchType)
                }
            }
        }

        fun sportSelection(
            eventSportName: String,
            addPageType: Boolean
        ): VirtualSportsEvent {
            // addPageType is not passed to createBase, so the VIRTUALS page type is written first
            // in every case. When addPageType is false, that VIRTUALS value stays.
            return createBase("Virtual Sports", "Sport selection", eventSportName).apply {
                // Replaces the default page type with the lobby one.
                if (addPageType) {
                    properties.putString("pageType", AnalyticsPageType.VIRTUAL_LOBBY.fragmentName)
                }
            }
        }

        fun leagueSelection(
            eventLeagueName: String,
            virtualSport: String?,
            selectedTab: String?,
            sportType: String
        ): VirtualSportsEvent {
            // League selection stores the nullable virtualSport alongside the required sportType,
            // on top of the base fields.
            return createBase("Virtual Sports", "League selection", eventLeagueName).apply {
                properties.apply {
                    putString("virtualSport", virtualSport)
                    putString("selectedTab", selectedTab)
                    putString("sportType", sportType)
                }
            }
        }

        /**
         * A matchday dropdown click is a results event with action Matchday Dropdown and the click
         * type as its label.
         */
        fun matchdayDropdown(
            clickType: String,
            virtualLeague: String?,
            sportType: String?
        ): VirtualSportsEvent =
            virtualResults("Matchday Dropdown", clickType, virtualLeague, sportType)

        /**
         * Results events pass an empty event name, so they keep Virtual_Sports, and they use the
         * category Virtual Sports Results.
         */
        fun virtualResults(
            eventAction: String,
            eventLabel: String,
            virtualLeague: String?,
            sportType: String? = null
        ): VirtualSportsEvent =
            createLeagueEvent("", "Virtual Sports Results", eventAction, eventLabel, virtualLeague, sportType).apply {
                // virtualPosition is written as null on every results event.
                properties.putString("virtualPosition", null)
            }

        fun marketSelection(
            eventMarket: String,
            eventSelection: String,
            eventOdd: String,
            selectedTab: String?,
            isMinimized: Boolean? = null,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType: String,
            isBetBuilder: Boolean,
            headerName: String? = null,
            pageType: String? = null
        ): VirtualSportsEvent {
            // Maps the minimized flag to the selection view: true gives "Full", false gives
            // "Overview" and null gives null, which is then written as virtualSelectionView.
            val viewType = isMinimized?.let {
                if (isMinimized) {
                    "Full"
                } else {
                    "Overview"
                }
            }
            return createMarketEvent("Market selection", eventMarket, selectedTab, viewType, virtualLeagueDay, virtualLeague, virtualEventName, sportType).apply {
                properties.apply {
                    putString("virtualSelection", eventSelection)
                    putString("virtualOdd", eventOdd)
                    // isBetBuilder is sent as the text "yes" or "no".
                    putString("isBetBuilder", if (isBetBuilder) "yes" else "no")
                    // headerTitle is added only for a non-null header name. A non-null pageType is
                    // written after the VIRTUALS value set by createBase, and a null pageType
                    // keeps VIRTUALS.
                    headerName?.let{
                        putString("headerTitle", headerName)
                    }
                    pageType?.let{
                        putString("pageType", pageType)
                    }
                }
            }
        }

        /**
         * Filter, sorting and see-more-odds events differ only in their action and label, and each
         * passes null as the selection view.
         */
        fun filterMarket(
            selectedMarket: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType: String
        ): VirtualSportsEvent {
            return createMarketEvent("Filter Market", selectedMarket, selectedTab, null, virtualLeagueDay, virtualLeague, virtualEventName, sportType)
        }

        fun marketSorting(
            eventMarketExpandCollapse: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType: String
        ): VirtualSportsEvent {
            return createMarketEvent("Market Sorting", eventMarketExpandCollapse, selectedTab, null, virtualLeagueDay, virtualLeague, virtualEventName, sportType)
        }

        fun seeMoreOdds(
            selectedMarket: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType: String
        ): VirtualSportsEvent {
            return createMarketEvent("See more odds", selectedMarket, selectedTab, null, virtualLeagueDay, virtualLeague, virtualEventName, sportType)
        }

    }
}
