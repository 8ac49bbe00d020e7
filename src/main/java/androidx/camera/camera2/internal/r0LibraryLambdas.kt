package androidx.camera.camera2.internal

import android.view.View
import androidx.camera.core.r1
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.google.android.material.motion.MaterialBackOrchestrator
import java.util.ArrayList

// R8-merged library lambdas that stood in r0 (moved unchanged; the served library jars hold them).
class r0LibraryLambdas(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                val scheduledTask = this.target as Camera2CameraImpl.e.a_2
                // getAndSet(true) lets only the first run go past this check; later runs of the
                // same task skip the execute call.
                if (!scheduledTask.b.getAndSet(true)) {
                    scheduledTask.`this$1`.`this$0`.c_4.execute(s0(scheduledTask, 0))
                }
            }
            1 -> {
                val target = this.target as ProcessingCaptureSession
                // Logs under the "ProcessingCaptureSession" tag before the target's a.b() call.
                androidx.camera.core.a1.a("ProcessingCaptureSession")
                target.a.b()
            }
            2 -> {
                (this.target as r1).close()
            }
            3 -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0`(this.target as androidx.credentials.CredentialManagerCallback<*, *>)
            }
            4 -> {
                androidx.fragment.app.z.c(4, this.target as ArrayList<View>)
            }
            6 -> {
                val orchestrator = this.target as MaterialBackOrchestrator
                orchestrator.startListeningForBackCallbacksWithPriorityOverlay()
            }
            8 -> {
                val widget = this.target as com.optimove.android.gamifywidgetsdk.d
                widget.a.runOnUiThread(androidx.camera.core.o(widget, 11))
            }
            7 -> {
                val target = this.target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.l
                val context = target.context
                // The fragment may be detached by the time this runs, which leaves context null;
                // in that case nothing is done.
                if (context != null) {
                    com.lansano.otpublishers.headless.cmp.j.g(context, target)
                }
            }
            else -> null
        }
    }
}
