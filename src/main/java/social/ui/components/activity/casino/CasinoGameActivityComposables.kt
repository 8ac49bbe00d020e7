/*
 * Builds the activity card for a casino game, with a header from the game model and the shared
 * casino action row carrying the play and add callbacks. The card is tagged activity-casino-game-
 * plus the activity id.
 */
package social.ui.components.activity.casino

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.ui.components.activity.ActivityCard

object CasinoGameActivityComposables {
    @Composable
    fun CasinoGameActivityContent(
        casinoGameActivityModel: CasinoUserActivityUiModel,
        onPlayGameClick: () -> Unit,
        onAddClicked: () -> Unit,
        enabled: Boolean
    ) {
        val gameUiModel = casinoGameActivityModel.casinoGameUiModel
        // Here enabled feeds both showAddButton and addEnabled, so a false value hides the add
        // button rather than greying it out.
        ActivityCard(
            header = { CasinoGameHeader(gameUiModel) },
            content = { CasinoActivityActions.CasinoActivityButtons(onPlayClick = onPlayGameClick, onAddClicked = onAddClicked, showAddButton = enabled, addEnabled = enabled) },
            modifier = Modifier,
            testTag = "activity-casino-game-${casinoGameActivityModel.id}"
        )
    }
}
