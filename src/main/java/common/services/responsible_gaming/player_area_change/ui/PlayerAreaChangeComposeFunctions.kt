/*
 * Shows a full-screen ComposeView overlay holding a Material3 modal bottom sheet above the
 * activity content. The view id acts as a guard, so a call made while one is attached returns
 * without adding another. The composition owns a visible flag, sheet state and coroutine scope,
 * hands them to ModalBottomSheetContent, and collects the remaining time from the StateFlow so the
 * sheet redraws on each emission. Both confirming and dismissing clear the flag, then post removal
 * of the view and call onConfirm.
 */
package common.services.responsible_gaming.player_area_change.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import common.activities.CommonActivity
import common.helpers.AppUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * Adds the player area change bottom sheet on top of the activity content,
 * unless it is already shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun displayPlayerAreaChangeInformativeBottomSheet(
    activity: CommonActivity,
    remainingTimeFlow: StateFlow<Long>,
    onConfirm: () -> Unit,
    onLinkClicked: (link: String) -> Unit
) {
    val container = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    // Example: two calls in a row add one view; once it is removed, the next call shows the sheet
    // again.
    if (container.findViewById<ComposeView>(R.id.product_change_acknowledgment_bottom_sheet) != null) return
    ComposeView(activity).apply {
        id = R.id.product_change_acknowledgment_bottom_sheet
        // Removing the view disposes its composition, which cancels the scope and stops collecting
        // the flow.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        val palette: ColorPalette = if (AppUtils.sportName == "sportsbook") {
            ColorPalette.DesignPalette()
        } else {
            ColorPalette.KdsButtonConfig()
        }
        setContent {
            val scope = rememberCoroutineScope()
            // Opens fully expanded with no half-height stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val visible = remember { mutableStateOf(true) }
            val remainingTime = remainingTimeFlow.collectAsState()
            if (visible.value) {
                // Swiping or tapping outside hides the sheet, so dismissing removes the view and
                // confirms like the button does.
                ModalBottomSheet(
                    onDismissRequest = {
                        visible.value = false
                        post {
                            // this@apply is the ComposeView, not the lambda receiver.
                            container.removeView(this@apply)
                            onConfirm()
                        }
                    },
                    sheetState = sheetState,
                    content = ModalBottomSheetContent(
                        scope,
                        sheetState,
                        this@apply,
                        container,
                        onConfirm,
                        onLinkClicked,
                        remainingTime,
                        visible,
                    ),
                )
            }
        }
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Added last, so it draws above the existing content children.
        container.addView(this)
    }
}
