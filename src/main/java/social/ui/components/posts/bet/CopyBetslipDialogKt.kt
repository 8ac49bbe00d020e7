/*
 * Shows a bottom sheet asking whether to clear the betslip, and an error dialog when the dialog
 * type carries an error. Both yes and no pass the current type, the choice and onDismissRequest to
 * onBetslipCleared, so the caller decides when to close. Cancel is routed separately through
 * onCancelClicked.
 */
@file:JvmName("CopyBetslipDialogKt")

package social.ui.components.posts.bet

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet

@Composable
fun CopyBetslipDialog(
    copyBetslipDialogType: CopyBetslipDialogType,
    onDismissRequest: () -> Unit,
    onCancelClicked: () -> Unit,
    onBetslipCleared: (CopyBetslipDialogType, Boolean, () -> Unit) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet stays composed for every type but is expanded only for the clear prompt.
    val isShown = copyBetslipDialogType is CopyBetslipDialogType.ClearBetslipPrompt

    RaltefenBottomSheet(
        type = BottomSheetStyle.NoHandleWithCustomHeader(header = {
            TextButton(onClick = { onCancelClicked() }) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }, wrapContentHeight = true, contentBackground = KdsTheme.colors.background.bottomSheet.primary.color, heightFraction = 0f),
        isExpanded = isShown,
        onDismissRequest = onDismissRequest,
        content = {
            Row {
                // false means the user chose not to clear; the yes button below passes true.
                TextButton(onClick = { onBetslipCleared(copyBetslipDialogType, false, onDismissRequest) }) {
                    Text(text = stringResource(android.R.string.no))
                }
                TextButton(onClick = { onBetslipCleared(copyBetslipDialogType, true, onDismissRequest) }) {
                    Text(text = stringResource(android.R.string.yes))
                }
            }
        }
    )

    // The error dialog is drawn alongside the collapsed sheet when the type is ResponseError.
    if (copyBetslipDialogType is CopyBetslipDialogType.ResponseError) {
        ShowErrorDialog(
            error = copyBetslipDialogType.error,
            onDismissRequest = { onDismissRequest() }
        )
    }
}
