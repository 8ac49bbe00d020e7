@file:JvmName("TitledDialogKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

@Composable
fun TitledDialog(modifier: Modifier, title: String, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    // Dismissal from outside the dialog and from the content both go to the same callback.
    Dialog(onDismissRequest = onDismissRequest) {
        TitledDialogContent(modifier, onDismissRequest, title, content)
    }
}
