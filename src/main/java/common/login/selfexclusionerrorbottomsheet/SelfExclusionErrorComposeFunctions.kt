/*
 * Builds a full-screen ComposeView over the activity's content container and shows a modal bottom
 * sheet with the self-exclusion content. A state flag gates the sheet. The flag is set to true
 * only after the view is attached, and a LaunchedEffect then animates the sheet open. When the
 * sheet is dismissed by a scrim tap or back press, the flag is cleared, the view is removed and
 * onConfirm runs. The content's button gets the same flag, view and parent so it can close the
 * sheet the same way. The view id stops a second overlay from being attached while one is present.
 */
package common.login.selfexclusionerrorbottomsheet

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import arch.compose_theme.KdsTheme
import common.activities.CommonActivity
import common.helpers.AppUtils
import common.models.RegulatoryBlockContent

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnrememberedMutableState")
fun displaySelfExclusionErrorBottomSheet(
    activity: CommonActivity,
    content: RegulatoryBlockContent?,
    onConfirm: () -> Any?,
    onLinkClicked: (String) -> Unit
) {
    // The state is created outside composition, which is why the lint warning is suppressed. The
    // setContent lambda, the dismiss handler and the button action all capture this one instance.
    val shouldShowSheet = mutableStateOf(false)
    val parent: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)

    // Only one bottom sheet is attached at a time
    if (parent.findViewById<ComposeView>(R.id.self_exclusion_error_bottom_sheet) == null) {
        ComposeView(activity).apply {
            id = R.id.self_exclusion_error_bottom_sheet
            // The composition is disposed when the view is detached, so removeView in either close
            // path also releases it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // The value "sportsbook" selects DesignPalette; any other sport name falls back to
            // KdsButtonConfig.
            val theme =
                if (AppUtils.getSportName() == "sportsbook") {
                    ColorPalette.DesignPalette()
                } else {
                    ColorPalette.KdsButtonConfig()
                }
            setContent {
                KdsTheme(retroPalette = theme) {
                    if (shouldShowSheet.value) {
                        val scope = rememberCoroutineScope()
                        // Skipping the partial state makes show() go straight to fully expanded.
                        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

                        // The effect is keyed on the sheet state, so it runs once for each
                        // remembered state rather than on every recomposition.
                        LaunchedEffect(sheetState) {
                            showSheetState(sheetState)
                        }

                        // A scrim tap or back press hides the sheet, so the dismiss handler
                        // detaches the view and completes the flow like the button action.
                        ModalBottomSheet(
                            onDismissRequest = {
                                shouldShowSheet.value = false
                                parent.removeView(this@apply)
                                onConfirm()
                            },
                            sheetState = sheetState
                        ) {
                            SelfExclusionSheetContent(
                                content,
                                scope,
                                sheetState,
                                shouldShowSheet,
                                this@apply,
                                parent,
                                { onConfirm() },
                                onLinkClicked
                            )
                        }
                    }
                }
            }

            // MATCH_PARENT lets the overlay cover the whole content area so the sheet and its
            // scrim lie above the screen.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            layoutParams = params
            parent.addView(this)

            // Flipping the flag after addView triggers the recomposition that builds and shows the
            // sheet.
            shouldShowSheet.value = true
        }
    }
}
