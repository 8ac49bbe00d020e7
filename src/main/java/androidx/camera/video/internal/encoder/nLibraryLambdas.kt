package androidx.camera.video.internal.encoder

import android.os.Bundle
import androidx.camera.core.f1
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.optimove.android.Optimove
import com.optimove.android.main.sdk_configs.ConfigsFetcher
import com.optimove.android.main.sdk_configs.configs.Configs
import com.optimove.android.main.tools.opti_logger.LogLevel
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

// R8-merged library callbacks that stood in n (moved unchanged; the served library jars hold them).
class nLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : CallbackToFutureAdapter.b_2<Any?>, AnalyticsEventLogger, ConfigsFetcher.ConfigsListener, androidx.core.widget.NestedScrollView.d {

    // Applies the fetched configurations only the first time they arrive
    override fun d(configs: Configs) {
        val these = b as Optimove
        // compareAndSet makes only the first delivery apply the configs, even when callbacks race.
        val configsWereNotSetEarlier = these.i.compareAndSet(false, true)

        if (configsWereNotSetEarlier) {

            val fetcher = these.f
            val loggerTag = com.optimove.android.main.tools.opti_logger.c.a
            // Iterates over a copy so the logger list can change during the loop.
            for (logger in ArrayList(com.optimove.android.main.tools.opti_logger.c.b)) {
                if (logger is com.optimove.android.main.tools.opti_logger.d) {
                    logger.b = configs.b().a()
                }
            }

            val newTenantId = configs.e()
            val alreadyExistingContext = these.c_4
            alreadyExistingContext.a = newTenantId
            // The tenant ID is written into the existing context before it is passed on, so later
            // users see the new ID.
            these.e(alreadyExistingContext)

            val shouldChangeLoggerLevel = configs.b().b()

            if (shouldChangeLoggerLevel) {
                val currentLoggerLevel = com.optimove.android.main.tools.opti_logger.c.d.rawLevel
                val level = LogLevel.ERROR
                // Only lowers the level to ERROR when the current raw level is higher; a level
                // already at or below ERROR is kept.
                if (currentLoggerLevel > level.rawLevel) {
                    com.optimove.android.main.tools.opti_logger.c.d = level
                }
            }
            com.optimove.android.main.tools.opti_logger.c.a("Updating the configurations for tenant ID %d", these.c_4.a)

            // Runs on the fetcher first, then queues further work with the new configs on its
            // executor.
            fetcher.a()
            fetcher.c.submit(f1(fetcher, configs, 8))

            val builder = com.optimove.android.main.event_generators.a_2.a_3()
            val context = these.a
            builder.e = context.packageName
            builder.d = these.h
            builder.c = these.c_4
            builder.b = fetcher
            builder.a = context
            val eventGenerator = com.optimove.android.main.event_generators.a_2(builder)
            // The event generator starts on its own new single thread, away from the callback
            // thread.
            Executors.newSingleThreadExecutor().execute(androidx.camera.core.imagecapture.p(eventGenerator, 10))
            return
        }

        com.optimove.android.main.tools.opti_logger.c.a("Configuration file was already set, no need to set again")
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(completer: CallbackToFutureAdapter.a_2<Any?>): Any? {
        val these = b as AtomicReference<CallbackToFutureAdapter.a_2<Any?>>
        // The completer is stored so the future can be finished from elsewhere; the returned
        // string only labels the future.
        these.set(completer)
        return "mReleasedFuture"
    }

    override fun logEvent(name: String?, parameters: Bundle?) {
        AnalyticsDeferredProxy.b(b as AnalyticsDeferredProxy, name, parameters)
    }

    // Moves the focus chain to the next view once the scroll view reaches its end
    override fun a(view: NestedScrollView) {
        val these = b as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m

        // Assumes the scroll view has exactly one child; its bottom is the full content height.
        val childToMeasure: View = view.getChildAt(0)
        val scrollViewHeight = view.height

        val totalChildHeight = childToMeasure.bottom

        val scrollViewBottomPosition = scrollViewHeight + view.scrollY
        // Zero means the visible bottom equals the content bottom, e.g. a child bottom of 1200
        // with height 800 and scrollY 400.
        val endOfList = totalChildHeight - scrollViewBottomPosition

        val reachedEnd = endOfList == 0

        if (reachedEnd) {

            if (these.d_3?.hasFocus() == true) {
                val currentFocus = these.d_3!!
                val currentFocusIndex = these.t0.indexOf(currentFocus)
                // Leaves the focus as is when the focused view is not in the list or is its last
                // entry, so index plus one stays in range.
                if (currentFocusIndex !in 0..<(these.t0.size - 1)) {
                    return
                }
                val nextView = these.t0[currentFocusIndex + 1]
                these.d_3?.nextFocusDownId = nextView.id
            }

        } else {

            val focusedView = these.B0
            if (focusedView is TextView && !these.C0) {

                // Either description view sends downward focus back to the category description.
                if (focusedView.id == R.id.tv_category_desc || (these.B0?.id == R.id.ot_iab_legal_desc_tv)) {
                    these.d_3?.nextFocusDownId = R.id.tv_category_desc
                }
            }
        }
    }

    // media3's player-listener dispatch, moved from n.invoke (case 2).
    fun invoke(o: Any?) {
        when (a) {
            2 -> {
                val these = b as androidx.media3.common.z
                (o as androidx.media3.common.u.c).d0(these)
            }
        }
    }
}
