/*
 * Wraps one of ten composable calls, chosen by an integer selector, in a two-argument function.
 * Each instance stores up to three arguments and an int, so it can later be invoked with a
 * Composer to repeat that call. Constructors fill the fixed slots firstArg, secondArg and
 * thirdArg, some with a fixed selector and some with one from the caller. invoke then casts each
 * slot to the type its branch expects. Most branches forward straight to their composable;
 * selector 3 builds an uppercase button label and a remembered click handler itself. The
 * suppression lets the file use Compose runtime members that are normally not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.composables.common.evdeNex

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.casino.ui.playables.OfferGameList
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components.MarketplaceItemDetailsSkeleton
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoButton
import com.selrinix.sportsbook.betofday.presentation.components.casino.card.CtaButtonClickAction
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesComposables
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteLeaguesComposables
import gr.valdelor.sportsbook.ui.composables.preevent.header.LeagueRow
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel
import notificationCenter.features.notificationsList.presentation.components.notification.important.ImportantNotificationCards
import social.core.presentation.models.posts.CasinoWinPostUiModel
import social.ui.components.posts.bet.ShowAlertDialog
import social.ui.components.posts.casino.CasinoWinPostContent
import java.util.Locale
import androidx.compose.foundation.shape.RoundedCornerShape
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared restart lambda for several composables; [selector] picks the composable that is invoked
 * with the stored arguments and the composer passed to [invoke].
 */
class ComposableDispatcher private constructor(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val changedFlags: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * p1 is cast to Composer in every branch. p2 is read only by branch 3; every other branch
     * passes the stored changedFlags instead of p2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Each slot cast must match what the chosen constructor stored, otherwise the cast throws
        // ClassCastException at invoke time.
        when (selector) {
            0 -> BonusGameCardView.GameInfoCard(firstArg as StackingContent.SingleGame, secondArg as Modifier, thirdArg as (String?) -> Unit, p1 as Composer, updateChangedFlags(1 or changedFlags))
            // This callee takes the flags and composer first and its slots in reverse order, so
            // the argument order differs from branch 0.
            1 -> OfferGameList(updateChangedFlags(1 or changedFlags), p1 as Composer, secondArg as Modifier, firstArg as List<String>, thirdArg as (String?) -> Unit)
            2 -> MarketplaceItemDetailsSkeleton.TagsSkeleton(firstArg as Function0<Unit>, thirdArg as RoundedCornerShape, secondArg as Modifier, p1 as Composer, updateChangedFlags(1 or changedFlags))
            3 -> {
                val onClickAction = thirdArg as (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit
                val game = firstArg as CasinoTopBannerUiModel.SingleGame
                val analyticsData = secondArg as CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2, (2 and 3) is 2, so the first argument is false and the
                // composer may skip. With changed = 3 it is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so for
                    // example an "i" is never turned into a dotted capital.
                    val casinoButtonText = ComposerCalls.stringResource(composer, com.betano.sportsbook.R.string.bet_of_day_redesign___games_cta_label).uppercase(Locale.ROOT)
                    // This marker pairs with the end marker after the remember block. Both must
                    // run on the same path or the source information groups go out of balance.
                    sourceInformationMarkerStart(composer, 765687921, "")
                    // Click handler is remembered and recreated only when one of its inputs changes
                    val invalid = composer.changed(onClickAction) or composer.changed(game) or composer.changed(changedFlags) or composer.changed(analyticsData)
                    // composer.changed reads and writes slots in call order, so the four checks
                    // above must keep their order between compositions.
                    var clickHandler = composer.rememberedValue()
                    // Composer.Empty means nothing was remembered yet, as on the first
                    // composition, so a handler is built even when no input changed.
                    if (invalid || clickHandler == Composer.Empty) {
                        // The stored changedFlags is passed here as a plain int input of the
                        // handler, not as composition flags.
                        clickHandler = CtaButtonClickAction(onClickAction, game, changedFlags, analyticsData)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The remembered object is used directly as the button's click callback.
                    val onClick = clickHandler as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The remembered handler is the first CasinoButton argument and the uppercased
                    // label is the third.
                    invokeComposable(composer, 0) { CasinoButton(onClick, null, casinoButtonText, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, null) }
                } else {
                    // When execution is not needed, the previously emitted content of this group
                    // is kept unchanged.
                    composer.skipToGroupEnd()
                }
            }
            // The list slot is only checked as an ArrayList of unknown element type.
            4 -> MoreGamesComposables.MoreGamesList(
                firstArg as ArrayList<*>,
                thirdArg as (String) -> Unit,
                secondArg as Modifier,
                p1 as Composer,
                updateChangedFlags(1 or changedFlags),
            )
            5 -> FavoriteLeaguesComposables.FavoriteLeaguesList(
                firstArg as ForYouFavoriteLeaguesUiModel,
                secondArg as SharedTransitionScope,
                thirdArg as AnimatedVisibilityScope,
                p1 as Composer,
                updateChangedFlags(1 or changedFlags)
            )
            6 -> LeagueRow(firstArg as PreEventTopSectionUiModel, thirdArg as () -> Unit, secondArg as Modifier, p1 as Composer, updateChangedFlags(1 or changedFlags))
            7 -> ImportantNotificationCards.NotificationContent(firstArg as NotificationUiModel, thirdArg as (String?) -> Unit, secondArg as Modifier, p1 as Composer, updateChangedFlags(1 or changedFlags))
            // Both composable slots are expected as ComposableLambdaImpl, matching the constructor
            // that sets selector 8.
            8 -> ShowAlertDialog((
                firstArg as Function0<Unit>),
                secondArg as ComposableLambdaImpl,
                thirdArg as ComposableLambdaImpl,
                p1 as Composer,
                updateChangedFlags(1 or changedFlags)
            )
            else -> CasinoWinPostContent.CasinoWinPost(firstArg as CasinoWinPostUiModel, thirdArg as (String) -> Unit, secondArg as Modifier, p1 as Composer, updateChangedFlags(1 or changedFlags))
        }
    }

    /**
     * Places modifier in secondArg and function in thirdArg, with the selector chosen by the
     * caller. For example, a list with selector 1 later reaches OfferGameList.
     */
    constructor(firstArg: Any?, modifier: Modifier, function: Function1<*, *>, changedFlags: Int, selector: Int) :
            this(selector, firstArg, modifier, function, changedFlags)

    /**
     * Parameter names do not follow slot order: p1 goes to firstArg, p2 to secondArg, p3 to
     * thirdArg and p4 to changedFlags, always with selector 3.
     */
    constructor(
        p3: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit,
        p1: CasinoTopBannerUiModel.SingleGame,
        p4: Int,
        p2: CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData
    ) : this(3, p1, p2, p3, p4)

    /**
     * Same slot layout as the constructor above, but thirdArg is untyped. This lets it hold a
     * RoundedCornerShape for selector 2 or a no-argument function for selector 6.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        modifier: Modifier,
        changedFlags: Int,
        selector: Int
    ) : this(selector, firstArg, modifier, thirdArg, changedFlags)

    /**
     * Always selector 5. model, itemScope and callback fill firstArg, secondArg and thirdArg in
     * that order.
     */
    constructor(
        model: ForYouFavoriteLeaguesUiModel,
        itemScope: SharedTransitionScope,
        callback: AnimatedVisibilityScope,
        changedFlags: Int
    ) : this(5, model, itemScope, callback, changedFlags)

    /**
     * Always selector 8, storing the dismiss-style function and both composable lambdas in slot
     * order.
     */
    constructor(p1: Function0<Unit>, p2: ComposableLambdaImpl, p3: ComposableLambdaImpl, p4: Int) :
            this(8, p1, p2, p3, p4)
}
