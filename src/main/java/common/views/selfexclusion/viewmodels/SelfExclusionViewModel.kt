/*
 * Asks the server to self-exclude the user, reads back the exclusion state and pushes the result
 * to a weakly held view. updateExclusionState sends the request through one of two controllers. On
 * success the view is marked excluded and the state is fetched, and the fetch handler schedules a
 * timer that fetches again when the exclusion ends. A failed fetch carrying a server error can log
 * the user out. attachView and setProduct must run before fetching or updating, because
 * viewInterface is lateinit and product picks which part of the state is read.
 */
package common.views.selfexclusion.viewmodels

import casino.interfaces.CasinoNetworkController

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.Gson

import common.helpers.AppUtils
import common.helpers.SessionManager
import common.models.BaseResponse
import common.models.PanicButtonErrorDto
import common.models.PanicButtonProductRequestDto
import common.views.selfexclusion.interfaces.SelfExclusionContracts

import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class SelfExclusionViewModel (private val casinoNetworkServiceControllerIf: CasinoNetworkController,
                              private val networkServiceControllerIf: NetworkServiceController) {
    /**
     * Held weakly so a closed screen is not kept alive. Each get() may return null, and that view
     * call is then skipped.
     */
    private lateinit var viewInterface: WeakReference<SelfExclusionContracts>
    private var selfExcluded = false
    private var currentPeriod = 0
    private var session24hTimer : Timer? = null
    private var excludedText: String? = ""
    private var product: String = ""

    /**
     * A null period counts as 0. With currentPeriod at 0, a period of 7 reads as excluded, while 0
     * or null does not.
     */
    private fun hasPeriodChanged(newPeriod: Int?): Boolean {
        return currentPeriod != (newPeriod ?: 0)
    }

    private fun onFetchSelfExclusionStateSuccess(dto: SelfExclusionHolderDto?) {

        // Only the exact string sportsbook reads the sportsbook state. Any other value, including
        // the empty default, reads the casino state.
        val response = if(product == "sportsbook") dto?.getSelfExclusionStateSB() else dto?.getSelfExclusionStateCas()
        selfExcluded = hasPeriodChanged(response?.period)
        excludedText = response?.excludedText
        // Cancelling before every result leaves at most one pending refetch.
        session24hTimer?.cancel()
        session24hTimer = null

        if (selfExcluded) {
            if(!response?.endDate.isNullOrEmpty()) {
                // endDate is parsed as UTC in this fixed pattern, and a string of any other shape
                // makes parse throw.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val finaldate = sdf.parse(response?.endDate)

                val currentDate = Date(System.currentTimeMillis())

                val difference = finaldate.time - currentDate.time
                // Example: an end 30 minutes away gives 1,800,000 ms until the refetch, while an
                // end already past clamps to 0.
                val valueInMillis = if(difference <= 0) 0 else difference

                // An elapsed exclusion clears the state locally and shows the fallback text if the
                // server sent none, with no timer scheduled.
                if(valueInMillis == 0.toLong()) {
                    if(excludedText.isNullOrEmpty()) {
                        AppUtils.getStringResource(R.string.german_law___self_excluded)?.let { viewInterface.get()?.setExcludedText(it) }
                    }
                    selfExcluded = false
                    viewInterface.get()?.setSelfExcluded(false)
                    return
                }
                // Fetch the state again once the exclusion period ends
                session24hTimer = Timer()
                // java.util.Timer runs this task on its own background thread, so the refetch
                // starts off the main thread.
                session24hTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        fetchExclusionState()
                    }
                }, valueInMillis)
            }
        }
    }

    /**
     * Only a 500 response with a non-empty body is examined. Every other failure is ignored.
     */
    private fun onRequestFailed(e : VolleyError) {
        e.networkResponse?.let {
            if(it.data != null && it.statusCode == 500) {
                if(it.data.isNotEmpty()) {
                    try {
                        val serializedServiceError = String(e.networkResponse.data, Charsets.UTF_8)
                        if(serializedServiceError.isNotEmpty()) {
                            // An ercd of 1 in the parsed error logs the user out. Malformed JSON
                            // lands in the catch and is only logged.
                            val response: BaseResponse<PanicButtonErrorDto> = Gson().fromJson(serializedServiceError, PanicButtonErrorTypeToken().type)
                            if (response.data.ercd == 1) {
                                SessionManager.getInstance().logout()
                            }
                        }
                    }catch (e: Exception) {
                        AppUtils.logException(e)
                    }
                }
            }
        }
    }

    /**
     * Marks the view excluded at once, then fetches the state so that the period, text and
     * end-of-exclusion timer come from the server.
     */
    private fun onSelfExclusionUpdateSuccess(dto: SelfExclusionUpdateDto) {
        if(excludedText.isNullOrEmpty()) {
            AppUtils.getStringResource(R.string.german_law___self_excluded)?.let { viewInterface.get()?.setExcludedText(it) }
        }

        viewInterface.get()?.setSelfExcluded(true)
        networkServiceControllerIf.getSelfExclusionState({fetchDto ->
            onFetchSelfExclusionStateSuccess(fetchDto)
        }, {
                err ->    onRequestFailed(err)
        })
    }

    /**
     * Any update failure, whatever its status, resets the view to not excluded and shows the
     * error. The internal fields are left unchanged.
     */
    private fun onUpdateRequestFailed(e: VolleyError) {
        viewInterface.get()?.setSelfExcluded(false)
        viewInterface.get()?.showUpdateError()
    }

    fun fetchExclusionState() {
        networkServiceControllerIf.getSelfExclusionState({dto ->
            onFetchSelfExclusionStateSuccess(dto)
        }, { e ->
            onRequestFailed(e)
        })
    }

    fun getViewInterface(): WeakReference<SelfExclusionContracts> {
        return viewInterface
    }

    /**
     * Pushes the cached state to the view without contacting the server, using the fallback text
     * when none was received.
     */
    fun refreshView(fromMultiselect: Boolean) {
        viewInterface.get()?.setMultiselect(fromMultiselect)
        if (excludedText.isNullOrEmpty()) {
            AppUtils.getStringResource(R.string.german_law___self_excluded)?.let { viewInterface.get()?.setExcludedText(it) }
        }
        viewInterface.get()?.setSelfExcluded(selfExcluded)
    }

    fun setProduct(pr: String) {
        product = pr
    }

    fun setViewInterface(reference: WeakReference<SelfExclusionContracts>) {
        viewInterface = reference
    }

    fun attachView(view: SelfExclusionContracts) {
        WeakReference(view).also { setViewInterface(it) }
    }

    /**
     * Does nothing once excluded. A viewProduct of 2 goes through networkServiceControllerIf and
     * every other value through casinoNetworkServiceControllerIf, and both share the same success
     * and failure handlers.
     */
    fun updateExclusionState(viewProduct: Int) {
        if (selfExcluded) {
            return
        }
        if(viewProduct == 2) {
            networkServiceControllerIf.updateSelfExclusionState(PanicButtonProductRequestDto(viewProduct), {
                onSelfExclusionUpdateSuccess(it)
            }, {
                onUpdateRequestFailed(it)
            })
        } else {
            casinoNetworkServiceControllerIf.updateSelfExclusionState(PanicButtonProductRequestDto(viewProduct), {
                onSelfExclusionUpdateSuccess(it)
            }, {
                onUpdateRequestFailed(it)
            })
        }

    }
}
