/*
 * Runs one deferred action chosen by the integer code a: run branches on it, casts b and c_4 to
 * the types that branch expects, and passes the second object to a method or helper of the first.
 * The caller must pair each code with objects of matching types, because a mismatch throws
 * ClassCastException only when run executes, not at construction.
 */
package androidx.camera.core

import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import common.activities.MyAccountActivity
import common.models.PopUpDto
import common.views.bottom_nav_bar.CustomBottomNavBar
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.capture.IDnowCameraX
import de.valvidex.core.presentation.feature.nfc.IDnowNfcFragment
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper
import gr.valdelor.sportsbook.helpers.VirtualsRepository
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import java.util.ArrayList

/**
 * Runnable that performs one of several deferred actions, selected by [a],
 * on the two captured objects [b] and [c_4].
 */
class w1(
    @JvmField val b: Any,
    @JvmField val c_4: Any,
    @JvmField val a: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The code is fixed at construction, so an instance repeats the same branch each time it
        // is run.
        when (a) {
            5 -> {
                val message = b as String
                val manager = c_4 as AccessibilityManager
                val event = AccessibilityEvent.obtain(16384)
                // The message is set both as event text and as content description, so the event
                // carries it in both fields.
                event.getText().add(message)
                event.setContentDescription(message)
                manager.sendAccessibilityEvent(event)
            }
            8 -> {
                val navBar = b as CustomBottomNavBar
                val data = c_4 as ArrayList<android.view.View>
                navBar.animateEnter(data)
            }
            9 -> {
                val camera = b as IDnowCameraX
                val future = c_4 as com.google.common.util.concurrent.ListenableFuture<*>
                camera.onCameraProviderReady(future)
            }
            10 -> {
                val nfc = b as IDnowNfcFragment
                val state = c_4 as SessionState
                nfc.hideAndNotifyNextState(state)
            }
            11 -> {
                val activity = b as SbActivity
                val action = c_4 as PresentEventAction
                // The second argument is always passed as 0 from this runnable.
                activity.presentEvent(action, 0)
            }
            12 -> {
                val context: Context = b as SbActivity
                val popUpDto = c_4 as PopUpDto
                // The last argument to createIntent is true exactly when messageType equals
                // "SESSION_INFO_LOGOUT_POPUP". The url, close flag and auto-close duration are
                // taken from the popup unchanged.
                context.startActivity(
                    MyAccountActivity.createIntent(
                        context,
                        popUpDto.url!!, popUpDto.isCanClose, popUpDto.autoCloseDuration,
                        popUpDto.messageType.equals("SESSION_INFO_LOGOUT_POPUP"))
                )
            }
            13 -> {
                val activity = b as SbActivity
                val error = c_4 as BetslipPlacementError.ExtraDelayError
                // The error's message is wrapped as dynamic text and shown in a dialog hosted by
                // the activity.
                ComposeDialogHelper.showDialog(activity,
                    BettingDialogData(UiText.DynamicText(error.message))
                )
            }
            else -> {
                // Every code not listed above, for example 0 or 7, reaches this branch.
                val repo = b as VirtualsRepository
                val dto = c_4 as VirtualsDto
                val listener = repo.listener
                // With no listener set, the safe call skips the update. Otherwise the dto is
                // delivered with the flag true.
                listener?.onVirtualsUpdated(dto, true)
            }
        }
    }
}
