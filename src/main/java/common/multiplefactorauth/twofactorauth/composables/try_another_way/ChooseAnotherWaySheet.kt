/*
 * Renders the "choose another way" sheet for two-factor authentication: a close icon, a title, a
 * list of the methods in options, a contact-support line and a select button, stacked in one
 * rounded white column. The one piece of shared state is selectedMethod, a MutableState that the
 * sheet reads and that is also handed to every list row. The select button is enabled only while
 * that state holds a method, and pressing it passes the current value to onMethodSelected. Closing
 * and contact support just forward to the callbacks given to the constructor.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.composables.buttons.ResourceActionButton
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

/**
 * The sheet takes its data and callbacks once, at construction. The options list and the
 * selectedMethod state it holds are passed to each row, so rows and button see the same selection.
 */
class ChooseAnotherWaySheet(
    private val options: List<TwoFactorAuthOptionData>,
    private val onCloseClicked: () -> Unit,
    private val selectedMethod: MutableState<TwoFactorAuthOptionData?>,
    private val onContactSupportClicked: () -> Unit,
    private val onMethodSelected: (TwoFactorAuthOptionData) -> Unit
) {

    /**
     * This is an operator extension on ColumnScope, so it can only be called from inside a
     * Column's content, which then places the sheet's outer column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        val semantics = KdsTheme.getSemanticsLocal()
        // Clip comes before background, so the white fill is drawn inside the rounded corners
        // rather than as a square behind them.
        val backgroundModifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(semantics.spacingSmall))
            .background(color = ThemeColors.White)
        Column(
            modifier = backgroundModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = semantics.spacingMedium)
            ) {
                // Padding comes after size, so the end padding is taken out of the fixed icon size
                // rather than added to it. Because clickable comes after the padding, taps on that
                // padded strip do not close the sheet.
                val iconModifier = Modifier
                    .size(KdsTheme.sizes.iconSize)
                    .padding(end = semantics.spacingMedium)
                    .clickable { onCloseClicked() }
                Image(
                    painter = painterResource(id = R.drawable.ic_close_login),
                    contentDescription = stringResource(id = R.string.dialog___close),
                    modifier = iconModifier,
                    contentScale = ContentScale.Fit
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = semantics.spacingSmall),
                color = ThemeColors.Cloud
            )

            Text(
                text = stringResource(id = R.string.two_factor_auth_bottom_sheet___choose_another_way),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = semantics.spacingMedium),
                color = ThemeColors.Ink,
                style = TextStyles.Title3
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(semantics.spacingMedium),
                verticalArrangement = Arrangement.Center
            ) {
                // The item value is ignored. Each row gets the full options list, the shared
                // selection state and its own index, and is invoked with the lazy item scope as
                // receiver.
                itemsIndexed(options) { index, _ ->
                    OptionListItemContent(options, selectedMethod)(this, index)
                }
            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = semantics.spacingSmall),
                color = ThemeColors.Cloud
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = semantics.spacingMedium)
            ) {
                ShowContactSupportSection(onContactSupportClicked)

                Spacer(modifier = Modifier.height(semantics.spacingMedium))

                // Reading selectedMethod.value here makes the button recompose whenever the
                // selection changes. When the selection is null the button is disabled, and the
                // let in onClick means no callback runs even if a click does get through.
                ResourceActionButton(
                    R.string.two_factor_auth___try_another_way_select,
                    onClick = { selectedMethod.value?.let { onMethodSelected(it) } },
                    enabled = selectedMethod.value != null
                )
            }

            Spacer(modifier = Modifier.height(semantics.spacingMedium))
        }
    }
}
