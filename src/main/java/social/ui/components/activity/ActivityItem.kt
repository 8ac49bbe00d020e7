/*
 * Renders a single feed row by choosing a composable from the runtime type of the UserActivity.
 * Casino-game and casino-win models go to their casino content. Open and settled bet cards share
 * BetCardActivityContent. Timeline models become a date divider, and the unknown case draws
 * nothing. Each callback closes over the model, so the caller gets back the exact item that was
 * clicked. isMyBets is passed through as the enabled flag on every content branch.
 */
@file:JvmName("ActivityItem")

package social.ui.components.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.TimelineActivityUiModel
import social.core.presentation.models.activity.UnknownUserActivity
import social.core.presentation.models.activity.UserActivity
import social.ui.components.activity.bet.BetCardActivityComposables.BetCardActivityContent
import social.ui.components.activity.casino.CasinoGameActivityComposables.CasinoGameActivityContent
import social.ui.components.activity.casino.CasinoWinActivityComposables.CasinoWinActivityContent

@Composable
fun ActivityItem(
    userActivityUiModel: UserActivity,
    isMyBets: Boolean,
    onPlayClicked: (UserActivity) -> Unit,
    onAddClicked: (UserActivity) -> Unit,
    onRebetClicked: (UserActivity) -> Unit,
    modifier: Modifier = Modifier
) {
    // The branches are matched with is checks, so the model's concrete type picks the branch.
    // UnknownUserActivity is compared directly as a single value rather than type-checked.
    when (userActivityUiModel) {
        is CasinoUserActivityUiModel -> {
            // onPlayClicked is mapped to the game's play action, and onAddClicked to its add
            // action.
            CasinoGameActivityContent(
                casinoGameActivityModel = userActivityUiModel,
                onPlayGameClick = { onPlayClicked(userActivityUiModel) },
                onAddClicked = { onAddClicked(userActivityUiModel) },
                enabled = isMyBets
            )
        }

        is CasinoWinUserActivityUiModel -> {
            CasinoWinActivityContent(
                casinoWinActivityModel = userActivityUiModel,
                onPlayClicked = { onPlayClicked(userActivityUiModel) },
                onAddClicked = { onAddClicked(userActivityUiModel) },
                enabled = isMyBets
            )
        }

        is OpenBetCardActivityUiModel -> {
            // For bet cards, the caller's onAddClicked is wired to onCreatePost, and rebet goes to
            // onRebetClicked.
            BetCardActivityContent(
                betCardActivityUiModel = userActivityUiModel,
                onRebetClicked = { onRebetClicked(userActivityUiModel) },
                onCreatePost = { onAddClicked(userActivityUiModel) },
                enabled = isMyBets,
                modifier = modifier
            )
        }

        is SettledBetCardActivityUiModel -> {
            // Uses the same content composable and callback wiring as the open-bet branch above.
            BetCardActivityContent(
                betCardActivityUiModel = userActivityUiModel,
                onRebetClicked = { onRebetClicked(userActivityUiModel) },
                onCreatePost = { onAddClicked(userActivityUiModel) },
                enabled = isMyBets
            )
        }

        is TimelineActivityUiModel -> DateDivider(date = userActivityUiModel.date)

        // An unknown activity produces no UI at all, so it takes up no space in the list.
        UnknownUserActivity -> Unit // Do Nothing
    }
}
