package androidx.activity

import com.velvetec.precheck.logger.PreCheckLogger
import de.valvidex.core.presentation.feature.IDnowActivity
import android.os.Trace
import androidx.camera.camera2.internal.b1
import androidx.camera.core.m1
import androidx.camera.core.imagecapture.p0
import androidx.compose.foundation.pager.g
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.TypefaceCompat
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h

// R8-merged library lambdas that stood in p (moved unchanged; the served library jars hold them).
class pLibraryLambdas(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> r.b(b as r)
            1 -> (b as b1.d).i.c()
            2 -> (b as m1?)?.g()
            3 -> (b as p0).run {
                f()
                // Progress 100 is reported only when d() returns a non-null receiver.
                if (d() != null) {
                    d()?.onCaptureProcessProgressed(100)
                }
            }

            4 -> (b as CallbackToFutureAdapter.c<*>).cancel(true)
            6 -> (b as CreatePublicKeyCredentialController).run {
                f.b(
                    CreateCredentialUnknownException(
                        "No provider data returned."
                    )
                )
            }

            7 -> {
                val loader = b as androidx.emoji2.text.m.b
                synchronized(loader.d) {
                    // With no loader.h set, no fonts are fetched and nothing is reported.
                    if (loader.h == null) return
                }
                try {
                    val fontInfo = loader.c()
                    val resultCode = fontInfo.f
                    if (resultCode == 2) synchronized(loader.d) {
                    }
                    // Any non-zero result code fails the load. The catch below passes that failure
                    // to loader.h.
                    if (resultCode != 0) throw RuntimeException(
                        "fetchFonts result is not OK. ($resultCode)"
                    )
                    val repo = try {
                        // Each trace section ends in a finally block, so the nesting stays
                        // balanced when typeface or repo creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(fontInfo)
                        Trace.beginSection(androidx.tracing.a.c("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceCompat.a.b(loader.a, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = androidx.core.graphics.o.d(loader.a, fontInfo.a)
                        // The typeface and the font buffer are both required, and either one
                        // missing fails the load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.o(typeface, androidx.emoji2.text.n.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // loader.h is read again under loader.d because it may have been cleared while
                    // fonts were loading.
                    synchronized(loader.d) {
                        loader.h?.b(repo)
                    }
                    // loader.b() runs after both success and failure.
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(e)
                    }
                    loader.b()
                }
            }

            12 -> with(b as h) {
                val view = i?.layoutManager?.findViewByPosition(F)
                view?.run {
                    requestFocus()
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. Nothing is sent when the position
                    // has no laid-out view.
                    sendAccessibilityEvent(8)
                }
            }

            18 -> IDnowActivity.a2(b as IDnowActivity)
            10 -> PreCheckLogger.b(b as PreCheckLogger)
            else -> null
        }
    }
}
