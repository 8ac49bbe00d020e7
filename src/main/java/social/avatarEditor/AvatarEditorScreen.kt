/*
 * Hosts the avatar editor web page in Compose and reports its outcome through onCompletion. The
 * ViewModel supplies the page URL, the loading flag and the state the cookie formatter reads, and
 * it sends back open-settings or error effects. Camera permission is requested on first
 * composition when required. The result is kept in saveable state, which later decides whether the
 * page's video-capture requests are granted. The page reports success or failure through
 * JavaScript-callable methods.
 */
package social.avatarEditor

import android.Manifest
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.mvi.CollectEffect
import com.selrinix.mvi.MviEffect
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.ui.helpers.webview.CookieFormatter
import social.ui.helpers.webview.CookieFormatterProvider
import social.ui.helpers.webview.WebView
import social.ui.helpers.webview.WebViewConfig

@Composable
fun AvatarEditorScreen(
    isEditMode: Boolean,
    userKey: String?,
    requiresCamera: Boolean,
    onCompletion: (Boolean) -> Unit
) {
    // The key joins the user key and edit mode as text: "abc" with true gives "abctrue", and a
    // null key gives "nulltrue". Each pair therefore gets its own ViewModel, built by the assisted
    // factory.
    val avatarEditorViewModel = hiltViewModel<AvatarEditorViewModel, AvatarEditorViewModel.Factory>(
        key = "$userKey$isEditMode",
        creationCallback = { factory: AvatarEditorViewModel.Factory ->
            factory.create(avatarId = userKey, isEditMode = isEditMode)
        }
    )
    val screenState = avatarEditorViewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // rememberSaveable keeps the flag across recreation. It starts from the current permission and
    // is then changed only by the launcher result.
    val hasCameraPermission = rememberSaveable {
        mutableStateOf(context.hasCameraPermission())
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasCameraPermission.value = granted
    }

    // Keyed on Unit, so it runs when the screen enters composition. The request is skipped when
    // the camera is not required or is already granted.
    LaunchedEffect(Unit) {
        if(!hasCameraPermission.value && requiresCamera) {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    val webViewConfig = object : WebViewConfig {
        // Called by page script rather than by Compose. It tells the ViewModel the avatar is ready
        // before reporting success.
        @JavascriptInterface
        fun socialAvatarEditingCompleted() {
            Logger.logWarn(
                tag = "AvatarEditorScreen",
                message = "socialAvatarEditingCompleted",
                LoggerType.CONSOLE
            )
            avatarEditorViewModel.handleAction(AvatarEditorEvent.OnAvatarReady.INSTANCE)
            onCompletion(true)
        }

        @JavascriptInterface
        fun socialAvatarEditingError(payload: String) {
            Logger.logWarn(
                tag = "AvatarEditorScreen",
                message = "socialAvatarEditingError $payload",
                LoggerType.CONSOLE
            )

            ToastPresenter.show(
                context,
                ToastInfo(
                    context.getText(R.string.generic___error).toString(),
                    ToastType.ERROR,
                    1,
                    48,
                    16
                )
            )
            onCompletion(false)
        }
    }

    val cookieFormatterProvider = object : CookieFormatterProvider {
        // Built once per provider and reads the collected screen state when used
        private val formatter: CookieFormatter = AvatarCookieFormatter(screenState)

        override fun getCookieFormatter(): CookieFormatter {
            return formatter
        }
    }

    // Only the two listed effects are handled; this when ignores any other effect.
    avatarEditorViewModel.effectFlow.CollectEffect { effect: MviEffect ->
        when (effect) {
            AvatarEditorEffect.OpenSettings -> context.openSettings()
            is AvatarEditorEffect.OnError -> {
                // Shows the ViewModel's own message, then reports failure, as a page-side error
                // does.
                Toast.makeText(
                    context,
                    effect.errorMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()
                onCompletion(false)
            }
        }
    }

    // Nothing is drawn while loading or while the URL is empty. visible stays true, so the block
    // appears and leaves with this condition rather than through visible.
    if (!screenState.value.isLoading && screenState.value.webViewUrl.isNotEmpty()) {
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 300,
                    easing = FastOutLinearInEasing
                )
            ),
            exit = fadeOut(),
        ) {
            AvatarEditorWebView(
                url = screenState.value.webViewUrl,
                config = webViewConfig,
                cookieFormatterProvider = cookieFormatterProvider,
                onPermissionRequest = requestPermission@{ request ->
                    requestPermission(hasCameraPermission, request)
                }
            )
        }
    }
}

@Composable
private fun AvatarEditorWebView(
    url: String,
    config: WebViewConfig,
    cookieFormatterProvider: CookieFormatterProvider,
    onPermissionRequest: (PermissionRequest) -> Unit
) {
    WebView(
        url = url,
        config = config,
        cookieFormatterProvider = cookieFormatterProvider,
        onPermissionRequest = onPermissionRequest,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Grants only RESOURCE_VIDEO_CAPTURE when camera permission is held, whatever resources the page
 * asked for. Otherwise it denies the whole request.
 */
private fun requestPermission(
    hasCameraPermission: MutableState<Boolean>,
    request: PermissionRequest
) {
    if (hasCameraPermission.value) {
        request.grant(
            arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        )
    } else {
        request.deny()
    }
}
