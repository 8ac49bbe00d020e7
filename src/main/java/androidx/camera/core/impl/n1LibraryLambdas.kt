package androidx.camera.core.impl

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.A
import io.smooch.features.conversationlist.ConversationListActivity

// R8-merged library lambdas that stood in n1 (moved unchanged; the served library jars hold them).
class n1LibraryLambdas: Runnable {
    constructor(listener: androidx.media3.exoplayer.video.c.g, target: androidx.media3.exoplayer.video.s) {
        // The listener argument is not kept. This constructor always selects case 3.
        this.caseId = 3
        this.target = target
    }


    override fun run() {
        when (caseId) {
            0 -> {
                val observable = target as p1
                val pending = observable.c
                // Nothing is forwarded while no value is pending.
                if (pending != null) {
                    observable.a.j(pending)
                }
            }
            1 -> {
                val callback = target as androidx.camera.core.q0.i
                callback.onCompleted()
            }
            2 -> {
                val request = target as androidx.credentials.CredentialManagerCallback
                CredentialProviderPlayServicesImpl.`$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c`(request)
            }
            3 -> {
                val renderer = target as androidx.media3.exoplayer.video.s
                renderer.c()
            }
            7 -> {
                val fragment = target as A
                // This throws if the fragment's view p is null.
                val p: View = fragment.p!!
                // The value 64 is the platform accessibility action that gives accessibility
                // focus.
                p.performAccessibilityAction(64, null)
            }
            else -> {
                ConversationListActivity.R1(target as Toolbar)
            }
        }
    }
}
