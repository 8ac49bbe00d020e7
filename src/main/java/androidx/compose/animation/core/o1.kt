/*
 * Runs one of eleven two-argument lambda bodies over the captures c_4 and d, chosen by [a], with
 * [b] as an extra integer. Every case except 5 treats the first argument as the Composer, ignores
 * the second, and calls a composable with the two captures. Case 5 instead builds a banner click
 * from a game and a tier and hands it to the captured callback. The secondary constructors fix [a]
 * for the cases they serve and decide what lands in [b].
 */
package androidx.compose.animation.core

import androidx.compose.foundation.text.contextmenu.internal.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.spotlight.presentation.composables.SpotlightCardComposables
import com.selrinix.casino.ui.composables.gameTiles.GameTagBadge
import com.selrinix.casino.ui.composables.lobby.CategoryHeaderComposables
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBanner
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBannerView
import master.details.ui.overview.components.ScoreCardSections
import master.details.ui.overview.models.ScoreCard
import master.winners.ui.components.RewardComponents
import master.winners.ui.models.WinnersRewardsList
import telnoFen.common.ui.composables.OfferSkeletonLayout
import tournaments.shared.presentation.components.prizes.PrizeItem
import tournaments.shared.presentation.components.prizes.TournamentPrizeUiModel
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// Holds the captures of several lambdas; [a] selects which lambda body runs and [b] carries
// the changed flags (or the row index for the banner click).
class o1(@JvmField val c_4: Any?, @JvmField val d: Any?,
    @JvmField val b: Int, @JvmField val a: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The changed argument is dropped and defaults is stored in b, which case 6 passes on as its
     * last argument.
     */
    constructor(banner: BetBuilderOnboardingBanner, modifier: Modifier, changed: Int, defaults: Int) : this(
        banner, modifier, defaults, 6)

    /**
     * Stores changed in b for case 2's SpotlightCardContainer call.
     */
    constructor(onClick: Function0<*>, content: ComposableLambdaImpl, changed: Int) : this(
        onClick, content, changed, 2)

    /**
     * rowIndex goes into b and analyticsData into d; case 5 reads both back when building the
     * click.
     */
    constructor(onClick: Function1<*, *>, rowIndex: Int,
        analyticsData: CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) : this(
        onClick, analyticsData, rowIndex, 5)

    /**
     * Composable branches OR 1 into the stored flags before updateChangedFlags, so the lowest bit
     * is always set: with b = 4 the value passed in is 5.
     */
    override fun invoke(t: Any?, start: Any?): Any? {
        when (a) {
            0 -> {
                val composer = t as Composer
                (this.c_4 as Transition<Any?>).a(this.d, composer, updateChangedFlags(b or 1))
                return Unit
            }
            1 -> {
                val casinoIconWithCount = this.c_4 as Modifier
                val loc = this.d as ComposableLambdaImpl
                val composer = t as Composer
                y.a(casinoIconWithCount, loc, composer, updateChangedFlags(b or 1))
                return Unit
            }
            2 -> {
                val it = this.c_4 as Function0<Unit>
                val Colors = this.d as ComposableLambdaImpl
                val composer = t as Composer
                SpotlightCardComposables.SpotlightCardContainer(it, Colors, composer, updateChangedFlags(b or 1))
                return Unit
            }
            3 -> {
                val countText = this.c_4 as GameTag
                val loc = this.d as Modifier
                val composer = t as Composer
                // invokeComposable receives the composer and flags, while the block itself passes
                // only the tag and modifier.
                invokeComposable(composer, updateChangedFlags(b or 1)) { GameTagBadge(countText, loc) }
                return Unit
            }
            4 -> {
                val title = this.c_4 as String
                val loc = this.d as Modifier
                val composer = t as Composer
                // This callee and OfferSkeletonLayout in case 9 take the flags and composer first,
                // unlike the other branches.
                CategoryHeaderComposables.CategoryTitle(updateChangedFlags(b or 1), composer, loc, title)
                return Unit
            }
            5 -> {
                val onItemClick = this.c_4 as Function1<Any?, Any?>
                val analytics = this.d as CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData
                val launchGameAction = t as CasinoMiniGameUiModel
                // Here the second argument is an Int tier, not flags; the click is always a
                // main-game launch from a game tile, carrying the row index held in b.
                val tier = start as Int
                onItemClick.invoke(
                    CasinoTopBannerUiModel.CasinoTopBannerClick(
                        action = CasinoTopBannerUiModel.BannerAction.LaunchGame(
                            game = launchGameAction,
                            minTier = tier,
                            isMainGame = true
                        ),
                        source = CasinoTopBannerUiModel.CasinoTopBannerClick.Source.GameTile,
                        rowIndex = this.b,
                        analyticsData = analytics
                    )
                )
                return Unit
            }
            6 -> {
                val banner = this.c_4 as BetBuilderOnboardingBanner
                val loc = this.d as Modifier
                val composer = t as Composer
                // b holds the defaults mask in this case, so the changed flags are built from 1
                // alone.
                BetBuilderOnboardingBannerView(banner, loc, composer, updateChangedFlags(1), b)
                return Unit
            }
            7 -> {
                val score = this.c_4 as ScoreCard.Locked
                val loc = this.d as Modifier
                val composer = t as Composer
                ScoreCardSections.CurrentScoreSection(score, loc, composer, updateChangedFlags(b or 1))
                return Unit
            }
            8 -> {
                val rewards = this.c_4 as WinnersRewardsList
                val loc = this.d as Modifier
                val composer = t as Composer
                RewardComponents.showRewards(rewards, loc, composer, updateChangedFlags(b or 1))
                return Unit
            }
            9 -> {
                val loc = this.c_4 as Modifier
                val onClick = this.d as Function0<Unit>
                val composer = t as Composer
                OfferSkeletonLayout(updateChangedFlags(b or 1), composer, loc, onClick)
                return Unit
            }
            else -> {
                // Any [a] outside 0 to 9 ends here and casts c_4 to a prize model.
                val item = this.c_4 as TournamentPrizeUiModel
                val loc = this.d as Modifier
                val composer = t as Composer
                PrizeItem.PrizeContent(item, loc, composer, updateChangedFlags(b or 1))
                return Unit
            }
        }
    }
}
