/*
 * Builds a full-width checkbox row inside a lazy list item, labelled with the
 * hide-stake-and-payout string; the caller owns the checked state and receives each toggle through
 * onCheckedChange.
 */
package braleria

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R

@Composable
private fun LazyItemScope.HideStakeItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    CheckboxRow(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.hide_stake_and_payout),
        onCheckedChange = onCheckedChange,
        checked = checked
    )
}
