/*
 * Shows download progress and a message in a dialog with empty button slots and an empty dismiss
 * handler, so it stays on screen until the caller stops composing it.
 */
@file:JvmName("MessageView2")

package com.selrinix.updatemanager.views

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import com.raltefen.kds.KdsTheme

@Composable
internal fun showMessage(
    progress: Float,
    message: String,
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        dismissButton = {},
        title = {},
        text = { DownloadProgressContent(progress, message) },
        containerColor = KdsTheme.getColorScheme().surface.primary,
    )
}
