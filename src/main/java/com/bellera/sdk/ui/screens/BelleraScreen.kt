/*
 * Picks and renders one page of a capture flow in the configured language and theme, and reports
 * page and camera permission events to the model's optional state listener. The composable first
 * builds a context that may be localized. It then works out the window size and size class and the
 * dark-theme flag. It provides that context and theme to the page chosen on each recomposition.
 * Page choice follows a fixed priority: instructions while the model marks them visible, then the
 * permission page until the camera permission is granted, then capture. Small private helpers turn
 * page callbacks into model page changes and listener events.
 */
package com.bellera.sdk.ui.screens

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.bellera.sdk.internal.CameraPermissionScreen
import com.bellera.sdk.internal.ConfigScreen
import com.bellera.sdk.internal.SessionState
import com.bellera.sdk.internal.BelleraTheme
import com.bellera.sdk.internal.captureStatusBar
import com.bellera.sdk.internal.findActivity
import com.bellera.sdk.internal.withLocale
import com.bellera.sdk.model.CameraPermissionAccepted
import com.bellera.sdk.model.CameraPermissionDenied
import com.bellera.sdk.model.CameraPermissionRequested
import com.bellera.sdk.model.CameraPermissionShown
import com.bellera.sdk.model.CameraPreviewShown
import com.bellera.sdk.model.InstructionsShown
import com.bellera.sdk.model.BelleraPage

/** Entry point that applies the same modifier to every page of the flow. */
@Composable
public fun BelleraScreen(
    modifier: Modifier = Modifier,
    model: BelleraViewModel,
): Unit = run {
    // Passes the one modifier into all three page slots of the overload below, so every page gets
    // the same layout changes.
    BelleraScreen(modifier, modifier, modifier, model)
}

/** Hosts the instructions, camera permission and video capture pages, localized and themed from the UI config. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalPermissionsApi::class)
@Composable
public fun BelleraScreen(
    instructionsModifier: Modifier = Modifier,
    permissionModifier: Modifier = Modifier,
    captureModifier: Modifier = Modifier,
    model: BelleraViewModel,
): Unit = run {
    // Held in a var so it can be replaced by a localized context; a null preferred language keeps
    // the ambient context unchanged.
    var context = LocalContext.current
    val preferredLanguage = model.config.uiConfig.preferredLanguage
    if (preferredLanguage != null) {
        context = context.withLocale(preferredLanguage)
    }
    // Looked up on the possibly localized context; a null result selects the configuration-based
    // size branch below.
    val currentActivity = context.findActivity()
    // Without a reachable activity the window size comes from the configuration
    val sessionState = currentActivity?.let { activity ->
        val density = LocalDensity.current
        val size = with(density) {
            // Window bounds come in pixels and are converted to dp with the current density, e.g.
            // 1080 px wide at density 2.625 gives about 411 dp.
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.toComposeRect().size.toDpSize()
        }
        SessionState(size, calculateWindowSizeClass(activity))
    } ?: LocalConfiguration.current.let { config ->
        val size = DpSize(config.screenWidthDp.dp, config.screenHeightDp.dp)
        // Here the size class comes from the configuration's dp width and height instead of from
        // an activity.
        SessionState(size, WindowSizeClass.calculateFromSize(size))
    }
    // An explicit config value wins; only null falls back to the system dark-mode setting.
    val darkTheme = model.config.uiConfig.darkTheme ?: isSystemInDarkTheme()
    val permissionState = rememberPermissionState(
        Manifest.permission.CAMERA,
        onPermissionResult = { granted -> onCameraPermissionResult(model, granted) },
    )
    // Providing the localized context here makes every page below read resources through it.
    CompositionLocalProvider(LocalContext provides context) {
        BelleraTheme(sessionState, darkTheme) {
            // Back presses on every page go to the model's navigateUp instead of the default
            // handling.
            BackHandler { navigateBack(model) }
            when {
                // Instructions take priority, so they show even when the camera permission is
                // already granted.
                model.isInstructionsVisible() -> {
                    ConfigScreen(
                        instructionsModifier,
                        model.config.uiConfig,
                        { dismissOverlay(model) },
                        { showInstructionsPage(model) },
                    )
                }
                // Permission status is observable state, so once it is granted the next
                // recomposition moves the flow straight to capture.
                !permissionState.status.isGranted -> {
                    CameraPermissionScreen(
                        permissionModifier,
                        model.config.uiConfig,
                        permissionState,
                        { showCameraPermissionPage(model) },
                        { onCameraPermissionRequested(model) },
                    )
                }
                else -> {
                    captureStatusBar(
                        captureModifier,
                        sessionState,
                        model,
                        { showVideoCapturePage(model) },
                    )
                }
            }
        }
    }
}

private fun dismissOverlay(model: BelleraViewModel): Unit = run { model.setInstructionsVisible(false) }

private fun onCameraPermissionResult(
    model: BelleraViewModel,
    granted: Boolean,
): Unit = run {
    when {
        // A grant maps to the accepted event and a refusal to the denied event; with no listener
        // set, nothing is reported.
        granted -> model.onStateChangedListener?.invoke(CameraPermissionAccepted)
        else -> model.onStateChangedListener?.invoke(CameraPermissionDenied)
    }
}

private fun navigateBack(model: BelleraViewModel): Unit = run { model.navigateUp() }

private fun showInstructionsPage(model: BelleraViewModel): Unit = run {
    // The page is recorded before the event fires, the same order used by the other page helpers.
    model.setCurrentPage(BelleraPage.INSTRUCTIONS)
    when {
        true -> model.onStateChangedListener?.invoke(InstructionsShown)
    }
}

/**
 * Internal rather than private, so other code in the module can trigger this page change and its
 * event.
 */
internal fun showCameraPermissionPage(model: BelleraViewModel): Unit = run {
    model.setCurrentPage(BelleraPage.CAMERA_PERMISSION)
    when {
        true -> model.onStateChangedListener?.invoke(CameraPermissionShown)
    }
}

/**
 * Only reports the request to the listener; unlike the page helpers, it changes no page.
 */
private fun onCameraPermissionRequested(model: BelleraViewModel): Unit = run {
    when {
        true -> model.onStateChangedListener?.invoke(CameraPermissionRequested)
    }
}

private fun showVideoCapturePage(model: BelleraViewModel): Unit = run {
    model.setCurrentPage(BelleraPage.VIDEO_CAPTURE)
    when {
        true -> model.onStateChangedListener?.invoke(CameraPreviewShown)
    }
}
