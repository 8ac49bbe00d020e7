/*
 * Shows speed-bet content in a PopupWindow that drops down below a selection button. The anchor
 * and activity are held through weak references, so the presenter does not keep them in memory.
 * The popup exists only after show. isAnchorAlive then allows dismiss, setNavigator and
 * setInteractive to act, but only while the activity is neither finishing nor destroyed. show must
 * therefore come first, or those calls do nothing.
 */
package common.views.speedbet

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jaltalin.navigation.DeferredAction
import common.helpers.AppUtils
import common.helpers.analytics.speedbet.SpeedBetEvent
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import java.lang.ref.WeakReference

class PopupSpeedBetPresenter(
    val screenSize: Point,
    anchorView: SelectionButton,
    activity: Activity?,
    private val isDismissible: Boolean
) : SpeedBetView {

    private var popupWindow: PopupWindow? = null
    private val anchorWeak: WeakReference<View> = WeakReference(anchorView)
    private val activityWeak: WeakReference<Activity?> = WeakReference(activity)

    /**
     * Reports the constructor flag, not whether the popup is showing.
     */
    override fun isVisible() = isDismissible

    override fun getSource() = SpeedBetEvent.SpeedBetSource.DEFAULT

    /**
     * True when the activity is gone or no popup exists, or the popup is not showing or has no
     * content; false only for a showing popup with content.
     */
    override fun isLive(): Boolean {
        if (!isAnchorAlive()) return true
        return popupWindow?.run { !isShowing || contentView == null } ?: true
    }

    override fun isExpanded(): Boolean = false

    override fun dismiss() {
        if (isAnchorAlive()) {
            popupWindow?.dismiss()
        }
    }

    override fun setNavigator(onDismiss: DeferredAction) {
        if (isAnchorAlive()) {
            popupWindow?.setOnDismissListener({ onDismiss.invoke() })
        }

    }

    override fun show(view: SpeedBetContractView?, speedBetResolver: ViewGroup?) {
        val anchor = anchorWeak.get() ?: return
        val targetView = view?.view ?: return

        // 300 dp, clamped to the screen width in pixels; the height is a fixed 220 dp.
        val width = if (AppUtils.dpToPx(300) <= screenSize.x) AppUtils.dpToPx(300) else screenSize.x
        val height = AppUtils.dpToPx(220)

        // The last constructor argument makes the popup focusable; it opens right below the anchor
        // with no offset.
        popupWindow = PopupWindow(targetView, width, height, true).apply {
            isClippingEnabled = true
            showAsDropDown(anchor, 0, 0)
        }
    }

    override fun setInteractive(isInteractive: Boolean) {
        if (isAnchorAlive()) {
            popupWindow?.isFocusable = isInteractive
            // A focusability change only takes effect on a popup that is already showing after
            // update() is called.
            popupWindow?.update()
        }
    }

    /**
     * Checks the weakly held activity and whether a popup has been created; the anchor reference
     * is not consulted.
     */
    fun isAnchorAlive(): Boolean {
        val activity = activityWeak.get() ?: return false
        if (activity.isDestroyed || activity.isFinishing || popupWindow == null) {
            return false
        }

        return true
    }
}
