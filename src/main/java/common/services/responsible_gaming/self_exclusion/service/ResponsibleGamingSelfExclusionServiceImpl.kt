/*
 * Runs the self-exclusion screen as an MVI service: it turns UI events into use-case calls,
 * one-off effects and state updates. It also keeps one java.util.Timer per excluded product.
 * initialize reads the feature-flag configuration into status and starts the first status load.
 * The later event handling relies on that cached configuration to decide whether pre-confirmation
 * comes first. Status loads and enable results both flow through applyProducts, which publishes
 * the products and reschedules the timers held in the shared timers object. Back press, forced
 * logout and a not-excluded result cancel both timers.
 */
package common.services.responsible_gaming.self_exclusion.service

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.ResponsibleGamingMVI
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase.ConfigState
import common.services.responsible_gaming.self_exclusion.ui.ProductData
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionState
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import kotlinx.coroutines.launch

class ResponsibleGamingSelfExclusionServiceImpl(
    dispatcherProvider: DispatcherProvider,
    private val getSelfExclusionStatusUseCase: GetSelfExclusionStatusUseCase,
    private val postEnableSelfExclusionUseCase: PostEnableSelfExclusionUseCase,
    private val getPreConfirmationInfoUseCase: GetPreConfirmationInfoUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase,
) : ResponsibleGamingMVI<SelfExclusionEvent, SelfExclusionState, SelfExclusionEffect>(
    dispatcherProvider,
    SelfExclusionState(),
), ResponsibleGamingSelfExclusionService {

    /**
     * Set only by initialize when the flag is enabled, so it stays null until then and a click
     * never asks for pre-confirmation.
     */
    private var status: SelfExclusionConfiguration? = null
    /**
     * Shared by loadStatus, BackPressed and applyProducts; it holds one slot for the Casino timer
     * and one for the SportsBook timer.
     */
    private val timers = SelfExclusionTimers()

    override fun initialize() {
        // On Disabled the function returns here, leaving status unchanged and never loading the
        // status.
        status = when (val configState = selfExclusionFeatureFlagUseCase.getConfiguration()) {
            is ConfigState.Enabled -> configState.configuration
            ConfigState.Disabled -> return
        }
        // The load runs in coroutineScope, so initialize returns before the status arrives.
        coroutineScope.launch {
            coroutineScope.launch { loadStatus() }
        }
    }

    /**
     * Reads the flag again on every call rather than using the status cached by initialize.
     */
    override fun isEnabled(): Boolean {
        return when (selfExclusionFeatureFlagUseCase.getConfiguration()) {
            is ConfigState.Enabled -> true
            ConfigState.Disabled -> false
        }
    }

    override fun processEvent(event: SelfExclusionEvent) {
        when (event) {
            is SelfExclusionEvent.ProductClicked -> {
                // When pre-confirmation is off or status is null, the click is re-dispatched as
                // ProductSelected and exclusion is enabled at once.
                if (status?.shouldShowPreConfirmation == true) {
                    coroutineScope.launch { loadPreConfirmationInfo() }
                } else {
                    processEvent(SelfExclusionEvent.ProductSelected(event.product))
                }
            }

            is SelfExclusionEvent.LinkClicked -> setEffect { SelfExclusionEffect.OpenLink(event.url) }
            SelfExclusionEvent.Retry -> setEffect { SelfExclusionEffect.Retry }
            SelfExclusionEvent.BackPressed -> {
                // Both timers are cancelled before logout, so no scheduled task fires after the
                // session ends.
                timers.timer?.cancel()
                timers.reminderTimer?.cancel()
                sbCasinoUserHelper.logout(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON, hideLoading = false)
            }

            is SelfExclusionEvent.ProductSelected -> {
                val product = event.product
                coroutineScope.launch { enableSelfExclusion(product) }
            }
        }
    }

    private suspend fun loadPreConfirmationInfo() {
        when (val result = getPreConfirmationInfoUseCase()) {
            // A missing pre-confirmation produces the same Retry effect as the Retry event.
            GetPreConfirmationInfoUseCase.PreConfirmationResult.Unavailable -> {
                setEffect { SelfExclusionEffect.Retry }
            }

            is GetPreConfirmationInfoUseCase.PreConfirmationResult.Available -> {
                setEffect { SelfExclusionEffect.ShowPreConfirmation(result) }
            }
        }
    }

    private suspend fun loadStatus() {
        when (val result = getSelfExclusionStatusUseCase()) {
            GetSelfExclusionStatusUseCase.SelfExclusionStatusResult.NotExcluded -> {
                // With no exclusion, pending end-date timers are dropped and the product is
                // cleared from state.
                timers.timer?.cancel()
                timers.reminderTimer?.cancel()
                updateState { clearProduct() }
            }

            is GetSelfExclusionStatusUseCase.SelfExclusionStatusResult.Success -> {
                applyProducts(result.status.products)
            }

            // An error keeps the current state and timers as they are.
            GetSelfExclusionStatusUseCase.SelfExclusionStatusResult.Error -> Unit
            GetSelfExclusionStatusUseCase.SelfExclusionStatusResult.ForcedLogout -> {
                // Uses the same cancel-then-logout sequence as BackPressed.
                timers.timer?.cancel()
                timers.reminderTimer?.cancel()
                sbCasinoUserHelper.logout(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON, hideLoading = false)
            }
        }
    }

    /**
     * Internal, so code in the same module can trigger a fresh status load without going through
     * processEvent.
     */
    internal fun setUserSelfExcluded() {
        coroutineScope.launch { loadStatus() }
    }

    private suspend fun enableSelfExclusion(product: SelfExclusionContract.Product) {
        when (val result = postEnableSelfExclusionUseCase(product)) {
            is PostEnableSelfExclusionUseCase.Result.Error -> {
                setEffect { SelfExclusionEffect.ShowError(result.throwable, result.message) }
            }

            is PostEnableSelfExclusionUseCase.Result.Message -> {
                setEffect {
                    SelfExclusionEffect.ShowPostResponseMessage(
                        title = result.title,
                        message = result.message,
                        url = result.url,
                    )
                }
            }

            is PostEnableSelfExclusionUseCase.Result.Excluded -> {
                // The product is shown right away with a null endDate, so no timer is scheduled
                // for it yet. The status refresh below replaces this map and schedules timers only
                // if it returns Success; otherwise this single-product state remains.
                applyProducts(
                    linkedMapOf(
                        product to ProductData(
                            endDate = null,
                            excludedText = result.data.excludedText,
                            activatedTitle = result.data.activatedTitle,
                            activatedSubtitle = result.data.activatedSubtitle,
                        ),
                    ),
                )
                when (val statusResult = getSelfExclusionStatusUseCase()) {
                    is GetSelfExclusionStatusUseCase.SelfExclusionStatusResult.Success -> {
                        applyProducts(statusResult.status.products)
                    }
                    else -> Unit
                }
                // An empty message produces no post-play effect at all.
                if (result.data.message.isNotEmpty()) {
                    // The redirect is used only for a non-empty URL containing "profile" in any
                    // case. For example, "/Profile/limits" redirects, while "/help" or null falls
                    // back to the plain message.
                    val url = result.data.url?.takeIf { it.isNotEmpty() && it.contains("profile", ignoreCase = true) }
                    if (url != null) {
                        setEffect {
                            SelfExclusionEffect.ShowPostPlayMessageWithRedirect(
                                information = result.data,
                                url = url,
                            )
                        }
                    } else {
                        setEffect { SelfExclusionEffect.ShowPostPlayMessage(result.data) }
                    }
                }
            }

            is PostEnableSelfExclusionUseCase.Result.Activated -> {
                // The activated message is shown whether or not this refresh succeeds.
                when (val statusResult = getSelfExclusionStatusUseCase()) {
                    is GetSelfExclusionStatusUseCase.SelfExclusionStatusResult.Success -> {
                        applyProducts(statusResult.status.products)
                    }
                    else -> Unit
                }
                setEffect { SelfExclusionEffect.ShowActivatedMessage(result.data) }
            }
        }
    }

    /**
     * The state is updated before scheduling, and each call installs a new SetUserSelfExcludedTask
     * in timers.
     */
    private fun applyProducts(products: LinkedHashMap<SelfExclusionContract.Product, ProductData>) {
        updateState { showProducts(products) }
        timers.task = SetUserSelfExcludedTask(this)

        // One timer per product, firing when that product's exclusion end date (UTC) is reached.
        products.forEach { (product, data) ->
            val endDate = data.endDate?.let {
                // The end date has no offset and is read as UTC. For example,
                // "2030-01-01T00:00:00" is midnight UTC. An unparseable value makes parse throw
                // ParseException out of applyProducts.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(it)
            }

            // The delay is in milliseconds: the end instant minus the current time from
            // TimeRemaining.
            val delay = endDate?.let {
                val now = TimeRemaining().getTime()
                it.time - now.time
            }

            // A null end date or an end already in the past schedules nothing. For example, an end
            // at 10:00:05 with now at 10:00:00 gives a delay of 5000 ms.
            if (delay != null && delay >= 0) {
                when (product) {
                    SelfExclusionContract.Product.Casino -> {
                        // Casino uses reminderTimer and SportsBook uses timer. The old timer is
                        // cancelled first, so repeated calls leave at most one pending timer per
                        // product.
                        timers.reminderTimer?.cancel()
                        timers.reminderTimer = Timer().also { it.schedule(ExclusionTimerTask(timers), delay) }
                    }
                    SelfExclusionContract.Product.SportsBook -> {
                        timers.timer?.cancel()
                        timers.timer = Timer().also { it.schedule(ExclusionTimerTask(timers), delay) }
                    }
                }
            }
        }
    }
}
