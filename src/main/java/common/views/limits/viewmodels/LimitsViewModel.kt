/*
 * Keeps a player's limit notifications and the per-account limit timestamps behind them. The fetch
 * methods load the stored LimitsDto and send it with the account id to one of three SportsbookApi
 * calls. On success they clear timestamps for flags the server reports false, save the result and
 * may queue its message. addMessage keeps two parallel lists, the raw responses and the
 * NotificationViewDto items, and pushes the whole display list to the LimitsListener after each
 * change. Nothing is fetched or queued while accountId is -1.
 */
package common.views.limits.viewmodels

import android.util.Base64
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinix.sportsbook.network.model.LimitFlagsDto
import com.selrinix.sportsbook.network.model.LimitsDto
import com.selrinix.sportsbook.network.model.LimitsMessageDto
import com.selrinix.sportsbook.network.model.RequestLimitsContainerDto
import com.selrinix.sportsbook.network.model.ResponseLimitsContainerDto
import com.selrinix.sportsbook.network.model.toLimits
import com.selrinix.utils.collections.containsSameElements
import common.views.limits.helpers.DataStoreHolder
import common.views.limits.interfaces.LimitsListener
import common.views.limits.views.LimitsNotificationView
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.NotificationViewDto

class LimitsViewModel(
    private val dataHelperInterface: DataStoreHolder,
    private val networkServiceControllerIf: SportsbookApi,
    viewInterface: LimitsNotificationView,
    private val timeLossEnabled: Boolean,
    private val lossEnabled: Boolean,
    private val depositEnabled: Boolean,
    val sessionMinutes: Int,
) {
    private var viewCallback: LimitsListener = viewInterface
    private val pendingNotificationLimitsList = mutableListOf<ResponseLimitsContainerDto>()
    private val notificationLimitsList = mutableListOf<NotificationViewDto>()
    private var myAccountPath: String? = null

    @JvmField
    var accountId = -1

    private lateinit var limits: LimitsDto

    /**
     * Only a real change acts. Switching to -1 drops both notification lists and tells the view
     * with count -1.
     */
    fun setAccountId(accountId: Int) {
        if (accountId != this.accountId) {
            this.accountId = accountId
            if (accountId == -1) {
                pendingNotificationLimitsList.clear()
                notificationLimitsList.clear()
                viewCallback.onCountUpdated(-1)
            }
        }
    }

    /**
     * Queues a type 2 message with empty limit flags, not shown on the window. This happens only
     * when an account is set and both loss and time-loss limits are enabled.
     */
    fun showLimitsMessage(limitsMessageDto: LimitsMessageDto) {
        if (accountId != -1 && lossEnabled && timeLossEnabled) {
            addMessage(
                ResponseLimitsContainerDto(
                    accountId.toString(),
                    limitTypes = LimitFlagsDto(),
                    messageInfo = limitsMessageDto,
                    type = 2
                ),
                shouldShowOnWindow = false
            )
        }
    }

    fun addMessage(it: ResponseLimitsContainerDto, shouldShowOnWindow: Boolean) {
        // The path is taken from the first message only. For a path ending in "/myaccount/limits"
        // it keeps "limits", and with no such marker it becomes an empty string.
        if (myAccountPath == null) {
            myAccountPath = it.messageDto.myAccountDto.path.substringAfter("/myaccount/", "")
        }

        var containsLimits = false
        pendingNotificationLimitsList.forEach { pending ->
            // A pending notification with the same limit flags is not added again
            if (pending.limitFlags.toLimits().containsSameElements(it.limitFlags.toLimits()) == true) {
                containsLimits = true
                return@forEach
            }
        }

        if (containsLimits)
            return

        val pendingDuplicateIndex = pendingNotificationLimitsList.indexOfFirst { pending -> pending.type == it.type }
        val displayDuplicateIndex = notificationLimitsList.indexOfFirst { display -> display.type == it.type }
        // A message replaces an older one of the same type only when both lists hold that type,
        // and it goes back at the same indexes. For example, pending types [2, 4] with a new type
        // 4 removes index 1 and inserts at 1. Otherwise it is appended to both lists.
        val (pendingIndex, displayIndex) = if (pendingDuplicateIndex > -1 && displayDuplicateIndex > -1) {
            pendingNotificationLimitsList.removeAt(pendingDuplicateIndex)
            notificationLimitsList.removeAt(displayDuplicateIndex)
            pendingDuplicateIndex to displayDuplicateIndex
        } else {
            pendingNotificationLimitsList.size to notificationLimitsList.size
        }
        pendingNotificationLimitsList.add(pendingIndex, it)
        // The display item gets 15 when shouldShowOnWindow is true, else 0. It counts as a warning
        // when messageType is "warning".
        notificationLimitsList.add(displayIndex, NotificationViewDto(it.messageDto.mainMessage, it.messageDto.myAccountDto.myAccountMessage, if (shouldShowOnWindow) 15 else 0, it.messageDto.messageType == "warning", it.type))
        viewCallback.showNotifications(notificationLimitsList, false)
    }

    fun fetchTimeLossLimits() {
        // The three fetch methods differ only in their enabling flag and API call, and each
        // success goes to fetchLimitsSuccess.
        if (accountId != -1 && timeLossEnabled) {
            val request = createLimitsRequest()
            networkServiceControllerIf.submitLimitsUpdate(request, { fetchLimitsSuccess(it as ResponseLimitsContainerDto) }, { fetchLimitsFail(it as VolleyError) })
        }
    }

    fun fetchLossLimits() {
        if (accountId != -1 && lossEnabled) {
            val request = createLimitsRequest()
            networkServiceControllerIf.updateLimits(request, { fetchLimitsSuccess(it as ResponseLimitsContainerDto) }, { fetchLimitsFail(it as VolleyError) })
        }
    }

    fun fetchDepositLimits() {
        if (accountId != -1 && depositEnabled) {
            val request = createLimitsRequest()
            networkServiceControllerIf.requestLimits(request, ::fetchLimitsSuccess, ::fetchLimitsFail)
        }
    }

    /**
     * Needs limits set by createLimitsRequest first, since it is lateinit. A flag equal to false
     * clears its stored timestamp, while true or null keeps it. For example, loss80 false turns a
     * saved loss80 into null before saving.
     */
    private fun fetchLimitsSuccess(it: ResponseLimitsContainerDto) {
        limits = limits.copy(
            deposit100 = if (it.limitFlags.deposit100 == false) null else limits.deposit100,
            deposit80 = if (it.limitFlags.deposit80 == false) null else limits.deposit80,
            loss80 = if (it.limitFlags.loss80 == false) null else limits.loss80,
            loss100 = if (it.limitFlags.loss100 == false) null else limits.loss100,
            time80 = if (it.limitFlags.time80 == false) null else limits.time80,
            time100 = if (it.limitFlags.time100 == false) null else limits.time100
        )
        saveLimits(limits)
        if (it.messageDto.shouldShowMessage) {
            addMessage(it, true)
        }
    }

    // Failed requests are ignored
    private fun fetchLimitsFail(error: VolleyError) {
    }

    /**
     * Refreshes the in-memory limits from storage, so the request and the later success handler
     * start from the same values.
     */
    private fun createLimitsRequest(): RequestLimitsContainerDto {
        val storedLimits = loadLimits()
        limits = storedLimits
        return RequestLimitsContainerDto(accountId, storedLimits)
    }

    private fun loadLimits(): LimitsDto {
        val gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()
        // The key is the Base64 of the account id's decimal string, so each account has its own
        // entry. A missing or empty value yields a default LimitsDto.
        val json = dataHelperInterface.dataStoreHelper.getString(Base64.encodeToString(accountId.toString().toByteArray(), Base64.DEFAULT), "") ?: ""
        return if (json.isNotEmpty()) {
            gson.fromJson(json, LimitsDto::class.java)
        } else {
            LimitsDto()
        }
    }

    /**
     * Assumes one position indexes the same notification in both lists. The view is told the
     * position even when it is -1 and nothing was removed.
     */
    fun removeItem(position: Int) {
        if (position > -1) {
            notificationLimitsList.removeAt(position)
            pendingNotificationLimitsList.removeAt(position)
        }
        viewCallback.onCountUpdated(position)
    }

    private fun saveLimits(limits: LimitsDto) {
        val gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()
        val json = gson.toJson(limits)
        dataHelperInterface.dataStoreHelper.addPreference(json, Base64.encodeToString(accountId.toString().toByteArray(), Base64.DEFAULT))
    }

    fun updateTimestamp(timestamp: String, shouldUpdate80: Boolean) {
        // Reloads from storage first so the other stored timestamps are kept. shouldUpdate80 picks
        // deposit80; otherwise deposit100 gets the timestamp.
        limits = loadLimits()
        limits = if (shouldUpdate80) {
            limits.copy(deposit80 = timestamp)
        } else {
            limits.copy(deposit100 = timestamp)
        }
        saveLimits(limits)
    }
}
