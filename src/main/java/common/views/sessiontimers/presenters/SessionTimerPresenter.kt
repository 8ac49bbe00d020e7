/*
 * Connects a SessionTimersViewModel's LiveData to a SessionTimersListener view: startObserving
 * registers two observers on the timeout and elapsed-time streams, stopObserving removes them, and
 * refreshTimerText and updateRegulatoryLogo push stored text and flags to the view. reset clears
 * the timer state held in the view model, including its tick handler and session controller.
 */
package common.views.sessiontimers.presenters

import androidx.lifecycle.LifecycleOwner
import common.activities.EventObserver
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.image_processing.ImageUtilsIf
import common.views.sessiontimers.data.SessionTimersViewModel
import common.views.sessiontimers.interfaces.SessionTimersListener

class SessionTimerPresenter(
    val dataHolder: SessionTimersViewModel,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val imageUtils: ImageUtilsIf,
    val localConfiguration: TerritoryManager
) {
    var view: SessionTimersListener? = null
    var lifecycleOwner: LifecycleOwner? = null

    val timerObserver = EventObserver(this, 1)

    /**
     * Kind 0 makes SessionTimerObserver forward each elapsedTimeLiveData value to
     * view.setRemainingTime.
     */
    val countdownObserver = SessionTimerObserver(this, 0)

    /**
     * lifecycleOwner must be set first or the !! throws; nothing is registered while
     * isTimerRunning is false.
     */
    fun startObserving() {
        if (dataHolder.isTimerRunning) {
            dataHolder.sessionTimeoutLiveData.observe(lifecycleOwner!!, timerObserver)
            dataHolder.elapsedTimeLiveData.observe(lifecycleOwner!!, countdownObserver)
        }
    }

    fun reset() {
        dataHolder.elapsedTimeLiveData.value = 0L
        // A value of -1 fails the greater-than-zero test in refreshTimerText, so no warning shows
        // after a reset.
        dataHolder.sessionTimeoutLiveData.value = -1L
        // Pending ticks are removed before the handler reference is cleared, since after that
        // nothing here could cancel them.
        dataHolder.timerHandler?.removeCallbacks(dataHolder.timerTickRunnable)
        dataHolder.timerHandler = null
        dataHolder.sessionController?.cancel()
        dataHolder.sessionController = null
        dataHolder.loginText = ""
        dataHolder.remainingTimerText = ""
    }

    fun updateRegulatoryLogo() {
        view?.setTimerVisible(dataHolder.regulatoryLogo?.regulatoryLogoEnabled == true)
    }

    fun stopObserving() {
        if (dataHolder.isTimerRunning) {
            dataHolder.sessionTimeoutLiveData.removeObserver(timerObserver)
            dataHolder.elapsedTimeLiveData.removeObserver(countdownObserver)
        }
    }

    fun refreshTimerText() {
        if (dataHolder.isTimerRunning) {
            val isLoadingFinished = dataHolder.remainingTimerText == ":"
            if (isLoadingFinished) view?.setLoading(false)

            // A timeout of 300000 gives true; 0, null or the -1 from reset gives false.
            view?.showWarning(
                dataHolder.loginText,
                dataHolder.remainingTimerText,
                // true when a timeout value is set and it is under ten minutes
                dataHolder.sessionTimeoutLiveData.value.let { it != null && it > 0L && it < 600000L }
            )
        }
    }
}
