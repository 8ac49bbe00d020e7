/*
 * Implements one Function3 whose body is picked by the branch value fixed at construction, with
 * the constructor arguments typed differently per branch. Branch 0 turns a table market source
 * into table items, reading configuration flags from the fragment and team logos from the theming
 * state. Every other branch runs the top prizes content with the caller's composer and change
 * flags and returns Unit. The arguments must match the chosen branch's casts, otherwise a
 * ClassCastException is thrown.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.selrinix.sportsbook.preevent.presentation.model.TableMarketSourceUiModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import tournaments.shared.presentation.components.prizes.TopPrizesContent
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSectionUiModel

class PreEventSwitchLambda(
    val firstArg: Any?,
    val branch: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            0 -> invoke(
                this.firstArg as PreEventFragment,
                this.secondArg as androidx.compose.foundation.b_2,
                this.thirdArg as MutableState<PreEventThemingUiModel?>,
                p1 as TableMarketSourceUiModel,
                p2 as Boolean,
                p3 as Boolean,
            )

            else ->
                invoke(
                    p1 as LazyItemScope,
                    this.firstArg as TournamentTopPrizesSectionUiModel,
                    this.secondArg as String, this.thirdArg as () -> Unit,
                    p2 as Composer, p3 as Int)
        }
    }

    private fun invoke(
        fragment: PreEventFragment,
        marketSource: androidx.compose.foundation.b_2,
        themingModel: MutableState<PreEventThemingUiModel?>,
        source: TableMarketSourceUiModel,
        isFetchingMoreMarkets: Boolean,
        loadData: Boolean,
    ): Any? {
        val bridge = fragment.tableMarketSourceBridge
        // The mapper must return a PreEventMarketHolder for the source, since its market supplies
        // the table state, selection and event.
        val marketHolder = marketSource.invoke(source) as PreEventMarketHolder
        val market = marketHolder.market

        // Get auto-toggle configuration
        val preEventSettings = fragment.localConfiguration.cachedConfiguration
        // Only an explicit true in the cached match combo configuration enables auto-toggle, so a
        // missing configuration counts as off.
        val isAutoToggleEnabled =
            preEventSettings?.matchComboConfiguration?.isAutoToggleEnabled == true

        val logoUrls =
            MarketViewModel.TeamBranding.LogoUrls(
                themingModel.value?.participantHomeLogo,
                themingModel.value?.participantAwayLogo,
            )

        // Tracking is updated before the table check, so it also runs when no items are built.
        market.updateTracking(null, isFetchingMoreMarkets)
        return if (market.tableState == null) {
            emptyList<Any>()
        } else {
            // When loadData is false the table is built compressed.
            val restricted = !loadData
            val selected = market.selected
            // 3D jerseys are on only when the event has a sport id listed in the bridge's cached
            // allowed list; a null sport id or missing configuration gives false.
            val is3DJerseysEnabled =
                market.event?.sportId?.let {
                    bridge.localConfiguration.cachedConfiguration?.preEventSettingsConfig
                        ?.allowedSportsFor3DJerseys?.contains(it) == true
                } == true
            market.buildTableItemsWithTrigger(
                compressed = restricted,
                filterSelected = selected,
                falsey = false,
                isAutoToggleEnabled = isAutoToggleEnabled,
                logoUrls = logoUrls,
                is3DJerseysEnabled = is3DJerseysEnabled,
            )
        }
    }

    private fun invoke(
        scope: LazyItemScope,
        tournamentTopPrizesResult: TournamentTopPrizesSectionUiModel,
        prizeActionId: String,
        headerClickListener: () -> Unit,
        composer: Composer,
        changed: Int,
    ): Any {
        // Item content, run with the composer and change flags of the caller
        val content: @Composable LazyItemScope.() -> Unit = {
            TopPrizesContent(
                tournamentTopPrizesResult,
                prizeActionId,
                headerClickListener,
                null,
            )
        }
        // The content lambda is called directly with the caller's composer and change flags rather
        // than from a composable call site.
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
        return Unit
    }
}
