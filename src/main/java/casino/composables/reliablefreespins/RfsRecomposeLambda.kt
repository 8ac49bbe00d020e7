/*
 * Bundles fourteen call sites into one function object. The primary constructor stores two
 * captured values, a changed-flags integer and a kind, and invoke switches on kind to cast the
 * captures to the types each branch needs. Every kind except 2 treats the first invoke argument as
 * the Composer and calls a composable again with the captured values. Kind 2 instead reads the two
 * invoke arguments as a game and its index and forwards a top banner click. A mismatch between
 * kind and the stored types fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package casino.composables.reliablefreespins

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.selrinix.casino.betanojackpots.presentation.composables.win.splitLayout
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinUiModel
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import common.services.responsible_gaming.risk_level.model.ContentSection
import common.services.responsible_gaming.risk_level.ui.renderSection
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxData
import gr.valdelor.sportsbook.betslip.ui.footer.TaxFooter
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegActionButton
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.renderTitleHeader
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel
import gr.valdelor.sportsbook.ui.composables.MarketFilters
import gr.valdelor.sportsbook.ui.composables.OffersPanel
import gr.valdelor.sportsbook.ui.composables.footer.Footer
import social.core.presentation.delegates.highlights.InfluencePointsUiState
import social.ui.components.profile.highlights.InfluencePointsSection
import tournaments.shared.presentation.components.tournament.PlayOnRow
import tournaments.shared.presentation.models.TournamentUiMapper
import tournaments.sportsbook.presentation.components.sectionContent
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel

/**
 * Two-argument lambda that either re-invokes a composable with its captured arguments or reports a
 * top banner game click. [kind] picks which body runs.
 */
class RfsRecomposeLambda(
    val arg: Any?,
    val extra: Any?,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Fixes kind 9, the Footer branch; only six kinds have constructors like this, and the others
     * need the primary one.
     */
    constructor(changed: Int, arg: String, extra: () -> Unit) : this(arg, extra, changed, 9)

    /**
     * Fixes kind 13, which has no numbered branch and so runs the else case.
     */
    constructor(extra: Modifier, arg: ag.obraria.virtualstadium.braleria.settings.f, changed: Int) : this(arg, extra, changed, 13)

    // The last argument is not kept.
    constructor(extra: Modifier, arg: String, changed: Int, ignored: Int) : this(arg, extra, changed, 6)

    // The third argument is not kept.
    constructor(arg: BetslipTaxData, extra: Modifier, ignored: Int, changed: Int) : this(arg, extra, changed, 4)

    constructor(arg: String, extra: TournamentUiMapper.Sportsbook, changed: Int) : this(arg, extra, changed, 11)

    /**
     * For kind 2, changed is not a flags value but the card position put into every click this
     * instance sends.
     */
    constructor(arg: (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit, changed: Int, extra: CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) : this(arg, extra, changed, 2)

    override fun invoke(invokeArg: Any?, secondArg: Any?) {
        when (kind) {
            // ORing in 1 sets the low bit of the flags, which the Compose runtime reads as a
            // forced call rather than a skippable one; the second invoke argument is unused in
            // these branches.
            0 -> ColumnShimmerPlaceholder(arg as RowScope, extra as Modifier, invokeArg as Composer, updateChangedFlags(changed or 1))
            1 -> splitLayout(arg as BetanoJackpotWinUiModel, extra as () -> Unit, invokeArg as Composer, updateChangedFlags(changed or 1))
            // With changed = 3, tapping the game at index 5 sends LaunchGame(game, 5, true) from
            // the GameTile source with cardPosition 3 and the captured analytics data.
            2 -> {
                val game = invokeArg as CasinoMiniGameUiModel
                val index = secondArg as Int
                (arg as (CasinoTopBannerUiModel.CasinoTopBannerClick) -> Unit)(
                    CasinoTopBannerUiModel.CasinoTopBannerClick(
                        action = CasinoTopBannerUiModel.BannerAction.LaunchGame(game, index, true),
                        source = CasinoTopBannerUiModel.CasinoTopBannerClick.Source.GameTile,
                        cardPosition = changed,
                        analyticsData = extra as CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData,
                    ),
                )
            }
            3 -> renderSection(arg as ContentSection, extra as (Any?) -> Unit, invokeArg as Composer, updateChangedFlags(changed or 1))
            // Here changed is passed unmodified as an extra int after flags of just
            // updateChangedFlags(1); kind 6 passes the same two values with their order swapped.
            4 -> TaxFooter(arg as BetslipTaxData, extra as Modifier, invokeArg as Composer, updateChangedFlags(1), changed)
            5 -> BetLegActionButton(arg as BetCounters, extra as Modifier, invokeArg as Composer, updateChangedFlags(changed or 1))
            6 -> renderTitleHeader(arg as String, extra as Modifier, invokeArg as Composer, changed, updateChangedFlags(1))
            7 -> OffersPanel(arg as OffersRibbonUiModel, extra as Modifier, invokeArg as Composer, updateChangedFlags(changed or 1))
            8 -> MarketFilters(arg as LineupsMenuUiModel, extra as (Any?, Any?) -> Unit, invokeArg as Composer, updateChangedFlags(changed or 1))
            9 -> Footer(updateChangedFlags(changed or 1), invokeArg as Composer, arg as String, extra as () -> Unit)
            10 -> InfluencePointsSection(arg as InfluencePointsUiState, extra as (Any?) -> Unit, invokeArg as Composer, updateChangedFlags(changed or 1))
            11 -> PlayOnRow(arg as String, extra as TournamentUiMapper.Sportsbook, invokeArg as Composer, updateChangedFlags(changed or 1))
            12 -> sectionContent(arg as SbTournamentExampleUiModel, extra as Modifier, invokeArg as Composer, updateChangedFlags(changed or 1))
            else -> braleria5.k0.a(extra as Modifier, arg as ag.obraria.virtualstadium.braleria.settings.f, invokeArg as Composer, updateChangedFlags(changed or 1))
        }
    }
}
