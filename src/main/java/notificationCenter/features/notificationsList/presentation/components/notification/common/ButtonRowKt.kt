/*
 * Renders a notification's action buttons in a single full-width row, packed toward the end edge
 * and aligned to the bottom. Each MessageButtonUiModel becomes one CommonActionButton. All of them
 * share the same color provider, fixed height, padding and corner shape. A tap hands that button's
 * own model back through onActionClick, so the caller decides what the action does.
 */
@file:JvmName("ButtonRowKt")

package notificationCenter.features.notificationsList.presentation.components.notification.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageButtonUiModel

@Composable
fun ButtonRow(
    buttons: List<MessageButtonUiModel>,
    style: ButtonColorsProvider,
    onActionClick: (MessageButtonUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing Alignment.End to spacedBy does two things: it puts the compact gap between buttons,
    // and it pushes the whole group to the trailing side. In a left-to-right layout a single
    // button therefore sits at the right.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().compactGap, Alignment.End),
        verticalAlignment = Alignment.Bottom,
    ) {
        // An empty list gives an empty row. The two unnamed booleans fill CommonActionButton's
        // second and third parameters by position, so their order must match that function's
        // signature.
        buttons.forEach { button ->
            CommonActionButton(
                buttonColors = style,
                true,
                false,
                onClick = { onActionClick(button) },
                text = button.text,
                modifier = Modifier.height(KdsTheme.getKdsSemantics().buttonHeight),
                leadingIcon = button.iconRes,
                contentPadding = PaddingValues(
                    horizontal = KdsTheme.getSemanticsLocal().itemGap,
                    vertical = KdsTheme.getSemanticsLocal().compactGap,
                ),
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().buttonCorner),
            )
        }
    }
}
