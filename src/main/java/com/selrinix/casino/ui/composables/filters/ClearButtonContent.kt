/*
 * Supplies the label of a clear button as RowScope content. An instance is a composable lambda
 * that shows the localized clear text in upper case on a single line, ellipsized when it does not
 * fit.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

internal class ClearButtonContent(
    val highlighted: Boolean,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        // highlighted only picks the text colour: primary when true, disabled when false. Nothing
        // here affects clicking.
        val labelColor = if (highlighted) KdsTheme.colorScheme.text.primary
        else KdsTheme.colorScheme.text.disabled
        // uppercase() with no locale argument uses locale-invariant rules, not the device locale.
        Text(
            text = stringResource(R.string.casino_filters___clear_button_caps).uppercase(),
            color = labelColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.large,
        )
    }
}
