/*
 * Shows a web page inside the MFA dialog and answers the page's requests for camera access.
 * Whether the app holds the CAMERA permission is tracked in state. When it does, a request from
 * the page is granted at once; otherwise the request is kept pending while the system prompt runs,
 * and the prompt's result then grants or denies it. Closing the dialog and the optional Retry
 * button both report through onRetryButtonClick, with opposite flag pairs.
 */
package common.multiplefactorauth.unicofaceauth.composables

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.raltefen.kds.kdsSpacing
import common.multiplefactorauth.common.composables.MfaDialogHost
import social.ui.helpers.webview.WebView

@Composable
fun UnicoFaceAuthProcessScreen(
    url: String,
    fromTryAnotherWay: Boolean,
    onBackButtonClick: (() -> Unit)?,
    onRetryButtonClick: ((Boolean, Boolean) -> Unit)?
) {
    val context = LocalContext.current
    // Checked once at first composition and kept across recreation by rememberSaveable; after
    // that, it changes only through the launcher result.
    var hasCameraPermission by rememberSaveable {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    // Holds one page request at a time. Because it uses plain remember, it does not survive
    // recreation, and a new request replaces the previous one.
    var pendingRequest by remember { mutableStateOf<PermissionRequest?>(null) }
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            hasCameraPermission = isGranted
            // On denial the pending request is denied; either way it is then cleared.
            if (isGranted) pendingRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            else pendingRequest?.deny()
            // Clearing it keeps a later result from answering a request that is already settled.
            pendingRequest = null
        }

    // Grants the page camera access, asking the user for the permission first if needed.
    fun requestPermission(request: PermissionRequest) {
        // Grants only video capture, whichever resources the request listed.
        if (hasCameraPermission)
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        else {
            pendingRequest = request
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // The close action goes to the retry callback, not to onBackButtonClick.
    MfaDialogHost.renderMfaDialog(
        onCloseClicked = { onRetryButtonClick?.invoke(false, true) },
        onSecondaryClick = onBackButtonClick,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the page all the height left after the optional Retry row.
                WebView(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    url = url,
                    onPermissionRequest = ::requestPermission,
                )
                if (fromTryAnotherWay) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(kdsSpacing().contentPadding),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Reports (true, false), the reverse of the close action's (false, true).
                        Button(onClick = { onRetryButtonClick?.invoke(true, false) }) {
                            Text(text = ("Retry"))
                        }

                    }
                }
            }
        }
    )
}
