/*
 * Builds a bare alert dialog that stacks a title slot above a body slot in a column.
 * ShowErrorDialog fills it with the error text as the title and an OK button as the body. The OK
 * button, a back press and an outside tap all call onDismissRequest.
 */
@file:JvmName("ErrorDialogKt")

package social.ui.components.posts.bet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ShowErrorDialog(
    error: String,
    onDismissRequest: () -> Unit
) {
    ShowAlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Text(error)
        },
        text = {
            TextButton(
                onClick = { onDismissRequest() }
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowAlertDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    // BasicAlertDialog supplies no buttons of its own, so any action, like the OK button, has to
    // come through the slots.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column {
            title()
            text()
        }
    }
}
