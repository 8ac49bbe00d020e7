/*
 * Builds the dialog that offers to download the update in a browser. It has a download confirm
 * button, a cancel dismiss button, and a body made of a header and a paragraph. Both clicks go
 * straight to the caller's lambdas. The empty onDismissRequest ignores back presses and taps
 * outside the dialog, so the dialog stays until the caller stops composing it.
 */
package com.selrinix.updatemanager.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.updatemanager.models.DownloadFromBrowserDialogResources
import getTypography

@Composable
fun DownloadFromBrowserDialog(
    resources: DownloadFromBrowserDialogResources,
    onDownloadClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // No title slot is set, so the heading is drawn inside the text slot and shares the column's
    // bottom padding.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            DialogButton(
                title = resources.downloadButtonText,
                showIcon = false,
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, bottom = 16.dp),
                onClick = onDownloadClick,
            )
        },
        dismissButton = {
            DialogButton(
                title = resources.cancelButtonText,
                showIcon = false,
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp),
                onClick = onCancelClick,
            )
        },
        // dialog content
        text = {
            Column(modifier = Modifier.padding(bottom = 26.dp)) {
                // The header text uses the h1 typography style.
                DialogHeader(
                    title = resources.title,
                    textStyle = getTypography().h1,
                )

                // Its top padding of 4 dp sits under the header. Its bottom padding of 25 dp adds
                // to the column's 26 dp, leaving 51 dp below the message inside the text slot.
                ParagraphText(
                    content = resources.message,
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp, top = 4.dp, bottom = 25.dp),
                )
            }
        },
        containerColor = KdsTheme.getColorScheme().surface.primary,
    )
}
