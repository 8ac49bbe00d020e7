/*
 * Turns effects from the activity-time and top-banner services into view changes on the delegate's
 * banner binding. subscribeToEffects handles each top-banner effect in emission order. Each effect
 * either shows or hides containers, or starts or stops TopBannerTimer jobs kept on the delegate.
 * Every effect that starts a timer first stops the job already held in that slot, so at most one
 * job per slot is kept referenced. clockText is shared state: the login timer writes through it,
 * and the session-timer effects point it at either the banner clock text or the session login
 * chip.
 */
package common.services.responsible_gaming.top_banner.ui

import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.betano.sportsbook.R
import com.selrinix.mvi.collectIn
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.self_exclusion.ui.Layout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun TopBannerV2Delegate.subscribeToActivityTimeEffects(
    lifecycleScope: LifecycleCoroutineScope,
) {
    // Effects from activityTimeService are collected from a coroutine in the given lifecycleScope,
    // and each one is passed to handleActivityTimeEffect.
    lifecycleScope.launch {
        activityTimeService.effects.collectIn(lifecycleScope) {
            handleActivityTimeEffect(it)
        }
    }
}

/**
 * Suspends while the effect flow keeps emitting, so the caller must run it in its own coroutine.
 */
internal suspend fun TopBannerV2Delegate.subscribeToEffects() {
    topBannerService.effects.collect {
        when (it) {
            is TopBannerEffect.ShowLogos -> renderRegulatorLogos(it.logos)
            is TopBannerEffect.Refresh -> binding.logos.makeGone()

            is TopBannerEffect.ShowLoginTimer -> {
                binding.timers.makeVisible()
                binding.loginTimerContainer.makeVisible()
                binding.loginTime.text = it.title
                // Points clockText back at the banner's clock text, so the login timer does not
                // keep writing into a session chip set by an earlier ShowSessionTimer.
                clockText = binding.clockText
                loginTimeJob?.stop()
                loginTimeJob = TopBannerTimer().apply {
                    // The callback reads clockText on every tick rather than capturing a view.
                    // Later reassignments at the session-timer effects therefore redirect this
                    // running timer's output.
                    startFrom(it.loginTime) { time -> clockText?.text = time }
                }
            }

            is TopBannerEffect.Idle -> {
                binding.loginTimerContainer.makeGone()
                // Only the login container is hidden; the shared timers row keeps its visibility.
                loginTimeJob?.stop()
            }

            is TopBannerEffect.ShowAvailableBettingTime -> {
                binding.timers.makeVisible()
                binding.bettingTimeContainer.makeVisible()
                binding.bettingTime.text = it.title
                bettingTimeJob?.stop()
                bettingTimeJob = TopBannerTimer().apply {
                    // The countdown writes into bettingTime, the same view that was just given
                    // it.title, so its ticks overwrite the title text.
                    startCountdown(it.remainingTime) { time -> binding.bettingTime.text = time }
                }
            }

            is TopBannerEffect.SessionEnded -> {
                binding.bettingTimeContainer.makeGone()
                bettingTimeJob?.stop()
            }

            is TopBannerEffect.ShowClock -> {
                binding.timers.makeVisible()
                binding.clock.makeVisible()
                // The formatter and Date are built once per ShowClock effect and reused on each
                // tick, with only date.time changing. The effect's time zone decides the hours
                // shown, not the device zone.
                val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                format.timeZone = it.timeZone
                val date = Date()
                clockTimeJob?.stop()
                clockTimeJob = TopBannerTimer().apply {
                    startTicking {
                        date.time = System.currentTimeMillis()
                        binding.clock.text = format.format(date)
                    }
                }
            }

            is TopBannerEffect.LoginRequired -> {
                binding.clock.makeGone()
                clockTimeJob?.stop()
            }

            is TopBannerEffect.ErrorState -> {
                // ErrorState hides the whole banner, and Close makes it visible again.
                root.makeGone()
            }

            is TopBannerEffect.Close -> {
                root.makeVisible()
            }

            is TopBannerEffect.Loading -> {
                // Stops all five timer jobs but leaves their references set; each later Show
                // effect stops its slot again before starting a new timer.
                binding.timers.makeGone()
                clockTimeJob?.stop()
                bettingTimeJob?.stop()
                loginTimeJob?.stop()
                logosJob?.stop()
            }

            is TopBannerEffect.Hidden -> {
                binding.selfExclusion.makeGone()
            }

            is TopBannerEffect.Reset2 -> {
                // When isAllowed is true the dark style is always used. Otherwise it comes from
                // the local configuration and falls back to false if any link in that chain is
                // null.
                val isBackgroundDark = if (!isAllowed) {
                    localConfiguration.value?.unifiedHeaderConfig?.topBanner?.isBackgroundDark()
                        ?: false
                } else {
                    true
                }
                binding.selfExclusion.makeVisible()
                binding.selfExclusion.showLayout(Layout.UI.HeaderEnhanced, isBackgroundDark)
                selfExclusionService.initialize()
            }

            is TopBannerEffect.ShowSessionTimer -> {
                // Keeps the typed effect under a name so the click listener and timer callbacks
                // below can use it inside the nested scopes.
                val effect = it
                binding.sessionInfo.llSessionInfo.makeVisible()
                // isAllowed selects a compact layout: a centered row, no login chip or end-session
                // button, and horizontal chips where chipTwo shows an icon instead of a title. The
                // else branch reverses each of these settings.
                if (isAllowed) {
                    binding.loginTimerContainer.makeVisible()
                    binding.sessionInfo.chipOne.llFieldContainer.makeGone()
                    binding.sessionInfo.llSessionInfo.gravity = Gravity.CENTER_HORIZONTAL
                    binding.sessionInfo.btEndSession.makeGone()

                    binding.sessionInfo.chipTwo.tvFieldTitle.makeGone()
                    binding.sessionInfo.chipTwo.ivFieldIcon.makeVisible()
                    binding.sessionInfo.chipTwo.llFieldContainer.orientation = LinearLayout.HORIZONTAL
                    binding.sessionInfo.chipThree.llFieldContainer.orientation = LinearLayout.HORIZONTAL
                    binding.sessionInfo.chipFour.llFieldContainer.orientation = LinearLayout.HORIZONTAL
                } else {
                    binding.loginTimerContainer.makeGone()
                    binding.sessionInfo.chipOne.llFieldContainer.makeVisible()
                    binding.sessionInfo.llSessionInfo.gravity = Gravity.START
                    binding.sessionInfo.btEndSession.makeVisible()

                    binding.sessionInfo.chipTwo.tvFieldTitle.makeVisible()
                    binding.sessionInfo.chipTwo.ivFieldIcon.makeGone()
                    binding.sessionInfo.chipTwo.llFieldContainer.orientation = LinearLayout.VERTICAL
                    binding.sessionInfo.chipThree.llFieldContainer.orientation = LinearLayout.VERTICAL
                    binding.sessionInfo.chipFour.llFieldContainer.orientation = LinearLayout.VERTICAL
                }
                with(binding.sessionInfo) {
                    val context = binding.root.context
                    with(btEndSession) {
                        // The listener is attached only once. Later ShowSessionTimer effects keep
                        // the first listener, so a click passes the effect that was captured
                        // first.
                        if (!hasOnClickListeners()) {
                            setOnClickListener {
                                onEndSessionClick(effect)
                            }
                        }
                    }

                    // Replaces the status counter so only the newest job is kept to write the
                    // session time into chipTwo.
                    statusJob?.stop()
                    statusJob = null
                    statusJob = TopBannerTimer().apply {
                        startCounting(effect.sessionSeconds) { time ->
                            chipTwo.tvFieldValue.text = time
                        }
                    }

                    chipTwo.tvFieldTitle.text =
                        context.getString(R.string.session_info_top_banner___session)
                    chipThree.tvFieldTitle.text =
                        context.getString(R.string.session_info_top_banner___total_stakes)
                    chipFour.tvFieldTitle.text =
                        context.getString(R.string.session_info_top_banner___net_balance)
                    chipOne.tvFieldTitle.text =
                        context.getString(R.string.session_info_top_banner___login_time)

                    // Redirects the running login timer into chipOne's value, so the login time
                    // appears in the session row.
                    clockText = chipOne.tvFieldValue

                    chipThree.tvFieldValue.text = effect.totalStakes
                    chipFour.tvFieldValue.text = effect.netBalance
                }
            }

            is TopBannerEffect.HideSessionTimer -> {
                // The login container is shown again only when the effect asks for it. clockText
                // returns to the banner clock so the login timer writes there again.
                if (it.isShowingLoginTime)
                    binding.loginTimerContainer.makeVisible()
                binding.sessionInfo.llSessionInfo.makeGone()
                statusJob?.stop()
                clockText = binding.clockText
            }

            // Empty carries no data and only reports the generic error message through
            // showIfForeground.
            TopBannerEffect.Empty -> toastDisplayer.showIfForeground(
                root.context.getString(
                    R.string.generic___error,
                ),
            )
        }
    }
}
