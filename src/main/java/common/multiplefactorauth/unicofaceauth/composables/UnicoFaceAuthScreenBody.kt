/*
 * Draws the liveness step as a full-size Box that stacks three layers: the MFA dialog, an error
 * toast at the top while hasError is set, and a centered progress spinner while isLoading is set.
 * Children added later are drawn above earlier ones, so the spinner sits over the dialog.
 */
package common.multiplefactorauth.unicofaceauth.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.betano.sportsbook.R
import androidx.compose.runtime.currentComposer
import common.composables.errortoast.ErrorToastKt
import common.multiplefactorauth.common.composables.MfaDialogHost

@Composable
fun UnicoFaceAuthScreenBody(
    hasError: Boolean,
    errorMessage: String?,
    isLoading: Boolean,
    onBackClick: (() -> Unit)?,
    onCloseClicked: () -> Unit,
    onAuthenticateButtonClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The dialog's close goes to onCloseClicked and its secondary action goes to onBackClick,
        // while the content's retry starts authentication again.
        MfaDialogHost.renderMfaDialog(
            onCloseClicked = onCloseClicked,
            onSecondaryClick = onBackClick,
            content = {
                FaceAuthScreenContent(onRetryClicked = onAuthenticateButtonClick)
            }
        )

        if (hasError) {
            // A null errorMessage falls back to the generic error string, and zIndex 1 keeps the
            // toast above the dialog.
            ErrorToastKt.ErrorToast(
                Modifier.align(Alignment.TopCenter).zIndex(1f),
                null,
                errorMessage ?: stringResource(R.string.generic___error),
                null, currentComposer, 0,
            )
        }

        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.colorPrimary)
            )
        }
    }
}
