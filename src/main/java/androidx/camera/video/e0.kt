/*
 * Runs one of several unrelated deferred actions, chosen by the integer kind, on a target that is
 * cast to the type that kind expects. A target that does not match its kind throws
 * ClassCastException only when run, not when constructed. Kinds without a branch fall through to
 * the final case, which passes the target to TutorialWrapperModel.invokeDeferred.
 */
package androidx.camera.video

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import casino.fragments.TournamentFragment
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import com.selrinix.android_utils.chronos.HandlerTimer
import common.activities.SplashLocationRetry
import common.views.betslipbubble.BetslipBubbleView
import de.valvidex.core.domain.network.IDnowWebSocketClient
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import de.valvidex.core.presentation.feature.dermalog.IDnowManualSelfieFragment
import de.valvidex.core.presentation.feature.manual_capture.IDnowManualCaptureDocumentFragment
import gr.valdelor.sportsbook.models.TutorialWrapperModel

class e0(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as () -> Unit).invoke()
            8 -> {
                val fragment = target as TournamentFragment
                Handler(Looper.getMainLooper()).post(androidx.camera.core.impl.n1(fragment, 5))
                // Schedules the fragment's refresh runnable after 1000 ms on the fragment's own
                // handler, in addition to the immediate post to the main looper above.
                fragment.handler.postDelayed(fragment.refreshRunnable.value as java.lang.Runnable, 1000L)
            }
            11 -> (target as KdsTooltipController).show()
            // A null listener makes the tick do nothing.
            12 -> (target as HandlerTimer).listener?.onTick()
            13 -> {
                val activity = (target as SplashLocationRetry).activity
                // Opens the system location settings from the retry's activity; the helper's
                // location callback is cleared only after the intent is started.
                activity.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                activity.locationHelper.locationCallback = null
            }
            14 -> (target as BetslipBubbleView).getView().setVisibility(View.VISIBLE)
            15 -> IDnowWebSocketClient.b(target as IDnowWebSocketClient)
            16 -> IDnowTensorFlowHelper.a(target as IDnowTensorFlowHelper)
            18 -> IDnowManualSelfieFragment.X1(target as IDnowManualSelfieFragment)
            19 -> (target as IDnowManualCaptureDocumentFragment).enableButtonsOnNetwork()
            20 -> (target as ViewGroup).requestLayout()
            21 -> (target as ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher).invoke()
            else -> TutorialWrapperModel.invokeDeferred(target as androidx.compose.foundation.lazy.v)
        }
    }
}
