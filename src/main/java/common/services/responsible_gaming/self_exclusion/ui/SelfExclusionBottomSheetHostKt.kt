/*
 * Adds a full-screen ComposeView holding the self-exclusion sheet on top of the activity's content
 * view, and returns whether it was added. The view id acts as a guard, so nothing is added while a
 * view with that id already exists or the activity is finishing. The visibility state, the
 * dismissed flag and the container are shared with SelfExclusionContentLambda.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.raltefen.kds.ColorPalette
import kotlin.jvm.internal.Ref

fun Activity.showSelfExclusionBottomSheet(
    viewId: Int,
    colorPalette: ColorPalette,
    autoDismissAfter: kotlin.time.Duration?,
    onAutoDismiss: () -> Unit,
    content: @Composable (dismiss: (onDismissed: () -> Unit) -> Unit) -> Unit,
): Boolean {
    if (isFinishing) return false
    val decor = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    if (decor.findViewById<View>(viewId) != null) return false
    val visibleState = mutableStateOf(false)
    val dismissed = Ref.BooleanRef()
    val composeView = ComposeView(this).apply {
        id = viewId
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            SelfExclusionContentLambda(
                colorPalette,
                autoDismissAfter,
                visibleState,
                onAutoDismiss,
                dismissed,
                this,
                decor,
                content,
            ).Content()
        }
    }
    decor.addView(composeView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    // Visibility is set only in a post after the view is added, so the composition first sees
    // false and then true.
    composeView.post { visibleState.value = true }
    return true
}
