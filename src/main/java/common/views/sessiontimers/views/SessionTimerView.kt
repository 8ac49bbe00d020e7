/*
 * Drives a session-timer banner inside the given container by caching its child views once and
 * letting the SessionTimersListener callbacks switch their visibility and fill in text.
 * showWarning stores the label text that setRemainingTime later puts in front of the formatted
 * time, so showWarning should run first or the label stays empty. updateCountdown shows the
 * compact countdown group (logout label, time text, progress image) only below one hour and
 * switches the image to the final-stage drawable below ten minutes. The clock and logo views are
 * looked up again on each showMessage or showImage call rather than cached.
 */
package common.views.sessiontimers.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.views.common.ListenerRegistry
import common.views.sessiontimers.interfaces.SessionTimersListener
import BranoLio.ui.models.ModelUtils
import java.util.concurrent.TimeUnit

class SessionTimerView(private val container: ViewGroup) : ListenerRegistry<Void, Void>(), SessionTimersListener {

    private val rootView = container

    // Layout
    private val loginTimerContainer = rootView.findViewById<ViewGroup>(R.id.ll_login_timer_container)
    /**
     * Each lookup returns null if the container lacks that id, which is why every later use goes
     * through a safe call.
     */
    private val loginTimeLabel = rootView.findViewById<TextView>(R.id.tv_login_time_label)
    private val loginTime = rootView.findViewById<TextView>(R.id.tv_login_time)
    private val logoutLabel = rootView.findViewById<TextView>(R.id.tv_logout_in)
    private val timeText = rootView.findViewById<TextView>(R.id.tv_time)
    private val progressImage = rootView.findViewById<ImageView>(R.id.pb_static)

    /**
     * Set by showWarning and read by setRemainingTime; it is empty until showWarning runs.
     */
    private var loginText = ""

    /**
     * True hides the login row and the countdown group but leaves the container itself as it is;
     * false hides the whole container.
     */
    override fun setTimerVisible(isVisible: Boolean) {
        if (isVisible) {
            loginTimerContainer?.makeGone()
            loginTimeLabel?.makeInvisible()
            loginTime?.makeInvisible()
            setLoading(false)
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * Moves the logout label, time text and progress image together: false makes them GONE, true
     * makes them VISIBLE.
     */
    override fun setLoading(isLoading: Boolean) {
        if (!isLoading) {
            logoutLabel?.makeGone()
            timeText?.makeGone()
            progressImage?.makeGone()
        } else {
            logoutLabel?.makeVisible()
            timeText?.makeVisible()
            progressImage?.makeVisible()
        }
    }

    /**
     * Hours are not wrapped at 24: 3,725,000 ms gives "01:02:05" and 90,000,000 ms gives
     * "25:00:00".
     */
    override fun setRemainingTime(millis: Long) {
        loginTimeLabel?.text = ModelUtils.concat(loginText, ": ")
        loginTime?.text = String.format("%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60)
    }

    override fun showWarning(loginText: String, logoutText: String,
                             isFinalStage: Boolean) {
        container.visibility = View.VISIBLE
        loginTimerContainer?.makeVisible()
        loginTimeLabel?.makeVisible()
        loginTime?.makeVisible()
        logoutLabel?.text = logoutText
        this.loginText = loginText

        // Only switches to the ten-minute drawable; nothing in this class switches back.
        if (isFinalStage) {
            progressImage?.setImageDrawable(AppUtils.getDrawable(R.drawable.bg_session_timer_logout_ten_min))
        }
    }

    override fun updateCountdown(millis: Long, invisibleOnDone: Boolean) {
        // At or above 3,600,000 ms (one hour), or for the value -2, the group is hidden and the
        // text and image are left untouched.
        if (millis >= 3600000L || millis == -2L) {
            setLoading(false)
            return
        }

        setLoading(true)

        // Applied before the done check, so the drawable changes even when the group is then
        // hidden.
        if (millis < 600000L) {
            progressImage?.setImageDrawable(AppUtils.getDrawable(R.drawable.bg_session_timer_logout_ten_min))
        }

        // Zero or negative time hides the group only with invisibleOnDone; otherwise it goes on to
        // show e.g. "0\"".
        if (millis <= 0 && invisibleOnDone) {
            setLoading(false)
            return
        }

        if (timeText != null) {
            var countdownTime = millis / 1000
            val unit: String

            // Above 59 s whole minutes are shown plus one: 125,000 ms gives 125 / 60 + 1 = "3'",
            // 60,000 ms gives "2'"; 45,000 ms stays as "45\"".
            if (millis > 59000L) {
                countdownTime = (countdownTime / 60) + 1
                unit = "'" // minutes
            } else {
                unit = "\"" // seconds
            }
            timeText.text = String.format("%s%s", countdownTime, unit)
        }
    }

    /**
     * Only the container is shown; child visibility stays as the other callbacks left it.
     */
    override fun onTimerExpired() {
        container.makeVisible()
    }

    override fun showMessage(timezone: String) {
        container.visibility = View.VISIBLE
        // Both formats use the same pattern, where "k" is the hour 1–24, so the clock looks the
        // same whatever the device's 12/24-hour setting; the parameter must be a time zone ID.
        container.findViewById<TextClock>(R.id.rtc).apply {
            visibility = View.VISIBLE
            format12Hour = "k:mm:ss"
            format24Hour = "k:mm:ss"
            this.timeZone = timezone
        }
    }

    override fun getView() = rootView

    /**
     * The load call needs regulatory_logo_imv to be in the container and uses that view's own
     * context; the rounded background is set after loading starts.
     */
    override fun showImage(regulatoryLogoUrl: String, imageUtils: ImageUtilsIf) {
        container.visibility = View.VISIBLE
        val imageView: ImageView? = container.findViewById(R.id.regulatory_logo_imv)
        imageView?.makeVisible()
        imageUtils.loadUrlWithContext(imageView!!.context, regulatoryLogoUrl, imageView)
        imageView.setBackgroundResource(R.drawable.bg_rounded_16dp_primary_dark_no_padding)
    }
}
