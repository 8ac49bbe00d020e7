/*
 * Lays out the wagering block of an active reward: a row with the localized wagering label and the
 * progress text, a small spacer, then the bar drawn by ProgressByType.
 */
package com.selrinix.ui.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.rewards.models.RewardProgress

@Composable
internal fun WageringProgressContent(
    progressType: RewardProgress,
    progressState: ActiveRewardProgressState,
    progressModifier: Modifier,
) {
    Column(
        modifier = progressModifier,
    ) {
        // The label takes weight 1f, so it fills the leftover width and pushes the value text to
        // the end of the row.
        Row(modifier = Modifier.fillMaxWidth(1f)) {
            Text(
                text = stringResource(id = R.string.cbs__bonus_progress_wagering),
                modifier =
                    Modifier
                        .weight(1f)
                        .testTag("active_reward_wagering_progress_label"),
                style = KdsTheme.typography.body.regular.copy(color = KdsTheme.colorScheme.text.secondary.base),
            )
            // The value text is read from the same RewardProgress that drives the bar, so the
            // number and the bar always describe one object.
            Text(
                text = progressType.progressText,
                modifier = Modifier.testTag("active_reward_wagering_progress_value"),
                style = KdsTheme.typography.body.bold.copy(color = KdsTheme.colorScheme.text.secondary.base),
            )
        }
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // Color and shape fall back to ProgressByType's defaults. progressState is non-null here,
        // which meets the renderers' requirement. The test tags on the label, value and bar let UI
        // tests find each part.
        ProgressByType(
            type = progressType,
            modifier = Modifier.fillMaxWidth(1f).testTag("active_reward_wagering_progress_bar"),
            progressState = progressState,
        )
    }
}
