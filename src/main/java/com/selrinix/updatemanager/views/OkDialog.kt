/*
 * Shows a one-button alert dialog whose title, message and button text come from string resource
 * ids in RestartDialogResources, and hands control to onOkClick when that button is pressed.
 */
package com.selrinix.updatemanager.views

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selrinix.updatemanager.models.RestartDialogResources

@Composable
fun OkDialog(
    resources: RestartDialogResources,
    onOkClick: () -> Unit,
) {
    AlertDialog(
        confirmButton = {
            TextButton(onClick = onOkClick) {
                Text(text = stringResource(resources.okButton))
            }
        },
        // Dismissing from outside is ignored; the user has to confirm
        onDismissRequest = {},
        text = {
            Text(text = stringResource(resources.message))
        },
        title = {
            Text(text = stringResource(resources.title))
        }
    )
}
