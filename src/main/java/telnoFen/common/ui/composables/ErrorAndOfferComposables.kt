/*
 * Renders the error screen for a stake offer. showError puts the error's icon, title and
 * description in a centered column. When the error carries actions, showError adds a row of
 * buttons built by showOfferList below the error page. Each button passes its own action back
 * through onAction, so the caller decides what a tap does.
 */
@file:JvmName("ErrorAndOfferComposables")

package telnoFen.common.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import telnoFen.common.domain.model.StakeOfferError
import telnoFen.common.domain.model.StakeOfferErrorErrorAction
import telnoFen.common.domain.model.StakeOfferErrorActions
import com.selrinix.ui.utils.resolveComposable

@Composable
fun showError(
    error: StakeOfferError,
    onAction: (StakeOfferErrorErrorAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The weight of 1 lets the error page fill all vertical space the button row leaves over,
        // so the buttons sit at the bottom of the column.
        ErrorPage.ErrorPageContent(
            error.iconRes, Modifier.weight(1f), error.title.resolveComposable(), error.description.resolveComposable(),
            0L, 0f, currentComposer, 0, 0x30,
        )

        // With an empty action list the row is not composed at all, and the error page takes the
        // whole height.
        if (error.actions.actions.isNotEmpty()) {
            showOfferList(
                actions = error.actions,
                onAction = onAction,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
            )
        }
    }
}

@Composable
fun showOfferList(
    actions: StakeOfferErrorActions,
    onAction: (StakeOfferErrorErrorAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingSmall),
        modifier = modifier
    ) {
        // Each action gets an enabled, filled button with weight 1, so the row width is split
        // equally among them, less the small spacing. For example, two actions each get half the
        // width minus half a gap.
        actions.actions.forEach { action ->
            CommonActionButton(
                buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
                enabled = true,
                loading = false,
                onClick = { onAction(action) },
                modifier = Modifier.weight(1f),
                {},
                text = action.text,
            )
        }
    }
}
