/*
 * ActionButtonContent draws the inside of a button as a centred row with an optional leading
 * element and a label. It animates between ActionButtonModel values and picks the leading element
 * from the model's status: none, a sized icon, a tinted icon or a Separator. The label shows the
 * enabled or disabled text. Its colour comes from a State and is read during composition, so
 * colour changes redraw the label.
 */
package common.composables.buttons.action

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import arch.compose_theme.TextStyles

class ActionButtonContent(
    private val model: ActionButtonModel,
    colorState: State<Color>,
    private val textStyleId: Int,
) {
    
    /**
     * The colour is held as a State rather than a plain Color so that reading value in composition
     * follows later colour changes.
     */
    private val colorState: State<Color> = colorState

    @Composable
    operator fun invoke(button: RowScope) {
        // Inside the content lambda, it is the model being shown, so outgoing content keeps its
        // own status and text during the transition.
        AnimatedContent(
            targetState = model,
            label = ""
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val status: ActionButtonStatus = it.status
                val icon = status.icon
                when (status) {
                    ActionButtonStatus.NONE,
                    ActionButtonStatus.NORMAL,
                    ActionButtonStatus.OUTLINE,
                    ActionButtonStatus.MAR_FOOTER_ACTION -> {
                        /* NO ICON */
                    }

                    // These statuses draw the icon at the status's own width and height, and draw
                    // nothing when the status has no icon.
                    ActionButtonStatus.MIT_ID,
                    ActionButtonStatus.MIT_ID_TEST,
                    ActionButtonStatus.ITS_ME,
                    ActionButtonStatus.ITS_ME_TEST,
                    ActionButtonStatus.BANK_ID,
                    ActionButtonStatus.BANK_ID_TEST,
                    ActionButtonStatus.FREJA,
                    ActionButtonStatus.FREJA_TEST,
                    ActionButtonStatus.KLARNA,
                    ActionButtonStatus.KLARNA_TEST -> if (icon != null) {
                        SizedIcon(
                            xdp = status.width,
                            ydp = status.height,
                            iconRes = icon,
                        )
                    }

                    // These statuses draw the icon tinted with the status's iconTint, and skip it
                    // when there is no icon.
                    ActionButtonStatus.PARTICIPATING,
                    ActionButtonStatus.WON,
                    ActionButtonStatus.LOST,
                    ActionButtonStatus.MAR_FOOTER_ACTION_DISABLED -> if (icon != null) {
                        TintedIcon(
                            iconRes = icon,
                            tint = status.iconTint,
                        )
                    }

                    // Loading shows a Separator in front of the label in place of an icon.
                    ActionButtonStatus.LOADING -> {
                        Separator()
                    }
                }

                // For example, a model with isEnabled false shows disabledText even when text is
                // set.
                val textToDisplay = if (it.isEnabled) it.text else it.disabledText

                // textStyleId is used as the maximum line count, so a value of 1 cuts longer text
                // to one line ending in an ellipsis.
                Text(
                    text = textToDisplay,
                    color = colorState.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = textStyleId,
                    style = TextStyles.Caption1,
                )
            }
        }
    }
}
