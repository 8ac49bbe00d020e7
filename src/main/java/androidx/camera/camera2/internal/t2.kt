package androidx.camera.camera2.internal

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.HorizontalScrollView
import androidx.core.app.f
import casino.activities.CasinoActivity
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import com.jaltalin.navigation.Navigator
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.helpers.RepeatingTask
import common.helpers.extensions.setVisibleOrGone
import de.valvidex.core.presentation.feature.IDnowActivity
import gr.valdelor.sportsbook.viewholders.ScrollableMarketsViewHolder
import java.lang.ref.WeakReference

/** Runs one of several posted actions on [target], chosen by [type]. */
class t2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (this.type) {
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
            9 -> {
                this.target as CasinoActivity
                val unusedIndex = CasinoActivity.UNUSED_INDEX
                val geoManager = this.target.geoManager
                geoManager.checkGeolocation("Login", "CasinoActivity", false, false)
                this.target.requestNotificationPermission()
                // Social login is set up only when a login context exists; it is held through a
                // WeakReference so the context is not kept alive by the helper.
                if (this.target.socialLoginContext != null) {
                    this.target.socialLoginHelper.initialize(
                        WeakReference(this.target.socialLoginContext),
                        unnamed.DefaultValueFactory(7)
                    )
                }
            }
            10 -> {
                val fragment = this.target as UnifiedCasinoTournamentHomepageFragment
                // The posted runnable runs on the main thread after this one returns, while the
                // fake timer starts ticking after 1000 ms.
                Handler(Looper.getMainLooper()).post(androidx.camera.core.p0(fragment, 7))
                fragment.handler.postDelayed(fragment.fakeTimer, 1000L)
            }
            12 -> {
                (this.target as Navigator).isStateSaved = false
            }
            13 -> {
                val fragment = this.target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m
                fragment.E0 = false
            }
            15 -> {
                this.target as MyAccountActivity
                this.target.finish()
            }
            16 -> {
                val activity = this.target as WebViewActivity
                activity.webView?.getSettings()?.setSupportMultipleWindows(false)
            }
            17 -> {
                (this.target as RepeatingTask).start()
            }
            18 -> {
                (this.target as HorizontalScrollView).fullScroll(66)
            }
            19 -> {
                (this.target as Function0<*>).invoke()
            }
            20 -> {
                IDnowActivity.X1(this.target as IDnowActivity)
            }
            else -> {
                val scrollViewHolder = this.target as ScrollableMarketsViewHolder
                val scrollingHelper = scrollViewHolder.scrollingHelper
                val layout = scrollViewHolder.scrollContainer
                // The saved offset for this market, or null when there is no helper, map or entry.
                val savedOffset =
                    if (scrollingHelper == null) null else scrollingHelper.visibilityByMarket?.get(
                        scrollViewHolder.marketKey
                    )
                // A missing offset defaults to 0, the leftmost position.
                val offset = if (savedOffset == null) 0 else savedOffset
                // Scrolls only when the position differs, avoiding a redundant scroll.
                if (layout.getScrollX() != offset) {
                    layout.scrollTo(offset, 0)
                }
                // Stores the offset back so the next bind restores it; marketKey must be non-null
                // here or this throws.
                scrollingHelper?.visibilityByMarket?.put(scrollViewHolder.marketKey!!, offset)
                // Edge icons are shown only for directions in which more content can be scrolled.
                val directions = scrollViewHolder.scrollDirection()
                val leftIcon = scrollViewHolder.leftIcon
                if (leftIcon != null) {
                    leftIcon.setVisibleOrGone(directions.left)
                }
                val rightIcon = scrollViewHolder.rightIcon
                if (rightIcon != null) {
                    rightIcon.setVisibleOrGone(directions.right)
                }
            }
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
