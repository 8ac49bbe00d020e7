/*
 * Supplies the skip button's content slot as a class instance instead of an inline lambda, drawing
 * the text for labelResId in the secondary neutral text colour with the emphasised body style.
 */
package com.selrinix.updatemanager.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltefen.kds.KdsTheme as RaltefenTheme
import com.raltefen.kds.KdsTheme

class SkipButtonLabelLambda(
    val labelResId: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(id = labelResId),
            color = KdsTheme.colorScheme.text.secondaryNeutral,
            style = RaltefenTheme.typography.body.emphasis,
        )
    }
}
