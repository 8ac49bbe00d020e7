/*
 * Composables for picking a profile background: a circular palette button drawn from two colours
 * opens a bottom sheet that hosts a web page, optionally wrapped in a persistent tooltip shown
 * when first composed. The caller owns sheet visibility through isVisible and
 * onToggleBottomSheetVisibility; this code only reads the flag and asks for changes through the
 * callback. While the sheet is shown, the page's JavaScript reports a result or an error through a
 * bridge object, which forwards a result to onSelected and asks for the sheet to close in both
 * cases. Cookies for the page are formatted by CookieDomainProvider bound to baseUrl.
 */
@file:JvmName("SwitchBackgroundViewKt")

package social.profileSettings.presentation.actions.editBackground

import android.webkit.JavascriptInterface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.ui.bottomsheet.BottomSheetOptions
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.ui.composables.tooltip.RichTooltip
import kotlinx.coroutines.launch
import social.ui.helpers.webview.CookieFormatter
import social.ui.helpers.webview.CookieFormatterProvider
import social.ui.helpers.webview.WebViewConfig

/**
 * Draws a filled circle in shadowColor across the canvas, then an inner circle inset by
 * cornerRadius pixels; on a 40 px canvas with cornerRadius 5 the inner radius is 15, leaving a 5
 * px ring.
 */
@Composable
fun SwatchPair(
    innerColor: Color,
    shadowColor: Color,
    modifier: Modifier,
    cornerRadius: Float
) {
    Canvas(modifier = modifier) {
        // With no radius given, drawCircle uses half the smaller side and centres on the canvas,
        // so the outer circle fills a square canvas.
        drawCircle(color = shadowColor)
        drawCircle(color = innerColor, radius = size.minDimension / 2f - cornerRadius)
    }
}

@Composable
fun PaletteButton(
    primaryColor: Color,
    secondaryColor: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(KdsTheme.sizes.paletteButton)
            .border(KdsTheme.componentSemantics.borderWidth, KdsTheme.colors.semantic.border.primary, CircleShape)
            .clickable(
                onClick = onClick
            )
            .testTag("profile-avatar-palette-button"),
        contentAlignment = Alignment.Center
    ) {
        // The inset is in pixels, not dp, so the ring's visible width changes with screen density.
        SwatchPair(primaryColor, secondaryColor, modifier = Modifier.matchParentSize(), cornerRadius = 5f)
    }
}

@Composable
fun BackgroundSelectionSheet(
    isVisible: Boolean,
    onToggleBottomSheetVisibility: (Boolean) -> Unit,
    backgroundSelectionUrl: String,
    baseUrl: String,
    primaryColor: Color,
    secondaryColor: Color,
    modifier: Modifier = Modifier,
    onSelected: ((String) -> Unit)?
) {
    val context = LocalContext.current

    // Keyed on the callback, so recompositions reuse the same click lambda until the parent passes
    // a different callback.
    val showBottomSheet: () -> Unit = remember(onToggleBottomSheetVisibility) {
        { onToggleBottomSheetVisibility(true) }
    }

    PaletteButton(primaryColor, secondaryColor, showBottomSheet, modifier)

    // The bridge, cookie provider and sheet exist only while the caller reports the sheet as
    // visible; they are rebuilt on each recomposition, so their closures capture the current
    // onSelected and callback.
    if (isVisible) {
        // Methods are invoked by name from the page's JavaScript
        val javascriptInterface = object : WebViewConfig {
            // Only methods with this annotation are reachable from the page's JavaScript.
            @JavascriptInterface
            fun socialAvatarPaletteEditingCompleted(result: String) {
                Logger.logWarn(
                    "SwitchBackgroundView",
                    "socialAvatarPaletteEditingCompleted",
                    LoggerType.CONSOLE
                )
                // The result string is passed on unchanged; if onSelected is null, the sheet still
                // closes.
                onSelected?.invoke(result)
                onToggleBottomSheetVisibility(false)
            }

            @JavascriptInterface
            fun socialAvatarPaletteEditingError(error: String) {
                Logger.logWarn(
                    "SwitchBackgroundView",
                    "socialAvatarPaletteEditingError $error",
                    LoggerType.CONSOLE
                )
                // The user sees a generic error message; the page's error text goes only to the
                // log.
                ToastPresenter.info(
                    context,
                    ToastInfo(context.getString(R.string.generic___error), ToastType.ERROR, 1, 48, 16)
                )
                onToggleBottomSheetVisibility(false)
            }
        }
        val cookieFormatterProvider = object : CookieFormatterProvider {
            // Every cookie handed to the web view gets its domain from the host of baseUrl.
            override val cookieFormatter: CookieFormatter = CookieDomainProvider(baseUrl)
        }
        val properties =
            BottomSheetOptions.NoHandleWithCustomHeader(
                header = { hideSheet(onToggleBottomSheetVisibility) },
                0.85714287f
            )
        // Remembered like showBottomSheet; a swipe or tap outside the sheet asks the caller to
        // hide it.
        val onSheetDismiss: () -> Unit = remember(onToggleBottomSheetVisibility) {
            { onToggleBottomSheetVisibility(false) }
        }
        // isSheetVisible is always true here, because this call runs only inside the isVisible
        // check.
        RaltefenBottomSheet(
            bottomSheetOptions = properties,
            isSheetVisible = isVisible,
            onDismiss = onSheetDismiss,
            content = {
                BackgroundSelectionScreen(
                    backgroundSelectionUrl,
                    javascriptInterface,
                    cookieFormatterProvider
                )
            }
        )
    }
}

@Composable
fun SwitchBackgroundViewWithTooltip(
    backgroundSelectionUrl: String,
    baseUrl: String,
    primaryColor: Color,
    secondaryColor: Color,
    isVisible: Boolean,
    onToggleBottomSheetVisibility: (Boolean) -> Unit,
    onWizardDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    onSelected: ((String) -> Unit)?
) {
    // A persistent tooltip stays on screen until it is dismissed in code or by the user.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val tooltipCoroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the tooltip is shown once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        tooltipState.show()
    }

    RichTooltip(
        tooltipState = tooltipState,
        title = stringResource(R.string.social___background_tooltip_title),
        text = stringResource(R.string.social___background_tooltip_description),
        action = stringResource(R.string.social___background_tooltip_action),
        onActionClick = remember(
            tooltipCoroutineScope,
            tooltipState,
            onToggleBottomSheetVisibility,
            onWizardDismissed
        ) {
            {
                // Runs in a coroutine from the remembered scope; it dismisses the tooltip, then
                // opens the sheet, then reports the wizard as dismissed.
                tooltipCoroutineScope.launch {
                    tooltipState.dismiss()
                    onToggleBottomSheetVisibility(true)
                    onWizardDismissed()
                }
            }
        },
        onDismiss = remember(onWizardDismissed, tooltipCoroutineScope, tooltipState) {
            {
                // The dismissal callback fires at once, before the launched coroutine hides the
                // tooltip.
                onWizardDismissed()
                tooltipCoroutineScope.launch {
                    tooltipState.dismiss()
                }
            }
        },
        shape = CircleShape,
        content = {
            BackgroundSelectionSheet(
                isVisible = isVisible,
                onToggleBottomSheetVisibility = onToggleBottomSheetVisibility,
                backgroundSelectionUrl = backgroundSelectionUrl,
                baseUrl = baseUrl,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                modifier = modifier,
                onSelected = onSelected,
            )
        }
    )
}
