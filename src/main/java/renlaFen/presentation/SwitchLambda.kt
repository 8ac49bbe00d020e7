/*
 * Turns a captured receiver and one argument into a single call or state change, chosen by a fixed
 * integer branch. Each branch casts `target` and `p` to the types that branch needs and then
 * copies a state object, forwards a click or event, registers navigation entries, or fills a lazy
 * list. It returns either the new value (a copied state, a coordinator, a view model or a stake)
 * or Unit. The branch is set at construction, so each instance always performs the same action.
 * Any branch number that no case matches runs the `else` case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package renlaFen.presentation

import renlaFen.domain.models.AiCardState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.core.MultiProcessCoordinator
import casino.activities.TournamentActivity
import casino.adapters.CasinoTopWinsAdapter
import casino.navigation.CasinoMissionNavigation
import casino.navigation.CasinoMissionRoute
import casino.navigation.CasinoNavigationFragment
import casino.navigation.CasinoNavigationRoute
import casino.navigation.MapProvider
import casino.navigation.MapProviderAlt
import casino.navigation.ToStringMapper
import casino.navigation.ToStringMapperAlt
import casino.viewholders.GameTileViewHolder2
import casino.viewholders.TopWinnersViewHolder
import casino.viewholders.VideoTileViewHolder
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.navigationcomponent.NavigationHandler
import com.selrinix.rewards.loyalty.navigation.LoyaltyDetailsRoute
import com.selrinix.rewards.loyalty.navigation.LoyaltyEntryProvider
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsState
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.MarketplaceNotification
import com.selrinix.territories.domain.usecase.migration.MigrateTerritoriesUseCaseImpl
import com.selrinix.updatemanager.viewModels.UpdateManagerViewModel
import com.selrinix.updatemanager.views.UpdateManagerAction
import com.selrinix.updatemanager.views.UpdateManagerUiState
import common.fragments.ChatDialogFragment
import common.helpers.NetworkHelper
import common.helpers.ReplaysHelper
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.operation.betmentor.MultibetOperation
import common.viewmodels.MyAccountViewModel
import copilot.models.ChatMessage
import copilot.views.chat.ChatState
import gr.valdelor.sportsbook.adapters.EventAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase
import gr.valdelor.sportsbook.helpers.BetBuilderToggleHelper
import gr.valdelor.sportsbook.incidents.IncidentsHeaderContent
import gr.valdelor.sportsbook.incidents.LiveEventIncidentsCard
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.sealedClasses.AdapterItem
import gr.valdelor.sportsbook.state.LiveEventIncidentsState
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * `target` is the receiver that every branch casts to its own type, and `branch` selects the case.
 * Both are fixed for the lifetime of the instance.
 */
class SwitchLambda(
    val target: Any?,
    val branch: Int
) : (Any?) -> Any? {

    /**
     * The `when` yields the value of the chosen case. A `target` or `p` of the wrong runtime type,
     * or a null `p` in a non-nullable cast, throws ClassCastException before any side effect of
     * that case runs.
     */
    override fun invoke(p: Any?): Any? = when (branch) {
        0 -> {
            // Returns a copy of the CardState passed as `p` with only `card` replaced by the
            // captured AiCardState.
            val model = target as AiCardState
            (p as CardState).copy(
                card = model
            )
        }





        5 -> {
            val scope = target as CoroutineScope
            // Returns a new coordinator that reuses the captured scope's coroutine context for the
            // File passed in `p`.
            MultiProcessCoordinator(
                scope.coroutineContext,
                p as File
            )
        }

        // The result is whatever setTheme returns, so this case produces Unit rather than a value.
        6 -> {
            (target as TournamentActivity).setTheme(p as Int)
        }

        // Forwards the clicked game from `p` to the adapter's listener without checking for null.
        7 -> {
            (target as CasinoTopWinsAdapter).adapterListener.onGameClick(p as CasinoGameViewModel)
        }

        8 -> {
            val navigator = target as NavigationHandler
            val builder = p as androidx.navigation3.runtime.EntryProviderScope
            // The same navigator is captured by both content lambdas below, so both registered
            // routes navigate through one handler.
            val missionContent = composableLambdaInstance(
                -221362630,
                true,
                CasinoMissionNavigation(navigator)
            )
            // Passes the mission route class with its mapper, an empty-map provider and the
            // wrapped content to `builder`.
            builder.a(
                CasinoMissionRoute::class,
                ToStringMapper,
                MapProvider(emptyMap(), 0),
                missionContent
            )
            val navigationContent = composableLambdaInstance(
                1056549623,
                true,
                CasinoNavigationFragment(navigator)
            )
            // Second call with the Alt mapper and provider, made only after the mission route has
            // been passed.
            builder.a(
                CasinoNavigationRoute::class,
                ToStringMapperAlt,
                MapProviderAlt(0, emptyMap()),
                navigationContent
            )
            Unit
        }

        9 -> {
            val holder = target as TopWinnersViewHolder
            // Nothing happens when no winner is bound. Otherwise the game goes out with both the
            // adapter position and the holder's stored bound position, followed by a `false` flag.
            holder.winner?.let { w ->
                holder.listener.onGameClick(w.game, holder.absoluteAdapterPosition, holder.boundPosition, false)
            }
            Unit
        }

        10 -> {
            val holder = target as GameTileViewHolder2
            // The game's position is set to the adapter position before the listener sees it. With
            // no bound game, neither step runs. A null listener skips only the callback.
            holder.game?.let { game ->
                game.setPosition(holder.absoluteAdapterPosition)
                holder.listener?.onGameClick(game, false)
            }
            Unit
        }

        11 -> {
            // With no bound video item, nothing is reported. Otherwise the item's game and
            // metadata go out together with both positions.
            val holder = target as VideoTileViewHolder
            holder.videoItem?.let { item ->
                holder.listener.onVideoClick(item.game, holder.absoluteAdapterPosition, item.metadata, holder.boundPosition, false)
            }
            Unit
        }
        12 -> {
            val fragment = target as GamePlayFragment
            val factory = p as GamePlayViewModel.GamePlayViewModelFactory
            // requireNotNull throws IllegalArgumentException with the given message when
            // `gameArgs` is null. Otherwise the factory's created view model is the result.
            factory.create(
                requireNotNull(
                    fragment.gameArgs
                ) { "Required value was null." }
            )
        }
        // Builds the details route from the String passed as `p` and hands it to the provider's
        // navigate.
        13 -> {
            (target as LoyaltyEntryProvider)
                .navigate(
                    LoyaltyDetailsRoute(
                        p as String
                    )
                )
            Unit
        }
        14 -> {
            // Returns a copy of the state with only its notification replaced by the captured one.
            val notification = target as MarketplaceNotification
            (p as MarketplaceItemDetailsState).copy(notification = notification)
        }
        // Writes `p` straight into the in-memory timestamp. A null `p` is stored as null.
        15 -> {
            (target as MigrateTerritoriesUseCaseImpl)
                .inMemoryDataSource.migrationTimestamp = p as Long?
            Unit
        }
        // Returns the captured state unchanged and ignores `p`.
        16 -> {
            (target as UpdateManagerUiState)
        }
        17 -> {
            (target as UpdateManagerViewModel)
                .onEvent((p as UpdateManagerAction))
            Unit
        }
        // With no video view present, the URL state is dropped.
        18 -> {
            (target as ChatDialogFragment)
                .videoView?.handleUrlState((p as ReplaysHelper.UrlState))
            Unit
        }
        // The safe call means a null navigator performs nothing and still returns Unit.
        19 -> {
            (target as NetworkHelper.CasinoNavigatorActions?)?.onRequestError()
            Unit
        }
        // Returns a copy whose `backingAuthTypesForNotFound` is the captured list, with the other
        // fields unchanged.
        20 -> {
            (p as TwoFactorAuthState).copy(backingAuthTypesForNotFound = target as ArrayList<*>)
        }
        21 -> {
            val operation = target as MultibetOperation
            val multibet = p as MultibetDto
            // Every listener in the operation's set receives the same MultibetDto, in the set's
            // iteration order.
            for (listener in operation.listeners as Set<MultibetOperation.Listener>) {
                listener.onMultibetChanged(multibet)
            }
            Unit
        }
        22 -> {
            val viewModel = target as MyAccountViewModel
            viewModel.updateInput((p as String))
            // Validation runs after the update, so it checks the new input rather than the
            // previous one.
            viewModel.validateInput()
            Unit
        }
        23 -> {
            val message = target as ChatMessage.AssistantChatMessage
            val state = p as ChatState
            // Appends the captured reply to the message list and clears the draft reply. For
            // example, a state with two messages returns three, waiting for a response and asking
            // to scroll to the bottom.
            state.copy(
                reply = "",
                messages = state.messages.plus(message),
                isAwaitingResponse = true,
                scrollToBottom = true
            )
        }
        24 -> {
            val holder = target as EventAdapter.FilterHeaderViewHolder
            val enabled = p as Boolean
            val adapter = holder.adapter
            // The first toggle hides the onboarding hint and stores that it was seen
            if (adapter.onboardingState == BetBuilderUIModel.Onboarding.State.VisibleEnabled) {
                adapter.onboardingState = BetBuilderUIModel.Onboarding.State.VisibleDisabled
                val header = adapter.headerItem
                if (header is AdapterItem.BetBuilderHeader) {
                    val onboarding = header.onboarding
                    if (onboarding != null) {
                        // Stores `false` under the onboarding key. This happens only when the
                        // header item is a BetBuilderHeader that carries onboarding data.
                        adapter.dataStore.put(false, onboarding.key)
                    }
                }
            }
            val event = adapter.event
            val config = holder.serverConfiguration
            // True only when a configuration exists and its bet-builder section explicitly enables
            // same-game parlay.
            val sameGameParlayEnabled = if (config != null) {
                config.betBuilderConfiguration?.sameGameParlayEnabled == true
            } else {
                false
            }
            // When same-game parlay is on, the result is always false. Otherwise it is true when
            // the toggle is on. With the toggle off, it depends on configuration and event: for
            // example, parlay off, toggle off, match combo enabled and an event with match combo
            // gives true.
            val showMatchCombo = if (!sameGameParlayEnabled) {
                if (!enabled) {
                    if (config == null) {
                        false
                    } else {
                        val matchComboConfiguration = config.matchComboConfiguration
                        !(matchComboConfiguration == null || !matchComboConfiguration.isMatchComboEnabled ||
                            event == null || !event.hasMatchCombo)
                    }
                } else {
                    true
                }
            } else {
                false
            }
            // The new state is applied in order: helper, adapter flag, listener, then filter
            // reselection. The sixpack rebuild below therefore reads the updated flag.
            BetBuilderToggleHelper.onToggle(adapter.event, enabled)
            adapter.isBetBuilderEnabled = enabled
            adapter.betBuilderListener?.onBetBuilderToggled(enabled)
            adapter.selectFilter(holder.model.selectedFilter)
            val betBuilderEnabled = adapter.isBetBuilderEnabled
            val sixpackItem = adapter.sixpackItem
            // Rows are rebuilt only when the sixpack item has a LiveEventViewModel payload with a
            // sixpack view model.
            if (sixpackItem != null) {
                val payload = sixpackItem.payload
                if (payload != null) {
                    val sixpackViewModel = (payload as LiveEventViewModel).sixpackViewModel
                    if (sixpackViewModel != null) {
                        val currentEvent = adapter.eventViewModel.currentEvent()
                        val serverConfiguration = adapter.serverConfigurationProvider.get()
                        val matchComboConfiguration = serverConfiguration?.matchComboConfiguration
                        // Unlike `showMatchCombo`, this uses the view model's current event and a
                        // fresh configuration from the provider, not the holder's copy.
                        val matchComboEnabled = matchComboConfiguration != null &&
                            matchComboConfiguration.isMatchComboEnabled &&
                            currentEvent != null && currentEvent.hasMatchCombo
                        sixpackViewModel.rows = sixpackViewModel.buildRows(
                            sixpackViewModel.markets,
                            betBuilderEnabled,
                            matchComboEnabled,
                            adapter.selectedMarketIds,
                            adapter.expandedMarketIds,
                            adapter.eventViewModel,
                            sixpackViewModel.displaySettings,
                            sixpackViewModel.selectionState
                        )
                    }
                }
            }
            // Any expanded adapter state is collapsed after each toggle.
            if (adapter.isExpanded()) {
                adapter.setExpanded(false)
            }
            // The header is updated last, with the match-combo visibility computed before the
            // toggle side effects ran.
            holder.updateHeader(showMatchCombo, enabled, adapter.event)
            Unit
        }
        25 -> {
            (target as CollapsedBetslipViewModel).onEvent((p as BetslipEvent.BoosterEvent))
            Unit
        }
        26 -> {
            val holder = target as BetslipBetAmountsStateHolder
            val stake = p as BetslipBetStake
            val calculator = holder.stakeCalculator
            val input = kotlin.text.s.E(1, stake.rawInput)
            // An empty result becomes "0", so format and parse never receive an empty string. For
            // example, "" formats and parses as "0".
            val rawInput = if (input.length == 0) "0" else input
            val formatter = calculator.formatter
            val isInputEnabled = stake.isInputEnabled
            val tokenType = stake.tokenType
            val amountText = formatter.format(rawInput)
            val amount = formatter.parse(rawInput)
            // A new stake keeps the old input-enabled flag and token type, and recomputes the text
            // and amount from the normalized input.
            BetslipBetStake(rawInput, amountText, amount, isInputEnabled, tokenType)
        }
        27 -> {
            val sheet = target as DetailedInfoActiveTeamsBottomSheet
            val team = p as LeagueActiveTeam
            // The callback fires only for a different team. The dialog closes in both cases, so
            // tapping the already selected team just dismisses the sheet.
            if (team.id != sheet.selectedTeamId.value) {
                sheet.onTeamSelected.invoke(team)
            }
            sheet.dialog?.dismiss()
            Unit
        }
        // Toggles the league in the set of selected league ids
        28 -> {
            val selectedLeagueIds = (target as ForYouFavoriteLeaguesUseCase).selectedLeagueIds
            val league = p as ForYouFavoriteLeagueUiModel
            val isChecked = league.isChecked
            val leagueId = league.leagueId
            // A new collection is assigned to `value` each time instead of mutating the current
            // one.
            if (isChecked) {
                selectedLeagueIds.value = selectedLeagueIds.value + leagueId
            } else {
                selectedLeagueIds.value = selectedLeagueIds.value - leagueId
            }
            Unit
        }
        else -> {
            val incidentsState: LiveEventIncidentsState = (target as LiveEventIncidentsState)
            val lazyListScope = p as LazyListScope
            // The header row is added once, before any incident rows.
            lazyListScope.item(
                key = null,
                content = IncidentsHeaderContent
            )
            val list = incidentsState.incidents
            // The row count comes from the list size at the time of this call. Both the
            // content-type provider and the item content read that same list, and null keys leave
            // item identity to position.
            lazyListScope.items(
                count = list.size,
                key = null,
                contentType = LiveEventIncidentsCard.ContentTypeProvider(list),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    LiveEventIncidentsCard.ItemContent(list)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            Unit
        }
    }
}
