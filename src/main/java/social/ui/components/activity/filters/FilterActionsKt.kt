/*
 * Draws the button row under a filter list. The two flags decide which buttons appear, and each
 * tap goes to its matching callback. The row keeps no state of its own.
 */
@file:JvmName("FilterActionsKt")

package social.ui.components.activity.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

@Composable
fun FilterActions(
    showApply: Boolean,
    showClear: Boolean,
    onClearFiltersClicked: () -> Unit,
    onApplyFiltersClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every button has weight 1f, so a single button fills the row and two buttons split it
    // evenly, with the theme's item spacing between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing)
    ) {
        // Clear also shows whenever Apply does, which gives three layouts: Clear plus Apply, Clear
        // plus Close (showClear only), or Close alone (neither flag).
        if (showApply || showClear) {
            CommonButton(
                style = ButtonStyle.CautionStyle.CautionDefault,
                text = stringResource(id = R.string.social___clear_filters),
                onClick = onClearFiltersClicked,
                modifier = Modifier.weight(1f)
            )
        }
        // Apply and Close share one slot and one style, and only one of them is shown.
        if (showApply) {
            CommonButton(
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                text = stringResource(id = R.string.social___apply_filters),
                onClick = onApplyFiltersClicked,
                modifier = Modifier.weight(1f)
            )
        } else {
            CommonButton(
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                text = stringResource(id = R.string.social___close),
                onClick = onCloseClicked,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
