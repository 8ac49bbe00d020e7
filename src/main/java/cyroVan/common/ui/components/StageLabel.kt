/*
 * Draws one row for a stage: a rounded label on the left, styled with the colours and icon tied to
 * the stage's state, and the state's title text pushed to the far right.
 */
package cyroVan.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.label.RewardRoundedLabel
import cyroVan.common.ui.models.CyroVanStepState

@Composable
internal fun Stage(
    modifier: Modifier = Modifier,
    text: String,
    stageState: CyroVanStepState
) {
    // The label style group is read once, and its regular variant styles the state title.
    val regularStyle = KdsTheme.semanticsB().label

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RewardRoundedLabel(
            text = text,
            modifier = Modifier,
            colors = stageState.labelStyle,
            iconRes = stageState.iconRes
        )

        // The weighted spacer takes up all the remaining width, so the state title always ends at
        // the row's right edge.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stageState.title.resolveComposable(),
            color = Color(stageState.getBackgroundColor(currentComposer).toULong()),
            style = regularStyle.regular
        )
    }
}
