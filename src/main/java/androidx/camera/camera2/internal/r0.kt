package androidx.camera.camera2.internal

import android.view.View
import androidx.appcompat.widget.Toolbar
import casino.activities.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import common.activities.CommonActivity
import common.activities.MyAccountActivity
import common.helpers.webViews.FileChooserChromeClient
import common.views.bottom_nav_bar.CustomBottomNavBar
import de.valvidex.core.presentation.capture.tensorflow.IDnowTFOverlayView
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackFragment
import de.valvidex.core.presentation.feature.otp.IDnowEnterOtpFragment
import de.valvidex.core.presentation.views.IDnowCustomToastPopup
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.live.adapter.events.LiveEventViewHolder
import io.smooch.ui.ConversationActivity
import java.util.function.Supplier

/** Runs one of several posted actions on [target], chosen by [type]. */
class r0(val target: Any, val type: Int) : Runnable {
    /**
     * Each branch casts target to the one type that branch expects, so a type paired with the
     * wrong target fails with ClassCastException when run.
     */
    override fun run() {
        when (this.type) {
            5 -> {
                val activity: CommonActivity = this.target as BaseActivity
                val unusedIndex: Int = BaseActivity.UNUSED_INDEX
                activity.userHelper2.refresh()
            }
            9 -> {
                val jsInterface = this.target as MyAccountActivity.WebAppJsInterface
                jsInterface.`this$0`.webView?.getSettings()?.setSupportMultipleWindows(true)
            }
            10 -> {
                val noRequest: Int = FileChooserChromeClient.NO_REQUEST
                // The supplier may yield null, and then no action-bar call is made.
                val actionBar = (this.target as Supplier<*>).get() as androidx.appcompat.app.a_2?
                if (actionBar != null) {
                    actionBar.n(true)
                    actionBar.r(true)
                    actionBar.x()
                }
            }
            11 -> {
                this.target as ShimmerFrameLayout
                // 8 is View.GONE.
                this.target.setVisibility(8)
            }
            12 -> {
                this.target as CustomBottomNavBar
                val target = this.target
                // Resets every tab to its resting position before the visibility listener is told.
                for (view in target.tabViews) {
                    view.setTranslationX(0.0f)
                }
                target.visibilityListener?.onVisibilityChanged()
            }
            13 -> {
                val view = this.target as View
                view.setScaleY(1.0f)
                // 0 is View.VISIBLE; scale is reset first so the view does not appear squashed.
                view.setVisibility(0)
            }
            14 -> {
                IDnowTFOverlayView.b(this.target as IDnowTFOverlayView)
            }
            15 -> {
                IDnowUserFeedbackFragment.W1(this.target as IDnowUserFeedbackFragment)
            }
            16 -> {
                IDnowEnterOtpFragment.X1(this.target as IDnowEnterOtpFragment)
            }
            17 -> {
                (this.target as IDnowCustomToastPopup).destroy()
            }
            18 -> {
                (this.target as SbActivity).deferredTask.execute()
            }
            19 -> {
                val holder = this.target as LiveEventViewHolder
                val sportId: String? = holder.viewModel.getLiveEvent().getSportId()
                // Only a sport id equal to "FOOT" is rebound; the null and empty checks are
                // implied by the equality test.
                if (sportId != null && !sportId.isEmpty() && "FOOT" == sportId) {
                    // Without clock time the holder is left as it is and the run ends here.
                    if (!holder.viewModel.hasClockTime()) {
                        return
                    }
                    holder.bindEvent(holder.viewModel)
                }
            }
            else -> {
                // Every type not matched above, including any out-of-range value, is treated as a
                // Toolbar target.
                ConversationActivity.R1(this.target as Toolbar)
            }
        }
    }
}
