/*
 * Bundles many unrelated callbacks into one function object, picking the behaviour by the integer
 * kind given at construction. The owner, first and second values are captured when the object is
 * built, and value arrives at each call. Each branch casts these four values to the types it
 * expects, so a kind paired with the wrong arguments fails with a ClassCastException at call time,
 * not at construction. Some branches react to a click or a network result, while kinds 3, 6 and 8
 * treat value as a LazyListScope and add Compose list content to it. Any kind outside 0 to 8 falls
 * to the trivia effect branch.
 */
package casino.viewholders

import BranoLio.ui.RetryItemContent
import renlaFen.presentation.helpers.autoVerticalPager.ListItemTypeFunction
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import calendar.v3.presentation.screens.ScreenCallback
import casino.composables.reliablefreespins.ItemTypeFunction
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.composables.filters.FilterItemContent
import com.selrinix.rewards.casino.ui.playables.IndexedKeyFunction
import com.selrinix.rewards.casino.ui.playables.IndexedTypeFunction
import common.activities.CommonActivity
import common.composables.glass.GlassEffectState
import common.helpers.LoginHelper
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.helpers.compose.EffectController
import common.models.social.SocialAccountVerificationDto
import gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteItemContent
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesSectionContent
import gr.valdelor.sportsbook.foryou.ui.favorites.HorizontalListItemContent
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.KeyFunction
import gr.valdelor.sportsbook.helpers.MissionProgressHelper
import gr.valdelor.sportsbook.models.MissionCampaignDto
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import kotlin.jvm.internal.Ref
import master.winners.ui.components.WinnerItemContent
import master.winners.ui.components.WinnersListComposables
import master.winners.ui.models.WinnersListUiModel
import master.winners.ui.WinnersState
import social.core.presentation.models.casino.CasinoGameUiModel
import social.core.presentation.models.posts.PostUiModel
import social.ui.components.posts.common.PostAction
import trivia.presentation.TriviaDisposableEffectResult
import trivia.presentation.TriviaGameViewModel

class DispatchingFunction(
    val owner: Any,
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every branch returns Unit except the bellera branch, which passes its result through,
        // and the last branch, which returns the disposable effect result.
        when (kind) {
            // Game click from a category row: value is ignored, and the holder's own
            // categoryPosition is passed with the flag set to false.
            0 -> {
                val viewHolder = owner as CategoryViewHolder
                viewHolder.gameListener.onGameActionClicked(first as CasinoGameViewModel, second as CasinoCategory, viewHolder.categoryPosition, false)
                return Unit
            }
            // Hands all four values to y0.a unchanged and returns whatever it gives back.
            1 -> {
                return com.bellera.sdk.internal.y0.a(
                    owner as com.bellera.sdk.internal.y0,
                    first as Ref.ObjectRef<*>,
                    second as Context,
                    value as com.bellera.sdk.internal.u?,
                )
            }
            // Value is the account verification response. The order of checks decides the result
            // when both flags are set: account-exists wins over unique-data-exists, and only the
            // unique-data case receives the user name.
            2 -> {
                val loginHelper = owner as LoginHelper
                val userName = first as String
                val commonActivity = second as CommonActivity
                val response = value as SocialAccountVerificationDto
                if (response.result.getAccountExists()) {
                    commonActivity.onAccountExists()
                } else if (response.result.getUniqueDataAlreadyExists()) {
                    commonActivity.onUniqueDataAlreadyExists(userName)
                } else {
                    commonActivity.onAccountNotExists()
                }
                return Unit
            }
            // Builds a favorites section: one header item for the league, then one item per entry
            // in league.items.
            3 -> {
                val transitionScope = owner as androidx.compose.animation.SharedTransitionScope
                val league = first as FavoriteLeagueUiModel
                val animation = second as androidx.compose.animation.AnimatedVisibilityScope
                val lazyListScope = value as LazyListScope
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1770138553, true,
                        FavoritesSectionContent(transitionScope, 0, animation, league),
                    ),
                )
                val items = league.items
                // The key argument is null, so Compose keys these rows by position. For a league
                // with 4 items, rows 1 to 4 follow the single header item.
                lazyListScope.items(
                    items.size, null,
                    ListItemTypeFunction(items, 3),
                    composableLambdaInstance(
                        802480018, true,
                        FavoriteItemContent(items, transitionScope, animation),
                    ),
                )
                return Unit
            }
            // Value is the betslip result, and the two callbacks are passed through in confirm and
            // then error order.
            4 -> {
                val betSlip = owner as BetSlip
                val confirmBet = first as Function1<Any?, Unit>
                val confirmErrorBet = second as Function1<Any?, Unit>
                val betslipDto = value as BetslipDto
                betSlip.handleBetslip(betslipDto, confirmBet, confirmErrorBet)
                return Unit
            }
            // Value is an Int id. The analytics event with the mission name, id and the LEARN_MORE
            // action is sent before the callback runs with that id.
            5 -> {
                val missionProgressHelper = owner as MissionProgressHelper
                val missionCampaignDto = first as MissionCampaignDto
                val acceptPlacedBet = second as Function1<Any?, Any?>
                val id = value as Int
                missionProgressHelper.analytics.onEvent(
                    SbMissionsAnalytics.ProgressDialogAnalytics(
                        missionCampaignDto.missionName,
                        missionCampaignDto.id,
                    ).apply {
                        properties.putString(
                            "event_action",
                            SbMissionsAnalytics.ProgressDialogAnalytics.AnalyticsAction.LEARN_MORE.value,
                        )
                    }
                )
                acceptPlacedBet.invoke(id)
                return Unit
            }
            // Builds the winners list. The filter item is always added first, then exactly one of
            // three states follows: retry, empty, or header plus rows.
            6 -> {
                val uiModel = owner as WinnersListUiModel
                val winnersState = first as WinnersState
                val onNavigateToEvent = second as Function1<*, *>
                val lazyListScope = value as LazyListScope
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1323655523, true,
                        FilterItemContent(winnersState, onNavigateToEvent, 4),
                    ),
                )
                val onRetry = ScreenCallback(7, onNavigateToEvent)
                // isError is checked before isEmpty, so an error with no items shows the retry
                // row, not the empty state.
                if (uiModel.isError) {
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            1674313043, true,
                            RetryItemContent(onRetry, 6),
                        ),
                    )
                } else if (uiModel.isEmpty()) {
                    lazyListScope.item(content = WinnersListComposables.emptyStateLambda)
                } else {
                    lazyListScope.item(content = WinnersListComposables.headerLambda)
                    val items = uiModel.items
                    val keyFunction = KeyFunction(15)
                    // Rows are keyed through IndexedKeyFunction wrapping KeyFunction(15), and
                    // their content type comes from IndexedTypeFunction.
                    lazyListScope.items(
                        items.size,
                        IndexedKeyFunction(keyFunction, items, 3),
                        IndexedTypeFunction(items, 2),
                        composableLambdaInstance(802480018, true, WinnerItemContent(items)),
                    )
                    // The loader row is added only when there are items, no error, and more are
                    // loading. Its fixed key "Loader" keeps it a single stable row across
                    // recompositions.
                    if (uiModel.isLoadingMore) {
                        lazyListScope.item(
                            key = "Loader",
                            content = WinnersListComposables.itemLambda,
                        )
                    }
                }
                return Unit
            }
            // Value is ignored. The action takes the id, type, author id and position from the
            // post inside the model, plus the captured game.
            7 -> {
                val onClick = owner as Function1<Any?, Any?>
                val postModel = first as PostUiModel
                val game = second as CasinoGameUiModel
                val post = postModel.post
                onClick.invoke(
                    PostAction.OpenCasinoGame(
                        post.id,
                        game,
                        post.type,
                        post.author.id,
                        post.position,
                    )
                )
                return Unit
            }
            // Adds one row per element of the captured list, with no keys, so rows are identified
            // by position. Content type comes from ItemTypeFunction.
            8 -> {
                val list = owner as List<*>
                val openTournament = first as Function1<*, *>
                val navigateToMissions = second as Function1<*, *>
                val lazyListScope = value as LazyListScope
                lazyListScope.items(
                    list.size, null,
                    ItemTypeFunction(list, 9),
                    composableLambdaInstance(
                        2039820996, true,
                        HorizontalListItemContent(list, openTournament, navigateToMissions, 3),
                    ),
                )
                return Unit
            }
            else -> {
                val controller = owner as EffectController
                val viewModel = first as TriviaGameViewModel
                val glassState = second as GlassEffectState
                controller.start()
                return TriviaDisposableEffectResult(controller, viewModel, glassState)
            }
        }
    }
}
