/*
 * Draws one bet as a rounded, bordered card. A KdsTheme-styled Surface holds a Column that stacks
 * four things in this order: the caller's last-time slot, an animated details block, the bet id
 * slot and an optional header slot. The details block passes the bet, callbacks, providers and
 * view factories to a new BetDetailsContent and renders its Content.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.live.event.pitches.PitchModel
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.state.LiveWidgetState

/**
 * The defaults for cardActions, dataProviders and the two view factories are wrapped in remember,
 * so a caller that omits them keeps the same instance across recompositions. Each default factory
 * ignores its second argument and returns an empty View for the given Context.
 */
@Composable
fun BetCard(
    bet: BetUiModel,
    betCardConfiguration: MyBetsDisplayOptions,
    flagsChanged: Boolean,
    modifier: Modifier,
    bettingTutorials: BettingTutorials = BettingTutorials(),
    cardActions: MyBetsCallbacks = remember { MyBetsCallbacks.Companion.callbacks },
    dataProviders: BetCardDataProviders = remember { BetCardDataProviders.DEFAULT },
    onBetTap: (Context, PitchModel) -> View = remember { { context, _ -> View(context) } },
    onBetRemove: (Context, LiveWidgetState) -> View = remember { { context, _ -> View(context) } },
    showLastTime: @Composable () -> Unit,
    betId: @Composable () -> Unit,
    header: (@Composable ColumnScope.() -> Unit)? = null
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.radii.medium),
        color = KdsTheme.colors.surface.card.primary.color,
        shadowElevation = 2.dp,
        border = BorderStroke(1.dp, KdsTheme.colors.border.card.color)
    ) {
        Column {
            showLastTime()
            // Only flagsChanged decides whether the details expand or collapse. While it is false,
            // and once the exit animation ends, no legs, tutorials or footers are composed.
            AnimatedVisibility(visible = flagsChanged) {
                BetDetailsContent(
                    bet,
                    cardActions,
                    betCardConfiguration,
                    dataProviders,
                    onBetTap,
                    onBetRemove,
                    bettingTutorials
                ).Content()
            }
            betId()
            // The header is called last with this Column's scope, so it renders below betId at the
            // bottom of the card. A null header adds nothing.
            header?.invoke(this)
        }
    }
}
