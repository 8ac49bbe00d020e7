package androidx.camera.video

import androidx.camera.core.impl.SessionConfig
import androidx.emoji2.text.EmojiCompatInitializer
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

// R8-merged library lambdas that stood in r0 (moved unchanged; the served library jars hold them).
class r0LibraryLambdas(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val closed = first as AtomicBoolean
                val internalConfig = second as SessionConfig.b_2
                val callback = third as u0

                // This must run on the main thread; the check is made before the flag is set and
                // the callback is removed.
                com.facebook.internal.logging.monitor.f.i(androidx.camera.core.impl.utils.r.b(), "Surface update cancellation should only occur on main thread.")
                // The flag is set before the callback is removed from both collections.
                closed.set(true)
                internalConfig.b.e.remove(callback)
                internalConfig.e.remove(callback)
            }
            1 -> {
                val self = first as EmojiCompatInitializer.b_2
                val initCallback = second as androidx.emoji2.text.f.i
                val loadExecutor = third as ThreadPoolExecutor
                try {
                    // A missing font provider is thrown here so the catch below reports it through
                    // the init callback.
                    val compatConfig = androidx.emoji2.text.c.a(self.a) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataRepoLoader = compatConfig.a as androidx.emoji2.text.m.b_2
                    // The executor is assigned while holding the loader's lock d.
                    synchronized(metadataRepoLoader.d) {
                        metadataRepoLoader.f_3 = loadExecutor
                    }
                    compatConfig.a.a(androidx.emoji2.text.h(initCallback, loadExecutor))
                } catch (ex: Throwable) {
                    initCallback.a(ex)
                    // On any failure the load executor is shut down after the callback is told of
                    // the error.
                    loadExecutor.shutdown()
                }
            }
            else -> null
        }
    }
}
