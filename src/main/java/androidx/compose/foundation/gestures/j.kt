/*
 * Picks one body by selector, casts the two captured values and the argument to the types that
 * body expects, and runs it. The bodies fall into three groups. Click and callback handlers
 * forward to a captured listener, presenter or view model. LazyListScope builders register list
 * items with their keys and content types. State transformers return a copied state object.
 * Handler and builder bodies return Unit while the copy bodies return the new state, so a caller
 * must know which kind of selector it built. Any selector without its own branch, such as 10, 25
 * or 26, runs the feed-posts copy at the end.
 */
package androidx.compose.foundation.gestures
import androidx.compose.ui.unit.dp


import ag.obraria.virtualstadium.datasdk.services.a2
import androidx.compose.runtime.ComposeStateHolder
import android.view.View
import android.view.animation.Animation
import androidx.compose.animation.core.e2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.z6
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import calendar.v3.navigation.DispatchFunction
import casino.adapters.QuickFiltersAdapter.QuickFilterViewHolder
import casino.composables.common.evdeNex.LazyItemContent
import casino.composables.common.evdeNex.ListItemAccessor
import casino.composables.common.evdeNex.uiModel.StackingContent
import casino.composables.reliablefreespins.RfsIndexedItemLambda
import casino.composables.reliablefreespins.RfsRewardListItemLambda
import casino.presenters.TournamentPresenter
import casino.viewModels.reliablefreespins.ReliableFreeSpinsState.PendingSelection
import com.android.volley.VolleyError
import com.raltefen.kds.components.tooltipComponent.TooltipPlacement
import com.selrinix.casino.gamecollections.data.CasinoFavouriteGamesRepositoryImpl
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.casino.network.model.CasinoTournamentOptInStatusDto
import com.selrinix.sportsbook.betting_common.presentation.analytics.BetTypeAnalyticsKt
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.stepper.presentation.model.StepperDigits
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.SnoozeSelectEventData
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import common.helpers.CasinoCallbacks
import common.helpers.extensions.ExtensionsKt
import common.models.StatsUiModel
import common.services.responsible_gaming.self_exclusion.ui.PanicEnhancedHeaderLayout
import common.services.responsible_gaming.self_exclusion.ui.PanicEnhancedHeaderLayout.AnimationEndCallback
import copilot.models.CopilotAvatar
import copilot.models.AvatarsMode
import copilot.views.chat.ChatState
import ralmeTec.domain.model.all.DashboardSection.RewardsSlider
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt.IndexedItemKey
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt.RewardItemContent
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotAction
import gr.valdelor.sportsbook.betcopilot.ui.model.MarketComponent
import gr.valdelor.sportsbook.databinding.RowPanicButtonHeaderEnhancedBinding
import gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import BranoLio.ui.models.AnalyticsEventHelper
import master.winners.ui.WinnersViewModel
import master.winners.ui.WinnersState
import master.winners.ui.models.PrizesUiModel
import social.feed.presentation.FeedState
import social.core.presentation.models.feed.FeedListUiModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Runs one of several merged single-argument lambda bodies, chosen by [selector]. */
class j(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Casts happen inside each branch, so captures and argument are checked only against the
     * chosen body; a mismatched type throws ClassCastException instead of being skipped.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // The view is cast only to check its type and is never used; when the holder's filter is
        // null the click does nothing, otherwise the listener receives that filter.
        5 -> {
            val holder = firstCapture as QuickFilterViewHolder
            val listener = secondCapture as a2
            p1 as View
            val filter: Filter? = holder.filter
            if (filter != null) {
                listener.invoke(filter)
            }
            Unit
        }
        // Registers one lazy item per provider with a null key, so items are identified by
        // position and inserting or removing a provider shifts the identity of every later row.
        6 -> {
            val content = firstCapture as StackingContent.MultipleProviders
            val block = secondCapture as Function2<Any?, Any?, Unit>
            val scope = p1 as LazyListScope
            val providers = content.providers
            // The provider list is read once into providers, so count, content type and item
            // content all see the same list instance.
            scope.items(
                count = providers.size,
                key = null,
                contentType = ListItemAccessor(0, providers),
                itemContent = composableLambdaInstance(2039820996, true, LazyItemContent(providers, block, 0)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        // Draws a ring and an optional filled dot, both centred in the draw area because no centre
        // is passed. The stroke is 1 dp wide and the ring radius is 10 dp minus half the stroke,
        // so the stroke's outer edge sits exactly at 10 dp: at 2 px per dp the width is 2 px and
        // the radius 20 - 1 = 19 px, giving an outer edge of 20 px.
        7 -> {
            val firstState = firstCapture as State<*>
            val secondState = secondCapture as State<*>
            val scope = p1 as DrawScope
            val first = with(scope) { (1).dp.toPx() }
            val color = firstState.value as Color
            val offset = with(scope) { (10).dp.toPx() }
            val half = first / 2
            scope.drawCircle(color, offset - half, style = androidx.compose.ui.graphics.drawscope.Stroke(first))
            // The dot is drawn only when the second state's Dp is strictly above zero; its radius
            // is that Dp in pixels minus the same half stroke, so 4 dp at 2 px per dp gives 8 - 1
            // = 7 px.
            if ((secondState.value as Dp).value.compareTo(0f) > 0) {
                scope.drawCircle(firstState.value as Color, with(scope) { (secondState.value as Dp).toPx() } - half, style = androidx.compose.ui.graphics.drawscope.Fill)
            }
            Unit
        }
        // Always adds one header item for the section, then adds game rows only when the games
        // list is non-empty, so an empty selection shows just the header.
        8 -> {
            val section = firstCapture as PendingSelection
            val onClick = secondCapture as (Any?) -> Unit
            val scope = p1 as LazyListScope
            scope.item(content = composableLambdaInstance(-90589377, true, ComposeStateHolder(section, 1)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            if (!(section.games as Collection<*>).isEmpty()) {
                val games = section.games
                val keyFactory = e2(16)
                // Rows get keys from RfsIndexedItemLambda over the games, so their identity
                // follows that function rather than list position, and each row's content also
                // receives the section and the click callback.
                scope.items(
                    count = games.size,
                    key = RfsIndexedItemLambda(keyFactory, games, 0),
                    contentType = DispatchFunction(games, 1),
                    itemContent = composableLambdaInstance(802480018, true, RfsRewardListItemLambda(games, section, onClick)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
                )
            }
            Unit
        }
        // isValidForOptIn2 is called for every response, including null. The game is launched only
        // when the response and its opt-in status are both present and report that the user has
        // opted in.
        9 -> {
            val presenter = firstCapture as TournamentPresenter
            val game = secondCapture as CasinoGameViewModel
            val dto = p1 as CasinoTournamentOptInResponseDto?
            presenter.isValidForOptIn2(dto)
            if (dto != null) {
                val optInStatus: CasinoTournamentOptInStatusDto? = dto.optInStatus
                if (optInStatus != null && optInStatus.getHasOptedIn()) {
                    presenter.playGame(game)
                }
            }
            Unit
        }
        // Copies a computed tooltip placement into two states, position first and caret second;
        // each write is a separate state change.
        11 -> {
            val leftState = firstCapture as MutableState<*>
            val rightState = secondCapture as MutableState<*>
            val placement = p1 as TooltipPlacement
            leftState.setValue(placement.position)
            rightState.setValue(placement.caretPosition)
            Unit
        }
        // Drops the captured job from the repository's pendingCommands whenever this runs; the
        // argument is ignored.
        12 -> {
            val repository = firstCapture as CasinoFavouriteGamesRepositoryImpl
            val job = secondCapture as kotlinx.coroutines.a_2
            repository.pendingCommands.remove(job)
            Unit
        }
        // Adapts a one-argument filter click to the two-argument callback by adding the captured
        // section as the second argument.
        13 -> {
            val block = firstCapture as Function2<Filter?, FilterSection, Unit>
            val section = secondCapture as FilterSection
            val clickedFilter = p1 as Filter
            block.invoke(clickedFilter, section)
            Unit
        }
        // Calls the three-argument callback with a fixed index of 0 and the boolean from the
        // caller, so every call reports position 0.
        14 -> {
            val block = firstCapture as Function3<TopWinner, Int, Boolean, Unit>
            val winner = secondCapture as TopWinner
            val flag = p1 as Boolean
            block.invoke(winner, 0, flag)
            Unit
        }
        // Forwards the selection only while currentDigits holds null; once stepper digits are set,
        // selections are ignored.
        15 -> {
            val digitsState = firstCapture as StepperDigitsState
            val onSelect = secondCapture as (SelectionUiData) -> Unit
            val selection = p1 as SelectionUiData
            if (digitsState.currentDigits.getValue() as StepperDigits? == null) {
                onSelect(selection)
            }
            Unit
        }
        // Same list-building shape as the provider list, but each row is keyed through
        // IndexedItemMapper with the captured key factory, so rows keep their identity by key
        // rather than by position.
        16 -> {
            val items = firstCapture as List<*>
            val block = secondCapture as Function2<Int, Any, Unit>
            val scope = p1 as LazyListScope
            val keyFactory = z6(11)
            scope.items(
                count = items.size,
                key = common.composables.rewards.IndexedItemMapper(0, items, keyFactory),
                contentType = common.composables.rewards.IndexedItemAccessor(items, 0),
                itemContent = composableLambdaInstance(2039820996, true, common.composables.rewards.LazyItemContentRenderer(0, items, block)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        // Fills an analytics builder: the first captured string becomes the event action and the
        // second is attached as the bet type.
        17 -> {
            val first = firstCapture as String
            val second = secondCapture as String
            val builder = p1 as CasinoCallbacks
            builder.setEventAction(first)
            BetTypeAnalyticsKt.addBetType(builder, second)
            Unit
        }
        // Makes the overlay visible before starting the panel's show animation on it, then
        // attaches an end callback bound to the panel; the clicked view is only type-checked.
        18 -> {
            val binding = firstCapture as RowPanicButtonHeaderEnhancedBinding
            val panel = secondCapture as PanicEnhancedHeaderLayout
            p1 as View
            val target: View = binding.overlay
            ExtensionsKt.show(target)
            val animation: Animation = panel.showAnimation
            target.startAnimation(animation)
            animation.setAnimationListener(AnimationEndCallback(panel))
            Unit
        }
        // Returns a new ChatState: a null avatar selects FULL mode and a present avatar selects
        // NORMAL, and the avatar, possibly null, and the user name replace the old values.
        19 -> {
            val avatar = firstCapture as CopilotAvatar?
            val userName = secondCapture as String
            (p1 as ChatState).copy(
                mode = if (avatar == null) AvatarsMode.FULL else AvatarsMode.NORMAL,
                selectedAvatarModel = avatar,
                userName = userName,
            )
        }
        // Rows have a null key and are tracked by position; each row's content also receives the
        // whole section and the callback.
        20 -> {
            val section = firstCapture as RewardsSlider
            val block = secondCapture as Function1<Int, Any?>
            val scope = p1 as LazyListScope
            val items = section.rewards
            scope.items(
                count = items.size,
                key = null,
                contentType = IndexedItemKey(items),
                itemContent = composableLambdaInstance(2039820996, true, RewardItemContent(items, section, block)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        // The argument is cast only to check its type. The statistics action fires only when both
        // the event's stats model and its url are non-null, otherwise the click is dropped.
        21 -> {
            val marketComponent = firstCapture as MarketComponent
            val block = secondCapture as Function1<BetCopilotAction, Unit>
            (p1 as gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem)
            val statsUiModel: StatsUiModel? = marketComponent.simpleEvent.statsUiModel
            if (statsUiModel != null) {
                val url: String? = statsUiModel.url
                if (url != null) {
                    block.invoke(
                        BetCopilotAction.OnStatisticsClick(url),
                    )
                }
            }
            Unit
        }
        // Forwards the bet details to the action handler only when the boolean argument is true;
        // false does nothing.
        22 -> {
            val viewModel = firstCapture as ForYouFragmentViewModel
            val bet = secondCapture as gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem
            if (p1 as Boolean) {
                viewModel.betActionHandler.handle(bet.getBetDetails())
            }
            Unit
        }
        // Request-error path: clears the callback's loading flag, dismisses the progress handler,
        // and turns off the fragment's loading view when a fragment is attached. The error itself
        // is not inspected.
        23 -> {
            val callback = firstCapture as gr.valdelor.sportsbook.betslip.ui.state.BetslipViewModelCallback
            val betSlip = secondCapture as BetSlip
            p1 as VolleyError
            callback.setLoading(false)
            betSlip.progressHandler.dismiss()
            val fragment: BetSlipFragment? = betSlip.betSlipFragment
            if (fragment != null) {
                fragment.showLoading(false)
            }
            Unit
        }
        // Passes the reward's id, not the whole model, to the holder's click callback.
        24 -> {
            val holder = firstCapture as gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignDetailsViewHolder
            val reward = secondCapture as RewardModel
            p1 as View
            holder.onRewardClick.invoke(reward.id)
            Unit
        }
        // Builds a new WinnersState holding the given prizes and a header whose title text becomes
        // the prizes' headerTitle. The title it starts from is read from the view model's current
        // state, not from the state argument, so the two can differ when the argument is not the
        // latest state.
        27 -> {
            val viewModel = firstCapture as WinnersViewModel
            val prizes = secondCapture as PrizesUiModel
            val state = p1 as WinnersState
            WinnersState.copy(
                state,
                CommonHeaderState.copy(state.header, null, null, CommonHeaderTitle.copy((viewModel.getState() as WinnersState).header.title, prizes.headerTitle, false, 29), null, null, 55),
                null,
                prizes,
                null,
                10,
            )
        }
        // Records a snooze-option choice: the event is started with fixed category and action
        // names, then the option name is set as the label, plus the item position, the vertical
        // and a fixed screen name.
        28 -> {
            val snooze = firstCapture as SnoozeSelectEventData
            val context = secondCapture as NotificationCenterAnalyticsContext
            val builder = p1 as CasinoCallbacks
            AnalyticsEventHelper.startEvent(
                builder,
                "\$this\$analyticsEventBuilder",
                "NotificationCenter",
                "NotificationCenter",
                "Notification Snooze Select",
            )
            builder.setEventLabel(snooze.optionName)
            // itemPosition is converted with toString because custom properties are passed as
            // strings here.
            builder.setCustomProperty("itemPosition", snooze.itemPosition.toString())
            builder.setCustomProperty("vertical", context.vertical)
            builder.setScreenName("Snooze Settings Page")
            Unit
        }
        else -> {
            val state = firstCapture as FeedState.FeedPosts
            val items = secondCapture as List<*>
            p1 as FeedState
            @Suppress("UNCHECKED_CAST")
            state.copy(
                feedListUiModel = state.feedListUiModel.copy(
                    feedItems = items as List<social.core.presentation.models.feed.FeedItem>
                )
            )
        }
    }
}
