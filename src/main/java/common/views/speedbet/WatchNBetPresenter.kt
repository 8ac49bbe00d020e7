/*
 * Puts speed-bet content inline into a host ViewGroup instead of a popup. The shared state is one
 * weak reference to the content. show replaces it and adds the content's view on a later post.
 * dismiss clears it, empties the content's parent and runs the callback stored by setNavigator.
 * The posted add happens only if the reference still points to the same content, so a dismiss or a
 * newer show before the post runs cancels that add.
 */
package common.views.speedbet

import android.view.View
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.jaltalin.navigation.DeferredAction
import common.helpers.analytics.speedbet.SpeedBetEvent
import java.lang.ref.WeakReference

class WatchNBetPresenter : SpeedBetView {

    private val isDismissible = true

    private var anchorWeak: WeakReference<SpeedBetContractView?> = WeakReference(null)

    private var onDismissCallback: DeferredAction? = null

    /**
     * True only for content that is attached but INVISIBLE or GONE; a cleared reference gives
     * false.
     */
    override fun isLive(): Boolean {
        // Check if the anchor view (the container) is still in the window hierarchy.
        return anchorWeak.get()?.view?.isAttachedToWindow == true &&
                // Check if the view is no longer visible.
                anchorWeak.get()?.view?.visibility != View.VISIBLE
    }

    override fun isExpanded(): Boolean {
        return true
    }

    override fun isVisible() = isDismissible

    override fun getSource() = SpeedBetEvent.SpeedBetSource.WATCH_N_BET

    override fun getAnchorId(): Int {
        // Returns the resource id itself, not a resolved dimension value.
        return R.dimen.watch_n_bet_opacity
    }

    override fun dismiss() {
        // Only dismiss while a content view is still held.
        if (anchorWeak.get() != null) {
            // The second read can be null if the referent was collected between the two reads; the
            // callback still runs then.
            val contentView = anchorWeak.get()
            anchorWeak = WeakReference(null)
            if (contentView == null) {
                onDismissCallback?.invoke()
            }
            else {
                val container = contentView.view.parent as? ViewGroup
                container?.apply {
                    // removeAllViews empties the whole parent, not just this content; running it
                    // again on the next message-queue pass also clears children added in between.
                    removeAllViews() // Clear immediately
                    post { removeAllViews() }
                }
                onDismissCallback?.invoke()
            }
        }
    }

    override fun show(view: SpeedBetContractView?, speedBetResolver: ViewGroup?) {
        // Set before posting so the identity check inside the post can detect a later show or
        // dismiss.
        anchorWeak = WeakReference(view)

        speedBetResolver?.post {
            if (anchorWeak.get() === view) speedBetResolver.addView(view?.view)
        }
    }

    override fun setNavigator(onDismiss: DeferredAction) {
        // Called by dismiss; a dismiss that runs before this is set invokes no callback.
        this.onDismissCallback = onDismiss
    }

    override fun setInteractive(isInteractive: Boolean) {
        //No-op
    }
}
