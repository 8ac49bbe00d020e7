package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import common.helpers.TerritoryManager

/**
 * Sets up the panic button if enabled in configuration.
 */
fun View.setupPanicButton(context: Context, layout: Layout.UI) {
    // Views without a panic button container are left untouched.
    val panicButtonContainer = findViewById<FrameLayout>(R.id.panic_button_container) ?: return
    // With the V2 header active, the container's visibility is not changed and nothing is added.
    if (isBetanoV2Header()) return

    val isEnabled = isPanicButtonEnabled()
    // A missing configuration counts as disabled and hides the container.
    panicButtonContainer.isVisible = isEnabled

    if (isEnabled) {
        val view = SelfExclusionView(context)
        // Each call adds a new SelfExclusionView, so calling twice on the same view stacks two of
        // them.
        panicButtonContainer.addView(view)
        view.showLayout(layout, false)
    }
}

/**
 * Checks if the panic button is enabled in territory configuration.
 */
fun isPanicButtonEnabled(): Boolean =
    TerritoryManager.instance?.cachedConfiguration?.panicButtonConfiguration?.isEnabled ?: false

/**
 * Checks if the app is using Betano V2 header.
 */
fun isBetanoV2Header(): Boolean =
    TerritoryManager.instance?.cachedConfiguration?.unifiedHeaderConfig?.isBetanoV2 ?: false

/**
 * Non-composable check: is panic button configured to be rendered in the header?
 */
fun isPanicButtonInHeader(): Boolean =
    TerritoryManager.instance?.cachedConfiguration?.panicButtonConfiguration?.isHeader ?: false
