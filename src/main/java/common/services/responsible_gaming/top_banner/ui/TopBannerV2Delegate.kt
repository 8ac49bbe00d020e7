/*
 * Drives a responsible-gaming top banner inflated into a host view, turning service state into
 * visibility changes, regulator logos, session timers and a player-status widget. show() is the
 * entry point: it applies background and optional side-swapping of logos and timers, then starts
 * three collectors. One follows topBannerService state, one follows the session state for the
 * status widget, and one follows the session state for timer effects, which arrive through
 * ActiveSessionEffectHandler callbacks. Those callbacks create TickScheduler instances kept in
 * fields, and onDestroy cancels the jobs and stops every scheduler held at that point.
 */
package common.services.responsible_gaming.top_banner.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.selrinix.android_utils.toast.ToastConfig
import com.selrinix.mvi.collectStateIn
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import common.enums.getColorFromView
import common.helpers.LocalConfiguration
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.top_banner.model.RegulatoryLogo
import common.services.responsible_gaming.top_banner.model.RegulatoryLogoStyle
import common.services.responsible_gaming.top_banner.service.TopBannerService
import gr.valdelor.sportsbook.databinding.TopBannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class TopBannerV2Delegate(
    private val host: TopBannerView,
    val topBannerService: TopBannerService,
    private val activeSessionService: LugasSessionService,
    private val responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService,
    private val imageUtils: ImageUtilsIf,
    val localConfiguration: LocalConfiguration,
    private val getLastSavedTerritoryCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase,
    val toastDisplayer: ToastConfig,
) : TopBannerPresenter {

    /**
     * Written by show() from allowForceRemoval and read by shouldRemoveLogosOverride(), so before
     * show() runs the logos are never removed.
     */
    var isAllowed = false

    /**
     * Inflated with attachToRoot set to true, so constructing the delegate already adds the banner
     * views to the host.
     */
    val binding = TopBannerBinding.inflate(
        LayoutInflater.from(host.context),
        host,
        true
    )

    /**
     * Kept only so onDestroy can cancel the collector started in show().
     */
    private var effectsJob: Job? = null
    private var activityTimeEffectsJob: Job? = null

    /**
     * Computed once at construction from the cached configuration; a missing German status config
     * or one with enabled false yields Hidden, and later config changes are not picked up.
     */
    private val playerStatusState: GetPlayerStatusInfoUseCase.PlayerStatusInfoResult =
        localConfiguration.getCachedConfiguration().dePlayerStatusConfig?.let { deStatusInfo ->
            if (deStatusInfo.enabled) {
                GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Visible(
                    ActiveSessionConfiguration(
                    inactivePollingIntervalInSeconds = deStatusInfo.pollingInterval,
                    textDescription = deStatusInfo.infoMsg,
                    buttonText = deStatusInfo.actionMsg,
                    errorText = deStatusInfo.deactivationErrorMessage
                ))
            } else {
                GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Hidden
            }
        } ?: run {
            GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Hidden
        }

    /**
     * timer to keep track of activity time
     */
    private var activityTimeJob: TickScheduler? = null

    /**
     * timer to keep track of login time
     */
    var loginTimeJob: TickScheduler? = null

    /**
     * timer to keep track of betting time
     */
    var bettingTimeJob: TickScheduler? = null

    /**
     * Assigned by the onLogoFetchTime callback and held only so onDestroy can stop it.
     */
    var logosJob: TickScheduler? = null

    var statusJob: TickScheduler? = null


    var clockText: TextView? = null

    /**
     * Runs inside effectsJob until cancelled; every emitted state re-applies all three visibility
     * flags and rebuilds the logo row from scratch.
     */
    private suspend fun subscribeToEffects() {
        topBannerService.state.collect {
            with(binding) {
                if (it.clockVisible) {
                    clock.makeVisible()
                } else {
                    clock.makeGone()
                }

                renderRegulatorLogos(it.logos)

                if (it.selfAssessmentVisible) {
                    selfExclusion.makeVisible()
                } else {
                    selfExclusion.makeGone()
                }
                if (it.timersVisible) {
                    timers.makeVisible()
                } else {
                    timers.makeGone()
                }
            }
        }
    }

    /**
     * All existing logo views are removed first, so each call replaces the row rather than
     * appending to it; an empty list leaves the row visible but empty.
     */
    internal suspend fun renderRegulatorLogos(regulatorLogos: List<RegulatoryLogo>) {
        with(binding) {
            logos.removeAllViews()
            if (shouldRemoveLogosOverride()) {
                logos.makeGone()
            } else {
                logos.makeVisible()
                regulatorLogos.forEach { logo ->
                    val image = ImageView(logos.context)
                    image.adjustViewBounds = true
                    image.scaleType = ImageView.ScaleType.FIT_CENTER
                    val style: RegulatoryLogoStyle = logo.style
                    // The tag holds the logo URL on the image view before the load request is
                    // issued.
                    image.tag = logo.url
                    imageUtils.loadUrl(logo.url, image)

                    val imageHeight = style.height
                    // A height of 0 means fill the row; any other value is in dp, e.g. 24 at
                    // density 2.0 becomes 48 px, with toInt() truncating fractions.
                    val imageHeightPX = if (imageHeight == 0) {
                        LinearLayout.LayoutParams.MATCH_PARENT
                    } else {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            imageHeight.toFloat(),
                            logos.context.resources.displayMetrics
                        ).toInt()
                    }

                    val imageWidth = style.width
                    // Width is always converted from dp with no special case, so a width of 0
                    // gives a zero-pixel-wide image.
                    val imageWidthPX = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        imageWidth.toFloat(),
                        logos.context.resources.displayMetrics
                    ).toInt()

                    val params = LinearLayout.LayoutParams(imageWidthPX, imageHeightPX)

                    image.layoutParams = params

                    logos.addView(image)
                }
            }
        }
    }

    /**
     * True only when the use case returns exactly "ON" and show() was given allowForceRemoval
     * true.
     */
    private suspend fun shouldRemoveLogosOverride(): Boolean {
        val isLogoRemovalEnabled = "ON" == getLastSavedTerritoryCompanyCode()
        return isLogoRemovalEnabled && isAllowed
    }

    /**
     * Each timer callback replaces the matching scheduler field with a new TickScheduler whose
     * ticks write formatTime(seconds) into its TextView, and onDestroy stops whatever schedulers
     * those fields hold.
     */
    private suspend fun subscribeToActivityTimeEffects(scope: CoroutineScope) {
        activeSessionService.state().collectStateIn(scope) { state ->
            ActiveSessionEffectHandler.allEffects(
                state = state,
                activeSessionService = activeSessionService,
                selfExclusionService = responsibleGamingSelfExclusionService,
                localConfiguration = localConfiguration,
                changeActivityTimeState =
                { activeActivityTimeState ->
                    topBannerService.onTopBannerEvent(activeActivityTimeState)
                },
                onBettingTime = { initialValue ->
                    bettingTimeJob = TickScheduler(initialValue) { seconds ->
                        binding.bettingTime.text = formatTime(seconds)
                    }
                },

                onActivityTime = { initialValue ->
                    activityTimeJob = TickScheduler(initialValue) { seconds ->
                        binding.activityTime.text = formatTime(seconds)
                    }
                },
                onLoginTime = { initialValue ->
                    loginTimeJob = TickScheduler(initialValue) { seconds ->
                        binding.loginTime.text = formatTime(seconds)
                    }
                },
                onLogoFetchTime = { scheduler ->
                    logosJob = scheduler
                },
                onStatusFetchTime = { scheduler ->
                    statusJob = scheduler
                },
            )
        }
    }

    override fun show(lifecycleOwner: LifecycleOwner, dimmed: Boolean, allowForceRemoval: Boolean) {
        // Must be set before the collectors start, because shouldRemoveLogosOverride() reads it on
        // every logo render.
        isAllowed = allowForceRemoval
        val background =
            if (dimmed) R.color.black_transparent_20 else R.color.transparent
        binding.root.setBackgroundColor(host.context.getColor(background))
        // The check passes only when reverseContent is exactly true; null or false keeps the
        // layout order.
        if (localConfiguration.getCachedConfiguration()?.unifiedHeaderConfig?.topBanner?.reverseContent in arrayOf(
                true
            )
        ) {
            binding.llTopBanner.apply {
                val logos = binding.logos
                val timers = binding.timers
                val logosIndex = indexOfChild(logos)
                val timersIndex = indexOfChild(timers)
                // If logos already sit after timers the swap has been done, so a repeated show()
                // leaves the order alone instead of flipping it back.
                if (logosIndex > timersIndex)
                    return@apply
                val logosPadding = Pair(logos.paddingStart, logos.paddingEnd)
                val timersPadding = Pair(timers.paddingStart, timers.paddingEnd)
                // Gravity is exchanged between the two containers so each keeps the alignment that
                // belongs to its side after the move.
                val leftGravity = logos.gravity
                val rightGravity = timers.gravity
                removeView(logos)
                removeView(timers)

                // mirror the horizontal padding when the sides are swapped
                logos.gravity = rightGravity
                logos.setPadding(
                    logosPadding.second,
                    logos.paddingTop,
                    logosPadding.first,
                    logos.paddingBottom
                )

                timers.gravity = leftGravity
                timers.setPadding(
                    timersPadding.second,
                    timers.paddingTop,
                    timersPadding.first,
                    timers.paddingBottom
                )

                // Re-inserted at indices 0 and 1 whatever their earlier positions were, e.g. logos
                // at 0 and timers at 1 become timers at 0 and logos at 1.
                addView(timers, 0)
                addView(logos, 1)
            }
        }

        // Applied after the dimmed or transparent colour, so a dark-background config overrides
        // the dimmed choice.
        if (localConfiguration.getCachedConfiguration()?.unifiedHeaderConfig?.topBanner?.isBackgroundDark == true) {
            binding.root.setBackgroundColor(
                getColorFromView(
                    R.attr.bgAbsoluteBlack,
                    binding.root
                )
            )
        }

        effectsJob = lifecycleOwner.lifecycleScope.launch { subscribeToEffects() }
        // A session error state always shows ErrorState; any other state falls back to the result
        // fixed at construction.
        activeSessionService.state().collectStateIn(lifecycleOwner.lifecycleScope) { state ->
            val playerStatusResult = if (state.isError) {
                GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.ErrorState
            } else {
                playerStatusState
            }
            renderPlayerStatusWidget(playerStatusResult)
        }
        // The launched coroutine's own scope is passed into the collector, so its nested
        // collection ends with the lifecycle or when this job is cancelled.
        val activityTimeScope = lifecycleOwner.lifecycleScope
        activityTimeEffectsJob =
            activityTimeScope.launch { subscribeToActivityTimeEffects(this) }
        // Sent only after all three collectors have been started.
        topBannerService.onTopBannerEvent(TopBannerState.Failed.INSTANCE)
    }

    /**
     * Hidden and ErrorState both hide the widget; only Visible shows it and wires the button.
     */
    private fun renderPlayerStatusWidget(state: GetPlayerStatusInfoUseCase.PlayerStatusInfoResult) {
        when (state) {
            is GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Hidden -> {
                binding.icSessionInfoTopBanner.root.makeGone()
            }
            is GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Visible -> {
                binding.icSessionInfoTopBanner.root.makeVisible()
                // Button text is replaced only when configured; a null value keeps the text from
                // the layout.
                state.configuration.buttonText?.let { binding.icSessionInfoTopBanner.btEndSession.text = it }
                binding.icSessionInfoTopBanner.btEndSession.setOnClickListener {
                    // The click listener shows the configured error text as a toast.
                    toastDisplayer.display(message = state.configuration.errorText)
                }
            }
            is GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.ErrorState -> {
                binding.icSessionInfoTopBanner.root.makeGone()
            }
        }
    }

    /**
     * Each scheduler is stopped and then nulled, so the timers stop updating their views.
     */
    override fun onDestroy() {
        effectsJob?.cancel()
        activityTimeEffectsJob?.cancel()
        activityTimeJob?.stop()
        activityTimeJob = null
        loginTimeJob?.stop()
        loginTimeJob = null
        bettingTimeJob?.stop()
        bettingTimeJob = null
        logosJob?.stop()
        logosJob = null
        statusJob?.stop()
        statusJob = null
    }

    companion object {
        private fun formatTime(seconds: Long): String {
            // For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05";
            // hours do not wrap, so 90000 seconds gives "25:00:00".
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val secs = seconds % 60
            // The default locale is used for formatting, so the digits may follow that locale's
            // numbering.
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
        }
    }
}
