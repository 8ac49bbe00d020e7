/*
 * Shows a full-screen prompt asking for camera access. When the button is tapped, it either
 * launches the system permission dialog or opens this app's settings page. CameraPermissionScreen
 * fires the analytics callback once, reads the Context and hands the config, permission state and
 * callbacks to CameraPermissionContent. CameraPermissionContent turns the optional corner radius
 * into dp and wires the button to requestCameraPermission. CameraPermissionLayout draws only the
 * icon, the explanation text and the button, so the previews can render it with an empty click
 * handler at different window sizes.
 */
@file:JvmName("CameraPermissionKt")

package com.bellera.sdk.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.bellera.sdk.R
import com.bellera.sdk.model.UiConfig

/**
 * Lets UI tests find the camera icon by tag; it is internal so tests in this module can refer to
 * the same string.
 */
internal const val cameraIconTag = "CameraIcon"

@Composable
private fun CameraPermissionLayout(buttonCornerRadius: Dp? = null, onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative; the
        // explanation text below carries the meaning.
        Icon(
            painterResource(R.drawable.bellera_outline_photo_camera_24),
            contentDescription = null,
            modifier = Modifier.size(96.dp)
                .testTag(cameraIconTag),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.bellera_camera_permission_explanation),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A null buttonCornerRadius is passed through unchanged, which leaves the shape choice to
        // Button.
        Button(
            label = stringResource(R.string.bellera_camera_permission_button),
            onClick = onClick,
            shape = buttonCornerRadius
        )
    }
}

// Full-size screen asking the user for the camera permission
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun CameraPermissionScreen(
    modifier: Modifier = Modifier,
    config: UiConfig? = null,
    cameraPermissionState: PermissionState,
    onAnalytics: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Keyed on Unit, so analytics fires once when the screen enters composition and not on each
    // recomposition; it fires again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { onAnalytics() }

    // Read here during composition because requestCameraPermission runs from a click lambda,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.surface
    ) {
        CameraPermissionContent(
            config = config,
            cameraPermissionState = cameraPermissionState,
            context = context,
            onSuccess = onSuccess
        )
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Preview(showBackground = true)
private fun PreviewPhone() {
    // A width of 411 dp falls in the Compact width class (under 600 dp), and a height of 731 dp
    // falls in the Medium height class.
    val screenSize = DpSize(411.dp, 731.dp)
    val sessionState = SessionState(screenSize, WindowSizeClass.calculateFromSize(screenSize))

    BelleraTheme(sessionState) {
        Surface(modifier = Modifier.fillMaxSize()) {
            CameraPermissionLayout(onClick = {})
        }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Preview(showBackground = true)
private fun PreviewRationaleScreen() {
    val screenSize = DpSize(411.dp, 731.dp)
    val sessionState = SessionState(screenSize, WindowSizeClass.calculateFromSize(screenSize))

    BelleraTheme(sessionState) {
        Surface(modifier = Modifier.fillMaxSize()) {
            CameraPermissionLayout(onClick = {})
        }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Preview(showBackground = true)
private fun PreviewTabletLandscape() {
    // A width of 1280 dp gives the Expanded width class, and a height of 800 dp gives the Medium
    // height class.
    val screenSize = DpSize(1280.dp, 800.dp)
    val sessionState = SessionState(screenSize, WindowSizeClass.calculateFromSize(screenSize))

    BelleraTheme(sessionState) {
        Surface(modifier = Modifier.fillMaxSize()) {
            CameraPermissionLayout(onClick = {})
        }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Preview(showBackground = true)
private fun PreviewTabletPortrait() {
    // The landscape dimensions are swapped here: 800 dp wide gives Medium width, and 1280 dp tall
    // gives Expanded height.
    val screenSize = DpSize(800.dp, 1280.dp)
    val sessionState = SessionState(screenSize, WindowSizeClass.calculateFromSize(screenSize))

    BelleraTheme(sessionState) {
        Surface(modifier = Modifier.fillMaxSize()) {
            CameraPermissionLayout(onClick = {})
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun CameraPermissionContent(
    config: UiConfig?,
    cameraPermissionState: PermissionState,
    context: Context,
    onSuccess: () -> Unit,
) {
    // Null when either the config or its corner radius is absent; for example, a radius of 12
    // becomes 12.dp.
    val buttonCornerRadius = config?.buttonCornerRadius?.dp
    CameraPermissionLayout(
        buttonCornerRadius = buttonCornerRadius,
        onClick = {
            requestCameraPermission(
                onSuccess = onSuccess,
                cameraPermissionState = cameraPermissionState,
                context = context,
            )
        }
    )
}

/**
 * Opens the app settings if a rationale should be shown, otherwise launches the camera permission request.
 *
 * @param onSuccess Callback invoked before the permission is handled.
 * @param cameraPermissionState Permission state for camera.
 * @param context Context used to open the app settings.
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalPermissionsApi::class)
internal fun requestCameraPermission(
    onSuccess: () -> Unit,
    cameraPermissionState: PermissionState,
    context: Context,
) {
    onSuccess()
    // shouldShowRationale is true after the user has denied the permission before, so the settings
    // branch is taken on a repeat request rather than on the first one.
    val hasBegunPermissionRequestFlow =
        cameraPermissionState.status.shouldShowRationale

    if (hasBegunPermissionRequestFlow) {
        // send the user to the app settings
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a "package:" URI from this app's package name so the settings screen opens on
            // this app's details page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    } else {
        // Shows the system permission dialog; the user's answer is reported back through
        // cameraPermissionState.status, which recomposes whatever reads it.
        cameraPermissionState.launchPermissionRequest()
    }
}
