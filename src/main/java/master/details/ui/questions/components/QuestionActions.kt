/*
 * Renders a footer row of up to two action buttons described by a MasterFooterUiModel. Each button
 * takes its text, enabled, loading and colour state from the model and routes its click to the
 * matching callback, so the caller owns what a click does.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import master.details.ui.questions.models.MasterFooterUiModel

@Composable
fun ActionButtons(
    uiModel: MasterFooterUiModel,
    modifier: Modifier,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Row(modifier = modifier) {
        // A null firstButton leaves that slot out. Because each button has weight 1f, a lone
        // button then fills the width left over in the row.
        uiModel.firstButton?.let { button ->
            CommonActionButton(
                text = button.text,
                enabled = button.isEnabled,
                loading = button.isLoading,
                onClick = onFirstClick,
                modifier = Modifier.weight(1f),
                buttonColors = button.colors
            )
        }
        // The spacer is emitted even when one or both buttons are null, so a single button still
        // sits beside an itemSpacing gap.
        Spacer(modifier = Modifier.width(KdsTheme.semantics.itemSpacing))
        uiModel.secondButton?.let { button ->
            CommonActionButton(
                text = button.text,
                enabled = button.isEnabled,
                loading = button.isLoading,
                onClick = onSecondClick,
                modifier = Modifier.weight(1f),
                buttonColors = button.colors
            )
        }
    }
}
