package com.selrinix.rewards.loyalty.common.presentation.loading

import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant.Hub
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant.Marketplace
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant.Overview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoyaltyHubLoadStateTest {

    private val loadState = LoyaltyHubLoadState()

    private fun page() = runBlocking { loadState.pageStatus.first() }

    private fun tab(status: LoyaltyLoadStatus) = runBlocking { loadState.tabContentState(MutableStateFlow(status)).first() }

    @Test
    fun aHubErrorFailsThePageWhileATabErrorOnlyShowsInThatTab() {
        loadState.activateParticipants(setOf(Hub, Overview))
        loadState.setParticipantStatus(Overview, LoyaltyLoadStatus.Error)
        assertEquals(LoyaltyPageStatus.Loading, page())
        assertEquals(LoyaltyTabContentState.Loading, tab(LoyaltyLoadStatus.Error))

        loadState.setParticipantStatus(Hub, LoyaltyLoadStatus.Content)
        assertEquals(LoyaltyPageStatus.Ready, page())
        assertEquals(LoyaltyTabContentState.Error, tab(LoyaltyLoadStatus.Error))

        val other = LoyaltyHubLoadState()
        other.activateParticipants(setOf(Hub, Overview))
        other.setParticipantStatus(Hub, LoyaltyLoadStatus.Error)
        assertEquals(LoyaltyPageStatus.Error, runBlocking { other.pageStatus.first() })
    }

    @Test
    fun onlyActiveParticipantsCountAndAReadyPageStaysReady() {
        assertEquals(LoyaltyPageStatus.Loading, page())

        loadState.activateParticipants(setOf(Hub, Marketplace))
        loadState.setParticipantStatus(Overview, LoyaltyLoadStatus.Content)
        loadState.setParticipantStatus(Hub, LoyaltyLoadStatus.Content)
        assertEquals(LoyaltyPageStatus.Loading, page())

        loadState.setParticipantStatus(Marketplace, LoyaltyLoadStatus.Content)
        assertEquals(LoyaltyPageStatus.Ready, page())

        // a tab refreshing after the page has settled keeps the page, only its own content loads
        loadState.setParticipantStatus(Marketplace, LoyaltyLoadStatus.Loading)
        assertEquals(LoyaltyPageStatus.Ready, page())
        assertEquals(LoyaltyTabContentState.Loading, tab(LoyaltyLoadStatus.Loading))
        assertEquals(LoyaltyTabContentState.Content, tab(LoyaltyLoadStatus.Content))

        // the overview's report while it was inactive was dropped, so showing it holds the page again
        loadState.activateParticipants(setOf(Hub, Overview))
        assertEquals(LoyaltyPageStatus.Loading, page())
    }
}
