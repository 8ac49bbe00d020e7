/*
 * Manages a stack of limit notification rows inside a ViewGroup, keeping the child views, the
 * notifications list and yPositions aligned index by index. showNotifications appends data and
 * posts a NotificationRefreshRunnable that inflates or rebinds rows. onCountUpdated removes one
 * timed row or all of them, and removeFocused, animateOut and the dismiss listener handle the
 * single focused banner. The focused banner has no entry in timers, so when one exists the timer
 * and child indexes are offset by one. isConsistent guards the removals that use the same index on
 * several lists.
 */
package common.views.limits.views

import android.animation.ValueAnimator
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.betano.sportsbook.R
import com.fullstory.FS

import common.fragments.virtuals.AnimatorUpdateHandler
import common.helpers.AppUtils
import common.views.common.ListenerRegistry
import common.views.limits.interfaces.LimitsCallbacks
import common.views.limits.interfaces.LimitsListener

import gr.valdelor.sportsbook.models.NotificationViewDto

class LimitsNotificationView(view: ViewGroup) : ListenerRegistry<LimitsCallbacks, Void?>(), LimitsListener {
    val container: ViewGroup = view
    /**
     * One countdown per timed row, in row order; the focused banner has no entry here.
     */
    val timers = arrayListOf<CountDownTimer>()
    /**
     * Target y of each child, indexed like the container's children.
     */
    val yPositions = arrayListOf<Float>()
    /**
     * Data behind each child, in the same order as the container's children.
     */
    var notifications = arrayListOf<NotificationViewDto>()
    /**
     * Child index of the banner that has no list timer, or -1 when there is none.
     */
    var focusedIndex: Int = -1
    /**
     * Number of notifications that already have rows; the refresh runnable inflates from this
     * index onward.
     */
    var childCount: Int = 0
    /**
     * Dismiss timer of a type 6 banner, cancelled before that banner is removed or its timer
     * replaced.
     */
    var activeTimer: DismissCountDownTimer? = null

    companion object {
        /**
         * A positive duration hides the account link and close button, shows the progress bar and
         * time, and starts the given timer. Zero or less starts nothing, shows the close button,
         * and shows the account link only for types below 4.
         */
        fun showCountdown(
            duration: Int, tvMyAccount: TextView, ibClose: ImageButton,
            pbDismiss: ProgressBar, tvTime: TextView, countDownTimer: CountDownTimer, type: Int
        ) {
            if (duration > 0) {
                tvMyAccount.visibility = View.GONE
                ibClose.visibility = View.INVISIBLE
                pbDismiss.visibility = View.VISIBLE
                tvTime.visibility = View.VISIBLE
                // The bar runs from duration / 15 * 100 down to 0 over duration seconds; for
                // example, 6 s gives 40 to 0 over 6000 ms.
                val valueAnimator =
                    ValueAnimator.ofInt((duration.toFloat() / 15 * 100).toInt(), 0)
                valueAnimator.duration = duration * 1000L
                tvTime.text = "$duration"
                valueAnimator.addUpdateListener(AnimatorUpdateHandler(pbDismiss, 1))
                countDownTimer.start()
                valueAnimator.start()
            } else {
                tvMyAccount.visibility = if (type < 4) View.VISIBLE else View.GONE
                ibClose.visibility = View.VISIBLE
                pbDismiss.visibility = View.GONE
                tvTime.visibility = View.GONE
            }
        }

        /**
         * Type 4 replaces the message with one of two string resources, chosen by isWarning.
         * Warnings below type 5 get the warning background, icon and bar, and any non-warning gets
         * the danger set. Warnings of type 5 and up keep their layout's own look. The background
         * is applied to rootView, which the caller may pass as an inner block.
         */
        fun bindNotification(
            rootView: View,
            mTvMessage: TextView,
            mTvMyAccount: TextView,
            mIvInfo: ImageView?,
            mPbDismiss: ProgressBar?,
            message: String,
            isWarning: Boolean,
            myAccount: String,
            notificationType: Int
        ) {
            with(rootView) {
                val mText = if (notificationType == 4) {
                    context.getString(
                        if (isWarning) R.string.greek_law___80_percent_24h_session else R.string.greek_law___100_percent_24h_session
                    )
                } else {
                    message
                }
                mTvMessage.text = mText
                mTvMyAccount.text = myAccount
                if (isWarning) {
                    if (notificationType < 5) {
                        background = FS.Resources_getDrawable(context, R.drawable.bg_warning)
                        mIvInfo?.let {
                            FS.Resources_setImageResource(it, R.drawable.ic_info_warning)
                        }
                        mPbDismiss?.progressDrawable =
                            AppUtils.getDrawable(R.drawable.progress_bar_limit_warning)
                    }
                } else {
                    background = FS.Resources_getDrawable(context, R.drawable.bg_danger)
                    mIvInfo?.let {
                        FS.Resources_setImageResource(it, R.drawable.ic_info_error)
                    }
                    mPbDismiss?.progressDrawable = AppUtils.getDrawable(R.drawable.progress_bar_limit_error)
                }
            }
        }
    }

    /**
     * A non-negative index removes one timed row. timersIndex always comes out equal to index,
     * while the child index y is shifted up by one when a focused banner exists: focusedIndex 0
     * with index 2 gives timer 2 and child 3. An out-of-range index returns early.
     */
    override fun onCountUpdated(
        index: Int
    ) {
        if (index > -1) {
            val y: Int = if (focusedIndex > -1) index + 1 else index
            val timersIndex: Int =
                if (focusedIndex > -1) y - 1 else y
            if (timersIndex <= -1 || timersIndex >= timers.size || y <= -1 || y >= yPositions.size) return
            // Stops both the timer and the bar animation before the row's data is dropped.
            timers[timersIndex].cancel()
            container.getChildAt(y).findViewById<ProgressBar>(R.id.pb_dismiss).animate()
                .cancel()
            timers.removeAt(timersIndex)
            yPositions.removeAt(y)
            val countDowntChild = container.getChildAt(y)
            // The row slides off to the right over 200 ms, and ItemRemovalTask receives its index
            // and view when the slide ends.
            countDowntChild.animate()
                .translationX(2000.0f).withStartAction(
                    androidx.camera.camera2.internal.g(0)
                )
                .setDuration(200).withEndAction(
                    ItemRemovalTask(
                        y,
                        countDowntChild,
                        this
                    )
                )
                .start()

            // The count drops at once, before the animation's end action runs.
            childCount--
        } else {
            // A negative index clears every timed row; it does nothing when no rows are tracked.
            if (childCount == 0) return
            if (timers.isNotEmpty()) {
                for (i in (timers.size - 1) downTo 0) {
                    timers[i].cancel()
                }
            }
            timers.clear()
            if (focusedIndex == -1) {
                yPositions.clear()
                container.removeAllViews()
                notifications.clear()
            } else {
                // Keep only the focused banner
                if (yPositions.size - 1 >= focusedIndex + 1) {
                    // Higher indexes are removed first so lower ones stay valid. Removing
                    // everything below focusedIndex afterwards moves the banner to index 0.
                    for (i in (yPositions.size - 1) downTo focusedIndex + 1) {
                        yPositions.removeAt(i)
                    }
                }
                for (i in focusedIndex - 1 downTo 0) {
                    yPositions.removeAt(i)
                }
                // Views and notifications are removed at the same indexes so they stay aligned.
                if (container.childCount - 1 >= focusedIndex + 1) {
                    for (i in (container.childCount - 1) downTo focusedIndex + 1) {
                        container.removeViewAt(i)
                        notifications.removeAt(i)
                    }
                }
                for (i in focusedIndex - 1 downTo 0) {
                    container.removeViewAt(i)
                    notifications.removeAt(i)
                }
                focusedIndex = 0
            }

            // Resyncs with the real view count, for example 1 when a banner remains.
            childCount = container.childCount
        }
    }

    /**
     * Returns early while the activity is finishing; the hard cast throws if the context is not an
     * Activity. New items are appended after existing ones so rows already drawn keep their
     * indexes, and the refresh runs on the UI thread.
     */
    override fun showNotifications(
        notifications: List<NotificationViewDto>,
        animate: Boolean
    ) {
        if ((container.context as Activity).isFinishing) return
        this.notifications =
            (this.notifications + notifications).toMutableList() as ArrayList<NotificationViewDto>
        (container.context as? Activity)?.runOnUiThread(
            NotificationRefreshRunnable(this, animate)
        )
    }

    override fun getView(): View = container

    /**
     * Forwards the text to every registered listener.
     */
    override fun showMessage(path: String) {
        listeners.forEach {
            it.onTextChanged(path)
        }
    }

    /**
     * Lifts the row above its siblings, then moves it to the top while shrinking and fading it to
     * 30% over 200 ms. ItemRemovedTask gets the type and view when the animation ends.
     */
    fun animateOut(type: Int, focusedChild: View) {
        focusedChild.elevation = 5.0f
        focusedChild.animate()
            .y(0f)
            .scaleX(0.3f)
            .scaleY(0.3f)
            .alpha(0.3f)
            .withStartAction(
                androidx.camera.camera2.internal.g(0)
            )
            .setDuration(200)
            .withEndAction(
                ItemRemovedTask(
                    type,
                    focusedChild,
                    this
                )
            ).start()
    }

    /**
     * True when views, notifications and y positions have equal counts; it is checked before
     * removing by one index from all three.
     */
    fun isConsistent() =
        container.childCount == notifications.size && container.childCount == yPositions.size

    /**
     * Animates child idx to y over 200 ms, then hands idx and y to MoveEndAction.
     */
    fun moveChildTo(y: Float, idx: Int) {
        container.getChildAt(idx).animate().y(y).withStartAction(
            com.velvetec.precheck.interactor.b_2(idx, this)
        )
            .setDuration(200)
            .withEndAction(MoveEndAction(this, idx, y)).start()
    }

    /**
     * Drops the focused banner at once, without animation. It acts only when the index is in
     * range, the lists agree and the activity is not finishing. The dismiss timer is cancelled
     * first so it does not fire later.
     */
    fun removeFocused() {
        if (focusedIndex > -1 && focusedIndex < container.childCount && isConsistent() && (container.context as Activity).isFinishing.not()) {
            if (activeTimer != null) {
                activeTimer?.cancel()
            }
            activeTimer = null
            container.removeViewAt(focusedIndex)
            notifications.removeAt(focusedIndex)
            yPositions.removeAt(focusedIndex)
            childCount = notifications.size
            focusedIndex = -1
        }
    }

    /**
     * Recursively positions rows from idx down to 0. Each row goes below the row at idx + 1, with
     * a gap of 32 dp when that row has a positive duration and 8 dp otherwise. For example, a next
     * row at y 100 with height 50 and no countdown puts this one at 150 plus 8 dp. A view and a
     * notification must exist at idx + 1.
     */
    fun computeYPositions(idx: Int) {
        if (idx < 0) return
        val currentView = container.getChildAt(idx)
        currentView.scaleY = 1f
        currentView.visibility = View.VISIBLE
        val nextView = container.getChildAt(idx + 1)
        currentView.y = nextView.y + nextView.height + AppUtils.dpToPx(
            if (notifications[idx + 1].duration > 0) 32 else 8
        )
        val viewYPosition = currentView.y
        // Prepending while recursing downward leaves yPositions in ascending index order.
        yPositions.add(0, viewYPosition)
        computeYPositions(idx - 1)
    }
}
