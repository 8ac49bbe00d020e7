/*
 * Wraps CommonActionButton so a caller can drive it from one ActionButtonState: clickable becomes
 * enabled, spinnerVisible becomes loading, and the caller supplies the click handler and modifier.
 */
package telnoFen.common.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton

@Composable
fun ActionButton(
    state: ActionButtonState,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    CommonActionButton(
        text = state.text,
        enabled = state.clickable,
        loading = state.spinnerVisible,
        onClick = onClick,
        modifier = modifier,
        buttonColors = state.colors,
        leadingIcon = state.leadingIconResId
    )
}
