/*
 * Handles clicks on one tab of a CustomBottomNavBar: it gathers click context, passes a selection
 * check to the bar's telemetry, and selects the tab only when that call returns true.
 */
package common.views.bottom_nav_bar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.accessibility.AccessibilityManager

class TabClickListener(
    val bar: CustomBottomNavBar,
    val tabIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val telemetry = bar.telemetry
        val tabCount = bar.tabModels.size
        val hostActivityName = resolveActivityName(bar.barLayout)
        val accessibilityManager = bar.barLayout.context.getSystemService(AccessibilityManager::class.java)

        // In order, the flags are: tab already selected, bar initializing or animating as
        // isVisible reports, accessibility on, and touch exploration on.
        val clickContext = BottomNavClickTelemetry.ClickContext(
            tabIndex == bar.selectedIndex,
            bar.isVisible(),
            accessibilityManager?.isEnabled == true,
            accessibilityManager?.isTouchExplorationEnabled == true,
        )

        // The telemetry times the selection check and records its outcome.
        val selectionAccepted = telemetry.onTabClicked(
            navBar = bar,
            tabIndex = tabIndex,
            tabCount = tabCount,
            hostActivity = hostActivityName,
            context = clickContext,
        ) {
            // Without a selectionGuard the check yields false.
            bar.selectionGuard?.isTabEnabled(tabIndex) ?: false
        }

        if (selectionAccepted) {
            bar.selectTab(tabIndex)
        }
    }

    private fun resolveActivityName(view: View): String =
        view.context.findActivity()?.javaClass?.simpleName ?: "unknown"

    /**
     * Walks baseContext through ContextWrapper layers until it reaches an Activity, which is
     * itself a wrapper; a chain ending in a plain Context yields null, so the name becomes
     * unknown.
     */
    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
