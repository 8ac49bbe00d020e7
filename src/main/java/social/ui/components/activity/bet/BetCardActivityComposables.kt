/*
 * Renders a bet activity, open or settled, as an ActivityCard whose content area carries the rebet
 * and create-post callbacks and the enabled flag. The card's test tag is built from the model's
 * concrete type and its id.
 */
package social.ui.components.activity.bet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.UserActivityUiModel
import social.ui.components.activity.ActivityCard

object BetCardActivityComposables {

    @Composable
    fun BetCardActivityContent(
        betCardActivityUiModel: UserActivityUiModel,
        onRebetClicked: () -> Unit,
        onCreatePost: () -> Unit,
        enabled: Boolean,
        modifier: Modifier = Modifier
    ) {
        val betUiModel = betCardActivityUiModel.bet

        // The when has no else branch, so it compiles only while these two types cover every
        // UserActivityUiModel. For example, an open bet with id 42 gets the tag
        // activity-open-bet-42.
        val testTag = when (betCardActivityUiModel) {
            is OpenBetCardActivityUiModel -> "activity-open-bet-${betCardActivityUiModel.id}"
            is SettledBetCardActivityUiModel -> "activity-settled-bet-${betCardActivityUiModel.id}"
        }

        ActivityCard(
            header = { BetCardHeader(betUiModel, betCardActivityUiModel, modifier) },
            content = { BetCardContent(betCardActivityUiModel, onCreatePost, onRebetClicked, enabled) },
            modifier = modifier,
            testTag = testTag
        )
    }
}
