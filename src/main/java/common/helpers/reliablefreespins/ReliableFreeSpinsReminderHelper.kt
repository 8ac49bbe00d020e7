/*
 * Watches login state and may post one reminder about pending free-spin eligibilities on each
 * login. When a login is seen and the cached configuration flag is true, it fetches the available
 * eligibilities and compares their ids with the ids last stored as seen. If the fresh list is
 * non-empty and differs, it waits two seconds and hands a reminder notification to the repository.
 * markEligibilitiesSeen writes the preference that this comparison reads, so the same set is not
 * reported again.
 */
package common.helpers.reliablefreespins

import casino.usecase.reliablefreespins.GetAvailableEligibilitiesUseCase
import casino.viewModels.reliablefreespins.RfsEligibility
import com.selrinix.utils.collections.containsSameElements
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.notifications.NotificationsRepository
import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReliableFreeSpinsReminderHelper(
    private val notificationsRepository: NotificationsRepository,
    private val getAvailableEligibilities: GetAvailableEligibilitiesUseCase,
    private val dataStoreHelper: DefaultDataStoreHelper,
    sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: TerritoryManager,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob keeps a failing check from cancelling the login collector or other checks
     * running in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    init {
        sbCasinoUserHelper.loggedInFlow.onEach { isLoggedIn ->
            if (isLoggedIn) {
                val isEnabled = localConfiguration.cachedConfiguration?.rdfs?.showPendingRdfsRewardsNotification
                if (isEnabled == true) {
                    // Runs in its own coroutine so the two-second delay does not hold up handling
                    // of later login values.
                    scope.launch { checkForEligibilities() }
                }
            }
        }.launchIn(scope)
    }

    fun markEligibilitiesSeen(eligibilities: List<RfsEligibility>) {
        // Ids are joined into one string, e.g. "a" and "b" become "a_b", which
        // checkForEligibilities later splits back into a list.
        val eligibilityIds = eligibilities.joinToString(SEPARATOR) { it.eligibilityId }
        dataStoreHelper.setPreference(key = PREF_RFS_ELIGIBILITY_SEEN_ID, value = eligibilityIds)
    }

    private suspend fun checkForEligibilities() {
        val freshEligibilities = getAvailableEligibilities()
        val freshEligibilityIds = freshEligibilities.map { it.eligibilityId }
        val lastSeenEligibilityIds = dataStoreHelper.getString(PREF_RFS_ELIGIBILITY_SEEN_ID, "")
            ?.split(SEPARATOR)
            ?: emptyList()

        // A null result from containsSameElements counts as different and also triggers the
        // reminder; an empty fresh list never does.
        if (freshEligibilityIds.isNotEmpty() && freshEligibilityIds.containsSameElements(lastSeenEligibilityIds) != true) {
            delay(2000L)
            val reminderNotification = InGameNotification.ReliableFreeSpinsReminder.from(freshEligibilities)
            notificationsRepository.consumeNotification(reminderNotification)
        }
    }
}

private const val PREF_RFS_ELIGIBILITY_SEEN_ID = "rfs_eligibilities_seen"
private const val SEPARATOR = "_"
