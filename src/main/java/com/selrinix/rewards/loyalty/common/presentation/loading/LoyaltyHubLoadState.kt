/*
 * Merges per-participant load statuses, the set of participants the page is waiting on and a
 * logged-out flag into one page status flow. Callers activate participants first, because reports
 * from inactive participants are dropped. Once the active ones make the page Ready, later reports
 * are ignored until resetAllToLoading. tabContentState puts a tab's own status under the page
 * status, so a tab shows content only after the page is Ready.
 */
package com.selrinix.rewards.loyalty.common.presentation.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class LoyaltyHubLoadState {
    private val activeParticipants =
        MutableStateFlow<Set<LoyaltyLoadParticipant>>(emptySet())

    /**
     * There is one flow for every enum entry, each starting at Loading, so getValue never throws;
     * inactive entries keep their status but are left out of the page status.
     */
    private val statusByParticipant =
        LoyaltyLoadParticipant.entries.associateWithTo(linkedMapOf()) {
            MutableStateFlow(LoyaltyLoadStatus.Loading)
        }

    private val loggedOut = MutableStateFlow(false)

    val pageStatus = combine(
        activeParticipants,
        combine(statusByParticipant.map { (id, flow) -> flow.map { id to it } }) { it.toMap() },
        loggedOut,
    ) { active, statuses, isLoggedOut ->
        when {
            // Logged-out takes precedence over every participant status.
            isLoggedOut -> LoyaltyPageStatus.LoggedOut
            else -> {
                val activeStatuses = LinkedHashMap<LoyaltyLoadParticipant, LoyaltyLoadStatus>().apply {
                    // Only active participants are copied; with {Hub, Overview} both Content, the
                    // page is Ready even while Marketplace is Loading.
                    active.forEach { put(it, statuses.getValue(it)) }
                }
                computePageStatus(activeStatuses)
            }
        }
    }.distinctUntilChanged()

    fun setParticipantStatus(participant: LoyaltyLoadParticipant, status: LoyaltyLoadStatus) {
        if (participant !in activeParticipants.value) return
        // Once the page has settled, later status reports are ignored.
        val sessionSettled = computePageStatus(
            LinkedHashMap<LoyaltyLoadParticipant, LoyaltyLoadStatus>().apply {
                activeParticipants.value.forEach { put(it, statusByParticipant.getValue(it).value) }
            }
        ) == LoyaltyPageStatus.Ready
        // Only Ready settles the page; while it is in Error, reports are still applied.
        if (sessionSettled) return
        statusByParticipant.getValue(participant).update { status }
    }

    /** The participants whose statuses the page waits for (the hub's screens on show). */
    fun activateParticipants(participants: Set<LoyaltyLoadParticipant>) {
        activeParticipants.value = participants
    }

    fun clearLoggedOut() {
        loggedOut.value = false
    }

    fun resetAllToLoading() {
        // Inactive entries are reset too, which makes the page Loading again, so
        // setParticipantStatus accepts reports once more.
        statusByParticipant.values.forEach { it.update { LoyaltyLoadStatus.Loading } }
    }

    fun tabContentState(tabStatus: StateFlow<LoyaltyLoadStatus>): Flow<LoyaltyTabContentState> =
        combine(pageStatus, tabStatus) { page, tab ->
            if (page != LoyaltyPageStatus.Ready) {
                LoyaltyTabContentState.Loading
            } else {
                when (tab) {
                    LoyaltyLoadStatus.Loading -> LoyaltyTabContentState.Loading
                    LoyaltyLoadStatus.Content -> LoyaltyTabContentState.Content
                    LoyaltyLoadStatus.Error -> LoyaltyTabContentState.Error
                }
            }
        }.distinctUntilChanged()

    companion object {
        // A Hub error fails the page; any participant still loading keeps it loading.
        private fun computePageStatus(map: Map<LoyaltyLoadParticipant, LoyaltyLoadStatus>): LoyaltyPageStatus = when {
            map.isEmpty() -> LoyaltyPageStatus.Loading
            map[LoyaltyLoadParticipant.Hub] == LoyaltyLoadStatus.Error -> LoyaltyPageStatus.Error
            // A non-Hub Error does not fail the page: Hub Content with Overview Error gives Ready.
            map.any { it.value == LoyaltyLoadStatus.Loading } -> LoyaltyPageStatus.Loading
            else -> LoyaltyPageStatus.Ready
        }
    }
}
