/*
 * Draws a labelled switch row that lets the user show or hide bet amounts, preceded by a vertical
 * gap emitted into the caller's layout. The enabled argument is inverted before it reaches the
 * Switcher, so passing true disables the switch.
 */
package social.createPost.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.ui.components.common.switcher.Switcher

@Composable
internal fun ShowHideAmountsToggle(
    checked: Boolean,
    onShowAmountsChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    ) {
    val smallPaddingSize = KdsTheme.spacing.medium

    // Keyed on the callback, so the wrapping lambda stays the same instance across recompositions
    // until the caller supplies a different callback.
    val onShowAmountsChangedRemember: (Boolean) -> Unit = remember(onShowAmountsChanged) {
        { isChecked -> onShowAmountsChanged(isChecked) }
    }

    // This spacer sits outside the Row and is emitted straight into the parent column, which gives
    // the gap above the toggle row.
    Spacer(modifier = Modifier.height(height = smallPaddingSize))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.social___finalize_post_show_hide_amounts),
            style = KdsTheme.typography.body.medium,
            color = KdsTheme.colors.text.neutral.primary,
        )

        Spacer(modifier = Modifier.width(width = KdsTheme.spacing.small))

        // The caller's modifier is applied to the switch rather than the row, and the test tag is
        // appended to it.
        Switcher(
            modifier = modifier.testTag("finalize-post-amount-toggle"),
            selected = checked,
            onCheckedChange = onShowAmountsChangedRemember,
            enabled = !enabled,
        )
    }
}
