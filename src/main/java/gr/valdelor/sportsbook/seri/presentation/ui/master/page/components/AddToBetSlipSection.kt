/*
 * Lays out one horizontal row holding an info message and an action button, and forwards button
 * clicks to onAddToBetSlipClicked. The row keeps no state of its own, so the caller supplies the
 * outer modifier and decides what a click does.
 */
@file:JvmName("AddToBetSlipSection")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText

@Composable
fun AddToBetSlipContent(
    onAddToBetSlipClicked: () -> Unit,
    modifier: Modifier,
) {

    Row(
      modifier = modifier,
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,

      ) {
      // Weight 1 gives the message all the width left over after the spacer and button are
      // measured, so a long message wraps instead of pushing the button off the row.
      Text(
        text = stringResource(R.string.master_add_to_betslip_info_message),
        modifier = Modifier.weight(1f),
        color = KdsTheme.colors.text.message.primary,
        style = KdsTheme.typography.body.regular,
      )

      Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.horizontalSpacing))

      // Enabled and loading are fixed values, so the button is always clickable and never shows
      // progress.
      CommonActionButton(
        buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
        enabled = true,
        loading = false,
        text = UiText.DynamicText(
          value = stringResource(R.string.marketing_popup___add_to_betslip)
        ),
        onClick = onAddToBetSlipClicked,
      )
    }
}
