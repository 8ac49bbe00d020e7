package androidx.camera.video.internal.encoder

import androidx.media3.exoplayer.t0
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

// R8-merged library callbacks that stood in c0 (moved unchanged; the served library jars hold them).
class c0LibraryLambdas(
    @JvmField val a: Any?
) : androidx.media3.common.util.l.a_2<Any?>, Deferred.DeferredHandler<Any?>,
    com.optimove.android.main.tools.networking.a_2.e<Any?> {
    // Clears the pending failed user and email events
    override fun a(o: Any?) {
        val realtime = a as com.optimove.android.realtime.a_2
        // Both keys are removed in one edit and written asynchronously by apply.
        realtime.a.edit().remove("failed_set_user_event_key").remove("failed_set_email_event_key").apply()
    }

    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.a(a as AnalyticsDeferredProxy, provider)
    }

    override fun invoke(o: Any?) {
        (o as androidx.media3.common.u.c).M((a as t0).n)
    }
}
