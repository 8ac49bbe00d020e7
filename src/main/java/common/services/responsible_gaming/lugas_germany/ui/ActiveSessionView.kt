/*
 * Shows a footer with a running session timer, a description and a button, but only for logged-in
 * users whose player-status result is Visible. inflateFooter adds and binds the footer, copies the
 * text configuration and leaves the view invisible. On attach, the view tree's lifecycle scope is
 * stored, and the first non-null scope starts collecting the service's state and effects. An
 * Active state shows the footer and starts the clock from the session timestamp, and Inactive
 * resets and hides it. Effects open an alert dialog while the hosting activity is not finishing.
 */
package common.services.responsible_gaming.lugas_germany.ui

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.selrinix.mvi.collectIn
import com.selrinix.mvi.collectStateIn
import common.activities.CommonActivity
import common.helpers.SbCasinoUserHelper
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.RowActiveSessionFooterBinding
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ActiveSessionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var activeSessionService: LugasSessionService

    @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject lateinit var activeSessionFeatureFlagUseCase: GetPlayerStatusInfoUseCase

    private var sessionDetails: ActiveSessionConfiguration? = null
    private var footerBinding: RowActiveSessionFooterBinding? = null

    /**
     * The use case is invoked only on first read, and its result is then cached for the life of
     * this view.
     */
    private val featureFlagLazy = lazy {
        activeSessionFeatureFlagUseCase()
    }

    private val activeSessionFeatureFlag: GetPlayerStatusInfoUseCase.PlayerStatusInfoResult
            by featureFlagLazy

    private val shouldRenderView: Boolean
        get() {
            // Checking login first means the use case is never invoked for a logged-out user.
            return if (!sbCasinoUserHelper.isLoggedIn) {
                false
            } else {
                when (activeSessionFeatureFlag) {
                    GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Hidden -> false
                    is GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Visible -> true
                }
            }
        }

    // Starts collecting only when the first scope is set
    private var lifecycleCoroutineScope: LifecycleCoroutineScope?
            by Delegates.observable<LifecycleCoroutineScope?>(null) { _, oldScope, newScope ->
                if (oldScope == null && newScope != null) {
                    // Collect state from the service
                    activeSessionService.state().collectStateIn(newScope) { state ->
                        when (state.status) {
                            Status.Active -> showFooterView(state.timestamp)

                            Status.Inactive -> hideFooterView()
                        }
                    }

                    // Collect events from the service
                    activeSessionService.effects.collectIn(newScope) { state ->
                        when (state) {
                            ActiveSessionIntent.Default.INSTANCE -> openDialogOnDemand()
                        }
                    }
                }
            }

    fun inflateFooter() {
        // Don't allow if the user is not logged in
        // or the feature is not enabled
        if (!shouldRenderView) return

        val root = LayoutInflater.from(context).inflate(R.layout.row_active_session_footer, this, false)
        addView(root)

        // bind views
        footerBinding = RowActiveSessionFooterBinding.bind(root)

        // The cast holds because shouldRenderView passed above, and that requires a Visible
        // result.
        sessionDetails = (activeSessionFeatureFlag as GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Visible).configuration

        // Sets the clock to zero so nothing stale shows before the first Active state arrives.
        stopChronometer()
        // Hide by default - will be visible after the initialization
        makeInvisible()
    }

    /**
     * Does nothing if the footer was never inflated; otherwise it freezes the clock and sets its
     * base to now, so it reads 00:00.
     */
    private fun stopChronometer() {
        footerBinding?.run {
            clock.apply {
                stop()
                base = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun showFooterView(sessionStartedMillis: Long) {
        // Show the view
        makeVisible()
        setupSessionTime(sessionStartedMillis)
        footerBinding?.apply {
            description.text = sessionDetails?.textDescription
            deactivateButton.text = sessionDetails?.buttonText
            // The listener is replaced on every Active state, so repeated states do not stack
            // click handlers.
            deactivateButton.setOnClickListener {
                activeSessionService.openDialog(sbCasinoUserHelper.userId)
            }
        }
    }

    private fun openDialogOnDemand() {
        if (canShowDialog) {
            sessionDetails?.let {
                // The title is empty and the text comes from the configuration; nothing is shown
                // if inflateFooter never set sessionDetails.
                AlertDialogs.showOkCancelDialog(context, "", it.errorText)
            }
        }
    }

    private fun hideFooterView() {
        // Reset timer
        stopChronometer()
        makeInvisible()
    }

    private val canShowDialog: Boolean
        get() {
            // Any context that is not a CommonActivity yields false, so no dialog is shown.
            return (context as? CommonActivity)?.let { !it.isFinishing } ?: kotlin.run { false }
        }

    /**
     * Example: a session that started 90000 ms ago by the wall clock gives base = elapsedRealtime
     * - 90000, so the clock shows 01:30 and counts up from there.
     */
    private fun setupSessionTime(sessionStartedMillis: Long) {
        // calculate elapsed session time
        val elapsedTimeFromSessionStart = System.currentTimeMillis() - sessionStartedMillis

        // setup ui time
        footerBinding?.clock?.run {
            // Calculate the base of the chronometer by subtracting the elapsed time
            // from the current system time in real-time elapsed milliseconds.
            base = SystemClock.elapsedRealtime() - elapsedTimeFromSessionStart
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inject lifecycle scope
        if (shouldRenderView)
            // A null owner leaves collection unstarted until a later attach. A repeat attach
            // cannot start a second collection, because the observer only reacts when the old
            // scope is null.
            lifecycleCoroutineScope = this.findViewTreeLifecycleOwner()?.lifecycleScope
    }
}
