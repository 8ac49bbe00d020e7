/*
 * Draws a single row with an error message on the left and a round retry button on the right, and
 * the button calls the caller's onRetry when pressed. Spacing, colours, text style and button size
 * all come from KdsTheme.
 */
@file:JvmName("ErrorStateKt")

package master.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton

@Composable
fun ErrorState(onRetry: () -> Unit, modifier: Modifier) {
  // fillMaxWidth is chained after the caller's modifier, so the row spans the full width whatever
  // modifier is passed in.
  Row(
      modifier = modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.gap),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the text the width left over once the fixed-size button is measured, so a
    // long message wraps instead of pushing the button out.
    Text(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.master_v2___section_error),
        color = KdsTheme.colors.text.secondary.value,
        style = KdsTheme.typography.body.medium,
    )

    CommonActionButton(
        ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
        true,
        false,
        onRetry,
        modifier = Modifier.size(KdsTheme.sizes.iconButton),
        leadingIcon = R.drawable.ic_prisma_refresh,
    )
  }
}
