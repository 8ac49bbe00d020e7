/*
 * Builds the event card's analytics click helper and attaches team logo or jersey icons to a
 * six-pack themed event's participants. The helper's callback sends a tooltip-hover event for a
 * sport. applyTeamLogos derives icons from the item's teams and the assets, matches them to
 * participants by position, and returns the item untouched when any icon is missing.
 */
package gr.valdelor.sportsbook.mappers

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.sportsbook.participant.ParticipantIcon
import com.selrinix.sportsbook.participant.ParticipantUiItem
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.models.assets.AssetsModel
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder

class SixPackThemedEventUiMapper(
    val eventViewModelToSixPackUiMapper: EventUiModelMapper,
    val localConfiguration: TerritoryManager,
    val userFavourites: FavouriteStoreImpl,
    val zeroRakeHelper: LocaleConfigHolder,
    val analyticsEngine: AnalyticsEventListener,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    teamLogoJerseyMapper: TeamLogoJerseyMapper,
    teamLogoJerseyToParticipantIconUiMapper: TeamLogoJerseyToParticipantIconUiMapper,
    betBuilderBoosterHelper: BetBuilderBoosterHelper,
    themeDataStoreHelper: ThemeDataStoreHelper,
    deepLinkJavascript: DeepLinkBridge,
) {
    // Reports a tooltip hover on the bet builder boost of the event card.
    val topRowUiHelper = BBBoostClick(
        betBuilderBoosterHelper,
        themeDataStoreHelper,
        deepLinkJavascript,
    ) { sportId ->
        val pageType = AnalyticsPageType.HOME.fragmentName
        // The same value serves as the event name and as its event_category property.
        val eventName = "RenbeTo"
        val data: AnalyticsEvent = RootDetectionEvent().apply {
            this.eventName = eventName
            properties.putString("event_category", eventName)
            properties.putString("event_label", "Event Card")
            properties.putString("event_action", "Tooltip Hover")
            properties.putString("sportType", sportId)
            properties.putString("pageType", pageType)
        }
        // Nothing is sent when the mapper is built; this runs only when the click helper calls
        // back with a sport id.
        analyticsEngine.onEvent(data)
    }

    // Puts team logo/jersey icons on the participants; the item stays unchanged unless every team has one.
    fun applyTeamLogos(item: SixPackThemedEventUiModel, assets: AssetsModel): SixPackThemedEventUiModel {
        val teams = item.teams
        val teamsWithJerseys = TeamLogoJerseyMapper.withTeamJerseys(teams, assets)
        val participantIcons = mutableListOf<ParticipantIcon?>()
        for (team in teamsWithJerseys) {
            // A single team without an icon ends the call, so icons are never applied to only some
            // participants.
            val icon = TeamLogoJerseyToParticipantIconUiMapper.toParticipantIcon(team)
                ?: return item
            participantIcons.add(icon)
        }
        // The size check covers an enriched list whose length differs from the teams, and isEmpty
        // returns the item when there are no teams.
        if (participantIcons.size != teams.size || participantIcons.isEmpty()) {
            return item
        }

        val updatedParticipants: List<ParticipantUiItem> =
            item.event.participants.mapIndexed { index, participant ->
                val icon = participantIcons.getOrNull(index)
                // For example, with two icons and three participants, the first two get new icons
                // and the third keeps its own because getOrNull gives null.
                icon?.let {
                    participant.copy(icon = it)
                } ?: participant
            }

        // Copies are made instead of changing the objects, so the caller's item is left as it was.
        val updatedEvent = item.event.copy(
            participants = updatedParticipants
        )

        return item.copy(event = updatedEvent)
    }
}
