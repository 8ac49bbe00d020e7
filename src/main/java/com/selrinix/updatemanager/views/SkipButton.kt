/*
 * Draws a full-width text button for skipping, whose label is drawn by a SkipButtonLabelLambda
 * built from the given string resource id.
 */
package com.selrinix.updatemanager.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R

@Composable
fun SkipButton(
    labelResId: Int,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .testTag("update_manager_skip_button")
            .padding(dimensionResource(id = R.dimen.kdsGlobalDimension0_5x))
            .fillMaxWidth(),
        content = SkipButtonLabelLambda(labelResId)
    )
}
