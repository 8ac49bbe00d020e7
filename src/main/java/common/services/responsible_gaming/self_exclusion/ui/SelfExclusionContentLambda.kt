/*
 * Shows caller-supplied content in a modal bottom sheet themed with sheetTheme, and tears it down
 * on dismissal. The content gets a dismiss function. That function and the optional timer share
 * visibleState and dismissHandled, so only the first dismissal hides the sheet, clears the flag,
 * removes composeView from container and runs its callback. While visibleState is false, neither
 * the sheet nor the timer is composed.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color

class SelfExclusionContentLambda(
    private val sheetTheme: ColorPalette,
    private val autoDismissAfter: Duration?,
    private val visibleState: MutableState<Boolean>,
    private val onAutoDismiss: () -> Unit,
    private val dismissHandled: Ref.BooleanRef,
    private val composeView: ComposeView,
    private val container: ViewGroup,
    private val content: @Composable (dismiss: (onDismissed: () -> Unit) -> Unit) -> Unit,
    ) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        KdsTheme(palette = sheetTheme) {
            // Changes to Hidden are refused here, and gestures and onDismissRequest are off below,
            // so the user can't swipe or tap the sheet away.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { it != SheetValue.Hidden }
            )
            val scope = rememberCoroutineScope()

            // Hides the sheet only once, then removes the host view and runs the given callback
            val dismiss: (() -> Unit) -> Unit = { onDismissed ->
                if (!dismissHandled.element) {
                    dismissHandled.element = true
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        visibleState.value = false
                        container.removeView(composeView)
                        onDismissed()
                    }
                }
            }

            if (autoDismissAfter != null) {
                if (visibleState.value) {
                    // Keyed on Unit, the timer starts once each time it enters composition; with 5
                    // seconds it fires 5 s after the sheet shows. If the flag turns false first,
                    // the effect leaves composition and is cancelled.
                    LaunchedEffect(Unit) {
                        delay(autoDismissAfter)
                        dismiss(onAutoDismiss)
                    }
                }
            }

            if (visibleState.value) {
                ModalBottomSheet(
                    onDismissRequest = {},
                    modifier = Modifier.padding(horizontal = KdsTheme.semantics.spacing),
                    sheetState = sheetState,
                    sheetGesturesEnabled = false,
                    shape = RoundedCornerShape(KdsTheme.semantics.sharpness),
                    containerColor = Color.Transparent,
                    dragHandle = null
                ) {
                    content(dismiss)
                }
            }
        }
    }
}
