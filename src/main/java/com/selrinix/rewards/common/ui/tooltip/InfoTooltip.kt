/*
 * Shows an icon, optionally preceded by a text label, that opens a tooltip above it with infoText
 * when tapped. Whether the tooltip is open lives in remembered state: a tap sets it true and calls
 * onAction, and KdsTooltip's dismiss request sets it false. The enabled flag goes separately to
 * KdsTooltip's tooltipVisible parameter.
 */
package com.selrinix.rewards.common.ui.tooltip

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.components.tooltipComponent.KdsTooltip
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel

@Composable
fun showInfoTooltip(
    infoText: String,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_strokelarge,
    spacing: Dp = KdsTheme.getSemanticsLocal().iconSpacing,
    enabled: Boolean = false,
    onAction: () -> Unit = {},
    label: String? = null
) {
    // Remembered so the open flag survives recomposition; it starts closed.
    val tooltipVisible = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition from infoText, with the orientation fixed to Top.
    val tooltipUiModel = KdsTooltipUiModel(
        text = infoText,
        orientation = KdsTooltipOrientation.Top,
    )

    KdsTooltip(
        isVisible = tooltipVisible.value,
        uiModel = tooltipUiModel,
        modifier = modifier,
        onDismissRequest = { tooltipVisible.value = false },
        tooltipVisible = enabled,
        content = {
            // Tapping the label or icon opens the tooltip
            Row(
                modifier = Modifier.clickable {
                    // Every tap sets the flag and then calls onAction, so onAction also runs when
                    // the tooltip is already open.
                    tooltipVisible.value = true
                    onAction()
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null label, only the icon is drawn and no spacer is added.
                label?.let {
                    BasicText(text = it)
                    Spacer(modifier = Modifier.width(spacing))
                }
                // A null contentDescription gives the icon no accessibility label of its own.
                Image(painter = painterResource(iconRes), contentDescription = null)
            }
        },
    )
}
