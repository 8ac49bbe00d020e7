/*
 * Draws the full-width filled update button, whose container colour is chosen by the caller and
 * whose label is drawn by an UpdateButtonLabelLambda built from labelResId.
 */
package com.selrinix.updatemanager.views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.graphics.Color
import com.betano.sportsbook.R

@Composable
fun UpdateButton(
    @StringRes labelResId: Int,
    color: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .testTag("update_manager_update_button")
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.kdsGlobalDimension1_5x)),
        colors = ButtonDefaults.buttonColors(containerColor = color),
        content = UpdateButtonLabelLambda(labelResId)
    )
}
