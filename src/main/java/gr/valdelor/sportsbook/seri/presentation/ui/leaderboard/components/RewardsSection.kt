/*
 * Shows a list of rewards inside a titled dialog and hands the drawing to RewardsHelper. JvmName
 * makes Java see these functions in a class named RewardsSection.
 */
@file:JvmName("RewardsSection")

package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.ui.composables.TitledDialog

@Composable
fun RewardsSection(
    modifier: Modifier,
    title: String,
    rewards: List<*>,
    rewardsHelper: RewardsHelper,
    switchHeroPrizesDialogState: () -> Unit,
) {
    TitledDialog(
        modifier,
        title,
        switchHeroPrizesDialogState,
    ) {
        rewardsHelper.RenderRewards(
            rewards,
            false,
            1,
        )
    }
}
