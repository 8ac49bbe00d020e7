/*
 * Polls reality-check status through a handler-driven repeating fetcher and turns each response
 * into listener callbacks and an observable state flow. A successful response updates the profit
 * and loss and elapsed time, and resets the next poll interval. By its state code, it hides the
 * popup, requests popup content, or starts a cooldown countdown. The popupShown flag and the
 * cooldown timer are shared by these callbacks, showPopupContent and stopPolling. startPolling
 * must be called to begin, and stopPolling cancels both the poller and the countdown.
 */
package common.helpers

import android.os.CountDownTimer
import android.os.Handler
import com.android.volley.VolleyError
import com.selrinix.utils.enums.Product
import com.selrinix.utils.tracking.ProductTracker
import common.models.BaseResponse
import common.models.RealityCheckPopupContentDto
import common.models.RealityCheckSettingsDto
import common.models.RealityCheckStatusDto
import common.models.casinosessioninfo.network.CasinoSessionInfoDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RealityCheckManager(
  val pollingManagerFactory: PollingManagerFactory,
  val handler: Handler,
  private val userHelper: SbCasinoUserHelper,
  private val networkServiceControllerIf: SportsbookApi,
  private val userJourneyTracker: ProductTracker,
) {

  /**
   * Read at response time: it fills the settings of a freshly created state and supplies the
   * cooldown text, so it should be assigned before polling.
   */
  var settings: RealityCheckSettingsDto? = null
  var listener: RealityCheckListener? = null

  private var statusPoller: RepeatingFetcher<BaseResponse<RealityCheckStatusDto>>? = null
  /**
   * Becomes true only through showPopupContent, and false whenever the popup is hidden in response
   * to a status.
   */
  var popupShown = false
  private var cooldownTimer: CountDownTimer? = null
  var cooldownPoller: RepeatingFetcher<BaseResponse<Any>>? = null
  var pendingCallback: Runnable? = null
  private var elapsedSeconds: Int? = null

  data class RealityCheckState(
    val totalPnL: Float = 0f,
    val sessionPnl: Float = 0f,
    val monthlyPnl: Float = 0f,
    val gameTimerElapsedSeconds: Int? = null,
    val settings: RealityCheckSettingsDto? = null,
    val casinoSessionInfo: CasinoSessionInfoDto? = null,
  )

  /**
   * Stays null until the first successful status with data.
   */
  private val mutableState = MutableStateFlow<RealityCheckState?>(null)
  val state = mutableState.asStateFlow()

  interface RealityCheckListener {
    fun onSettingsLoaded(settings: RealityCheckSettingsDto)
    fun showPopup(content: RealityCheckPopupContentDto)
    fun hidePopup()
    fun showCooldown(cooldownMessage: String?)
    fun onStatusRefreshed()
    fun onMessage(message: String)
  }


  fun startPolling() {
    // Stops any earlier poller so that repeated calls do not leave two fetchers running.
    statusPoller?.stop()

    val statusListener = object : RepeatingFetcher.FetchListener<BaseResponse<RealityCheckStatusDto>> {
      override fun onSuccess(response: BaseResponse<RealityCheckStatusDto>?) {
        // The next poll interval comes from the response, for example 30 seconds becomes 30000 ms.
        response?.data?.let { data ->
          statusPoller?.setIntervalMillis(data.nextStatusCheckSeconds * 1000L)

          data.lifetimePnl
          data.sessionPnl
          data.monthlyPnl
          elapsedSeconds = data.elapsedRunningSeconds

          // An existing state is copied with new figures and keeps its settings. If no state
          // exists yet, a new one takes the current settings field.
          mutableState.update { current ->
            current?.copy(
              totalPnL = data.lifetimePnl,
              sessionPnl = data.sessionPnl,
              monthlyPnl = data.monthlyPnl,
              gameTimerElapsedSeconds = data.elapsedRunningSeconds,
              casinoSessionInfo = data.casinoSessionInfo,
            ) ?: RealityCheckState(
              totalPnL = data.lifetimePnl,
              sessionPnl = data.sessionPnl,
              monthlyPnl = data.monthlyPnl,
              gameTimerElapsedSeconds = data.elapsedRunningSeconds,
              settings = settings,
              casinoSessionInfo = data.casinoSessionInfo,
            )
          }
        }
        // Called after every success, even when the response has no data.
        listener?.onStatusRefreshed()

        when (response?.data?.state) {
          // States 1 and 2 hide the popup only if it is showing.
          1, 2 -> if (popupShown) {
            listener?.hidePopup()
            popupShown = false
          }

          3 -> if (!popupShown) {
            val refreshPopupAction: (RealityCheckPopupContentDto) -> Unit =
              { popupContent -> showPopupContent(popupContent) }
            // Content arrives through the callback. Until showPopupContent runs, popupShown stays
            // false, so further state-3 polls reach this branch again.
            networkServiceControllerIf.unbindVirtualsView(refreshPopupAction)
          }

          // State 4 hides any popup, replaces any running countdown with a new one and shows the
          // cooldown message.
          4 -> {
            if (popupShown) {
              listener?.hidePopup()
              popupShown = false
            }
            cooldownTimer?.cancel()
            cooldownTimer = null
            listener?.showCooldown(settings?.translations?.cooldownText)
            // For example, 90 remaining seconds gives a 90000 ms countdown.
            val remainingMs = response?.data?.cooldownRemainingSeconds!! * 1000L
            cooldownTimer = CountdownTimer(this@RealityCheckManager, remainingMs).start()
          }

          else -> {
            // No action needed for unknown states
          }
        }
      }

      // An error stops polling, and nothing here restarts it, so startPolling must be called
      // again.
      override fun onError(error: VolleyError?) {
        statusPoller?.stop()
      }
    }

    // Long.MAX_VALUE stays the interval until a successful response replaces it through
    // setIntervalMillis.
    statusPoller = RepeatingFetcher(
      fetchDataRunnable = RealityCheckStatusRequest(pollingManagerFactory),
      intervalMillis = Long.MAX_VALUE,
      handler = handler,
      listener = statusListener
    )
    statusPoller?.start()
  }

  internal fun showPopupContent(popupContent: RealityCheckPopupContentDto) {
    popupShown = true
    val listener = listener
    if (listener != null) {
      listener.showPopup(popupContent)
    }
  }

  /**
   * Leaves popupShown and the cooldown poller as they are.
   */
  fun stopPolling() {
    statusPoller?.stop()
    cooldownTimer?.cancel()
    cooldownTimer = null
  }

  /**
   * The check depends on the current product. Missing settings or any product other than casino or
   * sportsbook counts as disabled.
   */
  fun isRealityCheckEnabled(): Boolean = when (userJourneyTracker.getCurrentProduct()) {
    Product.CASINO -> settings?.realityCheckEnabled ?: false
    Product.SPORTSBOOK -> settings?.realityCheckEnabledSportsbook ?: false
    else -> false
  }

}
