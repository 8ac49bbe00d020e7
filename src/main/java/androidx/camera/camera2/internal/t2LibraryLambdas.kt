package androidx.camera.camera2.internal

import de.valvidex.core.presentation.feature.IDnowActivity
import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.app.f
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import com.appsflyer.internal.AFd1wSDK
import com.optimove.android.Optimove
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

// R8-merged library lambdas that stood in t2 (moved unchanged; the served library jars hold them).
class t2LibraryLambdas(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                // Each element is passed to the object returned by its own b().
                val iterator = (this.target as LinkedHashSet<m4>).iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    next.b().n(next)
                }
            }
            1 -> {
                (this.target as SurfaceRequest).h.cancel(true)
            }
            2 -> {
                (this.target as EncoderImpl.c).a()
            }
            3 -> {
                (this.target as AbstractComposeView).b()
            }
            4 -> {
                val activity = this.target as Activity
                if (!activity.isFinishing) {
                    // From API 28 the platform recreate() is used directly; older levels try the
                    // reflective path first.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else if (!recreateWithLegacyFallback(activity)) {
                        activity.recreate()
                    }
                }
            }
            5 -> {
                val callback = (this.target as CredentialProviderCreatePasswordController).f
                callback.b(
                    CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                )
            }
            6 -> {
                val callback = (this.target as CreatePasswordCredentialController).f
                callback.b(
                    CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                )
            }
            7 -> {
                val seekCancelLambda = this.target as Ref.ObjectRef<*>
                // The slot may hold null, in which case there is nothing to invoke.
                val function0 = seekCancelLambda.element as Function0<*>?
                if (function0 != null) {
                    function0.invoke()
                }
            }
            8 -> {
                val controlView = this.target as androidx.media3.ui.o
                controlView.l.start()
                // Schedules controlView.u after 2000 ms once the animator has started.
                controlView.e(controlView.u, 2000.toLong())
            }
            11 -> {
                AFd1wSDK.c(this.target as AFd1wSDK)
            }
            14 -> {
                val application = this.target as Application
                com.optimove.android.main.tools.opti_logger.c.a("Optimove.initialize() is starting")
                // The same WeakReference target is added to both lists before the callbacks are
                // registered, so it is already in place when the first lifecycle event arrives.
                Optimove.k.j.a.add(WeakReference(Optimove.k.g))
                Optimove.k.j.b.add(WeakReference(Optimove.k.g))
                application.registerActivityLifecycleCallbacks(Optimove.k.j)
            }
            13 -> {
                val fragment = this.target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m
                fragment.E0 = false
            }
            20 -> {
                IDnowActivity.X1(this.target as IDnowActivity)
            }
            else -> null
        }
    }

    /**
     * Recreates the activity through the reflected framework members below API 28.
     * Returns false when the caller should call recreate() itself.
     */
    private fun recreateWithLegacyFallback(activity: Activity): Boolean {
        val mainHandler = f.g
        val methodRestartActivity = f.f_3
        val sdkInt = Build.VERSION.SDK_INT
        // The legacy path needs a restart method on API 26 and 27, and at least one of f.e or f.d
        // on every level; otherwise the caller falls back to recreate().
        if (!((sdkInt != 26 && sdkInt != 27 || methodRestartActivity != null) && (f.e != null || f.d != null))) {
            return false
        }

        try {
            // A missing token or activity thread means the reflective call cannot target this
            // activity, so the caller recreates instead.
            val token = f.c.get(activity) ?: return false
            val activityThread = f.b.get(activity) ?: return false
            val application = activity.application
            val callbacks = f.a_2(activity)
            // Callbacks are registered before the restart so they see the activity's lifecycle
            // events during recreation.
            application.registerActivityLifecycleCallbacks(callbacks)
            mainHandler.post(androidx.core.app.c(callbacks, token))
            try {
                if (sdkInt != 26 && sdkInt != 27) {
                    activity.recreate()
                } else {
                    // On API 26 and 27 the activity thread's restart method is invoked
                    // reflectively with the activity token instead of calling recreate().
                    methodRestartActivity.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                }
            } finally {
                // Posted in finally so the callbacks are removed from the application even if the
                // restart throws.
                mainHandler.post(androidx.core.app.d(application, callbacks))
            }
            return true
        } catch (throwable: Throwable) {
            return false
        }
    }
}
