/*
 * Builds the activity card for a casino win, with a CasinoActivityHeader over the win model and
 * the shared casino action row below it. The card is tagged activity-casino-win- plus the activity
 * id.
 */
package social.ui.components.activity.casino

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.ui.components.activity.ActivityCard

object CasinoWinActivityComposables {
    @Composable
    fun CasinoWinActivityContent(
        casinoWinActivityModel: CasinoWinUserActivityUiModel,
        onPlayClicked: () -> Unit,
        onAddClicked: () -> Unit,
        enabled: Boolean
    ) {
        val casinoWinUiModel = casinoWinActivityModel.casinoWinUiModel
        // Passing enabled as both showAddButton and addEnabled means a disabled card drops the add
        // button entirely. When the button is shown, only the page availability can still disable
        // it.
        ActivityCard(
            header = { CasinoActivityHeader(casinoWin = casinoWinUiModel) },
            content = { CasinoActivityActions.CasinoActivityButtons(onPlayClick = onPlayClicked, onAddClicked = onAddClicked, showAddButton = enabled, addEnabled = enabled) },
            modifier = Modifier,
            testTag = "activity-casino-win-${casinoWinActivityModel.id}"
        )
    }
}
