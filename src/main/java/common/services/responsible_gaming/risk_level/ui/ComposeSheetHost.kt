/*
 * Attaches a ComposeView to a container and flips a shared Compose visibility flag as the sheet
 * callbacks arrive. A loading callback adds and shows the view. Confirm only hides it. Dismiss
 * hides it and also drops both references.
 */
package common.services.responsible_gaming.risk_level.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

class ComposeSheetHost(context: Context) : RiskLevelSheetCallbacks {

    var container: ViewGroup? = null
    var composeView: ComposeView? = null
    internal val isVisible = mutableStateOf(false)

    override fun onLoadingChanged(loading: Boolean) {
        val view = composeView ?: return
        val parent = container ?: return
        // Adding only a parentless view lets repeated loading callbacks run without adding the
        // view twice.
        if (view.parent == null) {
            parent.addView(view)
        }
        isVisible.value = true
    }

    override fun onConfirm() {
        isVisible.value = false
    }

    override fun onDismiss() {
        isVisible.value = false
        val view = composeView ?: return
        composeView = null
        container = null
        // The view is removed later through its message queue, after this callback returns, using
        // whatever parent it has by then.
        view.post { (view.parent as? ViewGroup)?.removeView(view) }
    }
}
