/*
 * Shows a two-button alert dialog built from EnableUnknownSourcesDialogResources and reports the
 * choice through onSettingsClick or onCancelClick. The title, message and both button labels are
 * resolved from string resource ids at composition time, and the dialog stays until the caller
 * stops composing it.
 */
package com.selrinix.updatemanager.views

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltefen.kds.KdsTheme
import com.selrinix.updatemanager.models.EnableUnknownSourcesDialogResources

@Composable
fun SettingsDialog(
    resources: EnableUnknownSourcesDialogResources,
    onSettingsClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    AlertDialog(
        confirmButton = {
            TextButton(onClick = onSettingsClick) {
                Text(text = stringResource(resources.settingsButton))
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelClick) {
                Text(text = stringResource(resources.cancelButton))
            }
        },
        // Dismissing from outside is ignored; the user has to pick a button
        onDismissRequest = {},
        text = {
            Text(text = stringResource(resources.message))
        },
        title = {
            Text(text = stringResource(resources.title))
        },
        containerColor = KdsTheme.colorScheme.background.secondary.defaultColor,
    )
}
