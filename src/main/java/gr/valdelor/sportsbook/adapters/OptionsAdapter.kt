/*
 * Bundles unrelated one-argument transforms behind a single Function1, so a caller keeps one
 * object and an integer. invoke casts the untyped input to the type its branch expects. It then
 * returns a state copy, a key, a flag or Unit. An input of another type fails its cast and throws.
 * No branch keeps state between calls, so the same instance can be invoked repeatedly.
 */
package gr.valdelor.sportsbook.adapters

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import arch.states.ViewState
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.sportsbook.network.model.SportsSegmentDto
import com.selrinix.sportsbook.smartpicks.model.SmartPickLabelPartModel
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract.ModelResponseState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import gr.valdelor.sportsbook.betslip.model.BetslipState3
import gr.valdelor.sportsbook.enums.HighlightComponentModel
import gr.valdelor.sportsbook.enums.HighlightComponentType
import gr.valdelor.sportsbook.enums.SportsSegmentModel
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LeagueItem
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketNote
import BranoLio.ui.ViewHelpers
import BranoLio.ui.models.ModelUtils
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.QueryThreadsResult
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import elreLio.presentation.viewmodel.ActiveRewardsState
import social.config.domain.models.feedConfig.FilterConfigModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.followers.presentation.models.FollowRequestsUiModel
import telnoFen.common.domain.model.StakeOfferReward
import tournaments.sportsbook.presentation.screens.details.DetailsState
import tournaments.sportsbook.presentation.screens.home.HomeState

// Groups several small single-argument functions; the variant selects which one runs.
class OptionsAdapter(val variant: Int) : Function1<Any?, Any?> {

    /**
     * Branches 0, 3, 5, 10, 12 and 22 only check the input's type and then return a fixed value:
     * Unit, false or BetslipState3.EmptyState.
     */
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> {
            // The nullable cast lets a null input through here, while the other branches' casts
            // reject null.
            input as EventViewModel?
            Unit
        }
        1 -> {
            // Stops a pending model response. Empty history stays empty. A trailing model reply is
            // kept but cleared and marked stopped. Any other trailing message is dropped. Example:
            // [user, reply "Hi"] becomes [user, reply "" stopped], and [reply, user] becomes
            // [reply]. In every case the response state becomes CLOSED.
            val state = input as BetCopilotUiState
            var messages = state.messages
            if (messages.isEmpty()) {
                messages = emptyList()
            } else if (messages.last() is ChatMessage2.ModelReply) {
                if (messages.isNotEmpty()) {
                    val list = messages.toMutableList()
                    val lastIndex = messages.lastIndex
                    // Closes the pending model reply
                    list[lastIndex] = when (val last = list.last()) {
                        is ChatMessage2.ModelReply -> last.copy(
                            text = "",
                            streamingText = "",
                            sources = emptyList(),
                            suggestions = emptyList(),
                            isStopped = true
                        )
                        else -> last
                    }
                    // The edited copy replaces the list, so the state's original messages list is
                    // not modified.
                    messages = list.toList()
                }
            } else {
                messages = messages.dropLast(1)
            }
            state.copy(messages = messages, modelResponseState = ModelResponseState.CLOSED)
        }
        // Builds the tab's key from its id and the betslip_tab_item_ prefix.
        2 -> ViewHelpers.prefixedKey((input as BetslipTabViewModel).id, "betslip_tab_item_")
        3 -> {
            input as String
            false
        }
        // True only when the booster config list is neither null nor empty.
        4 -> !(input as CommonSbCasinoConfiguration).betBuilderBoosterConfigs.isNullOrEmpty()
        5 -> {
            input as BetslipState3
            BetslipState3.EmptyState
        }
        6 -> {
            val state = input as BookCodeState
            // Only the loading flag changes; the rest of load and the state is copied unchanged.
            val load = state.load.copy(isLoading = false)
            state.copy(load = load)
        }
        7 -> {
            val dto = input as SportsSegmentDto
            // Components keep their order, and each one's type string and the segment's type are
            // resolved through the from helpers.
            SportsSegmentModel(type = SportsSegmentType.Companion.from(dto.getType()), url = dto.getUrl(), name = dto.getName(), components = dto.getComponents().map {
                val type = HighlightComponentType.Companion.from(it.type)
                return@map HighlightComponentModel(type = type, url = it.url)
            })
        }
        8 -> {
            // The cast requires a LiveEventViewModel, while the badge is read through the
            // EventViewModel type.
            val event: EventViewModel = input as LiveEventViewModel
            val badge = event.sportLeagueBadgeUiModel?.badge
            // True when a badge exists with at least one of text, icon or color. A badge whose
            // three fields are all null counts as no badge.
            badge != null && (badge.text != null || badge.icon != null || badge.color != null)
        }
        9 -> (input as StarPlayerUiModel).ignoreCardClick()
        10 -> {
            input as BetUiModel
            Unit
        }
        11 -> (input as SmartPickLabelPartModel).text
        12 -> {
            input as MarketNote
            Unit
        }
        13 -> {
            (input as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        // Both trending sections go back to loading, and all other fields are copied unchanged.
        14 -> (input as HighlightsComponentsUIState).copy(trendingFiltersState = ViewState.Loading(), trendingEventsState = ViewState.Loading())
        15 -> !(input as LeagueItem).selected
        16 -> ChatClient.I(input as QueryThreadsResult)
        // Only the cast to Map is checked here; keys and values are not checked.
        17 -> ChannelMutableState.j(input as Map<*, *>)
        // True only for the hyphen character.
        18 -> (input as Char) == '-'
        // Starts a reload, turning loading on and clearing any earlier error.
        19 -> (input as ActiveRewardsState).copy(isLoading = true, isError = false)
        // The string template turns the id into text whatever its type.
        20 -> "${(input as PredefinedTextUiModel).id}"
        21 -> {
            val filter = input as FilterConfigModel
            ModelUtils.buildKey(filter.id, filter.name)
        }
        22 -> {
            input as FollowRequestsUiModel
            Unit
        }
        23 -> joinNonEmptyParts((input as StakeOfferReward).typeText)
        // Loading, login and error flags are all reset to false in one copy.
        24 -> (input as DetailsState).copy(isLoading = false, isLoggedIn = false, isError = false)
        else -> {
            // Every variant not matched above, including negative values and values over 24, lands
            // here and needs a HomeState.
            val state = input as HomeState
            // visibleCount grows by ten with no cap applied here, so 20 becomes 30 and repeated
            // calls keep growing it.
            val tabState = state.pastTournamentsState
            // Shows ten more past tournaments
            state.copy(pastTournamentsState = tabState.copy(visibleCount = tabState.visibleCount + 10))
        }
    }
}
