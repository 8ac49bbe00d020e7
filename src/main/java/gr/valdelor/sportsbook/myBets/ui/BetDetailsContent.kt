/*
 * Builds the expanded body of a bet card. An instance only holds the bet, its callbacks, display
 * options, data providers, two view factories and the tutorial catalogue. Content lays them out
 * top to bottom: legs, an optional legs footer, tutorials, bet info, a flex-bet banner, settlement
 * reasoning and a bottom section. Each section after the legs list is guarded by a flag on the bet
 * or on the display options, and the tutorials, bet info, flex-bet and settlement sections each
 * open with their own divider. The bottom area switches between an animated BetDetailsFooter and a
 * plain BetSummaryFooter on the same isBottomSectionVisible flag.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.common.CommonDimens
import com.selrinix.sportsbook.betting_common.presentation.flexbet.FlexBetBanner
import gr.valdelor.sportsbook.live.event.pitches.PitchModel
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.state.LiveWidgetState
import gr.valdelor.sportsbook.myBets.ui.body.BetInfoSection
import gr.valdelor.sportsbook.myBets.ui.body.BetSummaryFooter
import gr.valdelor.sportsbook.myBets.ui.body.BettingTutorialsSheet
import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegsList
import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegsUiState
import gr.valdelor.sportsbook.myBets.ui.body.legs.SettlementReasoningCollection
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.BetLegsFooter
import gr.valdelor.sportsbook.myBets.ui.body.legs.showSettlementReasons

/**
 * The fields are read-only copies of the constructor arguments, assigned once in init. BetCard
 * builds a fresh instance each time its details block composes, so changed inputs reach Content
 * through a new object, not through mutation.
 */
class BetDetailsContent(
    bet: BetUiModel,
    betActions: MyBetsCallbacks,
    config: MyBetsDisplayOptions,
    eventActions: BetCardDataProviders,
    onEventClick: (Context, PitchModel) -> View,
    onMarketClick: (Context, LiveWidgetState) -> View,
    tutorials: BettingTutorials
) {
    val bet: BetUiModel
    val betActions: MyBetsCallbacks
    val config: MyBetsDisplayOptions
    val eventActions: BetCardDataProviders
    /**
     * This is passed only to BetLegsList; BetCard fills it with its onBetTap factory.
     */
    val onEventClick: (Context, PitchModel) -> View
    /**
     * This is passed only to BetLegsList; BetCard fills it with its onBetRemove factory, not with
     * a market-related one.
     */
    val onMarketClick: (Context, LiveWidgetState) -> View
    val tutorials: BettingTutorials
    init {
        this.bet = bet
        this.betActions = betActions
        this.config = config
        this.eventActions = eventActions
        this.onEventClick = onEventClick
        this.onMarketClick = onMarketClick
        this.tutorials = tutorials
    }

    @Composable
    fun Content() {
        Column {
            HorizontalDivider(color = KdsTheme.colors.border.divider.color)
            val legs = bet.legs
            val tutorialTags = bet.highlightedTutorialIds
            // A highlighted bet tints only the legs list background. The surrounding card keeps
            // the primary card colour set in BetCard.
            val legsBackground = if (bet.isHighlighted) {
                KdsTheme.colors.surface.card.highlighted.color
            } else {
                KdsTheme.colors.surface.card.primary.color
            }
            // All arguments are positional, so their order must match BetLegsList's parameter
            // list. The config and betActions accessors are called on every recomposition of
            // Content.
            BetLegsList(
                BetLegsUiState(legs),
                bet.legsHeader,
                config.legsLabel(),
                config.showLegsOption(),
                config.showLegsDetails(),
                config.isExpanded(),
                betActions.onLegClick(),
                betActions.onLegAction(),
                eventActions,
                onEventClick,
                onMarketClick,
                Modifier.background(legsBackground, RectangleShape),
                betActions.onEventNavigate(),
                betActions.onMarketSelect(),
                betActions.onLegsExpand()
            )
            // The start padding adds CommonDimens.legIndent on top of the medium spacing, so this
            // footer is indented further at the start than at the end.
            if (bet.hasLegsFooter) {
                BetLegsFooter(
                    Modifier.padding(
                        start = CommonDimens.legIndent + KdsTheme.spacing.medium,
                        end = KdsTheme.spacing.medium,
                        bottom = KdsTheme.spacing.medium
                    )
                )
            }
            // Keep only the tutorials tagged on this bet
            val filteredTutorials = remember(tutorialTags, tutorials.tutorials) {
                // remember is keyed on both the tag list and the catalogue map, so the filter runs
                // again only when either one changes. Tags with no matching key are dropped, and
                // an empty tag list gives an empty map, which hides the sheet below.
                BettingTutorials(tutorials.tutorials.filterKeys { it in tutorialTags })
            }
            // Both conditions must hold. For example, tags [a, c] against a catalogue with keys a
            // and b leave only a, so the sheet shows one tutorial.
            if (config.isTutorialShown() && filteredTutorials.tutorials.isNotEmpty()) {
                HorizontalDivider(color = KdsTheme.colors.border.divider.color)
                // The card-level onBetTap and onBetRemove callbacks go to the tutorials sheet
                // here, not to the legs list.
                BettingTutorialsSheet(
                    filteredTutorials,
                    betActions.onBetTap(),
                    betActions.onBetRemove()
                )
            }
            if (config.showBetInfo()) {
                HorizontalDivider(color = KdsTheme.colors.border.divider.color)
                Spacer(Modifier.height(KdsTheme.spacing.small))
                BetInfoSection(
                    Modifier.padding(horizontal = KdsTheme.spacing.small),
                    bet.betInfo
                )
                Spacer(Modifier.height(KdsTheme.spacing.small))
            }
            if (bet.isFlexBet) {
                HorizontalDivider(color = KdsTheme.colors.border.divider.color)
                Spacer(Modifier.height(KdsTheme.spacing.small))
                // The banner gets the full size of bet.legs as its count.
                FlexBetBanner(
                    bet.flexBetInfo,
                    bet.legs.size,
                    Modifier.padding(horizontal = KdsTheme.spacing.small)
                )
                Spacer(Modifier.height(KdsTheme.spacing.small))
            }
            val settlementReasoning = bet.settlementReasoning
            // Settlement reasoning shows only on an expanded card. Copying the property into a
            // local val lets the null check smart-cast it for the call below.
            if (config.isExpanded() && settlementReasoning != null) {
                HorizontalDivider(color = KdsTheme.colors.border.divider.color)
                Spacer(Modifier.height(KdsTheme.spacing.small))
                val settlementReasoningCollection =
                    SettlementReasoningCollection(listOf(settlementReasoning), true)
                showSettlementReasons(
                    settlementReasoningCollection,
                    Modifier.padding(horizontal = KdsTheme.spacing.small)
                )
                Spacer(Modifier.height(KdsTheme.spacing.small))
            }
            // Both this block and the one below read isBottomSectionVisible, so only one footer is
            // meant to show. When the flag turns false, the summary footer appears at once while
            // BetDetailsFooter is still running its exit animation.
            AnimatedVisibility(visible = config.isBottomSectionVisible()) {
                BetDetailsFooter(bet, config)
            }
            if (!config.isBottomSectionVisible()) {
                BetSummaryFooter(
                    Modifier.padding(KdsTheme.spacing.small),
                    bet.summaryTitle,
                    bet.summaryValue,
                    false
                )
            }
        }
    }

}
