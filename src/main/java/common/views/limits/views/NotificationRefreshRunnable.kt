/*
 * Runs on the UI thread to bring the host's rows in line with its notifications list. When the
 * list is longer than host.childCount, it inflates, binds and wires one row per new entry, sets up
 * a timer by type and animates the row in; otherwise it rebinds every existing row and restarts
 * its timers. Types 5, 6 and 7 become the focused banner, and all other types get a
 * LimitsCountdownTimer in host.timers. It ends by setting host.childCount to the list size, so the
 * next run only handles later additions.
 */
package common.views.limits.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat

import com.betano.sportsbook.R

import common.helpers.AppUtils

class NotificationRefreshRunnable(
    private val host: LimitsNotificationView,
    private val animate: Boolean,
) : Runnable {
    override fun run() {
        if (host.childCount < host.notifications.size) {
            // Inflate rows only for notifications that have no view yet
            for (index in host.childCount until host.notifications.size) {
                val notification = host.notifications[index]
                // Types 5, 6 and 7 have their own layouts. Any other type uses the generic message
                // row, which must contain tv_time and pb_dismiss because the countdown branch
                // below asserts them non-null.
                val layoutRes = when (notification.type) {
                    5 -> R.layout.row_kyc_banner
                    6 -> R.layout.row_cz_limits
                    7 -> R.layout.row_kyc_banner_second_stage
                    else -> R.layout.row_limits_message
                }
                host.container.let {
                    val layoutInflater =
                        it.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated without attaching so the row can be added explicitly and then
                    // constrained.
                    val newView = layoutInflater.inflate(layoutRes, it, false)
                    it.addView(newView)
                    val constraintSet = ConstraintSet()
                    // ConstraintSet keys constraints by view id, so the id is set before cloning.
                    // Cloning after addView makes the clone include the new child.
                    newView.id = ViewCompat.generateViewId()
                    constraintSet.clone(it as ConstraintLayout)
                    // Pinning left, right and top to the parent starts every row at the top at
                    // full width; the animations and y positions place it afterwards.
                    constraintSet.connect(
                        newView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT, 0
                    )
                    constraintSet.connect(
                        newView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT, 0
                    )
                    constraintSet.connect(
                        newView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
                    )
                    constraintSet.applyTo(it)

                    val tvMessage =
                        newView.findViewById<TextView>(R.id.tv_limits_message)
                    // Optional views are looked up as nullable because not every layout has them;
                    // ib_close and tv_my_account are read as non-null, so every layout must
                    // provide them.
                    val clKycBlock =
                        newView.findViewById<ConstraintLayout?>(R.id.cl_kyc_date_holder)
                    val tvMyAccount =
                        newView.findViewById<TextView>(R.id.tv_my_account)
                    val tvTime =
                        newView.findViewById<TextView?>(R.id.tv_time)
                    val ivInfo =
                        newView.findViewById<ImageView?>(R.id.iv_info)
                    val pbDismiss =
                        newView.findViewById<ProgressBar?>(R.id.pb_dismiss)
                    val ibClose = newView.findViewById<ImageButton>(R.id.ib_close)
                    val tvRemainingDaysCount =
                        newView.findViewById<TextView?>(R.id.tv_remaining_days_count)

                    // Layouts with cl_kyc_date_holder get their background on that block; other
                    // rows are styled as a whole.
                    val destinationView = clKycBlock ?: newView
                    LimitsNotificationView.bindNotification(
                        destinationView,
                        tvMessage,
                        tvMyAccount,
                        ivInfo,
                        pbDismiss,
                        notification.mainMessage,
                        notification.isWarning,
                        notification.myAccountText,
                        notification.type
                    )

                    // Each click target gets its own listener built from the type and host. The
                    // close listener also keeps the notification so lower types can remove it by
                    // value.
                    tvMyAccount.setOnClickListener(
                        LimitOptionClickListener(
                            notification.type,
                            host
                        )
                    )
                    ibClose.setOnClickListener(
                        NotificationDismissListener(
                            notification.type,
                            host,
                            notification
                        )
                    )
                    newView.setOnClickListener(
                        LimitShortcutClickListener(
                            notification.type,
                            host
                        )
                    )

                    when (notification.type) {
                        // Type 6 has no close button. It becomes the focused banner at the last
                        // child index and dismisses itself when a DismissCountDownTimer for its
                        // duration finishes; duration 10 runs 10000 ms.
                        6 -> {
                            ibClose.visibility = View.GONE
                            host.focusedIndex = it.childCount - 1
                            val test = DismissCountDownTimer(
                                host,
                                (notification.duration.toLong()) * 1000,
                            )
                            host.activeTimer = test
                            test.start()
                        }

                        // Types 5 and 7 show the duration as a day count, keep a visible close
                        // button and become the focused banner.
                        5 -> {
                            tvRemainingDaysCount?.text = notification.duration.toString()
                            ibClose.visibility = View.VISIBLE
                            host.focusedIndex = it.childCount - 1
                        }

                        7 -> {
                            tvRemainingDaysCount?.text = notification.duration.toString()
                            ibClose.visibility = View.VISIBLE
                            host.focusedIndex = it.childCount - 1
                        }

                        else -> {
                            // The focused banner has no entry in the timer list
                            val i =
                                if (host.focusedIndex > -1) index - 1 else index
                            // The timer is appended to timers, and i is used to read it back; with
                            // a banner at 0 and this row at index 1, i is 0. showCountdown starts
                            // the timer only for a positive duration.
                            val countDownTimer =
                                LimitsCountdownTimer(
                                    host, tvTime!!,
                                    notification.type,
                                    pbDismiss!!,
                                    tvMyAccount,
                                    ibClose,
                                    (notification.duration.toLong()) * 1000,
                                )
                            host.timers.add(countDownTimer)
                            LimitsNotificationView.showCountdown(
                                notification.duration,
                                tvMyAccount,
                                ibClose,
                                pbDismiss,
                                tvTime,
                                host.timers[i],
                                notification.type
                            )
                        }
                    }

                    // With animate set, the entry step is posted to the new view's message queue
                    // instead of running now.
                    if (animate) {
                        newView.post(
                            androidx.activity.o(
                                index,
                                newView,
                                host
                            )
                        )
                    } else {
                        // Without animate, a lone row slides to y 0 dp over 200 ms.
                        if (it.childCount == 1) {
                            newView.animate().y(AppUtils.dpToPx(0).toFloat())
                                .withStartAction(androidx.camera.camera2.internal.r0(newView, 13))
                                .setDuration(200)
                                .withEndAction(androidx.camera.camera2.internal.compat.o(newView, host, 10))
                                .start()
                        } else {
                            // Other rows grow to full height over 200 ms, then hand off to
                            // ViewAnimationTask.
                            newView.animate().scaleY(1f)
                                .withStartAction(androidx.appcompat.app.k(newView, host, 16))
                                .setDuration(200)
                                .withEndAction(
                                    ViewAnimationTask(
                                        host,
                                        animate
                                    )
                                ).start()
                        }
                    }
                }
            }
        } else {
            // Rebind the existing rows with the current notifications
            host.notifications.toList().forEachIndexed { index, limitsNotification ->
                val child = host.container.getChildAt(index)
                // Rows are matched to notifications by index and restyled exactly as new rows are.
                if (child != null) {
                    val tvMessage: TextView =
                        child.findViewById(R.id.tv_limits_message)
                    val tvTime: TextView? =
                        child.findViewById(R.id.tv_time)
                    val tvMyAccount: TextView =
                        child.findViewById(R.id.tv_my_account)
                    val ivInfo: ImageView? =
                        child.findViewById(R.id.iv_info)
                    val pbDismiss: ProgressBar? =
                        child.findViewById(R.id.pb_dismiss)
                    val ibClose: ImageButton = child.findViewById(R.id.ib_close)
                    val tvRemainingDaysCount =
                        child.findViewById<TextView?>(R.id.tv_remaining_days_count)

                    LimitsNotificationView.bindNotification(
                        child,
                        tvMessage,
                        tvMyAccount,
                        ivInfo,
                        pbDismiss,
                        limitsNotification.mainMessage,
                        limitsNotification.isWarning,
                        limitsNotification.myAccountText,
                        limitsNotification.type
                    )
                    // Types 5 and 7 only refresh the day count and close button.
                    when (limitsNotification.type) {
                        5 -> {
                            tvRemainingDaysCount?.text = limitsNotification.duration.toString()
                            ibClose.visibility = View.VISIBLE
                        }

                        // Type 6 restarts its dismiss countdown from the full duration, cancelling
                        // the old timer so only one runs.
                        6 -> {
                            host.activeTimer?.apply {
                                cancel()
                            }
                            host.activeTimer = null
                            val timer = DismissCountDownTimer(
                                host,
                                (limitsNotification.duration.toLong()) * 1000,
                            )
                            host.activeTimer = timer
                            timer.start()
                        }

                        7 -> {
                            tvRemainingDaysCount?.text = limitsNotification.duration.toString()
                            ibClose.visibility = View.VISIBLE
                        }

                        else -> {
                            // Rows after the focused banner map to one slot lower: a banner at 0
                            // and index 2 give slot 1. Rows before it keep their index.
                            val i = if (host.focusedIndex > -1 && index > host.focusedIndex) index - 1 else index
                            // A negative index means the row has no timer slot, so nothing is
                            // restarted.
                            if (i >= 0) {
                                // The old timer is cancelled and replaced in the same slot so
                                // timer order keeps matching row order.
                                host.timers[i].cancel()
                                host.timers.removeAt(i)
                                val timer =
                                    LimitsCountdownTimer(
                                        host, tvTime!!,
                                        limitsNotification.type,
                                        pbDismiss!!,
                                        tvMyAccount,
                                        ibClose,
                                        (limitsNotification.duration.toLong()) * 1000,
                                    )
                                host.timers.add(
                                    i,
                                    timer
                                )
                                LimitsNotificationView.showCountdown(
                                    limitsNotification.duration,
                                    tvMyAccount,
                                    ibClose,
                                    pbDismiss,
                                    tvTime,
                                    host.timers[i],
                                    limitsNotification.type
                                )
                            }
                        }
                    }
                } else {
                    // The loop walks a copy of the list, so removing from the list here does not
                    // disturb the iteration.
                    if (host.notifications.contains(limitsNotification)) {
                        // Notifications without a row are dropped so the list matches the
                        // container's children.
                        host.notifications.remove(limitsNotification)
                    }
                }
            }
        }
        // Every entry now counts as rendered, so the next run's comparison only sees later
        // additions.
        host.childCount = host.notifications.size
    }
}
