/*
 * Draws a row with an icon and a text label, both centred vertically. The icon is drawn by
 * LabelIcon.Render. The text uses the theme's small style and label colour, and carries a test
 * tag.
 */
package com.selrinix.rewards.common.ui.labels

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Default icon size, internal so other code in this module can share it.
 */
internal val ICON_SIZE_DP: Dp = 16.dp
/**
 * Base spacing. The default icon padding adds 1.dp to it, giving 2.dp on every side.
 */
private val SPACING_DP: Dp = 1.dp

@Composable
fun OfferCardLabel(
    labelText: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    iconSize: Dp = ICON_SIZE_DP,
    iconPadding: PaddingValues = PaddingValues(all = SPACING_DP + 1.dp),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The size is passed as its raw float (16f by default), so the unit is dropped here. A
        // plain Modifier is passed, so the caller's modifier applies only to the Row.
        LabelIcon.Render(
            iconRes,
            Modifier, iconSize.value,
            iconPadding, currentComposer, 0, 0,
        )

        // Fixed 2.dp gap between icon and text, set apart from SPACING_DP.
        Spacer(modifier = Modifier.width(2.dp))

        Text(
            modifier = Modifier.testTag(OfferCardLabelTestIds.TEXT.value),
            text = labelText,
            style = KdsTheme.semantics.small.textStyle.copy(color = KdsTheme.textSemantics.text.label.primary),
        )
    }
}
