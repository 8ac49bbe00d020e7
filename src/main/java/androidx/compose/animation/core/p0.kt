/*
 * Dispatches each invoke call to one of many unrelated bodies chosen by the integer [a]. Each body
 * reads its captured values from [b] and [c] by cast and takes the argument as its input. The
 * bodies forward clicks to callbacks, build updated UI models, set graphics layer properties,
 * build views or lazy list items, bind navigation and release video resources. Most bodies return
 * Unit, while a few return a new model, view or unbinder for the caller to use. A captured value
 * of the wrong type makes the cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.animation.core

import android.content.Context
import android.view.TextureView
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import arena.domain.model.comments.ArenaCommentReaction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.model.comments.ArenaCommentReactions
import arena.presentation.models.ArenaCommentUiModel
import arena.presentation.models.ArenaPlayerMarketsUiModel
import casino.adapters.CasinoHotColdCategoryAdapter
import com.selrinix.casino.model.TimestampedView
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.casino.ui.composables.gameInfo.ListGetLambda
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUi
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda
import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betcopilot.ui.SelectionSource
import gr.valdelor.sportsbook.betcopilot.ui.model.EventSelectionGroups
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeagueClickEvent
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeagueDependencies
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionViewHolder
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel
import gr.valdelor.sportsbook.promotionmarkets.ui.PromoMarketItemContent
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import social.core.presentation.helpers.pools.PoolHelper
import social.core.presentation.helpers.video.DefaultVideoPlayer
import social.core.presentation.helpers.video.VideoPlayer
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.followers.presentation.models.FollowersError
import social.host.SocialHostFragment

/**
 * Several one-argument lambdas merged into one class: [a] selects the body that runs,
 * [b] and [c] hold the values that body captured.
 */
class p0(b: Any?, c: Any?, a: Int) : Function1<Any?, Any?> {
    val a: Int = a
    val b: Any? = b
    val c: Any? = c

    override fun invoke(o: Any?): Any? {
        // Any [a] not listed below, including 8 and values under 5, runs the else branch.
        return when (a) {
            5 -> {
                val onMarketsClick = b as Function2<Any?, Any?, Any?>
                val playerMarkets = c as ArenaPlayerMarketsUiModel
                val arenaId = o as String
                // The arena id comes from the argument, while the player id is taken from the
                // captured markets model.
                onMarketsClick.invoke(playerMarkets.player.id, arenaId)
                Unit
            }
            6 -> {
                val reactions = c as ArenaCommentReactions
                val comment = o as ArenaCommentUiModel
                // [b] is not read here, and only the first Like reaction counts.
                var like: ArenaCommentReaction? = null
                for (reaction in reactions.reactions) {
                    if (reaction.type == ArenaCommentReactionType.Like) {
                        like = reaction
                        break
                    }
                }
                // If no Like reaction exists, the copy gets count 0 and not mine; for reactions
                // Dislike then Like with count 3 owned by the user, it gets 3 and true.
                ArenaCommentUiModel.copyWithLikes(comment, like?.count ?: 0L, like != null && like.isMine)
            }
            7 -> {
                val holder = b as CasinoHotColdCategoryAdapter.PixelPlusGameViewHolder
                val adapter = c as CasinoHotColdCategoryAdapter
                // The argument is ignored, and nothing happens when the holder has no game.
                val game = holder.game
                if (game != null) {
                    // The position and a TimestampedView of the thumbnail card are stored on the
                    // game before the listener is told, so the listener sees them; a null listener
                    // skips only the notification.
                    game.setIndexInList(holder.absoluteAdapterPosition)
                    val thumbContainer: CardView = holder.binding.cvThumbContainer
                    game.cachedFeedState = TimestampedView(thumbContainer)
                    val listener = adapter.clickListener
                    listener?.onGameLongClick(game)
                }
                Unit
            }
            9 -> {
                val onFilterClick = b as Function2<Any?, Any?, Any?>
                val filterSection = c as FilterSection
                val clickedFilter = o as Filter
                onFilterClick.invoke(clickedFilter, filterSection)
                Unit
            }
            10 -> {
                val onEvent = b as Function1<Any?, Any?>
                val groups = c as EventSelectionGroups
                val selection = o as SelectionUiData
                val eventId = groups.eventId
                val groupId = groups.groupId
                val groupName = groups.groupName
                // The selection is wrapped with the group id, group name and event id of its
                // captured group before being sent as a click event.
                val source = SelectionSource.SimpleSelection(selection, groupId, groupName, eventId)
                onEvent.invoke(BetCopilotEvent.OnSelectionClicked(source))
                Unit
            }
            11 -> {
                val dependencies = b as PopularLeagueDependencies
                val navigator = c as SportsbookNavigator
                val league = o as PopularLeagueUi
                val analytics = dependencies.analyticsEngine
                val displayName = league.displayName
                val sportId = league.sportId
                // A blank display name such as "  " falls back to the plain league name.
                val leagueName = if (displayName.isBlank()) league.name else displayName
                val position = league.position.toString()
                // The click is reported to analytics before navigation opens the league for its
                // sport.
                analytics.onEvent(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                        null,
                        PopularLeagueClickEvent(leagueName, sportId, position, null, 0)
                    ).model
                )
                navigator.openLeagues(sportId, league.leagueId)
                Unit
            }
            12 -> {
                val holder = b as RegionViewHolder
                val region = c as LeaguePickerRegionUiModel
                holder.onExpandCollapseClick.invoke(region)
                Unit
            }
            13 -> {
                val alphaState = b as State<*>
                val scaleState = c as State<*>
                val layer = o as androidx.compose.ui.graphics.GraphicsLayerScope
                // Alpha comes from one state and both scale axes from the other, so scaling stays
                // uniform; each value must be a Number.
                layer.alpha = (alphaState.value as Number).toFloat()
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = (scaleState.value as Number).toFloat()
                Unit
            }
            14 -> {
                val viewFactory = b as Function2<Any?, Any?, Any?>
                val streamOpen = c as StreamState.StreamOpen
                val context = o as Context
                // A null view from the factory is replaced with an empty View for the same
                // context, so the result is never null.
                val view = viewFactory.invoke(context, streamOpen.event) as View?
                view ?: View(context)
            }
            15 -> {
                val listModel = b as PromotionMarketsListUiModel
                val itemContent = c as ComposableLambdaImpl
                val lazyRow = o as androidx.compose.foundation.lazy.LazyListScope
                val markets = listModel.promotionMarkets
                val key = SmartPicksLambda(7, 0.toByte())
                // One item is created per promotion market, and each lambda passed along is built
                // over that same markets list.
                lazyRow.items(
                    markets.size,
                    androidx.compose.foundation.text.t0(key, markets, 4),
                    ListGetLambda(markets, 1),
                    composableLambdaInstance(2039820996, true, PromoMarketItemContent(0, markets, itemContent)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            16 -> {
                val onStatisticsClick = b as Function2<Any?, Any?, Any?>
                val themedEvent = c as SixPackThemedEventUiModel
                val item = o as QuickStatisticsUiItem
                // Sends the statistic's key together with the captured event's analytics data.
                onStatisticsClick.invoke(item.statistic.key(), themedEvent.statsAnalytics)
                Unit
            }
            17 -> {
                val followersViewModel = b as FollowersViewModel
                val users = c as List<Nothing>
                val oldState = o as FollowersState
                // The mutual connections tab is taken from the view model's current state, not
                // from oldState, and then gets the captured users and its error reset to NONE; all
                // other fields keep oldState's values.
                oldState.copy(
                    mutualConnectionsTabUiModel = (followersViewModel.getState() as FollowersState)
                        .mutualConnectionsTabUiModel
                        .copy(users = users, error = FollowersError.NONE)
                )
            }
            18 -> {
                val fragment = b as SocialHostFragment
                val navController = c as androidx.navigation.NavHostController
                // The navigator and the app bar controller are both bound to the same controller,
                // and the returned unbinder is handed back to the caller.
                fragment.navigator.bind(navController)
                fragment.socialAppBarController.bind(navController)
                SocialHostFragment.NavigatorUnbinder(fragment)
            }
            19 -> {
                val poolHelper = b as PoolHelper
                val videoPlayer: VideoPlayer = c as DefaultVideoPlayer
                val textureView = o as TextureView
                // The texture view goes back to the pool before playback is paused.
                poolHelper.recycle(textureView)
                videoPlayer.pause()
                Unit
            }
            else -> {
                val onValueChange = b as Function2<Any?, Any?, Any?>
                val valueState = c as androidx.compose.runtime.MutableState<Any?>
                val newValue = o as androidx.compose.ui.text.input.TextFieldValue
                // The new value is stored before the callback runs, so the state already holds it
                // when the callback is invoked.
                valueState.value = newValue
                val text = newValue.annotatedString.text
                val selection = newValue.selection
                // The selection start is packed into the upper 32 bits.
                onValueChange.invoke(text, selection.start)
                Unit
            }
        }
    }
}
