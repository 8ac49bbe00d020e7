/*
 * Runs one posted action on the target, picked by the type code, and casts the target to the class
 * each case needs. The cases cover casino login follow-up (geolocation check, notification
 * permission, optional social login setup), starting tournament timers, clearing a navigator's
 * saved-state flag, closing or configuring activities, starting a repeating task, scrolling, and
 * invoking a plain function. Any type code not listed falls to the else branch. That branch
 * expects a ScrollableMarketsViewHolder and restores its per-market horizontal scroll offset and
 * arrow icons. A target of the wrong class fails the cast at run time.
 */
package androidx.camera.camera2.internal

import android.os.Handler
import android.os.Looper
import android.widget.HorizontalScrollView
import casino.activities.CasinoActivity
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import com.jaltalin.navigation.FragmentNavigator
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.helpers.RepeatingTask
import common.helpers.extensions.setVisibleOrGone
import gr.valdelor.sportsbook.viewholders.ScrollableMarketsViewHolder
import java.lang.ref.WeakReference

/** Runs one of several posted actions on [target], chosen by [type]. */
class t2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (this.type) {
            9 -> {
                this.target as CasinoActivity
                val unusedIndex = CasinoActivity.UNUSED_INDEX
                val geoManager = this.target.geoManager
                geoManager.checkGeolocation("Login", "CasinoActivity", false, false)
                this.target.requestNotificationPermission()
                // Social login is set up only when a context exists. It is passed in a
                // WeakReference, so the helper does not keep the context from being collected.
                if (this.target.socialLoginContext != null) {
                    this.target.socialLoginHelper.initialize(
                        WeakReference(this.target.socialLoginContext),
                        unnamed.DefaultValueFactory(7)
                    )
                }
            }
            10 -> {
                val fragment = this.target as UnifiedCasinoTournamentHomepageFragment
                // The posted runnable runs on a later pass of the main loop. The fragment's fake
                // timer is scheduled separately, 1000 ms later, on the fragment's own handler.
                Handler(Looper.getMainLooper()).post(androidx.camera.core.p0(fragment, 7))
                fragment.handler.postDelayed(fragment.fakeTimer, 1000L)
            }
            12 -> {
                (this.target as FragmentNavigator).isStateSaved = false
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
            else -> {
                val scrollViewHolder = this.target as ScrollableMarketsViewHolder
                val scrollingHelper = scrollViewHolder.scrollingHelper
                val layout = scrollViewHolder.scrollContainer
                // The saved offset is looked up by market key. A missing helper, map or entry all
                // give 0; for example, a layout at scrollX 120 with no entry is scrolled back to
                // 0.
                val savedOffset =
                    if (scrollingHelper == null) null else scrollingHelper.visibilityByMarket?.get(
                        scrollViewHolder.marketKey
                    )
                val offset = if (savedOffset == null) 0 else savedOffset
                // scrollTo is called only when the position differs from the target offset.
                if (layout.getScrollX() != offset) {
                    layout.scrollTo(offset, 0)
                }
                // The offset is written back, so a market with no entry now stores 0. The
                // arguments are evaluated only when the helper and map exist, and in that case
                // marketKey must be non-null or !! throws.
                scrollingHelper?.visibilityByMarket?.put(scrollViewHolder.marketKey!!, offset)
                // The left and right flags decide each arrow icon's visibility. Icons that are
                // null are skipped.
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
}
