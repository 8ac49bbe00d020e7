/*
 * Draws a full-width save button with themed padding and height under a divider line, and fades it
 * when it is disabled. The caller owns the enabled flag and the save callback; the button only
 * shows the flag and forwards the callback.
 */
@file:JvmName("ActionButtonsKt")

package social.profileSettings.presentation.actions.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

@Composable
fun SaveButton(
    buttonText: String,
    onSave: () -> Unit,
    enabled: Boolean,
) {
    // A disabled button is drawn semi-transparent
    val buttonAlpha by animateFloatAsState(
        targetValue = if (enabled) 1f else 0.3f,
        label = ""
    )

    // The Column stacks the divider directly above the button, so the divider separates the button
    // from the content above it.
    Column {
        HorizontalDivider(color = KdsTheme.colors.border.divider.primary)
        // When enabled changes, the alpha animates instead of jumping, for example from 1f down to
        // 0.3f on disable; enabled is also passed to CommonButton along with the fade.
        CommonButton(
            style = ButtonStyle.ContrastStyle.ContrastDefault,
            onClick = onSave,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = KdsTheme.spacing.horizontalPadding,
                    vertical = KdsTheme.spacing.verticalPadding
                )
                .height(KdsTheme.sizes.buttonHeight)
                .alpha(buttonAlpha),
            text = buttonText,
            enabled = enabled,
        )
    }
}
