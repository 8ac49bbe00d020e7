/*
 * Supplies the update button's content slot as a class instance, drawing the text for textResId in
 * the primary text colour with the emphasised body style, matching the label style of
 * SkipButtonLabelLambda.
 */
package com.selrinix.updatemanager.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltefen.kds.KdsTheme as RaltefenTheme
import com.raltefen.kds.KdsTheme

class UpdateButtonLabelLambda(
    val textResId: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(id = textResId),
            color = KdsTheme.colorScheme.text.primary,
            style = RaltefenTheme.typography.body.emphasis,
        )
    }
}
